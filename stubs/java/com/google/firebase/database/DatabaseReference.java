/*
 * Stand-in for Firebase's DatabaseReference, which no registry here serves: a path in the
 * in-memory FirebaseDatabase.
 */
package com.google.firebase.database;

import java.util.Map;
import java.util.UUID;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * The path below this one; slashes at either end of a segment are dropped.
     */
    public DatabaseReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    /**
     * A child under a new unique key.
     */
    public DatabaseReference push() {
        return child("-" + UUID.randomUUID());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public void updateChildren(Map<String, Object> update) {
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            database.values.put(child(entry.getKey()).path, entry.getValue());
        }
    }
}
