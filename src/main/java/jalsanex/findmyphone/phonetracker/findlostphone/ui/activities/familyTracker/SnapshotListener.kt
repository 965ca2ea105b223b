package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.familyTracker

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

/**
 * Resumes the waiting coroutine with the snapshot, or with the database error as an exception.
 */
internal class SnapshotListener(private val continuation: CancellableContinuation<DataSnapshot>) : ValueEventListener {
    /**
     * A continuation resumes only once and a second event would throw. A null handler means
     * nothing extra runs if it was already cancelled.
     */
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        continuation.resume(dataSnapshot, null)
    }

    override fun onCancelled(databaseError: DatabaseError) {
        continuation.resumeWithException(databaseError.toException())
    }
}
