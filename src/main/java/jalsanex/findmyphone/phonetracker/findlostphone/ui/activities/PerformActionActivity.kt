/*
 * Lets a signed-in user pick another device registered under the same account and send it a remote
 * command, where the command was chosen before launch through AppConstant.operationCammand. On
 * create it titles the screen from that command and binds the adapter to mDeviceList. It fills
 * this device's card from a fresh location fix, then attaches a realtime-database listener under
 * the account id that rebuilds mDeviceList on every change. Adapter taps become FCMService
 * messages, a location dialog that can open a maps route, or a share chooser. Signing in writes
 * this device's record and reattaches the listener, and banner and back-interstitial ads are
 * skipped once baseConfig.appPurchaseDone is set.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.admob.AdsConsentManager
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.funtion.AdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.android.gms.ads.AdView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsanex.findmyphone.phonetracker.findlostphone.MyApplication
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityPerformActionBinding
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.ShowDevicesLocationDialog
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getCompleteAddressString
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getConnectedWifiName
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getDeviceBatteryPercentage
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getDeviceName
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.isNetworkAvailable
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.isNetworkConnected
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getAddressFromLatLong
import jalsanex.findmyphone.phonetracker.findlostphone.helper.AppConstant
import jalsanex.findmyphone.phonetracker.findlostphone.helper.FCMService
import jalsanex.findmyphone.phonetracker.findlostphone.helper.getBatteryImage
import jalsanex.findmyphone.phonetracker.findlostphone.helper.userLoggedIn
import jalsanex.findmyphone.phonetracker.findlostphone.models.ShowSameGmailLoginDeviceModel
import jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors.ShowConnetedDevicesAdapter

/**
 * Hilt generates Hilt_PerformActionActivity on top of the BaseClass named here, so mDeviceAdapter
 * is injected inside super.onCreate and is ready before initViews and handleClicks touch it.
 */
@AndroidEntryPoint(jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass::class)
class PerformActionActivity : Hilt_PerformActionActivity<ActivityPerformActionBinding>() {





    /**
     * The same instance is handed to the adapter in initViews and later mutated in place by
     * onDataChange, which is why a notifyDataSetChanged call is enough to refresh the rows; it
     * must be assigned before getDeviceFromDB runs.
     */
    private lateinit var mDeviceList: ArrayList<ShowSameGmailLoginDeviceModel>
    lateinit var dialog: Dialog

    @Inject
    lateinit var mDeviceAdapter: ShowConnetedDevicesAdapter


    /**
     * Null until the application's interstitialBack LiveData emits; the latest emission replaces
     * it and is what onBackPressed hands to showBackInterAd.
     */
    var backInterstitialAd: ApInterstitialAd? = null



    /**
     * Read only in loadBannerAd and initBannerAd, for the keys function_collap_or_banner and
     * Banner_home_new.
     */
    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()

    /**
     * Assigned only on the non-collapsible banner path, so it stays uninitialised when the
     * collapsible banner is chosen or ads are skipped.
     */
    private lateinit var bannerAdHelper: BannerAdHelper

    /**
     * The reference and listener are kept as a pair so the exact listener can be detached from the
     * exact node, both before getDeviceFromDB attaches a new one and in onDestroy; without them
     * each call would stack another live listener.
     */
    private var mDeviceListenerRef: DatabaseReference? = null
    private var mDeviceListener: ValueEventListener? = null

    /**
     * Returns a fresh inflation on each call; the rest of the class reads its views through
     * binding.
     */
    override fun getViewBinding(): ActivityPerformActionBinding {
        return ActivityPerformActionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        changeStatusBarColor(R.color.gray_bg_color, true)
        MyApplication.setCurrentActivity(this@PerformActionActivity)
        if (!baseConfig.appPurchaseDone) {
            loadBannerAd()
        }

       
        // Observing with this activity as owner stops updates after destroy, so the field only
        // tracks the ad while the screen is alive.
        MyApplication.application?.interstitialBack?.observe(this) {
            backInterstitialAd = it
        }

        // Order matters: initViews creates mDeviceList and wires the adapter before
        // getDeviceFromDB's listener can clear and refill that list, and handleClicks registers
        // the adapter callbacks in between.
        initViews()
        handleClicks()
        getDeviceFromDB()

    }

    private fun initViews() {

        // The non-null assertion throws if no command was set before launch; a value outside these
        // six strings leaves the title as laid out.
        when (AppConstant.operationCammand!!) {
            "Ring Silent" -> {
                binding.titleId.text = (getString(R.string.ring_phone))
            }
            "Erase Data" -> {
                binding.titleId.text = (getString(R.string.erase_data))
            }
            "Hope Message" -> {
                binding.titleId.text = (getString(R.string.hope_message))
            }
            "Lock Device" -> {
                binding.titleId.text = (getString(R.string.lock_device))
            }
            "Find Lost Phone" -> {
                binding.titleId.text = (getString(R.string.find_location))
            }
            "Share Lost PhoneLocation" -> {
                binding.titleId.text = (getString(R.string.share_location))
            }
        }
        mDeviceList = ArrayList()

        binding.remoteDevicesRecyerview.layoutManager = LinearLayoutManager(this)
        binding.remoteDevicesRecyerview.hasFixedSize()
        binding.remoteDevicesRecyerview.adapter = mDeviceAdapter
        // The command string travels with the list so row clicks come back carrying an
        // operationCommand that handleClicks switches on.
        mDeviceAdapter.addData(this, mDeviceList, AppConstant.operationCammand)

        // When no fix is returned, the card falls back to the last coordinates stored in
        // baseConfig, whose assertions need an earlier stored value. This locally built card can
        // later be replaced by onDataChange when a database key matches this device's name.
        getDevCurrentLocation { location ->
            if (location != null) {
                baseConfig.currentLocationLat = location.latitude.toString()
                baseConfig.currentLocationLng = location.longitude.toString()
            }

            bindViewData(
                ShowSameGmailLoginDeviceModel(
                    getDeviceName(this),
                    baseConfig.deviceToken!!,
                    baseConfig.currentLocationLat!!,
                    baseConfig.currentLocationLng!!,
                    getDeviceBatteryPercentage().toString(),
                    getConnectedWifiName(),
                    System.currentTimeMillis().toString()
                )
            )

        }

    }

    private fun loadBannerAd() {

        // Either condition is enough to try loading; only when both fail is the ad container
        // hidden.
        if (isNetworkAvailable() || AdsConsentManager.getConsentResult(this)) {

            val adType = remoteConfig["function_collap_or_banner"].asString()
            Log.d("defpermission", "adType:$adType")
            // Only the exact value "collap" picks the bottom-anchored collapsible banner; any
            // other value, including an empty one, goes through BannerAdHelper.
            if (adType == "collap"){
                binding.frAds.beVisible()
                AperoAd.getInstance().loadCollapsibleBanner(this, "YOUR_COLLAPSIBLE_BANNER_AD_UNIT_ID", "bottom", object : AdCallback() {
                    override fun onBannerLoaded(adView: ViewGroup?) {
                        super.onBannerLoaded(adView)
                        Log.d("defpermission", "onBannerLoaded")
                        // The loaded view is cast to AdView and placed into frAds, which was made
                        // visible just before the request.
                        AperoAd.getInstance().populateUnifiedBannerAdView(this@PerformActionActivity, adView as AdView?, binding.frAds)
                    }
                })
            }else {
                bannerAdHelper = initBannerAd()
                bannerAdHelper.setBannerContentView(binding.frAds).setTagForDebug("BANNER=>>>")
                bannerAdHelper.requestAds(BannerAdParam.Request.create())
                bannerAdHelper.registerAdListener(object : AperoAdCallback() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        Log.d("BANNER HOME=>>>", "home onBannerLoaded: ")
                    }
                })
            }
        } else {
            binding.frAds.beGone()
        }
    }

    private fun initBannerAd(): BannerAdHelper {
        // The one remote flag feeds both boolean slots of BannerAdConfig, so the two settings are
        // always on or off together.
        val isBannerEnabled = remoteConfig["Banner_home_new"].asBoolean()
        val bannerAdConfig = BannerAdConfig("YOUR_BANNER_AD_UNIT_ID", isBannerEnabled, isBannerEnabled)
        return BannerAdHelper(this, this, bannerAdConfig)
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the app-open ad that showRemoteDeviceLocation and
        // shareLostDeviceLocationToOthers disable before leaving for another app, so coming back
        // from maps or the share sheet restores it.
        AppOpenManager.getInstance().enableAppResume()
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy stops onDataChange from writing into this activity's
        // views after it is gone.
        mDeviceListener?.let { mDeviceListenerRef?.removeEventListener(it) }
        mDeviceListener = null
        mDeviceListenerRef = null
        super.onDestroy()
    }

    /**
     * After sign-in this writes the device record, posts reloadDevices for other observers, swaps
     * the login layout for the device layout and reattaches the listener under the new account id.
     */
    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {
        Log.d("loggedInTag", "onUserLoggedIn: HomeScreen")
        addUserDataToDataBase(mUserAccount)
        MyApplication.application?.reloadDevices?.postValue(true)
        binding.devicesLyt.beVisible()
        binding.clLoginLyt.beGone()
        getDeviceFromDB()
    }

    private fun addUserDataToDataBase(mUserAccount: GoogleSignInAccount) {

        try {
            // emailId receives the account id, not an address; the write path below and
            // getDeviceFromDB's read both use that id, so they meet at the same node.
            baseConfig.emailId = mUserAccount.id.toString()
            userLoggedIn(mUserAccount)
            val deviceName = getDeviceName(this)
            val databaseModel = HashMap<String, String?>()
            // The assertions need values already present in baseConfig, with userLoginGmail read
            // only after userLoggedIn has run; any that is null throws into the catch below, which
            // logs it, and nothing is written.
            databaseModel["email_id"] = baseConfig.userLoginGmail!!
            databaseModel["tokenKey"] = baseConfig.deviceToken!!
            databaseModel["last_Location_Lat"] = baseConfig.currentLocationLat!!
            databaseModel["last_Location_Lng"] = baseConfig.currentLocationLng!!
            databaseModel["battery_level"] = getDeviceBatteryPercentage().toString()
            databaseModel["connected_Wifi"] = getConnectedWifiName()
            databaseModel["last_seen"] = System.currentTimeMillis().toString()
            // The record lives at account id / device name, and setValue replaces that whole node
            // with the seven string fields, e.g. last_seen holds the epoch milliseconds as text.
            val task = mDatabaseReference?.child(mUserAccount.id + "/" + deviceName)
                ?.setValue(databaseModel)
            // Both callbacks only log; neither result changes the screen or retries.
            task!!.addOnCompleteListener {
                Log.d("DeviceDb", "Data added to DB: ***** ")
            }.addOnFailureListener {
                Log.d("DeviceDb", "addUserDataToDataBase: " + it.message + "$ ***** " + it.toString())
            }
        } catch (e: Exception) {
            Log.d("DeviceDb", "Exception:  " + e.message)
        }
    }

    /**
     * Unpurchased users finish only from inside the interstitial callback, so the screen closes
     * after the ad flow completes.
     */
    override fun onBackPressed() {
        if (!baseConfig.appPurchaseDone) {
            showBackInterAd(backInterstitialAd) {
                finish()
            }
        } else {
            finish()
        }

    }

    private fun handleClicks() {
        binding.backButtonId.setOnClickListener {
            // The on-screen back button reuses onBackPressed so it gets the same ad gating as the
            // system back.
            onBackPressed()
        }

        binding.btnLoginNow.setOnClickListener {
            showGmailLoginDialog()
        }

        // Each tap sends the matching command string to the tapped row's token, e.g. a "Lock
        // Device" row sends "Lock Device" to that token. "Hope Message" only shows a toast and
        // sends nothing, and with no connection nothing is sent and the internet dialog opens
        // instead.
        mDeviceAdapter.setOnItemClickListeners { mDeviceTokenKey: String, operationCommand: String ->
            if (isNetworkConnected()) {
                when (operationCommand) {
                    "Ring Silent" -> {
                        FCMService(this).sendMessage(mDeviceTokenKey, "Ring Silent")
                    }
                    "Erase Data" -> {
                        FCMService(this).sendMessage(mDeviceTokenKey, "Erase Data")
                    }
                    "Hope Message" -> {
                        toast("Hope Message")
                    }
                    "Lock Device" -> {
                        FCMService(this).sendMessage(mDeviceTokenKey, "Lock Device")
                    }
                    "Find Lost Phone" -> {
                        FCMService(this).sendMessage(mDeviceTokenKey, "Find Lost Phone")
                    }
                    "Share Lost PhoneLocation" -> {
                        FCMService(this).sendMessage(mDeviceTokenKey, "Share Lost PhoneLocation")
                    }

                }

            } else {
                showInternetDialog()
            }
        }

        mDeviceAdapter.setOnShowLocationListeners { mDeviceLocationLat: Double, mDeviceLocationLng: Double, mDeviceName: String ->
            showRemoteDeviceLocation(mDeviceLocationLat, mDeviceLocationLng, mDeviceName)
        }

        // Share coordinates arrive as Float while the show-location callback passes Double.
        mDeviceAdapter.setOnShareLocationListeners { lat: Float, lng: Float ->
            shareLostDeviceLocationToOthers(lat, lng)
        }


    }


    private fun getDeviceFromDB() {
        try {

            // Without a Gmail login the login layout is shown and no listener is attached.
            if (!iSUserGmailLogin()) {
                binding.clLoginLyt.beVisible()
                binding.devicesLyt.beGone()
                return
            }
            if (baseConfig.emailId.isNullOrEmpty()) {
                binding.clLoginLyt.beVisible()
                binding.devicesLyt.beGone()
            }

            // Database keys are matched against this system setting; when the setting is absent
            // the value is null, no key equals it, and every record goes into the list.
            val deviceName = Settings.Global.getString(contentResolver, Settings.Global.DEVICE_NAME)
            if (mDatabaseReference != null) {

                val id = baseConfig.emailId

                Log.d("DeviceDb11", "id ===" + baseConfig.emailId)
                if (!id.isNullOrEmpty() && id.length > 0) {
                    // Removes any listener left from an earlier call, such as the one from
                    // onCreate when onUserLoggedIn runs this again.
                    mDeviceListener?.let { mDeviceListenerRef?.removeEventListener(it) }
                    mDeviceListenerRef = mDatabaseReference?.child(id)
                    mDeviceListener = mDeviceListenerRef
                        ?.addValueEventListener(object : ValueEventListener {
                            override fun onDataChange(snapshot: DataSnapshot) {
                                Log.d("DeviceDb", "Data changed called ")
                                // Every change event rebuilds the list from the full snapshot, so
                                // removed devices drop out and nothing is appended twice.
                                mDeviceList.clear()
                                val dataSnapshot = snapshot.children
                                val myDeviceName = deviceName
                                for (snapshot in dataSnapshot) {
                                    // Each child key is a device name. The fields below go through
                                    // Kotlin's nullable toString, so a missing child arrives as
                                    // the text "null" rather than as null.
                                    val mDeviceName = snapshot.key.toString()

                                    val mDeviceTokenKey = snapshot.child("tokenKey")
                                        .value.toString()
                                    val last_Location_Lat =
                                        snapshot.child("last_Location_Lat").value
                                            .toString()
                                    val last_Location_Lng = snapshot.child("last_Location_Lng")
                                        .value.toString()
                                    val battery_level = snapshot.child("battery_level")
                                        .value.toString()
                                    val connected_Wifi = snapshot.child("connected_Wifi")
                                        .value.toString()
                                    val last_seen = snapshot.child("last_seen")
                                        .value.toString()
                                    // Other devices go to the list, this device is shown on its own
                                    if (mDeviceName != myDeviceName) {
                                        mDeviceList.add(
                                            ShowSameGmailLoginDeviceModel(
                                                mDeviceName,
                                                mDeviceTokenKey,
                                                last_Location_Lat,
                                                last_Location_Lng,
                                                battery_level,
                                                connected_Wifi,
                                                last_seen
                                            )
                                        )

                                    } else {
                                        bindViewData(
                                            ShowSameGmailLoginDeviceModel(
                                                mDeviceName,
                                                mDeviceTokenKey,
                                                last_Location_Lat,
                                                last_Location_Lng,
                                                battery_level,
                                                connected_Wifi,
                                                last_seen
                                            )
                                        )
                                    }
                                }
                                Log.d("DeviceDb11", "Data size =" + mDeviceList.size)
                                mDeviceAdapter.notifyDataSetChanged()
                            }

                            // Cancellation is ignored, so the list keeps whatever the last
                            // successful snapshot left in it.
                            override fun onCancelled(error: DatabaseError) {}
                        })
                }
            }
        } catch (e: Exception) {

        }
    }


    private fun bindViewData(mDeviceModel: ShowSameGmailLoginDeviceModel) {
        binding.mDeviceLyt.nameTvD1.text = mDeviceModel.deviceName
        binding.mDeviceLyt.tvBattery.text = mDeviceModel.battery_level + "%"
        // The stored level is trimmed and parsed before choosing an icon, e.g. " 85" becomes 85
        // for getBatteryImage while the label shows " 85%".
        binding.mDeviceLyt.imvBattery.setImageResource(getBatteryImage(mDeviceModel.battery_level.trim().toInt()))

        // Geocoding runs on the IO dispatcher and the text change is posted back to Main; an empty
        // or null address leaves the previous address text unchanged.
        CoroutineScope(Dispatchers.IO).launch {
            if (mDeviceModel.last_Location_Lat.length > 0
                && mDeviceModel.last_Location_Lng.length > 0){

                getCompleteAddressString(
                    mDeviceModel.last_Location_Lat.toDouble(),
                    mDeviceModel.last_Location_Lng.toDouble()) { address ->
                    if (address != null){
                        if (address.isNotEmpty()) {
                            CoroutineScope(Dispatchers.Main).launch {
                                // The label is a bold, fixed-colour title from the string resource
                                // followed by the plain address.
                                val mAddress = Html.fromHtml("<font color=\"#212B36\"><b>" + getString(R.string.device_location) + "</b></font> " + address)
                                binding.mDeviceLyt.addressTvD1.text = mAddress
                            }
                        }
                    }
                }
            }
        }

    }


    private fun showRemoteDeviceLocation(
        mDeviceLocationLat: Double, mDeviceLocationLng: Double, mDeviceName: String
    ) {

        // The address lookup runs on the calling thread, and the assertion below needs it to be
        // non-null.
        val remoteDeviceAddress = getAddressFromLatLong(mDeviceLocationLat, mDeviceLocationLng)

        ShowDevicesLocationDialog(this, mDeviceName, remoteDeviceAddress!!) { result ->

            if (result && remoteDeviceAddress != "") {
                try {
                    val uri = Uri.parse(
                        "http://maps.google.com/maps?f=d&hl=en&" + "saddr=" + baseConfig.currentLocationLat +
                                "," + baseConfig.currentLocationLng + "&daddr=" + mDeviceLocationLat + "," + mDeviceLocationLng
                    )
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // Naming the component ties the intent to the maps app, so if it is not
                    // installed startActivity throws ActivityNotFoundException and the catch opens
                    // its store page.
                    intent.setClassName(
                        "com.google.android.apps.maps", "com.google.android.maps.MapsActivity"
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // Disabled just before leaving so returning does not trigger the app-open ad;
                    // onResume turns it back on.
                    AppOpenManager.getInstance().disableAppResume()
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    /* places failed, so user likely doesn't have Google Maps installed; */
                    val intent_store = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps")
                    )
                    intent_store.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent_store)
                }
            }


        }


    }

    private fun shareLostDeviceLocationToOthers(lat: Float, lng: Float) {
        // Float values are written in Kotlin's default form, e.g. 12.5f and 77.25f give
        // q=12.5,77.25.
        val uri = "http://maps.google.com/maps?q=$lat,$lng&iwloc=A"
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "Here is my location")
        intent.putExtra(Intent.EXTRA_TEXT, uri)
        AppOpenManager.getInstance().disableAppResume()
        // The chooser lets the user pick any app that accepts text/plain; the subject and the maps
        // link go as the two extras.
        startActivity(Intent.createChooser(intent, "Share via"))
    }




}
