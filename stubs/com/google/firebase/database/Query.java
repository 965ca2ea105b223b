// Stand-in for com.google.firebase.database.Query (firebase-database is not served): reading a location of the
// in-process tree, once or on each change.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

/** Reads of a location: value listeners (called on the main looper) and single reads. */
public class Query {
    final FirebaseDatabase db;
    final String path;

    Query(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    /** Called with the current value, then again on each change, until removed. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.listen(this, listener, false);
        return listener;
    }

    /** Called once with the current value. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.listen(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        db.unlisten(listener);
    }

    /** The current value. */
    public Task<DataSnapshot> get() {
        return com.google.android.gms.tasks.Tasks.forResult(db.snapshot(getRef()));
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(db, path);
    }
}
