/*
 * Fills the activity's member RecyclerView with a horizontal list of accounts and wires item
 * clicks to the activity. A click on a member with an id and location calls
 * activity.userInfromation with that id, the coordinates and FamilyTrackerActivity.mMap as it
 * stands at click time.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.familyTracker

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftAdapter.MemberAdapter
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objAccount

internal class MemberListSetup(
    private val objAccountListMember: List<objAccount>?,
    private val activity: FamilyTrackerActivity
) {
      fun invoke() {


        // With a null list the adapter stays null, so the RecyclerView gets no adapter and no
        // click listener is set. A non-null list must be an ArrayList at runtime, or the cast
        // throws.
        val adapter = objAccountListMember?.let {
            MemberAdapter(
                it as ArrayList<objAccount>,
                activity
            )
        }
        activity.binding. rec.layoutManager =
            LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false)
        activity.binding. rec.itemAnimator = DefaultItemAnimator()
        activity.binding. rec.adapter = adapter

        // The safe call makes this a no-op when the list was null.
        adapter?.notifyDataSetChanged()

        // adapter callbacks
        adapter?.setOnClickListener(object : MemberAdapter.ActionClick {
            override fun onClick(position: Int) {

                val accnt = adapter.getAccount(position)
                // Members without an id or a shared location only get a toast.
                if (accnt.id != null && accnt.location != null) {

                    // These !! calls rely on the null checks just above.
                    activity. userInfromation(
                        activity,

                        accnt.id!!,
                        accnt.location!!.latitude,
                        accnt.location!!.longitude,
                        FamilyTrackerActivity.mMap
                    )

                } else {
                    activity.toast("Please wait")
                }

            }
        })

    }

}
