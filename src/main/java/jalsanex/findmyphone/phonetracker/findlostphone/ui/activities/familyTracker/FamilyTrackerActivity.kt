/*
 * Shows a map of the members of the currently selected family, plus a status panel for the
 * signed-in user, fed by Firebase Realtime Database listeners. onCreate builds the presenters,
 * receiver and references in initViews, starts FamilyTrackerService and the alarm, and subscribes
 * to the user's own account node in setUserData. onResume reloads families, restores the selected
 * family, requests the map and attaches one membersList listener for the current family ID. Each
 * member-list change clears the map, resizes markerArray and attaches one location listener per
 * member. Every listener is recorded so that onDestroy can detach it, while the map and the
 * family-change callback live in the companion object.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.familyTracker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityFamilyTrackerBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beInvisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.convertLongTo12HourDateTime
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.isNetworkConnected
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.database.Account
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.database.CurrentFamilyID
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.database.Family
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.account.pre_Account
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.account.view_Account
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.family.pre_Family
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.family.view_Family
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objAccount
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objFamily
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftServices.FamilyTrackerService
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftServices.mAlarm
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftUtil.timeUtils
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftreciver.BatteryReceiver
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass

class FamilyTrackerActivity : BaseClass<ActivityFamilyTrackerBinding>()
    , view_Family
    , view_Account, OnMapReadyCallback {
    
    /******************Khai báo biến**********/
    private var mAccount: objAccount? = null
    // Root reference, used by the membersList callback to build the users/<uid>/LocSharing path.
    private lateinit var mDatabase: DatabaseReference
    // Filled synchronously from the local Family store in initViews and replaced by
    // resultFamilyList. setDataToView dereferences it with !!, so it must not run before
    // initViews.
    private var families: ArrayList<objFamily>? = null
    private var preAccount: pre_Account? = null
    // Created in initViews, so it is still null during the upadateFamilyList call that onCreate
    // makes first.
    private var preFamily: pre_Family? = null
    private var value: String? = null
    
    
    /****Quản lý MAP**********/
    lateinit var mFirebaseInstance: FirebaseDatabase
    // Reassigned by several methods: the user's account node in initViews, a member's account node
    // in addLocationChangeListener, and the family node in addListMemberListChangeListener. Code
    // that needs a stable reference copies it into a local first.
    lateinit var mFirebaseDatabase1: DatabaseReference
    // Firebase uid read once in initViews. The membersList callback uses it to build the
    // LocSharing path.
    var uid: String? = null
    var database: FirebaseDatabase = FirebaseDatabase.getInstance()
    // Replaced on every membersList snapshot. showDialogMemberList2 copies it before switching
    // threads, so later replacements do not affect a build already running.
    private var memberList: ArrayList<String> = java.util.ArrayList()
    // One slot per member index handed to addLocationChangeListener. It is reset to an empty array
    // whenever the family or its member list changes.
    var markerArray: Array<Marker?>? = null
    var mapLoadCount = 0
    var myLocation = LatLng(0.0, 0.0)
    
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    lateinit var markerOptions: MarkerOptions
    // Registered in initViews and unregistered in onDestroy. It must be non-null for the
    // unregister to run.
    private var batteryReceiver: BatteryReceiver? = null
    // Kept together with membersListListener so that re-attaching can remove the previous listener
    // first, which leaves at most one membersList listener registered.
    private var membersListRef: DatabaseReference? = null
    private var membersListListener: ValueEventListener? = null
    // Holds one reference and listener pair per member location node. It is emptied and rebuilt on
    // each member-list change, and cleared in onDestroy.
    private val locationListeners = ArrayList<Pair<DatabaseReference, ValueEventListener>>()
    // Holds the three listeners added by setUserData, for the location, gps and whole-account
    // nodes. They are detached only in onDestroy.
    private val accountListeners = ArrayList<Pair<DatabaseReference, ValueEventListener>>()
    
    /****Quản lý MAP**********/
    
    override fun getViewBinding(): ActivityFamilyTrackerBinding {
        return ActivityFamilyTrackerBinding.inflate(layoutInflater)
        
    }
    
    
    // The order matters. Views and presenters come before the service and alarm, and setUserData
    // needs a signed-in Firebase user because it dereferences currentUser with !!.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        changeStatusBarColor(R.color.white, true)
        
        // preFamily is not yet created at this point. The !! call throws inside a try that
        // swallows the error, and the safe call does nothing, so the real reload happens in
        // onResume.
        upadateFamilyList()
        initViews()
        
        val intent = Intent(this, FamilyTrackerService::class.java)
        // From API 26 a background start must go through startForegroundService, and that requires
        // the service to call startForeground soon after it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
        // The first wake-up; FamilyAlarmReceiver restarts the service and schedules each next one.
        mAlarm.startAlarm(this)
        setUserData()
        
    }
    
    // Launches two independent IO coroutines, so their order is not fixed. Any exception from the
    // first one, including a null presenter, is discarded.
    private fun upadateFamilyList() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                preFamily!!.getAllFamilyByUid()
            } catch (exception: java.lang.Exception) {
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            preFamily?.getAllIDFamilyByUserID()
        }
        
    }
    
    // Runs on every onResume. setOnClickListener replaces any previous listener, so repeated calls
    // do not stack handlers.
    private fun handleClicks() {
        binding.btnSelectFamily2.setOnClickListener {
            startActivity(Intent(this@FamilyTrackerActivity, FamiliesAndCircleActivity::class.java))
        }
        
        binding.inviteCode.setOnClickListener {
            startActivity(Intent(this@FamilyTrackerActivity, InviteFriendsActivity::class.java))
            
        }
        
        binding.imvBack.setOnClickListener {
            finish()
        }
        
    }
    
    
    // Wires presenters, database references, preferences, the cached account, the family-change
    // callback, the battery receiver and the local family list. objAccount.getCurrentUser() must
    // be non-null, because its uid is read here and again with !!.
    private fun initViews() {
        
        preAccount = pre_Account(this@FamilyTrackerActivity, this@FamilyTrackerActivity)
        
        mDatabase = FirebaseDatabase.getInstance().reference
        mFirebaseInstance = FirebaseDatabase.getInstance()
        isFocusActivityCHAT = false
        mFirebaseInstance = FirebaseDatabase.getInstance()
        sharedPreferences =
            getSharedPreferences("currentFamilyID", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        editor.apply()
        // Reads the account cached in local SQLite for the current Firebase uid, not from the
        // network.
        mAccount = objAccount.getAccountFromSQLite(this@FamilyTrackerActivity, FirebaseAuth.getInstance().uid)
        mFirebaseDatabase1 = mFirebaseInstance.getReference("accountList").child(objAccount.getCurrentUser().uid)
        // When another family is selected, the map (once onMapReady has set it) is cleared and
        // member listeners are attached for the new family.
        setListener(object : onSelectedChangeFamily {
            override fun onChange(familyID: String?) {
                if (isMapReady()) mMap.clear()
                // Empties the markers right away. The membersList snapshot that follows sizes the
                // array for the new family.
                markerArray = arrayOfNulls(0)
                addListMemberListChangeListener()
            }
        })
        preFamily = pre_Family(this@FamilyTrackerActivity, this@FamilyTrackerActivity)
        batteryReceiver = BatteryReceiver()
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver also gets the current
        // battery state right after it registers.
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        uid = getFirebaseAuth()?.currentUser?.uid
        isFocusActivityCHAT = false
        families = Family.getInstance(this@FamilyTrackerActivity).getAllFamilyByUid(
            objAccount.getCurrentUser()!!.uid
        )
        CoroutineScope(Dispatchers.IO).launch {
            pre_Family.listenerMemberInFamily(this@FamilyTrackerActivity)
        }
        
    }
    
    // Restores the selected family. When the stored current ID is empty, it stores the first
    // family's ID. Otherwise it looks for the family whose ID matches the stored one and runs
    // SelectedFamilyUpdater once on the main thread. Example: families [A, B] with stored ID B
    // matches at index 1, runs the updater and stops.
    private fun setDataToView() {
        
        val currentFamilyID = CurrentFamilyID.getInstance(this@FamilyTrackerActivity)?.currentFamilyID
        // An empty pattern matches only an empty input, so this branch is for a stored ID that is
        // empty. A null ID goes to the else branch, where it never matches.
        if (currentFamilyID != null && Regex("").matches(currentFamilyID)) {
            CoroutineScope(Dispatchers.IO).launch {
                // With no families, nothing is stored and the current ID stays empty.
                if (families!!.size > 0) {
                    CurrentFamilyID.getInstance(this@FamilyTrackerActivity)?.addOrUpdateID(
                        families!![0].id
                    )
                }
            }
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                for (i in families!!.indices) {
                    // Re-read on every iteration. The whole family ID must match the stored ID,
                    // which is used as a pattern.
                    val familyID = CurrentFamilyID.getInstance(this@FamilyTrackerActivity)?.currentFamilyID
                    if (familyID != null && Regex(familyID).matches(families!![i].id!!)) {
                        // SelectedFamilyUpdater touches the UI, so it is moved from the IO
                        // coroutine to the main dispatcher.
                        CoroutineScope(Dispatchers.Main).launch {
                            SelectedFamilyUpdater(this@FamilyTrackerActivity).update()
                        }
                        break
                    }
                }
            }
        }
    }
    
    
    override fun onBackPressed() {
        super.onBackPressed()
    }
    
    // Does nothing for any type, including ResultLogout.
    override fun resultOfActionAccount(
        isSuccess: Boolean, message: String?, type: String?
    ) {
        if (type == "ResultLogout") {
        }
    }
    
    // A view_Family callback. When the ID list has loaded, it fetches the full families for the
    // user on IO and discards any failure. The type string has no regex metacharacters, so this is
    // an exact comparison.
    override fun resultOfActionFamily(
        isSuccess: Boolean, message: String, type: String
    ) {
        Log.e("TAG12344", "resultOfActionFamily: 11")
        
        if (Regex("getAllIDFamilyByUserID").matches(type)) {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    preFamily!!.getAllFamilyByUid()
                } catch (e: java.lang.Exception) {
                
                }
            }
        }
    }
    
    // Only stores the list. It reaches the screen through setDataToView on the next onResume.
    override fun resultFamilyList(families: ArrayList<objFamily>) {
        this.families = families
        
    }
    
    
    // Each resume reloads families, restores the selection, updates the title, re-binds clicks,
    // requests the map when online, rebuilds the member list from the last snapshot and
    // re-attaches the membersList listener.
    override fun onResume() {
        super.onResume()
        
        upadateFamilyList()
        setDataToView()
        if (objFamily.getMyFamily(this@FamilyTrackerActivity) != null) {
            binding.btnSelectFamily.setText(objFamily.getMyFamily(this@FamilyTrackerActivity).commonName)
        }
        handleClicks()
        /**
         * Map bản đồ : google map
         */
        if (isNetworkConnected()) {
            val supportMapFragment: SupportMapFragment =
                supportFragmentManager.findFragmentById(R.id.mapPeople) as SupportMapFragment
            supportMapFragment.getMapAsync(this@FamilyTrackerActivity)
        } else {
            Toast.makeText(this@FamilyTrackerActivity, "Please Connect internet", Toast.LENGTH_SHORT).show()
        }
        
        /**
         * danh sách profile thành viên
         */
        // Show list member
        showDialogMemberList2()
        // Throws if no current family ID is stored, because addListMemberListChangeListener
        // dereferences it with !!.
        addListMemberListChangeListener()
        
    }
    
    // Detaches the receiver and every recorded Firebase listener so that none of them calls back
    // into a destroyed activity.
    override fun onDestroy() {
        super.onDestroy()
        batteryReceiver?.let { unregisterReceiver(it) }
        membersListListener?.let { membersListRef?.removeEventListener(it) }
        membersListListener = null
        for ((ref, listener) in locationListeners) ref.removeEventListener(listener)
        locationListeners.clear()
        for ((ref, listener) in accountListeners) ref.removeEventListener(listener)
        accountListeners.clear()
        // Clears the static callback so that the companion object no longer holds this activity.
        setListener(null)
    }

    // Stores the map in the companion object and sets its display and gesture options. It then
    // re-attaches the member listener so that markers can be drawn now that the map exists.
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        mMap.isTrafficEnabled = false
        mMap.isIndoorEnabled = true
        mMap.isBuildingsEnabled = true
        mMap.uiSettings.isTiltGesturesEnabled = true
        mMap.uiSettings.isRotateGesturesEnabled = true
        mMap.uiSettings.isScrollGesturesEnabled = true
        mMap.uiSettings.isZoomControlsEnabled = false
        mMap.uiSettings.isCompassEnabled = false
        mMap.uiSettings.isZoomGesturesEnabled = true
        addListMemberListChangeListener()
        
    }
    
    // Looks up each member ID in the local Account store on IO, skips IDs with no cached account
    // and passes the result to MemberListSetup on the main thread. With an empty member list
    // nothing is invoked, so the previous list stays on screen.
    fun showDialogMemberList2() {
        val members = ArrayList(memberList)
        CoroutineScope(Dispatchers.IO).launch {
            val adapterMemberList = ArrayList<objAccount>()
            if (members.isNotEmpty()) {
                for (i in members.indices) {
                    val mAccount: objAccount? =
                        Account.getInstance(this@FamilyTrackerActivity)?.getAccountByID(members[i])
                    if (mAccount != null)
                        adapterMemberList.add(mAccount)
                }
                
                withContext(Dispatchers.Main) {
                    MemberListSetup(adapterMemberList, this@FamilyTrackerActivity).invoke()
                    
                }
            }
        }
        
    }
    
    // Turns a one-shot read into a suspend call. The snapshot resumes the coroutine, a cancelled
    // read resumes it with the database exception, and cancelling the coroutine removes the
    // listener.
    suspend fun DatabaseReference.awaitDataSnapshot(): DataSnapshot {
        return suspendCancellableCoroutine { continuation ->
            val listener = object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    continuation.resume(snapshot)
                }
                
                override fun onCancelled(error: DatabaseError) {
                    continuation.resumeWithException(error.toException())
                }
            }
            
            continuation.invokeOnCancellation {
                removeEventListener(listener)
            }
            this@awaitDataSnapshot.addListenerForSingleValueEvent(listener)
        }
    }
    
    // Watches accountList/<memberId>/location and tags the listener with the member's index. The
    // pair is recorded before the listener is attached, so a member-list change or onDestroy can
    // remove it. Firebase delivers the callbacks on the main thread even though the attach call is
    // made from IO.
    private fun addLocationChangeListener(value: String, index: Int) {
        mFirebaseDatabase1 = mFirebaseInstance.getReference("accountList").child(value)
        val memberReference = mFirebaseDatabase1
        val listener = UserLocationListener(this@FamilyTrackerActivity, value, index)
        locationListeners += memberReference.child("location") to listener
        CoroutineScope(Dispatchers.IO).launch {
            memberReference.child("location").addValueEventListener(listener)
        }
    }
    
    // Renders the custom marker layout, showing the default profile picture, into a bitmap.
    // Measuring with UNSPECIFIED lets the layout take its own natural size, which then sets the
    // bitmap's dimensions.
    internal fun getMarkerBitmapFromView(): Bitmap {
        val customMarkerView = LayoutInflater.from(this).inflate(R.layout.item_view_custom_marker, null)
        val markerImageView: CircleImageView = customMarkerView.findViewById(R.id.profile_image)
        markerImageView.setImageResource(R.drawable.ic_profile)
        customMarkerView.measure(
            View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
        )
        customMarkerView.layout(0, 0, customMarkerView.measuredWidth, customMarkerView.measuredHeight)
        customMarkerView.buildDrawingCache()
        val returnedBitmap =
            Bitmap.createBitmap(customMarkerView.measuredWidth, customMarkerView.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
        val drawable = customMarkerView.background
        drawable?.draw(canvas)
        customMarkerView.draw(canvas)
        return returnedBitmap
    }
    
    // Listens to <currentFamilyID>/membersList under the database root. Each non-null snapshot
    // clears the map, sizes markerArray to the member count, replaces every location listener with
    // one per member and refreshes the member list. Example: ["u1","u2","u3"] gives a 3-slot array
    // and listeners with indices 0, 1 and 2.
    private fun addListMemberListChangeListener() {
        // Throws a NullPointerException when no current family ID is stored.
        mFirebaseDatabase1 = CurrentFamilyID.getInstance(this@FamilyTrackerActivity)?.currentFamilyID?.let {
            mFirebaseInstance.reference.child(it)
        }!!
        // Removes the previous family's listener before the reference is replaced.
        membersListListener?.let { membersListRef?.removeEventListener(it) }
        membersListRef = mFirebaseDatabase1.child("membersList")
        membersListListener = mFirebaseDatabase1.child("membersList").addValueEventListener(
        
                object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {

                        // Check for null
                        if (dataSnapshot.value == null) {
                            // A missing node leaves the current markers and listeners in place.
                            return
                        }

                        val t = object : GenericTypeIndicator<ArrayList<String>>() {}
                        memberList = dataSnapshot.getValue(t) as ArrayList<String>
                        val size: Int = if (memberList != null) {
                            memberList.size
                        } else {
                            0
                        }

                        if (size > 0) {
                            if (isMapReady()) mMap.clear()
                            if (markerArray != null) markerArray = arrayOfNulls(0)
                            markerArray = arrayOfNulls(size)
                            // Old location listeners are removed before the new ones are added, so
                            // members who left the family stop updating.
                            for ((ref, listener) in locationListeners) ref.removeEventListener(listener)
                            locationListeners.clear()
                            for (i in 0 until size) {

                                addLocationChangeListener(memberList[i], i)
                            }
                            mDatabase.child("users/" + uid + "/LocSharing").addListenerForSingleValueEvent(
                            object : ValueEventListener {
                                override fun onDataChange(dataSnapshot: DataSnapshot) {}

                                override fun onCancelled(databaseError: DatabaseError) {}
                            })
                            // Guards against building the member list on an activity that has
                            // already been destroyed.
                            if (!isDestroyed) {
                                showDialogMemberList2()
                            }
                        }
                    }

                    override fun onCancelled(databaseError: DatabaseError) {
                        Log.e("TAG", "Failed to read user", databaseError.toException())
                    }
                }
            )
    }
    
    // Adds three listeners on accountList/<uid>. The location node triggers an address lookup on
    // IO, the gps node updates the last-update time, and the whole account node updates the
    // battery label, icon and avatar.
    fun setUserData() {
        val stockRef = database.getReference("accountList").child(
            FirebaseAuth.getInstance().currentUser!!.uid
        )
        
        binding.txtNameMarker.text = getFirebaseAuth()?.currentUser?.displayName
        
        accountListeners += stockRef.child("location") to stockRef.child("location").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                Log.e("TAG", "noom: " + dataSnapshot.children)
                val mLatitude = dataSnapshot.child("latitude").getValue(Double::class.java)
                val mLongitude = dataSnapshot.child("longitude").getValue(Double::class.java)
                CoroutineScope(Dispatchers.IO).launch {
                    AddressLookup(mLatitude, mLongitude, this@FamilyTrackerActivity).invoke()
                }
            }
            
            override fun onCancelled(databaseError: DatabaseError) {}
        })
        
        accountListeners += stockRef.child("gps") to stockRef.child("gps").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Skips the update when no timeUpdate has been written yet. Below API 26 the label
                // is left unchanged.
                if (dataSnapshot.child("timeUpdate").value != null) {
                    val timeUpdate = dataSnapshot.child("timeUpdate").getValue(Long::class.java)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        binding.txtLastSinceMarker.text =
                            timeUpdate?.convertLongTo12HourDateTime()
                    }
                    
                }
            }
            
            override fun onCancelled(databaseError: DatabaseError) {}
        })
        
        accountListeners += stockRef to stockRef.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val localAvatar = dataSnapshot.child("avatar").getValue(String::class.java)
                val value = dataSnapshot.child("batteryPercent").getValue(String::class.java)
                binding.txtBatteryMarker.text = value
                // Glide is called only while the activity is neither finishing nor destroyed,
                // because Glide rejects requests tied to a destroyed activity.
                if (isAlive(this@FamilyTrackerActivity)) {
                    Glide.with(this@FamilyTrackerActivity)
                        .load(localAvatar)
                        .error(R.drawable.ic_profile)
                        .dontAnimate()
                        .into(binding.profileImageMarker)
                }
                Log.e("TAG", "onDataChange: $value")
                // batteryPercent must exist as a string, otherwise the !! throws. A non-numeric
                // value after removing % falls back to 0.
                val mBattery = value!!.replace("%", "")
                val batteryLevel: Int
                batteryLevel = try {
                    val level = mBattery.toInt()
                    Log.e("TAG", "onDataChange: $level")
                    level
                } catch (e: NumberFormatException) {
                    0
                }
                // Ranges include their upper bound, for example 61..80 maps to battery_60. A level outside
                // every range, such as 0 from the parse fallback, leaves the icon already shown.
                // Example: "75%" becomes "75", then 75, which selects battery_60.
                if (81 <= batteryLevel && batteryLevel <= 100) {
                    binding.imvBatter.setImageDrawable(resources.getDrawable(R.drawable.battery_100))
                } else if (61 <= batteryLevel && batteryLevel <= 80) {
                    binding.imvBatter.setImageDrawable(resources.getDrawable(R.drawable.battery_60))
                } else if (41 <= batteryLevel && batteryLevel <= 60) {
                    binding.imvBatter.setImageDrawable(resources.getDrawable(R.drawable.battery_40))
                } else if (21 <= batteryLevel && batteryLevel <= 40) {
                    binding.imvBatter.setImageDrawable(resources.getDrawable(R.drawable.battery_20))
                } else if (1 <= batteryLevel && batteryLevel <= 20) {
                    binding.imvBatter.setImageDrawable(resources.getDrawable(R.drawable.battery_10))
                }
            }
            
            override fun onCancelled(databaseError: DatabaseError) {}
        })
    }

    // Fills the status panel for one account from the local store. An empty uid, or one starting
    // with place, changes nothing. The navigation button is hidden for the signed-in user's own
    // account.
    internal fun userInfromation(context: Context, uid: String, lat: Double, lang: Double, mMap: GoogleMap) {
        if (uid == "") return else {
        if (!uid.startsWith("place")) {
            val mAccount = Account.getInstance(context)?.getAccountByID(uid)
            if (mAccount?.getAvatar() == null) {
                binding.profileImageMarker.setImageDrawable(context.resources.getDrawable(R.drawable.ic_profile))
            }
            if (mAccount?.id == this@FamilyTrackerActivity.getFirebaseAuth()?.currentUser?.uid) {
                binding.btnnavigation.beInvisible()
            } else {
                binding.btnnavigation.beVisible()
            }

            binding.btnnavigation.setOnClickListener{
                // The package lookup's result is discarded, and a missing package is caught and
                // ignored.
                val pm: PackageManager = context.getPackageManager()
                try {
                    pm.getPackageInfo("com.google.android.apps.maps", PackageManager.GET_ACTIVITIES)
                } catch (e: PackageManager.NameNotFoundException) {
                }

                // Coordinates are read from the local store when the button is tapped, not when
                // the panel is filled, and any missing account or location throws.
                val latitude: Double = Account.getInstance(context)!!.getAccountByID(uid)!!.getLocation()!!.getLatitude()
                val longitude: Double = Account.getInstance(context)!!.getAccountByID(uid)!!.getLocation()!!.getLongitude()
                // Asks Google Maps for turn-by-turn navigation to the coordinates in driving mode.
                val strUri = "google.navigation:q=$latitude,$longitude&mode=d"
                val gmmIntentUri = Uri.parse(strUri)

                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")
                context.startActivity(mapIntent)
            }
            binding.txtNameMarker.text = mAccount?.name
            // Throws if the cached account has no location or timeUpdate.
            binding.txtLastSinceMarker.text = resources.getString(R.string.last_since)+" "+ timeUtils.getTimeAgo(mAccount?.location?.timeUpdate!!)


            binding.txtBatteryMarker.text = context.resources.getString(R.string.battery)+" "+mAccount?.batteryPercent
            Log.e(TAG, "userInfromation: " + mAccount!!.batteryPercent)
            
            CoroutineScope(Dispatchers.IO).launch {
                // Runs the address lookup for this account off the main thread.
                AccountAddressLookup(mAccount, context, this@FamilyTrackerActivity).invoke()
                
            }
            
            
            val currentAcc1 = mAccount?.getNetwork()

            // getNetwork must return a value that parses as a Long, otherwise this throws. The
            // elapsed milliseconds are only logged.
            val times = currentAcc1!!.toLong()
            
            Log.d("times", "" + (System.currentTimeMillis() - times))

            // Uses the remote avatar when the local avatar is empty, and the local one otherwise.
            Glide.with(context).load(
                if (Regex("").matches(mAccount.getLocalAvatar())) {
                    mAccount.avatar
                } else {
                    mAccount.getLocalAvatar()
                }
            )
                .dontAnimate()
                .into(binding.profileImageMarker)


            // Keeps the text before the first %. Example: "45%" splits into ["45", ""], the
            // trailing empty part is dropped, the 45 selects battery_40. Unlike setUserData, a
            // non-numeric value throws here.
            val mBattery = (mAccount.getBatteryPercent()!!.split("%".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray())[0]
            val batteryLevel = mBattery.toInt()

            // These buckets are finer than those in setUserData, adding battery_80 for 71..80, and
            // any level of 20 or below, including 0, selects battery_10.
            if (81 <= batteryLevel && batteryLevel <= 100) {
                binding.imvBatter.setImageDrawable(resources.getDrawable(R.drawable.battery_100))
            } else if (71 <= batteryLevel && batteryLevel <= 80) {
                binding.imvBatter.setImageDrawable(resources.getDrawable(R.drawable.battery_80))
            } else if (61 <= batteryLevel && batteryLevel <= 70) {
                binding.imvBatter.setImageDrawable(resources.getDrawable(R.drawable.battery_60))
            } else if (41 <= batteryLevel && batteryLevel <= 60) {
                binding.imvBatter.setImageDrawable(resources.getDrawable(R.drawable.battery_40))
            } else if (21 <= batteryLevel && batteryLevel <= 40) {
                binding.imvBatter.setImageDrawable(resources.getDrawable(R.drawable.battery_20))
            } else if (batteryLevel <= 20) {
                binding.imvBatter.setImageDrawable(resources.getDrawable(R.drawable.battery_10))
            }
        }
    } }
    
    // Returns false for null, finishing or destroyed activities, so callers can skip UI work such
    // as Glide loads.
    fun isAlive(activity: Activity?): Boolean {
        return !(activity == null || activity.isFinishing || activity.isDestroyed)
    }
    
    // Shared by all instances. It holds the single map and the family-change callback, so whatever
    // sets them last wins.
    companion object {
        var battery: String? = null
        var familyChangeListener: onSelectedChangeFamily? = null
        var isFocusActivityCHAT = false
        @JvmField
        var SelectedFamily: String? = null


        lateinit var mMap: GoogleMap

        /**
         * Reports whether onMapReady has assigned the lateinit map, so callers can avoid the
         * exception from reading it before that.
         */
        internal fun isMapReady(): Boolean = this::mMap.isInitialized
        
        
        /**
         * Passing null clears the callback, as onDestroy does.
         */
        fun setListener(family: onSelectedChangeFamily?) {
            familyChangeListener = family
        }
    }
    
    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {
    }
    
    // The handler set in initViews ignores the familyID argument and reads the current ID from
    // CurrentFamilyID instead, so that ID must be stored before onChange is called.
    interface onSelectedChangeFamily {
        fun onChange(familyID: String?)
    }
    
}
