package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Auth (a sign-in service): e-mail and password sign-in against `accounts`,
 * which holds no account unless a test's own call adds one. `f` is the signed-in user, or null.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    public final Map<String, String> accounts = new HashMap<>();
    public FirebaseUser f;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        // Checks only `accounts`; real Firebase Auth asks its server and fails with
        // FirebaseAuthException types.
        if (password.equals(accounts.get(email))) {
            f = new FirebaseUser(email);
            return Tasks.forResult(new AuthResult(f));
        }
        return Tasks.forException(new IllegalArgumentException("The e-mail or the password is wrong."));
    }
}
