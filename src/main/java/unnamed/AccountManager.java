/*
 * Signs a user in through Firebase Auth and switches the account screen from its login card to its
 * logged-in layout. The static auth and uiHelper, and both layout fields, must be set before login
 * runs. The result arrives later on the task's completion listener, and logStatus keeps the latest
 * outcome in status.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

/** The signed-in account: one shared manager, bound to the account screen that shows it. */
public class AccountManager {
    public static AccountManager instance;
    public static UiHelper uiHelper;
    public static Translator translator;
    public static FirebaseAuth auth;
    public LinearLayout loggedInLayout;
    public LinearLayout loginCard;
    public String status = "";

    public void logStatus(String message) {
        status = message;
        Log.d("AccountManager", message);
    }

    /** Signs in; the logged-in view replaces the card, or the failure is shown. */
    public void login(String email, String password) {
        auth.signInWithEmailAndPassword(email, password).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                logStatus(email);
                loggedInLayout.setVisibility(View.VISIBLE);
                loginCard.setVisibility(View.GONE);
            } else {
                // String.valueOf turns a null message into text, so the toast always gets a
                // string.
                logStatus(String.valueOf(task.getException().getMessage()));
                Toast.makeText(uiHelper.activity, status, Toast.LENGTH_LONG).show();
            }
        });
    }
}
