/*
 * Resolves one account's stored location to an address and shows it in the activity's location
 * marker detail text. The lookup runs on whatever thread calls invoke, and only the text update is
 * moved to the main dispatcher.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.familyTracker

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objAccount
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftUtil.timeUtils

internal class AccountAddressLookup(
    private val account: objAccount?,
    private val context: Context,
    private val activity: FamilyTrackerActivity
) {
    fun invoke() {
        // The account and its location must both be non-null here, or the !! operators throw
        // before any UI work starts.
        val address = timeUtils.getAddress(
            account!!.location!!.latitude,
            account.location!!.longitude,
            context
        )

        CoroutineScope(Dispatchers.Main).launch {
            activity.binding. txtLocationMarkerDetail.text = address
        }
    }
}
