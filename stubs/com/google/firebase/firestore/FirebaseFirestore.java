package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Cloud Firestore (a server): a small in-memory document store of named collections,
 * filled by a test or a try through `collection(name).add(data)`.
 */
public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    public final Map<String, CollectionReference> collections = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public synchronized CollectionReference collection(String name) {
        // Kept in memory only; real Firestore reads and writes a server.
        return collections.computeIfAbsent(name, key -> new CollectionReference());
    }
}
