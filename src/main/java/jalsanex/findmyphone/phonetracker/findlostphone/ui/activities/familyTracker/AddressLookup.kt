/*
 * Turns a latitude and longitude pair into an address on the caller's thread, then hands the
 * result to AddressUpdater on the main dispatcher.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.familyTracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftUtil.timeUtils

internal class AddressLookup(
    private val lat: Double?,
    private val lang: Double?,
    private val activity: FamilyTrackerActivity
) {
    fun invoke() {

        // The nullable coordinates go to getAddress unchecked, and the activity serves as the
        // context.
        val address = timeUtils.getAddress(lat,lang,activity)
        CoroutineScope(Dispatchers.Main).launch {
            AddressUpdater(activity, address).update()
        }

    }
}
