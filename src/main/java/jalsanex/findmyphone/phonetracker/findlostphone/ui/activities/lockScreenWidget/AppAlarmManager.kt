package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.lockScreenWidget

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.lockScreenWidget.receivers.LockScreenWidgetReceiver
import java.util.Calendar

/**
 * Schedules the lock-screen widgets: the morning and evening ones every day at the given hour
 * and minute, and the sale reminder once, `saleTimeDays` days from now. Each alarm is delivered
 * to [LockScreenWidgetReceiver] with [EXTRA_WIDGET] naming the widget.
 */
object AppAlarmManager {
    const val EXTRA_WIDGET = "Key_Extra_Widget_Type"
    const val EXTRA_FIRST_SALE = "Key_Extra_First_Sale"
    const val WIDGET_MORNING = "morning"
    const val WIDGET_EVENING = "evening"
    const val WIDGET_SALE = "sale"

    fun scheduleMorningLockScreenWidget(context: Context, hour: Int, minute: Int) =
        scheduleDaily(context, WIDGET_MORNING, 1, hour, minute)

    fun scheduleEveningLockScreenWidget(context: Context, hour: Int, minute: Int) =
        scheduleDaily(context, WIDGET_EVENING, 2, hour, minute)

    /** [isFirst] tells the receiver that this is the first sale reminder, after which a second may follow. */
    fun scheduleSaleLockScreenWidget(context: Context, isFirst: Boolean) {
        val triggerAt = System.currentTimeMillis() + context.baseConfig.saleTimeDays * AlarmManager.INTERVAL_DAY
        val intent = widgetIntent(context, WIDGET_SALE).putExtra(EXTRA_FIRST_SALE, isFirst)
        alarmManager(context).set(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent(context, 3, intent))
    }

    /** The next time, after [now], that the clock shows [hour]:[minute]. */
    fun nextTriggerTime(hour: Int, minute: Int, now: Long = System.currentTimeMillis()): Long {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        if (calendar.timeInMillis <= now) calendar.add(Calendar.DAY_OF_YEAR, 1)
        return calendar.timeInMillis
    }

    private fun scheduleDaily(context: Context, widget: String, requestCode: Int, hour: Int, minute: Int) {
        alarmManager(context).setRepeating(
            AlarmManager.RTC_WAKEUP,
            nextTriggerTime(hour, minute),
            AlarmManager.INTERVAL_DAY,
            pendingIntent(context, requestCode, widgetIntent(context, widget))
        )
    }

    private fun widgetIntent(context: Context, widget: String) =
        Intent(context, LockScreenWidgetReceiver::class.java).putExtra(EXTRA_WIDGET, widget)

    private fun pendingIntent(context: Context, requestCode: Int, intent: Intent) = PendingIntent.getBroadcast(
        context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    private fun alarmManager(context: Context) = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
}
