/*
 * Callback contract for reporting whether a family update succeeded or failed, with a message.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface

interface OnFamilyUpdateListener {
    fun onFamilyUpdateSuccess()
    fun onFamilyUpdateFailure(message: String)
}
