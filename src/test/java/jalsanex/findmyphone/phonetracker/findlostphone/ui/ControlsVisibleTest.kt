package jalsanex.findmyphone.phonetracker.findlostphone.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.vsltemplate4.data.prefs.VslTemplate4PrefsManager
import com.google.android.gms.maps.MapView
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.savedLocationsDB
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.searchedLocationsDB_2
import jalsanex.findmyphone.phonetracker.findlostphone.gps.FedGeocoder
import jalsanex.findmyphone.phonetracker.findlostphone.gps.placeDevice
import jalsanex.findmyphone.phonetracker.findlostphone.gps.signInWithGoogle
import jalsanex.findmyphone.phonetracker.findlostphone.gps.waitUntil
import jalsanex.findmyphone.phonetracker.findlostphone.start.Host
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.HomeScreenActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Each screen, reached from Home as a user reaches it and laid out at phone size (1080 x 2400),
 * shows every view that its code gives a click listener at a size a user can see and tap.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xxhdpi", shadows = [FedGeocoder::class])
class ControlsVisibleTest {
    private val host = Host()
    private val unseen = mutableListOf<String>()

    private fun check(screen: Activity): Activity = screen.also { check(it.window.decorView, it.javaClass.simpleName) }

    private fun check(root: View, screen: String) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2400)
        fun name(view: View?) = if (view == null || view.id == View.NO_ID) view?.javaClass?.simpleName else view.resources.getResourceEntryName(view.id)
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view.hasOnClickListeners()) {
                val at = IntArray(2).also { view.getLocationInWindow(it) }
                val hit = tapped(root, at[0] + view.width / 2, at[1] + view.height / 2)
                if (view.width == 0 || view.height == 0) unseen += "$screen ${name(view)} ${view.width}x${view.height}"
                else if (generateSequence(hit) { it.parent as? View }.none { it === view }) unseen += "$screen ${name(view)} under ${name(hit)}"
            }
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(root)
    }

    /** The view that a tap at ([x], [y]) reaches: the topmost clickable one there, or a map, which takes every tap. */
    private fun tapped(view: View, x: Int, y: Int): View? {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        if (view.visibility != View.VISIBLE || x !in at[0] until at[0] + view.width || y !in at[1] until at[1] + view.height) return null
        if (view is ViewGroup) (0 until view.childCount).map { view.getChildAt(it) }.sortedBy { it.z }.asReversed()
            .firstNotNullOfOrNull { tapped(it, x, y) }?.let { return it }
        return view.takeIf { it.isClickable || it is MapView }
    }

    /** The screen that [from] opens once its view [id] is tapped. */
    private fun open(from: Activity, id: Int): Activity {
        while (shadowOf(from).nextStartedActivity != null) Unit
        from.findViewById<View>(id).performClick()
        return next(from)
    }

    private fun next(from: Activity): Activity {
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        return check(host.start(shadowOf(from).nextStartedActivity))
    }

    /** The app's databases are process-wide and outlive a test: the places saved here go with it. */
    @After
    fun forgetSavedPlaces() {
        runBlocking(Dispatchers.IO) {
            host.app.savedLocationsDB.deleteAll()
            host.app.searchedLocationsDB_2.deleteAll()
        }
    }

    @Test
    fun eachScreenShowsEveryControlItListensTo() {
        host.app.placeDevice(48.0, 2.0)
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO)
        FedGeocoder.addresses = listOf(FedGeocoder.address("1 Rue A", 48.0, 2.0))
        val home = check(host.start(Intent().setClassName(host.app, HomeScreenActivity::class.java.name)))
        listOf(R.id.imv_settings, R.id.imv_profile, R.id.btnBuyPremium, R.id.btnAddressFinder, R.id.btnZoneAlert,
            R.id.hopeMessage, R.id.lockPhone).forEach { open(home, it) }
        val search = open(home, R.id.btnSavedLocations)
        search.findViewById<EditText>(R.id.edt_location).setText("1 Rue A")
        search.findViewById<View>(R.id.btnSearchLocation).performClick()
        waitUntil { search.findViewById<View>(R.id.card_result).isShown }
        check(search).findViewById<View>(R.id.card_result).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        host.idle()
        check(sheet.window!!.decorView, "SavedLocationEditDialog")
        listOf(R.id.edt_location_name, R.id.edt_contact, R.id.edt_note).forEach { sheet.findViewById<EditText>(it).setText("A") }
        sheet.findViewById<View>(R.id.btnSaveLocation).performClick()
        val saved = next(search)
        waitUntil { saved.findViewById<RecyclerView>(R.id.rvSavedLocations).childCount == 1 }
        check(saved)
        val secure = open(home, R.id.btnSecureDevice)
        listOf(R.id.dontTouchPhone, R.id.antiPocket, R.id.unplugCharger, R.id.whistleDetect).forEach { open(secure, it) }
        val find = open(home, R.id.btnFindDevice)
        val devices = find.findViewById<RecyclerView>(R.id.rcv_devices)
        waitUntil { devices.childCount > 0 }
        devices.getChildAt(0).performClick()
        open(check(find), R.id.clapToFindPhone)
        val gps = open(home, R.id.btnGpsTracker)
        listOf(R.id.altitudeMeter, R.id.ipAddress, R.id.traficMaps).forEach { open(gps, it) }
        open(open(gps, R.id.gpsTracker), R.id.card_history)

        val places = open(gps, R.id.favoritePlaces)
        val adding = open(places, R.id.addPlacesBtn)
        adding.findViewById<EditText>(R.id.place_name).setText("Home")
        adding.findViewById<View>(R.id.savePlaceBtn).performClick()
        val list = places.findViewById<RecyclerView>(R.id.rvSavePlaces)
        waitUntil { list.childCount == 1 }
        list.getChildAt(0).performClick()
        open(next(places), R.id.editBtn)

        assertEquals(emptyList<String>(), unseen)
    }

    @Test
    fun signedInUsersProfileAndFamilyScreensShowEveryControlTheyListenTo() {
        host.app.signInWithGoogle("ann@gmail.com")
        val home = check(host.start(Intent().setClassName(host.app, HomeScreenActivity::class.java.name)))
        open(home, R.id.imv_profile)
        val tracker = next(next(open(home, R.id.btnFamilyTracker)))
        waitUntil { tracker.findViewById<TextView>(R.id.btnSelectFamily).text.isNotEmpty() }
        open(tracker, R.id.inviteCode)
        val families = open(tracker, R.id.btnSelectFamily2)
        val rows = families.findViewById<RecyclerView>(R.id.rclvFamily)
        waitUntil { rows.childCount == 1 }
        check(families)
        listOf(R.id.lnlAddFamily, R.id.lnlJoinOtherFamilies).forEach { open(families, it) }
        rows.getChildAt(0).findViewById<View>(R.id.edit).performClick()
        next(families)

        assertEquals(emptyList<String>(), unseen)
    }

    @Test
    fun versionScreenShowsUpdateAndSkip() {
        VslTemplate4PrefsManager.instance.setCompletedLanguage()
        VslTemplate4PrefsManager.instance.setCompletedTutorialFlow()
        host.app.baseConfig.introDone = true
        assertEquals(VersionActivity::class, check(host.startWithLatestVersion(19))::class)
        assertEquals(emptyList<String>(), unseen)
    }
}
