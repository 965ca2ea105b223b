// Stand-in for com.google.firebase.database.ValueEventListener (firebase-database is not served): told of the value
// at a location, once or on each change.
package com.google.firebase.database;

import androidx.annotation.NonNull;

/** Listener of the value at a location. */
public interface ValueEventListener {
    void onDataChange(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull DatabaseError error);
}
