package jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftreciver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.google.firebase.auth.FirebaseAuth

import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftServices.FamilyTrackerService
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftServices.mAlarm

/**
 * The wake-up that mAlarm schedules: while a user is signed in, (re)starts the location-sharing
 * service and schedules the next wake-up.
 */
class FamilyAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (FirebaseAuth.getInstance().currentUser == null) return
        ContextCompat.startForegroundService(context, Intent(context, FamilyTrackerService::class.java))
        mAlarm.startAlarm(context)
    }
}
