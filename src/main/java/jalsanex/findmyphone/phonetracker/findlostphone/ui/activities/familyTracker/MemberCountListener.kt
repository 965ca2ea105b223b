/*
 * Listens to a database value: onDataChange parses it as an integer only when it is non-null and
 * not zero, and a non-numeric value makes toInt throw; onCancelled ignores errors.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.familyTracker

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

internal class MemberCountListener : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        if (snapshot.value != null && snapshot.value.toString().toInt() != 0) {
            snapshot.value.toString().toInt()
        }
    }

    override fun onCancelled(error: DatabaseError) {
    }
}
