/*
 * Schedules a one-shot exact wake-up alarm that fires FamilyAlarmReceiver ALARM_TIME milliseconds
 * from now; nothing here repeats it, so each further alarm needs another startAlarm call.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftServices

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import kotlin.jvm.JvmStatic

import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftreciver.FamilyAlarmReceiver

object mAlarm {

    val TAG: String = "mAlarm"
    /**
     * 5 * 60 * 1000 = 300000 ms; being a var, a change affects only alarms scheduled afterwards.
     */
    var ALARM_TIME: Long = 5 * 60 * 1000 //5 minutes

    @JvmStatic
    fun startAlarm(context: Context) {
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val i = Intent(context, FamilyAlarmReceiver::class.java)

        // On Android 12+ a mutability flag is mandatory. Below Android 12, no flag is needed.
        val pi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getBroadcast(
            context,
            1111,
            i,
            PendingIntent.FLAG_MUTABLE
        ) else PendingIntent.getBroadcast(context, 1111, i, 0)

        pi?.let {
            // The fixed request code 1111 with the same intent yields the same PendingIntent, so a
            // new call replaces any pending alarm instead of adding a second one.
            am.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + ALARM_TIME, it)
        }
    }


}
