/*
 * Stand-in for Firebase's Realtime Database client, which no registry here serves: one database
 * kept in memory, its values stored by their full path.
 */
package com.google.firebase.database;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseDatabase {

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    /**
     * Every value written, by its path, e.g. "my_problem/<key>/contact_type".
     */
    final Map<String, Object> values = new ConcurrentHashMap<>();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}
