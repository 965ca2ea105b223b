package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.lockScreenWidget.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.lockScreenWidget.AppAlarmManager

/**
 * Declared disabled; Home enables it when it schedules a widget. After a reboot it schedules
 * again the alarms that the reboot dropped: morning and evening at the hours Home stored, and a
 * pending sale reminder.
 */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        val config = context.baseConfig
        if (config.showLockScreenWidget == "on") {
            AppAlarmManager.scheduleMorningLockScreenWidget(context, config.previousMorningHour, config.previousMorningMinutes)
            AppAlarmManager.scheduleEveningLockScreenWidget(context, config.previousEveningHour, config.previousEveningMinutes)
        }
        if (config.isSaleWidgetSet && config.showSaleLockScreenWidget && !config.appPurchaseDone) {
            AppAlarmManager.scheduleSaleLockScreenWidget(context, !config.saleFirstCompleted)
        }
    }
}
