/*
 * Shows the signed-in Google account's profile and the devices stored under that account in a
 * Firebase Realtime Database, or only a sign-in button when no account is signed in. onCreate and
 * onUserLoggedIn both end in setProfileInfo and showUserDevices. showUserDevices asks
 * getDeviceFromDB for the stored devices and, if none come back, builds one entry for this phone
 * from its live state. getDeviceFromDB keeps one value listener, which is replaced on each call
 * and removed in onDestroy, so the list refreshes whenever the stored data changes. After a
 * sign-in, addUserDataToDataBase writes this phone's state under the account id and device name,
 * the node getDeviceFromDB reads.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import dagger.hilt.android.AndroidEntryPoint
import jalsanex.findmyphone.phonetracker.findlostphone.MyApplication
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityUserProfileBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getConnectedWifiName
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getDeviceBatteryPercentage
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getDeviceName
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.isNetworkAvailable
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.isNetworkConnected
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.account.pre_Account
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.account.view_Account
import jalsanex.findmyphone.phonetracker.findlostphone.helper.userLoggedIn
import jalsanex.findmyphone.phonetracker.findlostphone.helper.userLoggedOut
import jalsanex.findmyphone.phonetracker.findlostphone.models.ShowSameGmailLoginDeviceModel
import jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors.ProfileDevicesAdapter

/**
 * In onCreate this activity is passed twice to pre_Account, and as a view_Account it receives
 * onUserLoggedIn and resultOfActionAccount.
 */
@AndroidEntryPoint(jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass::class)
class UserProfileActivity : Hilt_UserProfileActivity<ActivityUserProfileBinding>(),view_Account {

    private var mainDevicesAdapter: ProfileDevicesAdapter? = null
    /**
     * Holds the rows handed to the adapter; every database callback clears and refills it.
     */
    private var devicesList = ArrayList<ShowSameGmailLoginDeviceModel>()
    /**
     * devicesRef and devicesListener are kept as a pair so the listener is detached from the same
     * node it was attached to.
     */
    private var devicesRef: DatabaseReference? = null
    private var devicesListener: ValueEventListener? = null

    private var preAccount: pre_Account? = null
    override fun getViewBinding(): ActivityUserProfileBinding {
        return ActivityUserProfileBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(R.color.white, true)
        MyApplication.setCurrentActivity(this)
        preAccount = pre_Account(this, this)

        // Both layouts are set explicitly, so the screen never shows the sign-in button and the
        // profile block together.
        if (iSUserGmailLogin()) {
            binding.btnSignIn.beGone()
            binding.clLoggedIn.beVisible()
            setProfileInfo()
            showUserDevices()
        } else {
            binding.btnSignIn.beVisible()
            binding.clLoggedIn.beGone()

        }
        // Click handlers are bound in both branches, so sign-in and sign-out work whichever layout
        // is shown.
        initListener()
    }

    override fun onDestroy() {
        // A Firebase value listener stays attached until it is removed, so without this step it
        // would keep calling into the destroyed activity.
        devicesListener?.let { devicesRef?.removeEventListener(it) }
        devicesListener = null
        super.onDestroy()
    }

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {
        // The database write runs first, and it reads the account id and email straight from
        // mUserAccount.
        addUserDataToDataBase(mUserAccount)
        userLoggedIn(mUserAccount)
        // postValue delivers true to reloadDevices observers on the main thread, so it is safe to
        // call from any thread.
        MyApplication.getApplication()?.reloadDevices?.postValue(true)
        binding.btnSignIn.beGone()
        binding.clLoggedIn.beVisible()
        setProfileInfo()
        showUserDevices()

    }

    private fun initListener() {
        binding.apply {
            binding.backButtonId.setOnClickListener {
                finish()
            }
            btnSignIn.setOnClickListener {
                // The login dialog is only offered when a connection exists; otherwise the
                // internet dialog is shown.
                if (isNetworkConnected()) {
                    showGmailLoginDialog()
                } else {
                    showInternetDialog()
                }
            }
            signOutId.setOnClickListener {
                // Local sign-out runs before pre_Account's signOut. finish only schedules the
                // close, so the second call still runs.
                signOutGmail()
                preAccount?.signOut()
            }
        }

    }

    private fun signOutGmail() {
        try {
            // If no client exists, the Google sign-out is skipped, but the local logout, toast and
            // finish still happen. The sign-out task is not awaited.
            val googleSignInClient = mGoogleSignInClient
            googleSignInClient?.signOut()
            userLoggedOut()
            toast(getString(R.string.sign_out_success))
            finish()
        } catch (e: Exception) {
            toast(getString(R.string.something_went_wrong))
        }
    }

    private fun addUserDataToDataBase(mUserAccount: GoogleSignInAccount) {

        try {

            baseConfig.emailId = mUserAccount.id.toString()
            val userLoginGmail = mUserAccount.email?.split(".com")?.get(0)
            baseConfig.userLoginGmail = userLoginGmail.toString()
            val devName = getDeviceName()
            val mapDeviceHashMap: HashMap<String, String> = HashMap<String, String>()

            // Each !! throws if its config value is null. The catch below then logs it, and
            // nothing is written or shown to the user.
            mapDeviceHashMap["email_id"] = baseConfig.userLoginGmail!!
            mapDeviceHashMap["tokenKey"] = baseConfig.deviceToken!!

            mapDeviceHashMap["last_Location_Lat"] = baseConfig.currentLocationLat!!
            mapDeviceHashMap["last_Location_Lng"] = baseConfig.currentLocationLng!!

            mapDeviceHashMap["battery_level"] = getDeviceBatteryPercentage().toString()
            mapDeviceHashMap["connected_Wifi"] = getConnectedWifiName()

            // Epoch milliseconds stored as text, like every other value in this map.
            mapDeviceHashMap["last_seen"] = System.currentTimeMillis().toString()

            // Writes to <account id>/<device name>. setValue replaces that device node as a whole,
            // so stale fields do not survive.
            val task = mDatabaseReference?.child(mUserAccount.id + "/" + devName)?.setValue(
                mapDeviceHashMap
            )
            // task is null when mDatabaseReference is null, and the resulting exception is caught
            // below.
            task!!.addOnSuccessListener {
                Log.d("Jordan", "Data added to DB: ***** ")
                logFirebaseAnalyticsEvent("connect_device_success")
            }

                .addOnFailureListener {
                    Log.d("Jordan", "addUserDataToDataBase: ${it.message}$ ***** $it")
                }

        } catch (e: Exception) {
            Log.d("Jordan", "Exception:  ${e.message}")
        }
    }

    private fun setProfileInfo() {
        // Reads the cached Google account. If none exists, the views keep their layout defaults.
        val account = GoogleSignIn.getLastSignedInAccount(this)
        if (account != null) {
            binding.tvUserName.text = account.displayName
            binding.usermail.text = account.email
            if (account.photoUrl != null) {
                Glide.with(this).load(account.photoUrl).into(binding.userProfileImg)
            } else {
                binding.userProfileImg.setImageResource(R.drawable.ic_profile)
            }
        }
    }

    override fun resultOfActionAccount(isSuccess: Boolean, message: String?, type: String?) {

    }

    private fun showUserDevices() {
        // A fresh adapter is made on every call, so a second call, after sign-in, replaces the
        // first.
        mainDevicesAdapter = ProfileDevicesAdapter(this)
        binding.rcvDevices.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rcvDevices.adapter = mainDevicesAdapter
        devicesList.clear()
        getDeviceFromDB { mDevicesList ->
            Log.d("getDeviceFromDB", "getDeviceFromDB: mDevicesList:${mDevicesList.size}")
            // The listener can fire many times. Clearing first keeps each refresh from appending
            // duplicate rows.
            devicesList.clear()
            if (mDevicesList.isEmpty()) {
                // No devices stored yet: show this device with its current state
                getDevCurrentLocation { mLocation ->
                    Log.d("getDeviceFromDB", "getDevCurrentLocation: mLocation:${mLocation}")
                    // Without a fresh location the previously stored coordinates are reused; if
                    // none were ever stored, empty values are shown.
                    if (mLocation != null) {
                        // A fresh fix overwrites the stored coordinates, so later writes from
                        // addUserDataToDataBase also use it.
                        baseConfig.currentLocationLat = mLocation.latitude.toString()
                        baseConfig.currentLocationLng = mLocation.longitude.toString()
                    }

                    // Token and coordinates fall back to empty strings, so a missing config value
                    // never throws here.
                    val mDevicesModel = ShowSameGmailLoginDeviceModel(
                        getDeviceName().toString(),
                        baseConfig.deviceToken ?: "",
                        baseConfig.currentLocationLat ?: "",
                        baseConfig.currentLocationLng ?: "",
                        getDeviceBatteryPercentage().toString(),
                        getConnectedWifiName(),
                        System.currentTimeMillis().toString()
                    )

                    devicesList.add(mDevicesModel)
                    mainDevicesAdapter?.setDevicesData(devicesList)
                }
            } else {
                // Copies the rows, because getDeviceFromDB reuses and clears its own list on the
                // next data change.
                devicesList.addAll(mDevicesList)
                mainDevicesAdapter?.setDevicesData(devicesList)
            }
        }


    }

    /**
     * The callback always receives a list, and that list is empty on every failure path. While the
     * listener stays attached, the callback may run again on each data change.
     */
    private fun getDeviceFromDB(callback: (ArrayList<ShowSameGmailLoginDeviceModel>) -> Unit) {

        val mDevicesList = ArrayList<ShowSameGmailLoginDeviceModel>()
        try {
            // Checks login, the stored account id and the network before touching Firebase. If any
            // check fails, the caller falls back to showing this device alone.
            if (!iSUserGmailLogin() ||
                baseConfig.emailId.isNullOrEmpty() ||
                !isNetworkAvailable()
            ) {
                Log.d("getDeviceFromDB", "not logged in or email is empty")
                // callback returns Unit, so this both answers the caller and ends the function.
                return callback(ArrayList())
            }

            val mDeviceName: String = getDeviceName()
            val emailId = baseConfig.emailId
            if (mDatabaseReference != null && !emailId.isNullOrEmpty()) {
                Log.d("getDeviceFromDB", "getDeviceFromDB...")
                // Drops the previous listener first. Otherwise a second call, such as after
                // onUserLoggedIn, would leave two listeners each driving the callback.
                devicesListener?.let { devicesRef?.removeEventListener(it) }
                devicesRef = mDatabaseReference?.child(emailId!!)
                // addValueEventListener returns the listener it was given, so devicesListener
                // holds exactly what must be removed later.
                devicesListener = devicesRef?.addValueEventListener(
                    object : ValueEventListener {
                        override fun onDataChange(datasnapshot: DataSnapshot) {
                            // Every snapshot is a full picture of the node, so the list is rebuilt
                            // from scratch.
                            mDevicesList.clear()
                            for (postSnapshot in datasnapshot.children) {
                                //Here we get key value (device name)
                                val devName = postSnapshot.key.toString()
                                // A missing child has a null value, and toString turns it into the
                                // text "null" rather than failing.
                                val tokenKey = postSnapshot.child("tokenKey").value.toString()
                                val last_Location_Lat =
                                    postSnapshot.child("last_Location_Lat").value.toString()
                                val last_Location_Lng =
                                    postSnapshot.child("last_Location_Lng").value.toString()
                                val battery_level =
                                    postSnapshot.child("battery_level").value.toString()
                                val connected_Wifi =
                                    postSnapshot.child("connected_Wifi").value.toString()
                                val last_seen = postSnapshot.child("last_seen").value.toString()

                                val mDevicesModel = ShowSameGmailLoginDeviceModel(
                                    devName,
                                    tokenKey,
                                    last_Location_Lat,
                                    last_Location_Lng,
                                    battery_level,
                                    connected_Wifi,
                                    last_seen
                                )

                                // The current device is listed first
                                if (devName == mDeviceName) {
                                    // Inserting at index 0 moves earlier rows down. For example,
                                    // rows [B, C] with this device A arriving last become [A, B,
                                    // C].
                                    mDevicesList.add(0, mDevicesModel)
                                } else {
                                    mDevicesList.add(mDevicesModel)
                                }

                            }
                            Log.d("getDeviceFromDB", "devicesList size:${mDevicesList.size}")
                            callback(mDevicesList)
                        }

                        override fun onCancelled(databaseError: DatabaseError) {
                            // A cancelled read reports an empty list, which leads showUserDevices
                            // to show this device alone.
                            callback(ArrayList())
                        }

                    }
                )
            } else {
                // Also reached when the database reference is null, with the same empty-list
                // result.
                callback(ArrayList())
            }

        } catch (e: Exception) {
            Log.d("getDeviceFromDB", "getDeviceFromDB: $e")
            // Any exception while setting up the listener also ends in an empty list, never in an
            // unanswered callback.
            callback(ArrayList())
        }
    }


}
