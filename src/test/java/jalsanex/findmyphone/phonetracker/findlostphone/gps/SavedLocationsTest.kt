package jalsanex.findmyphone.phonetracker.findlostphone.gps

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.HomeScreenActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.AddressFinderActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.SavedLocationActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures.SavedLocationsViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Screens that Home opens: save a searched place, list, edit and delete it; find the address
 * of typed coordinates.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FedGeocoder::class])
class SavedLocationsTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun fillSheet(name: String) {
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(listOf("Name of the place", "Contact", "Note"), listOf(R.id.edt_location_name, R.id.edt_contact, R.id.edt_note).map { sheet.findViewById<EditText>(it).hint.toString() })
        sheet.findViewById<EditText>(R.id.edt_location_name).setText(name)
        sheet.findViewById<EditText>(R.id.edt_contact).setText("555 0100")
        sheet.findViewById<EditText>(R.id.edt_note).setText("meet here")
        sheet.findViewById<View>(R.id.btnSaveLocation).performClick()
    }

    /** The screen that Home's button [id] opens. */
    private fun fromHome(id: Int): Intent {
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).setup().get()
        while (shadowOf(home).nextStartedActivity != null) Unit
        home.findViewById<View>(id).performClick()
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun searchedPlaceIsSavedListedEditedAndDeleted() {
        app.placeDevice(48.8566, 2.3522)
        app.connectInternet()
        FedGeocoder.addresses = listOf(FedGeocoder.address("Champ de Mars, Paris", 48.8584, 2.2945))
        val search = Robolectric.buildActivity(SavedLocationActivity::class.java, fromHome(R.id.btnSavedLocations)).setup().get()
        search.layOutAsPhone()
        // The search field spans the screen and says what goes in it.
        assertEquals(listOf(1080, "Place to search"), search.findViewById<EditText>(R.id.edt_location).let { listOf(it.width, it.hint.toString()) })
        search.findViewById<EditText>(R.id.edt_location).setText("Eiffel Tower")
        search.findViewById<View>(R.id.btnSearchLocation).performClick()
        // The lookup runs off the main thread.
        waitUntil { search.findViewById<TextView>(R.id.tv_location_address).text.toString() == "Champ de Mars, Paris" }
        search.findViewById<View>(R.id.card_result).performClick()
        fillSheet("Tower")
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }

        val view = Robolectric.buildActivity(SavedLocationsViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = view.findViewById<RecyclerView>(R.id.rvSavedLocations)
        fun name() = list.getChildAt(0)?.findViewById<TextView>(R.id.tv_loc_name)?.text?.toString()
        waitUntil { name() == "Tower" }
        // A row is as tall as its content, so a second place shows below it.
        view.layOutAsPhone()
        assertTrue(2 * list.getChildAt(0).height <= list.height)
        val metres = FloatArray(1).also { android.location.Location.distanceBetween(48.8566, 2.3522, 48.8584, 2.2945, it) }[0]
        assertEquals(String.format("%.2f km", metres / 1000), list.getChildAt(0).findViewById<TextView>(R.id.tv_distance).text.toString())
        // The List tab shows first; the Map tab shows the map in the list's place.
        val map = view.findViewById<View>(R.id.google_map)
        assertEquals(listOf(true, false), listOf(list.isShown, map.isShown))
        view.findViewById<View>(R.id.cv_map).performClick()
        assertEquals(listOf(false, true), listOf(list.isShown, map.isShown))
        view.findViewById<View>(R.id.cv_list).performClick()

        list.getChildAt(0).findViewById<View>(R.id.btnEdit).performClick()
        fillSheet("Tower 2")
        waitUntil { name() == "Tower 2" }

        list.getChildAt(0).findViewById<View>(R.id.btnDelete).performClick()
        waitUntil { list.childCount == 0 && view.findViewById<View>(R.id.noRecord).visibility == View.VISIBLE }
    }

    @Test
    fun addressOfTypedCoordinates() {
        app.placeDevice(48.8566, 2.3522)
        app.connectInternet()
        FedGeocoder.addresses = listOf(FedGeocoder.address("10 Downing Street, London", 51.5034, -0.1276))
        val finder = Robolectric.buildActivity(AddressFinderActivity::class.java, fromHome(R.id.btnAddressFinder)).setup().get()
        finder.layOutAsPhone()
        val fields = listOf(R.id.et_latitude, R.id.et_Longitude).map { finder.findViewById<EditText>(it) }
        assertEquals(listOf(1080 to "Latitude", 1080 to "Longitude"), fields.map { it.width to it.hint.toString() })
        // A coordinate still being typed ("-") is no number yet: searching it does nothing.
        fields[0].setText("-")
        finder.findViewById<View>(R.id.btnGetLocation).performClick()
        finder.findViewById<EditText>(R.id.et_latitude).setText("51.5034")
        finder.findViewById<EditText>(R.id.et_Longitude).setText("-0.1276")
        finder.findViewById<View>(R.id.btnGetLocation).performClick()
        assertEquals("10 Downing Street, London", finder.findViewById<TextView>(R.id.tv_address).text.toString())
    }
}
