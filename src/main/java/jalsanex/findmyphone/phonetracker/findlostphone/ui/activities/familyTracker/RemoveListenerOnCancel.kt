/*
 * Cancellation callback that detaches the given SnapshotListener from its database reference,
 * whatever throwable it gets, null included.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.familyTracker

import com.google.firebase.database.DatabaseReference

internal class RemoveListenerOnCancel(private val reference: DatabaseReference, private val listener: SnapshotListener) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        reference.removeEventListener(listener)
    }
}
