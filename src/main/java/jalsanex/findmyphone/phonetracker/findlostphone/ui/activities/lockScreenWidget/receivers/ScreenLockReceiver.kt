package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.lockScreenWidget.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.lockScreenWidget.GpsLockScreenWidgetActivity

/**
 * Registered by Home for `ACTION_SCREEN_OFF` while the lock-screen widget is on: each time the
 * screen goes off it opens the GPS widget, which shows over the lock screen with the last track.
 */
class ScreenLockReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_SCREEN_OFF || context.baseConfig.showLockScreenWidget != "on") return
        context.startActivity(
            Intent(context, GpsLockScreenWidgetActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
