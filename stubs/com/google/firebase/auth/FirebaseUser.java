package com.google.firebase.auth;

/** Stand-in for a Firebase Auth user. */
public class FirebaseUser {
    public final String email;

    public FirebaseUser(String email) {
        this.email = email;
    }
}
