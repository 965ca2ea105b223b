package jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftreciver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase

import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.familyTracker.FamilyTrackerActivity

/**
 * On each battery change, writes the level ("85%") and the time (network, as the member's last
 * sign of life) to the signed-in user's accountList node, for the family to see.
 */
class BatteryReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        val uid = FirebaseAuth.getInstance().uid
        if (level < 0 || scale <= 0 || uid == null) return
        val percent = "${level * 100 / scale}%"
        FamilyTrackerActivity.battery = percent
        FirebaseDatabase.getInstance().getReference("accountList").child(uid).updateChildren(
            mapOf<String, Any>("batteryPercent" to percent, "network" to System.currentTimeMillis().toString())
        )
    }
}
