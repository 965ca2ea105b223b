package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.familyTracker

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.database.FirebaseDatabase
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.database.CurrentFamilyID
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.family.pre_Family
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftServices.FamilyTrackerService
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftUtil.timeUtils
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftreciver.FamilyAlarmReceiver
import jalsanex.findmyphone.phonetracker.findlostphone.gps.connectInternet
import jalsanex.findmyphone.phonetracker.findlostphone.gps.layOutAsPhone
import jalsanex.findmyphone.phonetracker.findlostphone.gps.signInWithGoogle
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.HomeScreenActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.UserProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Random

/** The family tracker from Home's Family button: profile, families, invite codes, members, edits. */
@RunWith(RobolectricTestRunner::class)
class FamilyTrackerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db get() = FirebaseDatabase.getInstance().reference

    @Before
    fun online() = app.connectInternet()

    private fun value(path: String): Any? = db.child(path).get().result.value

    /** Runs the main looper (and waits for the screens' background work) until the check holds. */
    private fun waitFor(check: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun next(activity: Activity): Intent {
        var started: Intent? = null
        waitFor { started = shadowOf(activity).nextStartedActivity; started != null }
        return started!!
    }

    private fun signIn(email: String): String {
        val account = app.signInWithGoogle(email)
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(account.idToken, null))
        return FirebaseAuth.getInstance().uid!!
    }

    /** Home's Family button on a device where [email] signed in with Google: Home signs in to Firebase and opens the next screen. */
    private fun familyButton(email: String): Intent {
        FirebaseAuth.getInstance().signOut()
        app.signInWithGoogle(email)
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).setup().get()
        while (shadowOf(home).nextStartedActivity != null) Unit
        click(home.findViewById(R.id.btnFamilyTracker))
        return next(home)
    }

    /** A new user through profile setup and loading to the tracker map. */
    private fun newUser(email: String): FamilyTrackerActivity {
        val profile = open<GetUserDataActivity>(familyButton(email))
        val loading = open<LoadingDataActivity>(next(profile))
        return open(next(loading))
    }

    private fun click(view: View) = assertTrue(view.performClick())

    private fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun confirm() {
        lateinit var dialog: AlertDialog
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.let { dialog = it } != null }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** Ann's second family "Cousins", joined by Ben with its invite code; the family id. */
    private fun cousinsWithBen(): String {
        val families = open<FamiliesAndCircleActivity>(next(newUser("ann@gmail.com").also { click(it.binding.btnSelectFamily2) }))
        click(families.binding.lnlAddFamily)
        val create = open<CreateGroupActivity>(next(families))
        create.layOutAsPhone()
        assertEquals(1080 to "Family name", create.binding.textinputEditText.let { it.width to it.hint.toString() })
        create.binding.textinputEditText.setText("Cousins")
        click(create.binding.btnNext)
        val invite = open<InviteFriendsActivity>(next(create))
        val code = invite.binding.tvInviteCode.text.toString()

        newUser("ben@gmail.com")
        val join = open<JoinOtherFamiliesActivity>(Intent(app, JoinOtherFamiliesActivity::class.java))
        join.binding.customInputEditTextView.editTexts.forEachIndexed { i, box -> box.setText(code.substring(i, i + 1)) }
        click(join.binding.btnSubmit)
        assertEquals(FamilyTrackerActivity::class.java.name, next(join).component!!.className)
        assertEquals("Successfully Joined", ShadowToast.getTextOfLatestToast())
        return CurrentFamilyID.getInstance(app).currentFamilyID
    }

    @Test
    fun aNewUserFillsTheProfileGetsADefaultFamilyAndSignsOutFromTheProfile() {
        val tracker = newUser("ann@gmail.com")
        val uid = FirebaseAuth.getInstance().uid!!
        waitFor { tracker.binding.btnSelectFamily.text.isNotEmpty() }

        assertEquals("My Family", tracker.binding.btnSelectFamily.text.toString())
        val families = value("familyList/$uid") as Map<*, *>
        assertEquals("My Family", (families.values.single() as Map<*, *>)["commonName"])
        assertEquals(listOf("/familyList/$uid/${families.keys.single()}"), value("IDFamilyList/$uid"))
        assertEquals("ann", value("accountList/$uid/name"))
        assertEquals("", value("users/$uid/profile"))
        // Opening the tracker schedules the wake-up whose broadcast starts the sharing service again.
        val wakeUp = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.mapNotNull { it.operation }
            .single { shadowOf(it).savedIntent.component?.className == FamilyAlarmReceiver::class.java.name }
        while (shadowOf(app).nextStartedService != null) Unit
        wakeUp.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FamilyTrackerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        click(open<UserProfileActivity>(Intent(app, UserProfileActivity::class.java)).binding.signOutId)
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun aUserWithoutAProfileNodeGetsTheProfileSavedFromTheAccountsPhoto() {
        GetUserDataActivity.ImagevalueUrl = null
        val profile = familyButton("cy@gmail.com")
        val uid = FirebaseAuth.getInstance().uid!!
        db.child("users/$uid/profile").removeValue()
        open<LoadingDataActivity>(next(open<GetUserDataActivity>(profile)))
        assertEquals("", value("users/$uid/profile"))
    }

    @Test
    fun aSecondAccountJoinsByTheInviteCodeAndBothSeeEachOtherWhereTheServiceWroteIt() {
        val family = cousinsWithBen()
        val ben = FirebaseAuth.getInstance().uid!!
        val ann = (value("$family/membersList") as List<*>)[0] as String
        assertEquals(listOf(ann, ben), value("$family/membersList"))
        assertEquals("Cousins", value("$family/commonName"))
        assertTrue((value("IDFamilyList/$ben") as List<*>).contains(family))

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val service = Robolectric.buildService(FamilyTrackerService::class.java, Intent()).create().startCommand(0, 1)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.85; longitude = 2.35; time = System.currentTimeMillis() }
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.simulateLocation(fix)
        waitFor { value("accountList/$ben/location/latitude") == 48.85 }
        // A stopped service writes no later fix.
        service.destroy()
        locations.simulateLocation(Location(fix).apply { latitude = 10.0; time += 120_000; elapsedRealtimeNanos += 120_000_000_000 })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(48.85, value("accountList/$ben/location/latitude"))
        // Ann's own device wrote hers, and her avatar is a picture file.
        db.child("accountList/$ann/location").setValue(mapOf("latitude" to 40.6892, "longitude" to -74.0445, "timeUpdate" to System.currentTimeMillis()))
        val photo = File(app.cacheDir, "ann.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        db.child("accountList/$ann/avatar").setValue(photo.toURI().toString())

        for ((me, other, name) in listOf(Triple("ben@gmail.com", ann, "ann"), Triple("ann@gmail.com", ben, "ben"))) {
            signIn(me)
            val tracker = open<FamilyTrackerActivity>(Intent(app, FamilyTrackerActivity::class.java))
            waitFor { tracker.binding.rec.adapter?.itemCount == 2 }
            click(row(tracker.binding.rec, if (other == ann) 0 else 1))
            assertEquals(name, tracker.binding.txtNameMarker.text.toString())
            assertEquals("Last seen just now", tracker.binding.txtLastSinceMarker.text.toString())
        }
        // Each member's marker stands at that member's position.
        waitFor { FamilyTrackerActivity.mMap.markers.map { it.title to it.position.latitude }.containsAll(listOf(ben to 48.85, ann to 40.6892)) }
        assertTrue(FamilyTrackerActivity.mMap.markers.none { it.title == ann && it.position.latitude == 48.85 })
        // Ann's downloaded picture is kept in the app's avatar cache.
        waitFor { File(app.filesDir, "avatartamilytracker").list()?.size == 1 }
    }

    @Test
    fun theCreatorRenamesTheFamilyRemovesAMemberAndDeletesIt() {
        val family = cousinsWithBen()
        val ben = FirebaseAuth.getInstance().uid!!
        val ann = signIn("ann@gmail.com")

        val edit = open<EditGroupsActivity>(Intent(app, EditGroupsActivity::class.java).putExtra("familyname", "Cousins"))
        click(edit.binding.editButton)
        ShadowToast.reset()
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnDone))
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Updated Successfully", ShadowToast.getTextOfLatestToast())
        click(edit.binding.editButton)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.textinputEditText).setText("Smiths")
        click(dialog.findViewById(R.id.btnDone))
        waitFor { value("$family/commonName") == "Smiths" }
        assertEquals("Updated Successfully", ShadowToast.getTextOfLatestToast())

        val members = open<EditGroupsActivity>(Intent(app, EditGroupsActivity::class.java).putExtra("familyname", "Smiths"))
        val list = members.findViewById<RecyclerView>(R.id.member_list)
        waitFor { list.adapter?.itemCount == 2 }
        // The creator's row 0 is labelled admin and has no delete button; Ben's row has one.
        waitFor { row(list, 0).findViewById<View>(R.id.imvDelete).visibility == View.INVISIBLE }
        assertEquals(View.VISIBLE to "Admin", row(list, 0).findViewById<TextView>(R.id.role).let { it.visibility to it.text.toString() })
        assertEquals(View.VISIBLE, row(list, 1).findViewById<View>(R.id.imvDelete).visibility)
        click(row(list, 1).findViewById(R.id.imvDelete))
        confirm()
        waitFor { value("$family/membersList") == listOf(ann) }
        assertEquals(null, value("IDFamilyList/$ben"))
        waitFor { ShadowToast.getTextOfLatestToast() == "Member removed successfully" }

        val circle = open<FamiliesAndCircleActivity>(Intent(app, FamiliesAndCircleActivity::class.java))
        assertTrue(row(circle.binding.rclvFamily, 1).performLongClick())
        confirm()
        waitFor { (value("familyList/$ann") as Map<*, *>).size == 1 }
        assertEquals(null, value(family))
        assertEquals(1, (value("IDFamilyList/$ann") as List<*>).size)
        assertEquals(1, circle.binding.rclvFamily.adapter!!.itemCount)
    }

    @Test
    fun deletingFamiliesOneAfterAnotherKeepsTheRemainingOneInTheOwnersList() {
        val families = open<FamiliesAndCircleActivity>(next(newUser("ann@gmail.com").also { click(it.binding.btnSelectFamily2) }))
        val ann = FirebaseAuth.getInstance().uid!!
        for (name in listOf("Cousins", "Friends", "Neighbours")) {
            click(families.binding.lnlAddFamily)
            val create = open<CreateGroupActivity>(next(families))
            create.binding.textinputEditText.setText(name)
            click(create.binding.btnNext)
            next(create)
        }
        val (mine, _, friends, neighbours) = value("IDFamilyList/$ann") as List<*>

        // "Cousins" (row 1), then "Neighbours", which is row 2 once "Cousins" is gone but entry 3 of the list.
        val circle = open<FamiliesAndCircleActivity>(Intent(app, FamiliesAndCircleActivity::class.java))
        for ((at, left) in listOf(1 to 3, 2 to 2)) {
            assertTrue(row(circle.binding.rclvFamily, at).performLongClick())
            confirm()
            waitFor { circle.binding.rclvFamily.adapter!!.itemCount == left }
        }
        val ids = { db.child("IDFamilyList/$ann").get().result.children.map { it.value } }
        waitFor { neighbours !in ids() }
        assertEquals(listOf(mine, friends), ids())
    }

    @Test
    fun theCircleShowsAFamilyThatOnlyTheServerHeld() {
        val tracker = newUser("ann@gmail.com")
        val ann = FirebaseAuth.getInstance().uid!!
        // A family made on Ann's other phone.
        db.updateChildren(mapOf("familyList/$ann/other" to mapOf("commonName" to "Cousins", "inviteCode" to "ABCDEF", "membersList" to listOf(ann)),
            "IDFamilyList/$ann/1" to "/familyList/$ann/other"))
        val circle = open<FamiliesAndCircleActivity>(next(tracker.also { click(it.binding.btnSelectFamily2) }))
        waitFor { circle.binding.rclvFamily.adapter!!.itemCount == 2 }
    }

    @Test
    fun aWrongOrShortCodeIsRefusedWithTheCodesMessage() {
        newUser("ann@gmail.com")
        val join = open<JoinOtherFamiliesActivity>(Intent(app, JoinOtherFamiliesActivity::class.java))
        val boxes = join.binding.customInputEditTextView.editTexts
        // The six boxes stand in one row, each wider than its letter.
        join.layOutAsPhone()
        assertTrue(boxes.toList().zipWithNext().all { (a, b) -> a.top == b.top && a.right <= b.left })
        assertTrue(boxes.all { it.width > it.paint.measureText("W") })
        for ((code, message) in listOf("AB" to "Invalid Invite code", "ZZZZZZ" to "No invitation code found", "" to "Please Enter Invite code")) {
            boxes.forEachIndexed { i, box -> box.setText(code.getOrNull(i)?.toString() ?: "") }
            ShadowToast.reset()
            click(join.binding.btnSubmit)
            waitFor { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // One backspace press, its up event coming 150 ms after the down, clears only the last box.
        boxes.forEachIndexed { i, box -> box.setText("ABCDEF".substring(i, i + 1)) }
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            Thread.sleep(150)
            boxes[5].dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_DEL))
        }
        assertEquals("ABCDE", join.binding.customInputEditTextView.inputCode)
        assertEquals(null, shadowOf(join).nextStartedActivity)
    }

    @Test
    fun inviteCodesAndTimeRules() {
        val codes = (1..50).map { pre_Family.newInviteCode(Random(it.toLong())) }
        assertTrue(codes.all { code -> code.length == 6 && code.all { it in pre_Family.CODE_CHARS } })
        assertNotEquals(1, codes.toSet().size)
        assertTrue(pre_Family.CODE_CHARS.none { it in "01IO" })

        val now = 10 * 86_400_000L
        assertEquals("just now", timeUtils.getTimeAgo(now - 59_000, now))
        assertEquals("just now", timeUtils.getTimeAgo(now + 5_000, now))
        assertEquals("1 minute ago", timeUtils.getTimeAgo(now - 60_000, now))
        assertEquals("59 minutes ago", timeUtils.getTimeAgo(now - 3_599_000, now))
        assertEquals("3 hours ago", timeUtils.getTimeAgo(now - 3 * 3_600_000, now))
        assertEquals("yesterday", timeUtils.getTimeAgo(now - 30 * 3_600_000L, now))
        assertEquals("4 days ago", timeUtils.getTimeAgo(now - 4 * 86_400_000L, now))
    }
}
