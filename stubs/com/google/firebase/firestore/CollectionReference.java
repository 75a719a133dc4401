package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DocumentItem;
import unnamed.QueryResult;

/** Stand-in for a Firestore collection: its documents, in the order they were added. */
public class CollectionReference {
    public final List<DocumentItem> documents = new ArrayList<>();

    public synchronized void add(Map<String, Object> data) {
        documents.add(new DocumentItem(new HashMap<>(data)));
    }

    /** The whole collection, answered through a real (already complete) Task. */
    public synchronized Task<QueryResult> get() {
        // Already complete; real Firestore completes later, after reading server or cache.
        return Tasks.forResult(new QueryResult(new ArrayList<>(documents)));
    }
}
