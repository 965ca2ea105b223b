package jalsanex.findmyphone.phonetracker.findlostphone.ui.fragments

import android.Manifest
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import jalsanex.findmyphone.phonetracker.findlostphone.broadcastReceivers.AdminPermissionReceiver
import jalsanex.findmyphone.phonetracker.findlostphone.gps.connectInternet
import jalsanex.findmyphone.phonetracker.findlostphone.gps.placeDevice
import jalsanex.findmyphone.phonetracker.findlostphone.services.ChargerDetectionService
import jalsanex.findmyphone.phonetracker.findlostphone.services.RemoteRingTuneService
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.HopeMessageActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.PerformActionActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline.AntiPocketActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline.ClapActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline.DontTouchActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline.DontUnPlugActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline.WhistleDetectionActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.rating.LockedActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The offline alarms as the hubs open them: each card starts its screen, premium ones their gate. */
@RunWith(RobolectricTestRunner::class)
class SecureDeviceScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun onlineDevice() {
        app.placeDevice(48.85, 2.35)
        app.connectInternet()
    }

    @Test
    fun eachCardOpensItsScreenAndThePremiumOnesTheirGate() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        shadowOf(app.getSystemService(DevicePolicyManager::class.java))
            .setActiveAdmin(ComponentName(app, AdminPermissionReceiver::class.java))
        val hub = Robolectric.buildActivity(SecureDeviceScreen::class.java).setup().get()
        val cards = with(hub.binding) {
            listOf(
                dontTouchPhone to DontTouchActivity::class.java, antiPocket to AntiPocketActivity::class.java,
                unplugCharger to DontUnPlugActivity::class.java, whistleDetect to WhistleDetectionActivity::class.java,
                intruderSelfie to LockedActivity::class.java, ringSilent to LockedActivity::class.java,
                eraseData to LockedActivity::class.java, lockPhone to PerformActionActivity::class.java,
                hopeMessage to HopeMessageActivity::class.java
            )
        }
        val started = cards.map { (card, _) -> card.performClick(); shadowOf(hub).nextStartedActivity }
        assertEquals(cards.map { it.second.name }, started.map { it.component?.className })
        assertEquals(
            listOf("Intruder_Locked", "Ring_Silent_Locked", "Erase_Data_Locked"),
            started.mapNotNull { it.getStringExtra("Locked_Extra_Type") }
        )

        // Clap to find sits on this device's panel in the find-device hub.
        val find = Robolectric.buildActivity(FindDeviceScreen::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val devices = find.binding.rcvDevices
        devices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        devices.layout(0, 0, 1080, 1920)
        devices.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(View.VISIBLE, find.binding.functionsLytCurrentDevice.visibility)
        find.binding.clapToFindPhone.performClick()
        assertEquals(ClapActivity::class.java.name, shadowOf(find).nextStartedActivity.component?.className)
    }

    @Test
    fun theChargerAlarmArmedFromTheScreenTheHubOpenedRings() {
        val hub = Robolectric.buildActivity(SecureDeviceScreen::class.java).setup().get()
        hub.binding.unplugCharger.performClick()
        val screen = Robolectric.buildActivity(DontUnPlugActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        screen.binding.activateBtn.performClick()
        val armed = shadowOf(app).nextStartedService
        assertEquals(ChargerDetectionService::class.java.name, armed.component?.className)
        Robolectric.buildService(ChargerDetectionService::class.java, armed).create().startCommand(0, 1)

        app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        val ring = generateSequence { shadowOf(app).nextStartedService }.firstOrNull()
        assertEquals(RemoteRingTuneService::class.java.name, ring?.component?.className)
    }
}
