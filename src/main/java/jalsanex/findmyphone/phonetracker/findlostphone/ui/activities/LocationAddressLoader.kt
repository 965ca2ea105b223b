/*
 * Turns a Location into an address string through getCompleteAddressString, then saves it as a
 * notification. The save runs on the main dispatcher in a new CoroutineScope, and
 * AddressNotificationSaver drops a null address.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getCompleteAddressString

internal class LocationAddressLoader(
    private val activity: HomeScreenActivity,
    private val location: Location,
) {
    fun load() {
        getCompleteAddressString(activity, location.latitude, location.longitude) { address ->
            CoroutineScope(Dispatchers.Main).launch {
                AddressNotificationSaver(activity, address).save()
            }
        }
    }
}
