/*
 * Shows a map with a marker for each device stored under the signed-in account in the Firebase
 * Realtime Database, with a list of those devices and a slide-down panel of actions for the one
 * the user taps. initViews asks for the map and calls addDevicesOverlay; getDeviceFromDB then
 * keeps a database listener attached, and each change refills devicesList, the adapter and the
 * markers. onMapReady stores mMap and redraws the markers from devicesList, so device data that
 * arrives before the map is still drawn once the map is ready. The panel's actions either send a
 * command to the selected device's token through FCMService or open other screens. Entry to paid
 * features depends on the purchase flag, remote-config values and per-feature trial or ad-unlock
 * flags kept in baseConfig.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsanex.findmyphone.phonetracker.findlostphone.MyApplication
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.elrinoAds.checkInterHomeCounter
import jalsanex.findmyphone.phonetracker.findlostphone.elrinoAds.isFreeTimePeriodPassed
import jalsanex.findmyphone.phonetracker.findlostphone.elrinoAds.setPreviousAdClosedTime
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityFindDeviceBinding
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.ConfirmationDialog
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.HopeMessageDialog
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.LoginTutorialDialog
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.MyAlertDialog
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.StartLocationUpdateServiceDialog
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeCameraPosition
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.connectedWifiName
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.deviceBatteryPercentage
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.deviceName
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getCompleteAddressString
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getTimeFromTimeStamp
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.hasPermission
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.isNetworkAvailable
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.isNetworkConnected
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast
import jalsanex.findmyphone.phonetracker.findlostphone.helper.AppConstant
import jalsanex.findmyphone.phonetracker.findlostphone.helper.FCMService
import jalsanex.findmyphone.phonetracker.findlostphone.helper.isOreoPlus
import jalsanex.findmyphone.phonetracker.findlostphone.helper.suggestionList
import jalsanex.findmyphone.phonetracker.findlostphone.helper.trafficMap.SphericalUnitsUtil
import jalsanex.findmyphone.phonetracker.findlostphone.models.ShowSameGmailLoginDeviceModel
import jalsanex.findmyphone.phonetracker.findlostphone.services.UpdateUserLocationService
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.HopeMessageActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.PerformActionActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.PhoneTrackerScreen
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.UserProfileActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking.GeoFencingActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking.GpsTrackerActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline.ClapActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.offline.IntruderAlertActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.rating.FirstTimeLandingActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.rating.LockedActivity
import jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors.MainDevicesAdapter
import jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors.SuggestionsAdapter

/**
 * Implementing OnMapReadyCallback lets initViews pass this activity to getMapAsync, so the map
 * arrives in onMapReady rather than being created here.
 */
@AndroidEntryPoint(jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass::class)
class FindDeviceScreen : Hilt_FindDeviceScreen<ActivityFindDeviceBinding>(), OnMapReadyCallback {

    /**
     * Used as the log tag by most log lines in this screen; some blocks log under their own fixed
     * tags instead.
     */
    override val TAG: String
        get() = "Find_Device_Scr"

    /**
     * Replaced each time the application-level LiveData emits (see onCreate); only
     * showInterstitial reads it.
     */
    private var mInterstitialAd: ApInterstitialAd? = null
    /**
     * Stays null when the banner is hidden by purchase or by remote config.
     */
    private var bannerAdHelper: BannerAdHelper? = null
    /**
     * Read once when the activity is constructed; later lookups on it return whatever values that
     * instance holds at the time.
     */
    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()
    /**
     * Null until onMapReady runs. Every map call goes through a safe call, so marker and camera
     * calls made before then do nothing.
     */
    private var mMap: GoogleMap? = null
    /**
     * Replaced on each addDevicesOverlay call, so the click listeners are set again on the new
     * instance every time.
     */
    private var mainDevicesAdapter: MainDevicesAdapter? = null
    /**
     * Set only by a tap on a device row. The direction, ring, lock and hope-message handlers do
     * nothing while it is null.
     */
    private var selectedDevice: ShowSameGmailLoginDeviceModel? = null
    /**
     * Initialised only inside addSuggestionOverlay, which runs only when the "suggestion" flag is
     * on, and read only inside that method.
     */
    private lateinit var suggestionsAdapter: SuggestionsAdapter
    /**
     * Holds ShowSameGmailLoginDeviceModel entries followed by one "add device" string that the
     * adapter uses as its trailing row; code that needs only devices filters by type, as
     * onMapReady does.
     */
    private val devicesList = ArrayList<Any>()
    /**
     * Together with devicesListener, kept so the database listener can be removed before a reload
     * attaches a new one and again in onDestroy.
     */
    private var devicesRef: DatabaseReference? = null
    private var devicesListener: ValueEventListener? = null

    /**
     * Inflates the layout whose views the binding fields below refer to.
     */
    override fun getViewBinding(): ActivityFindDeviceBinding =
        ActivityFindDeviceBinding.inflate(layoutInflater)

    /**
     * The banner is set up before initViews, and the device list and map request happen inside
     * initViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        changeStatusBarColor(R.color.gray_bg_color, true)
        // Observing with this activity as lifecycle owner ends delivery when the activity is
        // destroyed. If the application instance is null, no observer is registered and
        // mInterstitialAd stays null.
        MyApplication.application?.interstitialHomeFragment?.observe(this@FindDeviceScreen) { ad ->
            mInterstitialAd = ad
            Log.d(TAG, "InterHomeFrag: observe ad=$mInterstitialAd")
        }
        loadBannerAd()
        initViews()
        handleOnClicks()
    }

    private fun loadBannerAd() {
        // A missing key reads as false, so the banner is hidden unless remote config turns it on.
        val showBanner = remoteConfig["Banner_home_new"].asBoolean()
        // A purchase hides the banner whatever the remote flag says; the container is removed from
        // layout and no helper is created.
        if (baseConfig.appPurchaseDone || !showBanner) {
            binding.frAds.beGone()
            return
        }
        binding.frAds.beVisible()
        // The helper is given the container, a debug tag, a fresh request and an empty callback,
        // in that order.
        bannerAdHelper = initBannerAd()
        bannerAdHelper?.setBannerContentView(binding.frAds)?.setTagForDebug("BANNER HOME=>>>")
        bannerAdHelper?.requestAds(BannerAdParam.Request.create())
        bannerAdHelper?.registerAdListener(object : AperoAdCallback() {})
    }

    private fun initBannerAd(): BannerAdHelper {
        // Only the exact value "load_2ID" picks the two-unit high-floor config; any other value,
        // including a missing one, uses the single-unit config.
        val bannerAdConfig = if (remoteConfig["banner_home_new_2"].asString() == "load_2ID") {
            Log.d("BANNERHOME112=>>>", "home banner ad 2id loading: ")
            BannerAdHighFloorConfig(
                "YOUR_BANNER_HOME_AD_UNIT_ID",
                "YOUR_BANNER_HOME_AD_UNIT_ID_2",
                true,
                true
            )
        } else {
            Log.d("BANNERHOME112=>>>", "home banner ad 1id loading: ")
            BannerAdConfig(
                "YOUR_BANNER_HOME_AD_UNIT_ID",
                true,
                true
            )
        }
        // The same activity is passed twice to the helper's constructor.
        return BannerAdHelper(this, this, bannerAdConfig)
    }

    /**
     * Each row index maps to a fixed action, so the order of entries in suggestionList must match
     * the when branches below; an index above 4 does nothing.
     */
    private fun addSuggestionOverlay() {
        binding.suggestionLyt.beVisible()
        val data = suggestionList
        suggestionsAdapter =
            SuggestionsAdapter(this, data, object : SuggestionsAdapter.OnSuggestionClickListener {
                override fun onSuggestionClicked(position: Int) {
                    when (position) {
                        0 -> {
                            startActivity(Intent(this@FindDeviceScreen, GeoFencingActivity::class.java))
                        }

                        1 -> {
                            gotoPhoneTracker()
                        }

                        2 -> {
                            // Goes through the network and GPS checks in checkAllPermissions
                            // before the paywall logic for ringing.
                            checkAllPermissions("Ring Silent")
                        }

                        3 -> {
                            gotoIntruderAlert()
                        }

                        4 -> {
                            // Before the sign-in dialog appears, a location request starts so that
                            // coordinates can be in baseConfig by the time addUserDataToDataBase
                            // reads them with !!. The request is asynchronous, so it may not have
                            // finished when sign-in completes.
                            if (iSUserGmailLogin().not()) {
                                fetchCurrentLocation()
                                showGmailLoginDialog()
                            } else {
                                startActivity(Intent(this@FindDeviceScreen, UserProfileActivity::class.java))
                            }
                        }
                    }
                }

                override fun onCloseClicked(position: Int) {
                    // Hides the whole suggestion strip, not just the tapped card, and logs an
                    // analytics event.
                    binding.suggestionLyt.beGone()
                    logFirebaseAnalyticsEvent("home_suggest_close_click")
                }
            })
        // The suggestions scroll sideways, while the device list below uses a vertical layout.
        binding.rcvSuggestions.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rcvSuggestions.adapter = suggestionsAdapter
    }

    /**
     * Called once from initViews and again each time reloadDevices emits true. Each call makes a
     * new adapter, replaces the database listener inside getDeviceFromDB and sets the click
     * handlers again, so handlers never stack up on one adapter.
     */
    private fun addDevicesOverlay() {
        mainDevicesAdapter = MainDevicesAdapter(this)
        binding.rcvDevices.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rcvDevices.adapter = mainDevicesAdapter
        // Empties the list before the asynchronous load, so the new adapter starts from an empty
        // list.
        devicesList.clear()
        getDeviceFromDB { mDevicesList ->
            Log.d("getDeviceFromDB", "getDeviceFromDB: mDevicesList:" + mDevicesList.size)
            // The database callback can fire many times; clearing here makes each delivery replace
            // the previous one. Example: a snapshot with this device A and another device B gives
            // [A, B, "add device"].
            devicesList.clear()
            if (mDevicesList.isNotEmpty()) {
                addMarkersOfDevicesOnMap(mDevicesList)
                devicesList.addAll(mDevicesList)
                devicesList.add("add device")
                mainDevicesAdapter?.setDevicesData(devicesList)
            } else {
                // An empty result (signed out, offline, no entries or a failed read) falls back to
                // a single entry built from this phone's own data and location.
                getDevCurrentLocation { mLocation ->
                    Log.d("getDeviceFromDB", "getDevCurrentLocation: mLocation:" + mLocation)
                    // A null location keeps the previously stored coordinates. Without stored
                    // coordinates no entry is built; a missing device token is left empty.
                    if (mLocation != null) {
                        baseConfig.currentLocationLat = mLocation.latitude.toString()
                        baseConfig.currentLocationLng = mLocation.longitude.toString()
                    }
                    val lat = baseConfig.currentLocationLat
                    val lng = baseConfig.currentLocationLng
                    if (lat.isNullOrEmpty() || lng.isNullOrEmpty()) return@getDevCurrentLocation
                    val device1 = ShowSameGmailLoginDeviceModel(
                        deviceName = deviceName.toString(),
                        tokenKey = baseConfig.deviceToken ?: "",
                        last_Location_Lat = lat,
                        last_Location_Lng = lng,
                        battery_level = deviceBatteryPercentage.toString(),
                        connected_Wifi = connectedWifiName,
                        last_seen = System.currentTimeMillis().toString()
                    )
                    // The marker list here holds just this phone's entry, so the map shows only
                    // this device.
                    addMarkersOfDevicesOnMap(arrayListOf(device1))
                    devicesList.add(device1)
                    devicesList.add("add device")
                    mainDevicesAdapter?.setDevicesData(devicesList)

                }
            }
        }

        // Position 0 is treated as this phone: getDeviceFromDB moves the entry whose name equals
        // deviceName to index 0, and the fallback list holds only this phone.
        mainDevicesAdapter?.setOnItemClickListener {model, position ->
            logFirebaseAnalyticsEvent("home_v6.6_device_detail_click")
            selectedDevice = model
            binding.deviceDetailLyt.beVisible()
            // The panel starts shifted up by its own height and slides to its resting place over
            // 500 ms.
            binding.deviceDetailLyt.translationY = -binding.deviceDetailLyt.height.toFloat()
            binding.deviceDetailLyt.animate()
                .translationY(0f)
                .setDuration(500)
                .setInterpolator(DecelerateInterpolator())
                .start()
            // Fills the panel and picks which action set to show, using the position to decide
            // whether the tapped entry is this phone.
            selectedDevice?.let { bindViewData(it, position == 0) }
        }
        // The list's trailing add row and the cvAddDevice card below run the same logic. A
        // signed-in user gets the tutorial dialog with an empty callback; otherwise the sign-in
        // dialog opens.
        mainDevicesAdapter?.setOnAddDeviceClickListener {
            logFirebaseAnalyticsEvent("home_v6.6_add_device")
            if (iSUserGmailLogin()) {
                LoginTutorialDialog(this) {
                }
            } else {
                showGmailLoginDialog()
            }
        }
        binding.cvAddDevice.setOnClickListener {
            logFirebaseAnalyticsEvent("home_v6.6_add_device")
            if (iSUserGmailLogin()) {
                LoginTutorialDialog(this) {
                }
            } else {
                showGmailLoginDialog()
            }
        }

        // A TextView scrolls a marquee only while it is selected, so these labels can scroll if
        // their layout sets marquee ellipsizing.
        binding.tvClapToFind.isSelected = true
        binding.tvZoneAlert.isSelected = true
        binding.tvGpsTracker.isSelected = true

        // Slides the panel back up by its height, then hides it and resets translationY to 0 so
        // the next opening starts from a known offset.
        binding.imvClose.setOnClickListener {
            logFirebaseAnalyticsEvent("home_v6.6_device_detail_close")
            binding.deviceDetailLyt.animate()
                .translationY(-binding.deviceDetailLyt.height.toFloat())
                .setDuration(500)
                .setInterpolator(AccelerateInterpolator())
                .withEndAction {
                    binding.deviceDetailLyt.beGone()
                    binding.deviceDetailLyt.translationY = 0f
                }
                .start()
        }
        // Builds a google.navigation URI from the stored latitude and longitude and limits the
        // intent to the Google Maps package. If no app handles it, startActivity throws
        // ActivityNotFoundException, which the catch turns into a toast.
        binding.cvDirection.setOnClickListener {
            logFirebaseAnalyticsEvent("home_v6.6_device_detail_direction")
            selectedDevice?.let { currentDevice ->
                try {
                    val mapURI = Uri.parse("google.navigation:q=${currentDevice.last_Location_Lat},${currentDevice.last_Location_Lng}")
                    val navIntent = Intent(Intent.ACTION_VIEW, mapURI).apply {
                        setPackage("com.google.android.apps.maps")
                    }
                    // Resume handling in AppOpenManager is switched off before leaving for
                    // navigation and switched back on in onResume.
                    AppOpenManager.getInstance().disableAppResume()
                    startActivity(navIntent)
                } catch (e: Exception) {
                    toast("Google Map is not installed")
                }
            }
        }

        // Does the same as the cvDirection handler above for the second direction button.
        binding.cvDirection1.setOnClickListener {
            logFirebaseAnalyticsEvent("home_v6.6_device_detail_direction")
            selectedDevice?.let { currentDevice ->
                try {
                    val mapURI = Uri.parse("google.navigation:q=${currentDevice.last_Location_Lat},${currentDevice.last_Location_Lng}")
                    val navIntent = Intent(Intent.ACTION_VIEW, mapURI).apply {
                        setPackage("com.google.android.apps.maps")
                    }
                    AppOpenManager.getInstance().disableAppResume()
                    startActivity(navIntent)
                } catch (e: Exception) {
                    toast("Google Map is not installed")
                }

            }
        }

        // Opens the clap screen directly, with no permission or purchase check.
        binding.clapToFindPhone.setOnClickListener {
            logFirebaseAnalyticsEvent("home_v6.6_device_detail_clap")
            startActivity(Intent(this, ClapActivity::class.java))

        }

        // If permission code 21 is missing, an explanation dialog appears first; its callback
        // requests the permission and opens the screen only when it is granted. A refusal does
        // nothing more.
        binding.zoneAlertDevice.setOnClickListener {
            logFirebaseAnalyticsEvent("home_v6.6_device_detail_zone")
            if (hasPermission(21)) {
                startActivity(Intent(this, GeoFencingActivity::class.java))
            } else {
                MyAlertDialog(
                    activity = this,
                    title = getString(R.string.access_location),
                    rightBtnTitle = getString(R.string.deny),
                    leftBtnTitle = getString(R.string.allow),
                    des = getString(R.string.location_permission_required),
                    drawableResID = R.drawable.ic_zone_alert,
                ) {
                    handlePermission(21) { isGranted ->
                        if (isGranted) {

                            startActivity(Intent(this, GeoFencingActivity::class.java))
                        }
                    }
                }
            }
        }
        // Same pattern as the zone alert button, but it opens the GPS tracker and logs no
        // analytics event.
        binding.gpsTrackerDevice.setOnClickListener {
            if (hasPermission(21)) {
                startActivity(Intent(this, GpsTrackerActivity::class.java))
            } else {
                MyAlertDialog(
                    activity = this,
                    title = getString(R.string.access_location),
                    rightBtnTitle = getString(R.string.deny),
                    leftBtnTitle = getString(R.string.allow),
                    des = getString(R.string.location_permission_str),
                    drawableResID = R.drawable.ic_gps_tracker,
                ) {
                    handlePermission(21) { isGranted ->
                        if (isGranted) {
                            startActivity(Intent(this, GpsTrackerActivity::class.java))
                        }
                    }
                }
            }
        }

        // After confirmation, sends the "Ring Silent" operation to the selected device's token;
        // declining sends nothing. The operation string is the same text checkAllPermissions
        // matches.
        binding.ringSilentOtherDevice.setOnClickListener {
            selectedDevice?.let { currentDevice ->
                ConfirmationDialog(this, getString(R.string.confirm_ring_message)) { isConfirmed ->
                    if (isConfirmed) {
                        logFirebaseAnalyticsEvent("home_v6.6_device_detail_ring")
                        FCMService(this@FindDeviceScreen).sendMessage(
                            deviceToken = currentDevice.tokenKey,
                            operation = "Ring Silent"
                        )
                    }
                }
            }
        }
        // Same confirmation flow as ringing, but the operation sent is "Lock Device".
        binding.lockPhoneDevice.setOnClickListener {
            selectedDevice?.let { currentDevice ->
                ConfirmationDialog(this, getString(R.string.confirm_ring_message)) { isConfirmed ->
                    if (isConfirmed) {
                        logFirebaseAnalyticsEvent("home_lock_phone")
                        FCMService(this@FindDeviceScreen).sendMessage(
                            deviceToken = currentDevice.tokenKey,
                            operation = "Lock Device"
                        )
                    }
                }
            }
        }
        // An empty phone number, empty message or empty device token shows a toast and sends
        // nothing. The fallback entry built in addDevicesOverlay uses an empty token when
        // deviceToken is null, so that entry always hits the toast.
        binding.hopeMessageDevice.setOnClickListener {
            selectedDevice?.let { currentDevice ->
                HopeMessageDialog(this) { isOkay, number, message ->
                    if (isOkay) {
                        logFirebaseAnalyticsEvent("home_hope_message_click")
                        if (number.isEmpty() || message.isEmpty() || currentDevice.tokenKey.isEmpty()) {
                            toast(getString(R.string.provide_number_and_message))
                        } else {
                            FCMService(this@FindDeviceScreen).sendHopeMessage(
                                deviceToken = currentDevice.tokenKey,
                                phoneNumber = number,
                                message = message
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears every marker first, including the current-location marker added in onMapReady, so
     * each call leaves only the given devices on the map.
     */
    private fun addMarkersOfDevicesOnMap(mDevicesList: ArrayList<ShowSameGmailLoginDeviceModel>) {
        mMap?.clear()
        for (eachDevice in mDevicesList) {
            // Coordinates are stored as strings. A non-numeric value throws NumberFormatException
            // here, before the try block, so the catch below does not handle it.
            val lastDeviceLoc = LatLng(eachDevice.last_Location_Lat.toDouble(), eachDevice.last_Location_Lng.toDouble())
            // If building the vector icon throws, the same marker is added with the raster icon
            // resource instead.
            try {
                val myMarker = mMap?.addMarker(
                    MarkerOptions()
                        .position(lastDeviceLoc)
                        .icon(bitmapDescriptorFromVector(this@FindDeviceScreen, R.drawable.ic_custom_marker_svg))
                        .title(eachDevice.deviceName)
                )
                // The map keeps only one info window open at a time, so after the loop the last
                // device's title is the one showing.
                myMarker?.showInfoWindow()
            } catch (e: Exception) {
                val myMarker = mMap?.addMarker(
                    MarkerOptions().position(lastDeviceLoc)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_custom_marker))
                        .title(eachDevice.deviceName)
                )
                myMarker?.showInfoWindow()
            }
        }
    }

    /**
     * Shows one of two action panels, which depends on whether the entry is this phone, and fills
     * the name, battery, last-seen, Wi-Fi and address fields.
     */
    private fun bindViewData(mDeviceModel: ShowSameGmailLoginDeviceModel, isCurrentDevice: Boolean) {
        if (isCurrentDevice.not()) {
            binding.functionsLytOtherDevice.beVisible()
            binding.functionsLytCurrentDevice.beGone()
        } else {
            binding.functionsLytCurrentDevice.beVisible()
            binding.functionsLytOtherDevice.beGone()
        }
        binding.nameTvD1.text = mDeviceModel.deviceName
        // The battery value is stored as text and gets a percent sign; for example, "85" becomes
        // "85%".
        binding.tvBattery.text = mDeviceModel.battery_level + "%"
        // last_seen holds epoch milliseconds as text; it is parsed to Long and handed to the
        // formatter, whose callback sets the label.
        getTimeFromTimeStamp(mDeviceModel.last_seen.toLong()) {
            val lastUpdateText =
                "<font color=\"#FFFFFF\"><b>" + getString(R.string.time_) + "</b></font> $it"
            binding.lastseenTvD1.text = Html.fromHtml(lastUpdateText)
        }
        val wifiString = "<font color=\"#FFFFFF\"><b>" + getString(R.string.wifi_) + "</b></font> ${mDeviceModel.connected_Wifi}"
        binding.wifiTvD1.text = Html.fromHtml(wifiString)

        // Address lookup runs on the IO dispatcher. A null or empty result leaves addressTvD1
        // unchanged, so it can still show the previous device's address.
        CoroutineScope(Dispatchers.IO).launch {
            getCompleteAddressString(mDeviceModel.last_Location_Lat.toDouble(), mDeviceModel.last_Location_Lng.toDouble()) { location ->
                location?.let {
                    if (it.isNotEmpty()) {
                        // the address is shown on the main thread
                        CoroutineScope(Dispatchers.Main).launch {
                            binding.addressTvD1.text = it
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the destination for the phone-tracker feature. Example: not purchased, type "sub",
     * trial inactive, viewedIapOnce true, timeIapClose 3 and remote timeClose 3 gives 3 >= 3, so
     * LockedActivity opens with "reward_trial_24".
     */
    fun gotoPhoneTracker() {
        val type = remoteConfig["IAP_or_reward"].asString()
        Log.d(TAG, "handleClicks: type:$type")
        // The remote value is read as Long and narrowed to Int so it can be compared with
        // baseConfig.timeIapClose.
        val timeClose = remoteConfig["time_close_iap_to_show_landing_ads"].asLong().toInt()
        if (baseConfig.appPurchaseDone.not()) {
            // Only the exact value "sub" takes the trial path; any other value, including a
            // missing one, goes to the ad-unlock check further down.
            if (type == "sub")
            {
                if (baseConfig.isFreeTrialActivePhoneTracker){
                    // When the trial period has passed, the trial flag, its timestamp and the
                    // IAP-close counter are reset before the locked screen opens, so the next tap
                    // takes the non-trial branch.
                    if (isFreeTimePeriodPassed(baseConfig.lastAdWatchTimePhoneTracker)){
                        baseConfig.isFreeTrialActivePhoneTracker = false
                        baseConfig.lastAdWatchTimePhoneTracker=0L
                        baseConfig.timeIapClose = 0
                        startActivity(Intent(this, LockedActivity::class.java).putExtra("Locked_Extra_Type","Manage_Devices_Locked").putExtra("Key_Extra_Type",type))
                    }else{
                        startActivity(Intent(this, PhoneTrackerScreen::class.java))
                    }
                }
                else{
                    if (baseConfig.viewedIapOnce) {
                        if (baseConfig.timeIapClose >= timeClose) {
                            startActivity(Intent(this, LockedActivity::class.java).putExtra("Locked_Extra_Type","Manage_Devices_Locked").putExtra("Key_Extra_Type","reward_trial_24"))
                        } else {
                            startActivity(Intent(this, LockedActivity::class.java).putExtra("Locked_Extra_Type","Manage_Devices_Locked").putExtra("Key_Extra_Type",type))
                        }
                    } else {
                        startActivity(Intent(this, LockedActivity::class.java).putExtra("Locked_Extra_Type","Manage_Devices_Locked").putExtra("Key_Extra_Type",type))
                    }
                }
            }
            else{
                // Outside the "sub" path the only check is the stored ad-unlock flag; no time
                // limit is checked here.
                if (baseConfig.isPhoneTrackerUnlockedByAd) {
                    startActivity(Intent(this, PhoneTrackerScreen::class.java))
                } else {
                    startActivity(Intent(this, LockedActivity::class.java).putExtra("Locked_Extra_Type","Manage_Devices_Locked").putExtra("Key_Extra_Type",type))
                }
            }

        } else {
            if (baseConfig.appPurchaseDone) {
                // Purchased users see the first-time landing screen while this flag is set; the
                // flag is not changed here.
                if (baseConfig.manageDevicesLandingFirstTime) {
                    startActivity(Intent(this, FirstTimeLandingActivity::class.java).putExtra("Locked_Extra_Type","Manage_Devices_Locked"))
                } else {
                    startActivity(Intent(this, PhoneTrackerScreen::class.java))
                }
            }
        }
    }

    /**
     * Follows the same decision tree as gotoPhoneTracker with intruder-specific flags, but every
     * path that would open the feature first requests permission code 3.
     */
    fun gotoIntruderAlert() {

        // the intruder feature needs the device admin permission first
        checkPasswordAdminPermission { status ->
            if (status.not()){
                toast(getString(R.string.enable_admin_permission))
                return@checkPasswordAdminPermission
            }
            // The remote values are read only after the admin check passes, so a denied check
            // stops with a toast and reads nothing.
            if (baseConfig.appPurchaseDone.not()) {
                val type = remoteConfig["IAP_or_reward"].asString()
                val timeClose = remoteConfig["time_close_iap_to_show_landing_ads"].asLong().toInt()
                Log.d(TAG, "handleClicks: type:$type")
                if (type == "sub")
                {
                    if (baseConfig.isFreeTrialActiveIntruder){
                        // Passing the trial period resets the intruder trial fields and the shared
                        // IAP-close counter, then shows the locked screen.
                        if (isFreeTimePeriodPassed(baseConfig.lastAdWatchTimeIntruder)){
                            baseConfig.isFreeTrialActiveIntruder = false
                            baseConfig.lastAdWatchTimeIntruder=0L
                            baseConfig.timeIapClose = 0
                            startActivity(Intent(this, LockedActivity::class.java).putExtra("Locked_Extra_Type","Intruder_Locked").putExtra("Key_Extra_Type",type))
                        }else{
                            // When permission is denied, a toast with camera_permission_required
                            // appears instead of the feature screen.
                            handlePermission(3) { isGranted ->
                                if (isGranted) {
                                    startActivity(Intent(this, IntruderAlertActivity::class.java))
                                } else {
                                    toast(getString(R.string.camera_permission_required))
                                }
                            }
                        }
                    }else{
                        if (baseConfig.viewedIapOnce) {
                            // Once the IAP screen has been seen and the close counter reaches the
                            // remote threshold, the locked screen gets "reward_trial_24" instead
                            // of the configured type.
                            if (baseConfig.timeIapClose >= timeClose) {
                                startActivity(Intent(this, LockedActivity::class.java).putExtra("Locked_Extra_Type","Intruder_Locked").putExtra("Key_Extra_Type","reward_trial_24"))
                            } else {
                                startActivity(Intent(this, LockedActivity::class.java).putExtra("Locked_Extra_Type","Intruder_Locked").putExtra("Key_Extra_Type",type))
                            }
                        } else {
                            startActivity(Intent(this, LockedActivity::class.java).putExtra("Locked_Extra_Type","Intruder_Locked").putExtra("Key_Extra_Type",type))
                        }
                    }
                }
                else{
                    // On the non-"sub" path, an earlier ad unlock leads to the permission request;
                    // without one, the locked screen opens.
                    if (baseConfig.isIntruderUnlockedByAd) {
                        handlePermission(3) { isGranted ->
                            if (isGranted) {
                                startActivity(Intent(this, IntruderAlertActivity::class.java))
                            } else {
                                toast(getString(R.string.camera_permission_required))
                            }
                        }
                    } else {
                        startActivity(Intent(this, LockedActivity::class.java).putExtra("Locked_Extra_Type","Intruder_Locked").putExtra("Key_Extra_Type",type))
                    }
                }
            } else {
                if (baseConfig.appPurchaseDone) {
                    // Purchased users see the intruder landing screen while its first-time flag is
                    // set, and otherwise go to the permission request.
                    if (baseConfig.intruderLandingFirstTime) {
                        startActivity(Intent(this, FirstTimeLandingActivity::class.java).putExtra("Locked_Extra_Type","Intruder_Locked"))
                    } else {
                        handlePermission(3) { isGranted ->
                            if (isGranted) {
                                startActivity(Intent(this, IntruderAlertActivity::class.java))
                            } else {
                                toast(getString(R.string.camera_permission_required))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Switches resume handling in AppOpenManager back on after the direction handlers switched it
     * off.
     */
    override fun onResume() {
        super.onResume()
        AppOpenManager.getInstance().enableAppResume()
    }

    /**
     * The database listener stays attached until it is removed, so it is detached before
     * super.onDestroy to stop callbacks from reaching this activity's views afterwards.
     */
    override fun onDestroy() {
        devicesListener?.let { devicesRef?.removeEventListener(it) }
        devicesListener = null
        devicesRef = null
        super.onDestroy()
    }

    private fun initViews() {
        // The hard cast fails if the layout has no fragment with this id. The map arrives later in
        // onMapReady.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.home_google_map_fragment) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // The suggestion strip is built only when the remote flag is on; otherwise it is hidden
        // and suggestionsAdapter stays uninitialised.
        if (remoteConfig["suggestion"].asBoolean()) {
            addSuggestionOverlay()
        } else {
            binding.suggestionLyt.beGone()
        }

        // LiveData hands an observer its current value on registration, so if reloadDevices
        // already holds true, addDevicesOverlay runs here as well as on the call below. A false
        // value does nothing.
        MyApplication.application?.reloadDevices?.observe(this@FindDeviceScreen) { shouldReload ->
            Log.w("getDeviceFromDB", "reloadDevices: observe shouldReload=$shouldReload")
            if (shouldReload) {
                Log.w("getDeviceFromDB", "reloadDevices: Reload devices call")
                addDevicesOverlay()
            }
        }
        // The first load runs whatever the reload signal holds.
        addDevicesOverlay()
    }

    private fun handleOnClicks() {
       // The back button goes through the normal back handling, with no extra steps.
       binding.backButtonId.setOnClickListener {
           onBackPressed()
       }
    }

    /**
     * Reports through the callback whether the caller should go on: true after the ad closes or
     * when the counter says to skip it, false when there is no ad, it is not ready or it failed to
     * show.
     */
    private fun showInterstitial(callback: (Boolean) -> Unit) {
        Log.i(TAG, "showInterstitial: homeFragment  ad=$mInterstitialAd")

        if (mInterstitialAd != null) {
            if (mInterstitialAd?.isReady == true) {
                // When the counter check fails, the ad is skipped and the callback still gets
                // true, so the caller goes on.
                if (checkInterHomeCounter()) {
                    AperoAd.getInstance().forceShowInterstitial(this, mInterstitialAd, object :
                        AperoAdCallback() {
                        override fun onNextAction() {
                            Log.i(TAG, "onNextAction: inter home")

                            // The close time is recorded before the callback so that later counter
                            // checks see it.
                            setPreviousAdClosedTime(System.currentTimeMillis())

                            callback(true)  // Call the function only when the ad is closed
                        }

                        override fun onAdFailedToShow(adError: ApAdError?) {
                            super.onAdFailedToShow(adError)
                            Log.i(TAG, "onAdFailedToShow: inter home")
                            callback.invoke(false)
                        }
                    }, true)
                } else {
                    Log.i(TAG, "inter home : checkInterHomeCounter false")
                    callback(true)
                }

            } else {
                Log.i(TAG, "inter home : Ad is not ready")
                callback(false)
            }
        } else {
            Log.i(TAG, "inter home : Ad is null")
            callback(false)
        }
    }

    /**
     * Everything after the GPS and permission checks, including the satellite and my-location
     * button handlers and the info-window adapter, is set up only when GPS is on and permission
     * code 21 is granted; otherwise those buttons get no listener.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        Log.d("homeFraggMap", "on map ready")
        mMap = googleMap
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        mMap?.uiSettings?.isCompassEnabled = false
        if (isPhoneGPSEnable()) {
            if (hasPermission(21)) {
                Log.d("homeFraggMap", "inside gps enabled")
                if (hasPermission(21)) {
                    // With a network, a fresh location is requested. Without one, the coordinates
                    // last stored in baseConfig are used and marked "Current Location".
                    if (isNetworkConnected) {
                        Log.d("homeFraggMap", "fetch")
                        getDevCurrentLocation { location ->
                            Log.d("homeFraggMap", "getDevCurrentLocation: location $location")
                            if (location != null) {
                                val latLng = LatLng(location.latitude, location.longitude)
                                // This clear also removes device markers drawn by
                                // addDevicesOverlay, so they are drawn again before the
                                // current-location marker is added.
                                mMap?.clear()
                                // Only the device models are redrawn; filterIsInstance drops the
                                // trailing "add device" string.
                                addMarkersOfDevicesOnMap(ArrayList(devicesList.filterIsInstance<ShowSameGmailLoginDeviceModel>()))

                                val deviceName = deviceName
                                try {
                                    val myMarker =
                                        mMap?.addMarker(
                                            MarkerOptions()
                                                .position(latLng)
                                                .icon(
                                                    bitmapDescriptorFromVector(
                                                        this@FindDeviceScreen, R.drawable.ic_custom_marker_svg
                                                    )
                                                )
                                                .title(deviceName)
                                        )
                                    myMarker?.showInfoWindow()
                                } catch (e: Exception) {
                                    val myMarker =
                                        mMap?.addMarker(
                                            MarkerOptions().position(latLng)
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_custom_marker))
                                                .title(deviceName)
                                        )
                                    myMarker?.showInfoWindow()
                                }

                                // Zoom 25 is above what the map supports, and the map clamps it to
                                // its maximum before changeCameraPosition adjusts the view.
                                mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 25F))
                                mMap?.changeCameraPosition()
                                Log.d("homeFraggMap","last location: latitude: " + location.latitude + " longitude: " + location.longitude + " ")
                            }
                        }
                    } else {
                        if (baseConfig.currentLocationLat != "" && baseConfig.currentLocationLng != "") {

                            // These are the same fields that fetchCurrentLocation and
                            // addDevicesOverlay write whenever a location arrives.
                            val latitude = baseConfig.currentLocationLat!!.toDouble()
                            val longitude = baseConfig.currentLocationLng!!.toDouble()
                            val latLng = LatLng(latitude, longitude)

                            try {
                                mMap?.addMarker(
                                    MarkerOptions()
                                        .position(latLng)
                                        .icon(
                                            bitmapDescriptorFromVector(
                                                this@FindDeviceScreen, R.drawable.ic_custom_marker_svg
                                            )
                                        )
                                        .title("Current Location")
                                )
                            } catch (e: Exception) {

                                mMap?.addMarker(
                                    MarkerOptions().position(latLng)
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_custom_marker))
                                        .title("Current Location")
                                )
                            }
                            mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 25F))
                            // Rebuilds the camera with the current target, zoom and bearing but
                            // tilt 90; the map clamps the tilt to the highest value allowed at
                            // that zoom.
                            val cameraPosition: CameraPosition = CameraPosition.Builder()
                                .target(mMap?.cameraPosition?.target!!)
                                .zoom(mMap?.cameraPosition?.zoom!!)
                                .bearing(mMap?.cameraPosition?.bearing!!)
                                .tilt(90f)
                                .build()
                            mMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                        }
                    }

                    // Switches only between normal and hybrid; with any other map type, a tap does
                    // nothing.
                    binding.cardMapSatellite.setOnClickListener {
                        when (mMap?.mapType) {
                            GoogleMap.MAP_TYPE_HYBRID -> {
                                mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL  // Switch to Normal mode
                            }

                            GoogleMap.MAP_TYPE_NORMAL -> {
                                mMap?.mapType = GoogleMap.MAP_TYPE_HYBRID  // Switch to Hybrid mode
                            }
                        }
                    }

                    // Fetches a fresh location on each tap; a null location leaves the camera
                    // where it is.
                    binding.cardMyLocation.setOnClickListener {
                        getDevCurrentLocation { location ->
                            if (location != null) {
                                val myDist = SphericalUnitsUtil
                                val latLng = LatLng(location.latitude, location.longitude)
                                // The distance is measured against the target before the camera
                                // jumps to zoom 15: below 0.5 nothing more happens, otherwise the
                                // camera animates to zoom 16.
                                val distance = myDist.computeDistanceBetween(latLng, googleMap.cameraPosition.target)
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15F))
                                if (distance < 0.5) return@getDevCurrentLocation
                                else moveMapCamera(latLng)
                            }
                        }
                    }

                    // getInfoWindow returns a view, so the map uses it for the whole window and
                    // never calls getInfoContents.
                    mMap?.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
                        override fun getInfoContents(marker: Marker): View? {
                            return null // We are using custom info window layout, so returning null
                        }

                        override fun getInfoWindow(marker: Marker): View {
                            // The map fragment's view is passed only for layout parameters; with
                            // attachToRoot false, the inflated view is not added to it.
                            val tv =
                                layoutInflater.inflate(R.layout.custom_info_window_layout, findViewById<ViewGroup>(R.id.home_google_map_fragment), false)
                            val title = tv.findViewById<TextView>(R.id.titleTextView)
                            title.text = marker.title
                            return tv
                        }
                    })

                }

            }
        }
    }

    /**
     * Default zoom for the animated move is 16.
     */
    private fun moveMapCamera(pos: LatLng) {
        this.moveMapCamera(pos, 16)
    }

    /**
     * Animates to the point at the given zoom, unlike the instant moveCamera calls in onMapReady.
     */
    private fun moveMapCamera(pos: LatLng, zoom: Int) {
        Log.d(TAG, "moveCamera zoom: $zoom")
        Log.d(TAG, "moveCamera zoom.toFloat: ${zoom.toFloat()}")
        mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(pos, zoom.toFloat()))
    }

    /**
     * A missing network shows the internet dialog, and GPS turned off starts the GPS request;
     * either case returns before the command is stored. After both checks pass, the operation
     * string goes into AppConstant.operationCammand.
     */
    private fun checkAllPermissions(operationStatusCode: String) {
        if (!isNetworkConnected) {
            showInternetDialog()
            return
        }
        if (!isPhoneGPSEnable()) {
            grantGpsRuntimePermission()
            return
        }
        AppConstant.operationCammand = operationStatusCode
        // An operation string with no branch here opens nothing, though the command has already
        // been stored.
        when (operationStatusCode) {
            "Erase Data" -> {
                // Erase follows the same paywall tree as the other features, using the erase
                // trial, ad-unlock and landing flags, and ends at PerformActionActivity.
                val type = remoteConfig["IAP_or_reward"].asString()
                Log.d(TAG, "handleClicks: type:$type")
                val timeClose = remoteConfig["time_close_iap_to_show_landing_ads"].asLong().toInt()
                if (baseConfig.appPurchaseDone.not()) {
                    if (type == "sub")
                    {

                        if (baseConfig.isFreeTrialActiveErase){
                            if (isFreeTimePeriodPassed(baseConfig.lastAdWatchTimeErase)){
                                baseConfig.isFreeTrialActiveErase = false
                                baseConfig.lastAdWatchTimeErase=0L
                                baseConfig.timeIapClose = 0
                                startActivity(Intent(this, LockedActivity::class.java).putExtra("Locked_Extra_Type","Erase_Data_Locked").putExtra("Key_Extra_Type",type))
                            }else{
                                startActivity(Intent(this, PerformActionActivity::class.java))
                            }
                        }else{
                            if (baseConfig.viewedIapOnce) {
                                if (baseConfig.timeIapClose >= timeClose) {
                                    startActivity(Intent(this, LockedActivity::class.java).putExtra("Locked_Extra_Type","Erase_Data_Locked").putExtra("Key_Extra_Type","reward_trial_24"))
                                } else {
                                    startActivity(Intent(this, LockedActivity::class.java).putExtra("Locked_Extra_Type","Erase_Data_Locked").putExtra("Key_Extra_Type",type))
                                }
                            } else {
                                startActivity(Intent(this, LockedActivity::class.java).putExtra("Locked_Extra_Type","Erase_Data_Locked").putExtra("Key_Extra_Type",type))
                            }
                        }
                    }
                    else{
                        if (baseConfig.isEraseUnlockedByAd) {
                            startActivity(Intent(this, PerformActionActivity::class.java))
                        } else {
                            startActivity(Intent(this, LockedActivity::class.java).putExtra("Locked_Extra_Type","Erase_Data_Locked").putExtra("Key_Extra_Type", type))
                        }
                    }
                } else {
                    if (baseConfig.appPurchaseDone) {
                        if (baseConfig.eraseLandingFirstTime) {
                            startActivity(Intent(this, FirstTimeLandingActivity::class.java).putExtra("Locked_Extra_Type","Erase_Data_Locked"))
                        } else {
                            startActivity(Intent(this, PerformActionActivity::class.java))
                        }
                    }
                }
            }

            "Ring Silent" -> {
                // Ringing uses the same tree with its own ring flags, and "Ring_Silent_Locked" as
                // the locked-screen type.
                val type = remoteConfig["IAP_or_reward"].asString()
                Log.d(TAG, "handleClicks: type:$type")
                val timeClose = remoteConfig["time_close_iap_to_show_landing_ads"].asLong().toInt()
                if (baseConfig.appPurchaseDone.not()) {
                    if (type == "sub")
                    {
                        if (baseConfig.isFreeTrialActiveRing){
                            if (isFreeTimePeriodPassed(baseConfig.lastAdWatchTimeRing)){
                                baseConfig.isFreeTrialActiveRing = false
                                baseConfig.lastAdWatchTimeRing=0L
                                baseConfig.timeIapClose = 0
                                startActivity(Intent(this, LockedActivity::class.java).putExtra("Locked_Extra_Type","Ring_Silent_Locked").putExtra("Key_Extra_Type",type))
                            }else{
                                startActivity(Intent(this, PerformActionActivity::class.java))
                            }
                        }else{
                            if (baseConfig.viewedIapOnce) {
                                // Example: timeIapClose 5 against a remote threshold of 3 sends
                                // "reward_trial_24"; a value of 2 sends the configured type
                                // instead.
                                if (baseConfig.timeIapClose >= timeClose) {
                                    startActivity(Intent(this, LockedActivity::class.java).putExtra("Locked_Extra_Type","Ring_Silent_Locked").putExtra("Key_Extra_Type","reward_trial_24"))
                                } else {
                                    startActivity(Intent(this, LockedActivity::class.java).putExtra("Locked_Extra_Type","Ring_Silent_Locked").putExtra("Key_Extra_Type",type))
                                }
                            } else {
                                startActivity(Intent(this, LockedActivity::class.java).putExtra("Locked_Extra_Type","Ring_Silent_Locked").putExtra("Key_Extra_Type", type))
                            }
                        }
                    }else{
                        if (baseConfig.isRingUnlockedByAd) {
                            startActivity(Intent(this, PerformActionActivity::class.java))
                        } else {
                            startActivity(Intent(this, LockedActivity::class.java).putExtra("Locked_Extra_Type","Ring_Silent_Locked").putExtra("Key_Extra_Type", type))
                        }
                    }
                } else {
                    if (baseConfig.appPurchaseDone) {
                        if (baseConfig.ringSilentLandingFirstTime) {
                            startActivity(Intent(this, FirstTimeLandingActivity::class.java).putExtra("Locked_Extra_Type","Ring_Silent_Locked"))
                        } else {
                            startActivity(Intent(this, PerformActionActivity::class.java))
                        }
                    }
                }
            }

            "Hope Message" -> {
                // The hope-message and lock-device branches open their screens directly, with no
                // purchase check.
                startActivity(Intent(this, HopeMessageActivity::class.java))
            }

            "Lock Device" -> {
                startActivity(Intent(this, PerformActionActivity::class.java))
            }
        }
    }

    /**
     * Stores the coordinates as strings in baseConfig when a location arrives; a null location
     * leaves the stored values unchanged and writes nothing.
     */
    private fun fetchCurrentLocation() {
        getDevCurrentLocation { mLastLocation ->
            if (mLastLocation != null) {
                baseConfig.currentLocationLat = mLastLocation.latitude.toString()
                baseConfig.currentLocationLng = mLastLocation.longitude.toString()
                Log.d(
                    "Location_checking",
                    "last location: " + mLastLocation.latitude + " longitude " + mLastLocation.longitude
                )
            }
        }
    }

    /**
     * The reload is posted with postValue, which reaches the observer set up in initViews on the
     * main thread, so the device list rebuilds after the record is written. The location-service
     * dialog is offered only when the service is not already running.
     */
    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {
        logFirebaseAnalyticsEvent("login_gg_success")
        addUserDataToDataBase(mUserAccount = mUserAccount)

        MyApplication.application?.reloadDevices?.postValue(true)
        if (!isServiceRunning(UpdateUserLocationService::class.java)) {
            showStartLocationServiceDialog()
        }
    }

    /**
     * Writes this phone's record under the account id and device name. emailId is set to the
     * account id, which is the key getDeviceFromDB listens under.
     */
    private fun addUserDataToDataBase(mUserAccount: GoogleSignInAccount) {
        try {
            baseConfig.apply {
                emailId = mUserAccount.id.toString()
                userLoginGmail = mUserAccount.email?.split(".com")?.get(0).toString()
            }
            val deviceName = deviceName
            val phoneUserDataMap = HashMap<String, String>().apply {
                // Any of these baseConfig values being null makes !! throw; the catch below logs
                // it and nothing is written.
                put("email_id", baseConfig.userLoginGmail!!)
                put("tokenKey", baseConfig.deviceToken!!)
                put("last_Location_Lat", baseConfig.currentLocationLat!!)
                put("last_Location_Lng", baseConfig.currentLocationLng!!)
                put("battery_level", deviceBatteryPercentage.toString())
                put("connected_Wifi", connectedWifiName)
                put("last_seen", System.currentTimeMillis().toString())
            }
            // setValue replaces the whole node at accountId/deviceName, and getDeviceFromDB later
            // copies that node's key back into deviceName.
            mDatabaseReference?.child(mUserAccount.id.toString()+"/"+deviceName)?.setValue(phoneUserDataMap)!!
                .addOnCompleteListener {
                    Log.d("Jordan", "Data added to DB: ***** ")
                    logFirebaseAnalyticsEvent("connect_device_success")
                }.addOnFailureListener {
                    Log.d("Jordan", "addUserDataToDataBase: ${it.message}$ ***** ${it.toString()}")
                }
        } catch (e: Exception) {
            Log.d("Jordan", "Exception:  ${e.message}")
        }
    }

    /**
     * Both permission codes 21 and 22 must be granted.
     */
    private fun hasLocationPermissions() = hasPermission(21) && hasPermission(22)

    private fun showStartLocationServiceDialog() {
        // Without both permissions, the dialog is not shown at all and the service is not started.
        if (hasLocationPermissions().not()) {
            return
        }
        StartLocationUpdateServiceDialog(this@FindDeviceScreen) { isStartUpdatingLocation ->
            if (isStartUpdatingLocation) {
                if (isPhoneGPSEnable()) {
                    // From Android 8 onward, a service started this way is expected to call
                    // startForeground soon after it starts.
                    if (isOreoPlus()) {
                        this@FindDeviceScreen.startForegroundService(Intent(this@FindDeviceScreen, UpdateUserLocationService::class.java))
                    } else {
                        this@FindDeviceScreen.startService(Intent(this@FindDeviceScreen, UpdateUserLocationService::class.java))
                    }
                } else {
                    // With GPS off, the GPS request runs instead and the service is not started;
                    // the user has to accept the dialog again later.
                    grantGpsRuntimePermission()
                }
            }
        }
    }

    /**
     * Hands the callback an empty list when the user is signed out, emailId is empty, there is no
     * network, the database reference is null, or an exception occurs. addDevicesOverlay treats
     * that empty list as the signal to show only this phone.
     */
    private fun getDeviceFromDB(callback: (mDevicesList: ArrayList<ShowSameGmailLoginDeviceModel>) -> Unit) {
        // The same list instance is cleared and refilled on every change and passed to the
        // callback each time, so a caller that keeps entries must copy them, as addDevicesOverlay
        // does with addAll.
        val updatedDevicesList = ArrayList<ShowSameGmailLoginDeviceModel>()
        try {
            if (iSUserGmailLogin().not() || baseConfig.emailId.isNullOrEmpty() || !isNetworkAvailable) {
                Log.d("getDeviceFromDB", "not logged in or email is empty")
                callback(ArrayList())
                return
            }
            val currDeviceName = deviceName
            val userEmailId = baseConfig.emailId
            if (mDatabaseReference != null && !userEmailId.isNullOrEmpty()) {
                Log.d("getDeviceFromDB", "getDeviceFromDB...")
                val deviceRef = mDatabaseReference?.child(userEmailId)
                // addValueEventListener stays attached until the next load or destroy, so the
                // callback runs once with the current data and again on every later change under
                // this key. Each call is a full replacement of the list, not an addition to it.
                devicesListener?.let { devicesRef?.removeEventListener(it) }
                devicesRef = deviceRef
                // The returned listener is kept so the next load or onDestroy can remove it.
                devicesListener = deviceRef?.addValueEventListener(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        updatedDevicesList.clear()
                        for (deviceSnapshot in snapshot.children) {
                            // A child that does not map to the model is skipped; the child's key
                            // becomes deviceName, replacing any stored name field.
                            val device = deviceSnapshot.getValue(ShowSameGmailLoginDeviceModel::class.java)
                                ?.apply { deviceName = deviceSnapshot.key.toString() } ?: continue
                            // the current device is kept first in the list
                            if (device.deviceName == currDeviceName) {
                                // Inserting at index 0 puts this phone first whatever its position
                                // in the snapshot; if two children match, the later one ends up
                                // first.
                                updatedDevicesList.add(0, device)
                            } else {
                                updatedDevicesList.add(device)
                            }
                        }
                        callback(updatedDevicesList)
                    }

                    // On cancellation the callback gets whatever the list holds, either the last
                    // snapshot's devices or nothing.
                    override fun onCancelled(error: DatabaseError) {
                        callback(updatedDevicesList)
                    }
                })
            } else {
                callback(ArrayList())
            }
        } catch (ex: Exception) {
            Log.d("getDeviceFromDB", "getDeviceFromDB: $ex")
            callback(ArrayList())
        }
    }

}
