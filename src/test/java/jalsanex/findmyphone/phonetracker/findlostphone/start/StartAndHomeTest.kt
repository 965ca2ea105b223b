package jalsanex.findmyphone.phonetracker.findlostphone.start

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.elrino.firstopen.vsltemplate4.data.prefs.VslTemplate4PrefsManager
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language14Activity
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.services.*
import jalsanex.findmyphone.phonetracker.findlostphone.ui.VersionActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.*
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking.*
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.*
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.permission.LocationPermissionActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.rating.LockedActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.fragments.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import kotlin.reflect.KClass

/** The app from its launcher to Home, and Home's buttons, stop extras and owner message. */
@RunWith(RobolectricTestRunner::class)
class StartAndHomeTest {
    private val host = Host()

    private fun home(intent: Intent = Intent()) =
        host.start(Intent(intent).setClassName(host.app, HomeScreenActivity::class.java.name))

    @Test
    fun firstRunGoesThroughLanguageOnboardingPermissionsAndPurchaseToHomeThenStraightToHome() {
        val screens = host.run(host.launcherIntent()) { it is HomeScreenActivity || it is PurchaseActivity }
        assertEquals(
            listOf(SplashScreenActivity::class, VslTemplate4Language14Activity::class, VslTemplate4OnboardingActivity::class,
                LocationPermissionActivity::class, PurchaseActivity::class),
            screens.map { it::class },
        )
        val purchase = screens.last()
        val home = host.run(host.nextScreen(purchase)!!) { true }.single()
        assertTrue(home is HomeScreenActivity)
        assertTrue(host.app.baseConfig.introDone)
        // Once the user allows notifications, Home sets the morning (9:00) and evening (20:00) widget alarms.
        host.nextScreen(home)
        val alarms = shadowOf(host.app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertTrue(alarms.map { Calendar.getInstance().apply { timeInMillis = it.triggerAtTime }.get(Calendar.HOUR_OF_DAY) }.containsAll(listOf(9, 20)))

        assertEquals(listOf(SplashScreenActivity::class, HomeScreenActivity::class),
            host.run(host.launcherIntent()) { it is HomeScreenActivity }.map { it::class })
    }

    @Test
    fun returningUserGoesStraightToHomeOrToVersionWhenANewerVersionIsOut() {
        // Where a first run leaves a user: the first-open flow and the intro done.
        VslTemplate4PrefsManager.instance.setCompletedLanguage()
        VslTemplate4PrefsManager.instance.setCompletedTutorialFlow()
        host.app.baseConfig.introDone = true
        assertEquals(HomeScreenActivity::class, host.run(host.launcherIntent()) { it !is SplashScreenActivity }.last()::class)
        assertEquals(VersionActivity::class, host.startWithLatestVersion(19)::class)
    }

    @Test
    fun eachHomeAndHubButtonStartsItsScreen() {
        val home = home()
        fun opens(from: Activity, id: Int, screen: KClass<*>) {
            while (shadowOf(from).nextStartedActivity != null) Unit
            from.findViewById<View>(id).performClick()
            host.idle()
            assertEquals("button ${from.resources.getResourceEntryName(id)}", screen.java.name,
                shadowOf(from).nextStartedActivity?.component?.className)
        }
        mapOf(
            R.id.imv_settings to SettingsActivity::class, R.id.btnBuyPremium to PurchaseActivity::class,
            R.id.imv_profile to UserProfileActivity::class, R.id.btnFindDevice to FindDeviceScreen::class,
            R.id.btnSecureDevice to SecureDeviceScreen::class, R.id.btnAddressFinder to AddressFinderActivity::class,
            R.id.btnGpsTracker to GpsTrackerScreen::class, R.id.btnSavedLocations to SavedLocationActivity::class,
            R.id.btnOtherTools to OtherToolsScreen::class, R.id.btnZoneAlert to GeoFencingActivity::class,
            R.id.hopeMessage to HopeMessageActivity::class, R.id.lockPhone to PerformActionActivity::class,
            R.id.ringSilent to LockedActivity::class,
        ).forEach { (id, screen) -> opens(home, id, screen) }

        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS)
        mapOf(
            R.id.btnGpsTracker to mapOf(R.id.gpsTracker to GpsTrackerActivity::class, R.id.altitudeMeter to MeasureAltitudeActivity::class,
                R.id.favoritePlaces to GeoFencePlacesActivity::class, R.id.ipAddress to MyIPInformationActivity::class,
                R.id.traficMaps to TrafficAlertActivity::class),
            R.id.btnOtherTools to mapOf(R.id.speedoMeter to SpeedoMeterActivity::class, R.id.worldClock to WorldClockActivity::class,
                R.id.nearbyWifi to NearByWifiScreen::class, R.id.areaCodes to CountryCodeActivity::class,
                R.id.simChange to SimChangeActivity::class),
        ).forEach { (hubButton, buttons) ->
            home.findViewById<View>(hubButton).performClick()
            val hub = host.start(shadowOf(home).nextStartedActivity)
            buttons.forEach { (id, screen) -> opens(hub, id, screen) }
        }
    }

    @Test
    fun homeStopExtrasStopTheirServicesIncludingARingStartedHere() {
        RemoteRingTuneService.start(host.app)
        CameraService.serviceRunning = true
        val stops = mapOf(
            "ACTION_Stop_UPDATE_DEVICE_LOCATION_SERVICE" to UpdateUserLocationService::class,
            "ACTION_STOP_WHISTLE_SERVICE" to WhistleDetectionService::class,
            "ACTION_STOP_RINGTONE_SERVICE" to RemoteRingTuneService::class,
            "ACTION_STOP_CLAP_SERVICE" to ClapDetectionService::class,
            "ACTION_STOP_INTRUDER_SERVICE" to CameraService::class,
            "ACTION_STOP_ANTI_POCKET" to PocketService::class,
            "ACTION_STOP_SHAKING_DEVICE_SERVICE" to DeviceShakeDetectionService::class,
            "ACTION_STOP_CHARGER_DETECTION_SERVICE" to ChargerDetectionService::class,
            "ACTION_STOP_SPEEDO_METER_SERVICE" to LocationService::class,
        )
        stops.forEach { (extra, service) ->
            while (shadowOf(host.app).nextStoppedService != null) Unit
            home(Intent().putExtra(extra, true))
            assertEquals(extra, service.java.name, shadowOf(host.app).nextStoppedService?.component?.className)
            assertEquals(extra, null, shadowOf(host.app).nextStoppedService)
        }
    }

    @Test
    fun ownersMessageNotificationOpensHomeWithTheMessageAndNumber() {
        home(Intent().putExtra("hope_notification_clicked", true)
            .putExtra("hope_extra_message", "Please call me").putExtra("hope_extra_number", "+15550100"))
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .single { it.findViewById<View>(R.id.tvMessage) != null }
        assertTrue(Host.texts(dialog.window!!.decorView).contains("Please call me"))
        dialog.findViewById<View>(R.id.callBtn)!!.performClick()
        val call = shadowOf(host.app).nextStartedActivity
        assertTrue(call.data.toString().contains("15550100"))
    }
}
