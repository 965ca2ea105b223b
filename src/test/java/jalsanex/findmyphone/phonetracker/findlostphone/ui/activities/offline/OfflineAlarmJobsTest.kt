package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline

import android.Manifest
import android.app.Application
import android.app.admin.DeviceAdminReceiver
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.broadcastReceivers.AdminPermissionReceiver
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.services.CameraService
import jalsanex.findmyphone.phonetracker.findlostphone.services.ChargerDetectionService
import jalsanex.findmyphone.phonetracker.findlostphone.services.ClapDetectionService
import jalsanex.findmyphone.phonetracker.findlostphone.services.DeviceShakeDetectionService
import jalsanex.findmyphone.phonetracker.findlostphone.services.ForegroundAlarmService
import jalsanex.findmyphone.phonetracker.findlostphone.services.MicrophoneAlarmService
import jalsanex.findmyphone.phonetracker.findlostphone.services.PocketService
import jalsanex.findmyphone.phonetracker.findlostphone.services.RemoteRingTuneService
import jalsanex.findmyphone.phonetracker.findlostphone.services.WhistleDetectionService
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.ViewIntrudersActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import kotlin.math.PI
import kotlin.math.sin

/**
 * Each offline alarm, as a user runs it: armed from its screen with the chosen settings, its
 * service fed its trigger rings the alarm, and the notification's stop action lands on Home's
 * stop extra.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineAlarmJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** The recording thread hears silence in tests; [hear] feeds the sound. */
    @Before
    fun quietMicrophone() = ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
            Thread.sleep(5)
            return 0
        }
    })

    @After
    fun clearMicrophone() = ShadowAudioRecord.clearSource()

    @Test
    fun dontTouchRingsWhenThePhoneMovesPastTheChosenSensitivity() {
        val sensor = addSensor(Sensor.TYPE_ACCELEROMETER, 20f)
        val screen = Robolectric.buildActivity(DontTouchActivity::class.java).setup().get()
        screen.binding.volumeSeekBar.progress = 40
        screen.binding.senstivitySeekBar.progress = 100
        screen.binding.switchFlashlight.isChecked = true
        val service = arm<DeviceShakeDetectionService>(screen.binding.activateBtn)

        sense(sensor, 0f, 0f, 9.8f)
        sense(sensor, 0.2f, 0.2f, 9.8f)
        assertNull(shadowOf(app).peekNextStartedService())
        sense(sensor, 1f, 0f, 9.8f)
        assertRing(awaitRing(), 40, flash = true, R.raw.siren)
        assertStopsFromNotification(service, "ACTION_STOP_SHAKING_DEVICE_SERVICE")
    }

    @Test
    fun chargerUnplugRingsOnPowerDisconnected() {
        val screen = Robolectric.buildActivity(DontUnPlugActivity::class.java).setup().get()
        screen.binding.volumeSeekBar.progress = 70
        val service = arm<ChargerDetectionService>(screen.binding.activateBtn)

        app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertRing(awaitRing(), 70, flash = false, R.raw.siren)
        assertStopsFromNotification(service, "ACTION_STOP_CHARGER_DETECTION_SERVICE")
    }

    @Test
    fun antiPocketRingsWhenTakenOutOfThePocket() {
        val sensor = addSensor(Sensor.TYPE_PROXIMITY, 5f)
        val screen = Robolectric.buildActivity(AntiPocketActivity::class.java).setup().get()
        screen.binding.volumeSeekBar.progress = 60
        val service = arm<PocketService>(screen.binding.activateBtn)

        sense(sensor, 5f)
        sense(sensor, 0f)
        assertNull(shadowOf(app).peekNextStartedService())
        sense(sensor, 5f)
        assertRing(awaitRing(), 60, flash = false, R.raw.siren)
        assertStopsFromNotification(service, "ACTION_STOP_ANTI_POCKET")
    }

    @Test
    fun clapToFindRingsOnTwoClaps() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = Robolectric.buildActivity(ClapActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, screen.binding.clapDetectionLyt.visibility)
        val clap = ShortArray(MicrophoneAlarmService.BUFFER_SAMPLES) { if (it in 100 until 188) (if (it % 2 == 0) 20000 else -20000).toShort() else 0 }
        val service = arm<ClapDetectionService>(screen.binding.clapButton)
        hear(service.get(), clap, ShortArray(clap.size))
        assertNull(shadowOf(app).peekNextStartedService())
        hear(service.get(), clap)
        assertRing(awaitRing(), 100, flash = true, R.raw.ringtone)
        assertStopsFromNotification(service, "ACTION_STOP_CLAP_SERVICE")
    }

    @Test
    fun whistleDetectionRingsOnAWhistle() {
        val screen = Robolectric.buildActivity(WhistleDetectionActivity::class.java).setup().get()
        val service = arm<WhistleDetectionService>(screen.binding.handleWhistleService)
        val whistle = ShortArray(MicrophoneAlarmService.BUFFER_SAMPLES) { (8000 * sin(2 * PI * 2000 * it / MicrophoneAlarmService.SAMPLE_RATE)).toInt().toShort() }
        hear(service.get(), *Array(7) { whistle })

        assertRing(awaitRing(), 100, flash = true, R.raw.ringtone)
        assertStopsFromNotification(service, "ACTION_STOP_WHISTLE_SERVICE")
    }

    @Test
    fun intruderSelfieAfterTheChosenWrongAttemptsWithAlarmAndGallery() {
        val screen = Robolectric.buildActivity(IntruderAlertActivity::class.java).setup().get()
        screen.binding.turnOnButton.performClick()
        screen.binding.switchRingerAlarm.isChecked = true
        app.baseConfig.intruderAttempts = 2
        screen.binding.changePin.performClick()
        ShadowDialog.getLatestDialog().run {
            findViewById<EditText>(R.id.edt_new_pin).setText("1234")
            findViewById<View>(R.id.btn_ok).performClick()
        }
        assertEquals("1234", app.baseConfig.intruderPin)

        val failed = Intent(DeviceAdminReceiver.ACTION_PASSWORD_FAILED)
        AdminPermissionReceiver().onReceive(app, failed)
        assertNull(shadowOf(app).peekNextStartedService())
        AdminPermissionReceiver().onReceive(app, failed)
        val intent = shadowOf(app).nextStartedService
        assertEquals(CameraService::class.java.name, intent.component!!.className)
        val service = Robolectric.buildService(CameraService::class.java, intent).create().startCommand(0, 1)
        assertEquals(1, CameraService.intrudersDir(app).listFiles()!!.size)
        assertRing(awaitRing(), 100, flash = false, R.raw.siren)
        assertStopsFromNotification(service, "ACTION_STOP_INTRUDER_SERVICE")

        screen.binding.showIntruders.performClick()
        val gallery = shadowOf(screen).nextStartedActivity
        val photos = Robolectric.buildActivity(ViewIntrudersActivity::class.java, gallery).setup().get()
        assertEquals(1, photos.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun ringServicePlaysAtTheChosenVolumeAndVibratesUntilStopped() {
        RemoteRingTuneService.start(app, volume = 50, vibration = true)
        val service = Robolectric.buildService(RemoteRingTuneService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        val audio = app.getSystemService(android.media.AudioManager::class.java)
        val max = audio.getStreamMaxVolume(android.media.AudioManager.STREAM_ALARM)
        assertEquals(max / 2, audio.getStreamVolume(android.media.AudioManager.STREAM_ALARM))
        val vibrator = shadowOf(app.getSystemService(android.os.Vibrator::class.java))
        assertTrue(vibrator.isVibrating)
        val stop = shadowOf(shadowOf(service.get()).lastForegroundNotification.actions[0].actionIntent).savedIntent
        assertTrue(stop.getBooleanExtra("ACTION_STOP_RINGTONE_SERVICE", false))
        service.destroy()
        assertTrue(!vibrator.isVibrating)
    }

    private fun addSensor(type: Int, range: Float): Sensor = ShadowSensor.newInstance(type).also {
        shadowOf(it).setMaximumRange(range)
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(it)
    }

    private fun sense(sensor: Sensor, vararg values: Float) = shadowOf(app.getSystemService(SensorManager::class.java))
        .sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1).build())

    /** The microphone hears [buffers] in turn. */
    private fun hear(service: MicrophoneAlarmService, vararg buffers: ShortArray) = buffers.forEach { service.onAudio(it, it.size) }

    /** Clicks the screen's arm button and runs the service it starts. */
    private inline fun <reified S : ForegroundAlarmService> arm(button: View): ServiceController<S> {
        button.performClick()
        val intent = shadowOf(app).nextStartedService
        assertEquals(S::class.java.name, intent.component!!.className)
        return Robolectric.buildService(S::class.java, intent).create().startCommand(0, 1)
    }

    private fun awaitRing(): Intent {
        repeat(300) {
            shadowOf(app).nextStartedService?.let { if (it.component!!.className == RemoteRingTuneService::class.java.name) return it }
            Thread.sleep(10)
        }
        fail("the alarm did not ring")
        throw AssertionError()
    }

    private fun assertRing(ring: Intent, volume: Int, flash: Boolean, tone: Int) {
        assertEquals(volume, ring.getIntExtra(RemoteRingTuneService.EXTRA_VOLUME, -1))
        assertEquals(flash, ring.getBooleanExtra(RemoteRingTuneService.EXTRA_FLASH, !flash))
        assertEquals(tone, ring.getIntExtra(RemoteRingTuneService.EXTRA_TONE, 0))
    }

    /** The stop action opens Home with [extra]; stopping the service stops the ringing. */
    private fun assertStopsFromNotification(service: ServiceController<out ForegroundAlarmService>, extra: String) {
        val notification = shadowOf(service.get()).lastForegroundNotification
        val stop = shadowOf(notification.actions[0].actionIntent).savedIntent
        assertEquals(ForegroundAlarmService.HOME_ACTIVITY, stop.component!!.className)
        assertTrue(stop.getBooleanExtra(extra, false))
        service.destroy()
        assertEquals(RemoteRingTuneService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }
}
