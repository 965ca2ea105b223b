package jalsanex.findmyphone.phonetracker.findlostphone.helper.savedLocation

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.notificationsDB_2
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.savedLocationsDB
import jalsanex.findmyphone.phonetracker.findlostphone.models.NotificationType
import jalsanex.findmyphone.phonetracker.findlostphone.models.addPlaces.NotificationModel
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking.GeoFencePlacesActivity

/**
 * Receives geofence transitions of saved places: for each place that asks for this transition
 * (enter or exit) it posts a notification and stores it in the notification history.
 */
class GeofenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val event = GeofencingEvent.fromIntent(intent) ?: return
        if (event.hasError()) return
        val transition = event.geofenceTransition
        if (transition != Geofence.GEOFENCE_TRANSITION_ENTER && transition != Geofence.GEOFENCE_TRANSITION_EXIT) return
        val names = event.triggeringGeofences.orEmpty().map { it.requestId }
        val result = goAsync()
        Thread {
            try {
                for (name in names) {
                    val place = context.savedLocationsDB.getPlace(name).firstOrNull() ?: continue
                    val entered = transition == Geofence.GEOFENCE_TRANSITION_ENTER
                    if (entered && !place.isEnterNotification || !entered && !place.isExitNotification) continue
                    val title = context.getString(if (entered) R.string.entered_title else R.string.exited_title)
                    val text = if (place.address.isNotEmpty()) "${place.name}: ${place.address}" else place.name
                    notify(context, name.hashCode(), title, text)
                    val model = NotificationModel()
                    model.time = System.currentTimeMillis()
                    model.data = text
                    model.setTitle(title)
                    model.setType(NotificationType.Location)
                    context.notificationsDB_2.insertOrIgnore(model)
                }
            } finally {
                result.finish()
            }
        }.start()
    }

    private fun notify(context: Context, id: Int, title: String, text: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.saved_places), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val open = PendingIntent.getActivity(
            context, 0, Intent(context, GeoFencePlacesActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        manager.notify(
            id,
            NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_favorite_places)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build()
        )
    }

    private companion object {
        const val CHANNEL_ID = "geofence_channel"
    }
}
