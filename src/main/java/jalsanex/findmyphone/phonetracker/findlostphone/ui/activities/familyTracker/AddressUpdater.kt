/*
 * Shows the given address string in the activity's location marker detail text view.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.familyTracker

internal class AddressUpdater(private val activity: FamilyTrackerActivity, private val adress: String) {
    fun update() {
        activity.binding.txtLocationMarkerDetail.text = adress
    }
}
