/*
 * Puts the current family's common name on the select-family button, then copies the button text
 * into the activity's static SelectedFamily, so the stored value always matches what the button
 * shows.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.familyTracker

import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objFamily

internal class SelectedFamilyUpdater(private val activity: FamilyTrackerActivity) {
    // update SelectedFamily variable from MyFamily obj
    fun update() {
        activity.binding.btnSelectFamily.setText(objFamily.getMyFamily(activity).getCommonName())
        FamilyTrackerActivity.SelectedFamily = activity.binding.btnSelectFamily.text.toString()
    }
}
