// Part of the in-memory realtime database in stubs/: a path in the database.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = Collections.unmodifiableList(path);
    }

    public DatabaseReference getRoot() {
        return new DatabaseReference(database, new ArrayList<String>());
    }

    /**
     * Keys holding . # $ [ or ] are accepted here; Firebase throws DatabaseException for them.
     */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                childPath.add(segment);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    /** A new child whose key sorts after every key that push() gave before. */
    public DatabaseReference push() {
        return child(database.nextPushKey());
    }

    /** Stores the value (a map for a node with children, null to remove), then tells the listeners. */
    public void setValue(Object value) {
        database.write(path, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener);
        return listener;
    }

    /** The listener added at this path is called no more. */
    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(path, listener);
    }
}
