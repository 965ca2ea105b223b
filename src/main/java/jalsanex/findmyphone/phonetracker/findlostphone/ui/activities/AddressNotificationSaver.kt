/*
 * Stores a resolved address as a Location notification in notificationsDB_2. A null address is
 * dropped without any write. Otherwise a NotificationModel gets the current time in epoch
 * milliseconds, the address as data and a fixed title, and is inserted through
 * ensureBackgroundThread.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities

import android.util.Log
import java.util.Date
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.notificationsDB_2
import jalsanex.findmyphone.phonetracker.findlostphone.helper.ensureBackgroundThread
import jalsanex.findmyphone.phonetracker.findlostphone.models.NotificationType
import jalsanex.findmyphone.phonetracker.findlostphone.models.addPlaces.NotificationModel

internal class AddressNotificationSaver(
    private val activity: HomeScreenActivity,
    private val address: String?,
) {
    fun save() {
        Log.d("fjsfhsdjfhsfj", "address:$address")
        if (address != null) {

            val model: NotificationModel = NotificationModel()
            model.time = Date().time
            model.data = address
            model.setTitle("getting location")
            model.setType(NotificationType.Location)
            ensureBackgroundThread { activity.notificationsDB_2.insertOrIgnore(model) }
        }
    }
}
