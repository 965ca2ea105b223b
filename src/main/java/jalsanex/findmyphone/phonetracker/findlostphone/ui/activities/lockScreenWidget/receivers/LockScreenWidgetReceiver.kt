package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.lockScreenWidget.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.lockScreenWidget.AppAlarmManager
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.lockScreenWidget.LockscreenWidgetActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.lockScreenWidget.SaleLockScreenActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.lockScreenWidget.TrafficScreenWidgetActivity

/**
 * Receives the alarms of [AppAlarmManager] and opens their widget: the traffic widget in the
 * morning and the speed widget in the evening while the lock-screen widget is on, and the sale
 * widget while the sale reminder is on and nothing was bought. After the first sale reminder it
 * clears `isSaleWidgetSet`, so Home schedules the second one.
 */
class LockScreenWidgetReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val config = context.baseConfig
        val widgetOn = config.showLockScreenWidget == "on"
        val screen = when (intent.getStringExtra(AppAlarmManager.EXTRA_WIDGET)) {
            AppAlarmManager.WIDGET_MORNING -> if (widgetOn) TrafficScreenWidgetActivity::class.java else null
            AppAlarmManager.WIDGET_EVENING -> if (widgetOn) LockscreenWidgetActivity::class.java else null
            AppAlarmManager.WIDGET_SALE -> {
                if (intent.getBooleanExtra(AppAlarmManager.EXTRA_FIRST_SALE, false)) {
                    config.saleFirstCompleted = true
                    config.isSaleWidgetSet = false
                }
                if (config.showSaleLockScreenWidget && !config.appPurchaseDone) SaleLockScreenActivity::class.java else null
            }
            else -> null
        } ?: return
        context.startActivity(Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
