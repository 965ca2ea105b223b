package jalsanex.findmyphone.phonetracker.findlostphone.settings

import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.database.GpsTrackingDatabase
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.gps.waitUntil
import jalsanex.findmyphone.phonetracker.findlostphone.models.TrackModel
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.SplashScreenActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.lockScreenWidget.AppAlarmManager
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.lockScreenWidget.GpsLockScreenWidgetActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.lockScreenWidget.LockscreenWidgetActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.lockScreenWidget.SaleLockScreenActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.lockScreenWidget.receivers.BootReceiver
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.lockScreenWidget.receivers.LockScreenWidgetReceiver
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.lockScreenWidget.receivers.ScreenLockReceiver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** Lock-screen widgets: alarms at the configured hours, their receivers opening the widgets, the widgets' content and button. */
@RunWith(RobolectricTestRunner::class)
class LockScreenWidgetTest {
    private val app = RuntimeEnvironment.getApplication()
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))

    /** Delivers the alarm's broadcast and returns the screen it started, if any. */
    private fun fire(alarm: org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm): Intent? {
        LockScreenWidgetReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)
        return shadowOf(app).nextStartedActivity
    }

    private fun <T : Activity> open(intent: Intent, type: Class<T>): T {
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun clickOpensApp(screen: Activity, extra: String) {
        screen.findViewById<View>(R.id.action_btn).performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name to extra, started.component!!.className to started.getStringExtra("Key_Extra_Click"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun eveningAlarmAtConfiguredHourOpensWidgetAndGpsWidgetShowsLastTrack() {
        app.baseConfig.showLockScreenWidget = "on"
        app.baseConfig.previousEveningHour = 21
        app.baseConfig.previousEveningMinutes = 15
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        val evening = alarms.scheduledAlarms.single {
            Calendar.getInstance().apply { timeInMillis = it.triggerAtTime }.get(Calendar.HOUR_OF_DAY) == 21
        }
        assertEquals(AppAlarmManager.nextTriggerTime(21, 15), evening.triggerAtTime)
        assertEquals(AlarmManager.INTERVAL_DAY, evening.interval)
        clickOpensApp(open(fire(evening)!!, LockscreenWidgetActivity::class.java), "Extra_TrackMe_Click")

        val dao = GpsTrackingDatabase.getInstance(app).getGpsTrackDao()
        Thread { runBlocking { dao.insertNewTrack(TrackModel(dateCreated = "16-12-2026", timeCreated = "08:40 PM", img = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) } }.apply { start(); join() }
        ScreenLockReceiver().onReceive(app, Intent(Intent.ACTION_SCREEN_OFF))
        val gps = open(shadowOf(app).nextStartedActivity, GpsLockScreenWidgetActivity::class.java)
        val info = gps.findViewById<TextView>(R.id.tv_last_tracking_info)
        waitUntil { info.text.contains("08:40 PM") }
        assertEquals(app.getString(R.string.last_tracking, "08:40 PM"), info.text.toString())
        clickOpensApp(gps, "Extra_TrackMe_Click")
    }

    @Test
    fun firstSaleAlarmOpensSaleWidgetAndLetsHomeSetTheSecond() {
        app.baseConfig.showSaleLockScreenWidget = true
        app.baseConfig.saleTimeDays = 2
        app.baseConfig.isSaleWidgetSet = true
        val before = System.currentTimeMillis()
        AppAlarmManager.scheduleSaleLockScreenWidget(app, true)
        val sale = alarms.scheduledAlarms.single()
        assertTrue(sale.triggerAtTime - before in 2 * AlarmManager.INTERVAL_DAY..2 * AlarmManager.INTERVAL_DAY + 5_000)

        val screen = open(fire(sale)!!, SaleLockScreenActivity::class.java)
        assertTrue(app.baseConfig.saleFirstCompleted)
        assertFalse(app.baseConfig.isSaleWidgetSet)
        clickOpensApp(screen, "Extra_Sale_Click")

        app.baseConfig.showSaleLockScreenWidget = false
        assertNull(fire(sale))
    }
}
