/*
 * Shows one device's details and its last known location, and sends remote commands to that
 * device. The device arrives as a Parcelable "ExtraDeviceModel" intent extra. It is kept in
 * sameGmailLoginDeviceModel and read by the view binding, the click handlers and the map callback.
 * In onCreate, the banner ad is set up unless a purchase is recorded, then initViews loads the
 * model and requests the map asynchronously; views and clicks are bound only when the model
 * exists, and onMapReady later places the marker. Lock, erase and ring commands pass through a
 * ConfirmationDialog before FCMService sends them to the device's tokenKey.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.remoteconfig.ktx.get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsanex.findmyphone.phonetracker.findlostphone.MyApplication
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityPhoneTrackerDetailScreenBinding
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.ConfirmationDialog
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.HopeMessageDialog
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getBaseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getCompleteAddressString
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getTimeFromTimeStamp
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeCameraPosition
import jalsanex.findmyphone.phonetracker.findlostphone.helper.getBatteryImage
import jalsanex.findmyphone.phonetracker.findlostphone.helper.FCMService
import jalsanex.findmyphone.phonetracker.findlostphone.models.ShowSameGmailLoginDeviceModel
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass

class PhoneTrackerDetailScreen : BaseClass<ActivityPhoneTrackerDetailScreenBinding>(), OnMapReadyCallback{
    /**
     * Filled from the intent extra in initViews and null otherwise; while it is null, no views are
     * bound, no click handlers are attached and onMapReady adds no marker.
     */
    private var sameGmailLoginDeviceModel: ShowSameGmailLoginDeviceModel? = null
    /**
     * Assigned only in onMapReady, so until the map is ready the map-type toggle's safe calls do
     * nothing.
     */
    private var mMap: GoogleMap? = null
    /**
     * Obtained when the activity object is constructed, before onCreate runs; initBannerAd reads
     * its banner flag from it.
     */
    private val remoteConfig = getRemoteConfig()
    private var bannerAdHelper: BannerAdHelper? = null

    override fun getViewBinding(): ActivityPhoneTrackerDetailScreenBinding {
        return ActivityPhoneTrackerDetailScreenBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(activity = this, R.color.white, isStatusBarLight = true)
        MyApplication.setCurrentActivity(this)
        // When a purchase is recorded, no banner is requested and bannerAdHelper stays null.
        if(!getBaseConfig().appPurchaseDone) {
            bannerAdHelper = initBannerAd()
            bannerAdHelper?.setBannerContentView(binding.frAds)?.setTagForDebug("BANNER=>>>")
            bannerAdHelper?.requestAds(BannerAdParam.Request.create())
            bannerAdHelper?.registerAdListener(object : AperoAdCallback(){
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.d("BANNER HOME=>>>", "home onBannerLoaded: ")
                }
            })
        }
        // Must run before the let below, because it is what assigns sameGmailLoginDeviceModel.
        initViews()
        sameGmailLoginDeviceModel?.let { model ->
            bindViewData(model)
            handleClicks()
        }
    }

    private fun initBannerAd(): BannerAdHelper {
        // This one remote flag is passed for both boolean arguments of BannerAdConfig.
        val isBannerEnabled = remoteConfig["Banner_GPS_Track_new"].asBoolean()
        var  adsId = "ca-app-pub-0000000000000000/0000000000"

        val adConfig = BannerAdConfig(adsId,
            isBannerEnabled,
            isBannerEnabled)
        return BannerAdHelper(this, this, adConfig)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so it switches app-open resume ads back on after they were
        // disabled before opening navigation.
        AppOpenManager.getInstance().enableAppResume()
    }

    private fun initViews() {
        // Without the extra the activity finishes, yet the map fragment lookup below still runs
        // during this call.
        if(intent.hasExtra("ExtraDeviceModel") && intent.extras != null) {
            sameGmailLoginDeviceModel = (intent.getParcelableExtra("ExtraDeviceModel"))
        }else{
            finish()
        }
        val mapFragment = supportFragmentManager.findFragmentById(R.id.find_google_map_fragment) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    private fun handleClicks() {
        binding.cvDirection.setOnClickListener {
            sameGmailLoginDeviceModel?.let { model ->
                try {
                    // Builds the navigation URI straight from the stored strings, e.g. lat "12.5"
                    // and lng "77.1" give "google.navigation:q=12.5,77.1".
                    val gmmIntentUri = Uri.parse("google.navigation:q=${model.last_Location_Lat},${model.last_Location_Lng}")
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    // Pinning the package makes startActivity throw when that app is not
                    // installed, which the catch turns into a toast.
                    mapIntent.setPackage("com.google.android.apps.maps")
                    // App-open resume ads are disabled just before leaving for the maps app;
                    // onResume enables them again.
                    AppOpenManager.getInstance().disableAppResume()
                    startActivity(mapIntent)
                } catch (e: Exception) {
                    toast("Google Map is not installed")

                }
            }
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Each remote action asks for confirmation first and sends its command string only when
        // the dialog callback reports true.
        binding.lockPhone.setOnClickListener {
            sameGmailLoginDeviceModel?.let { model ->
                ConfirmationDialog(this, getString(R.string.confirm_lock_msg), callback = {
                    Log.d("Location_checking", "dialog $it")
                    if (it)
                        FCMService(this).sendMessage(model.tokenKey,
                            "Lock Device"
                        )
                })
            }
        }
        binding.eraseData.setOnClickListener {
            sameGmailLoginDeviceModel?.let { model ->

                ConfirmationDialog(this, getString(R.string.confirm_erase_all_msg), callback = {
                    if (it)
                        FCMService(this).sendMessage(model.tokenKey,
                            "Erase Data"
                        )
                })
            }
        }
        binding.ringSilent.setOnClickListener {
            sameGmailLoginDeviceModel?.let { model ->
                ConfirmationDialog(this, getString(R.string.confirm_ring_message), callback = {
                    if (it)
                        FCMService(this).sendMessage(model.tokenKey,
                            "Ring Silent"
                        )
                })
            }
        }
        // Sends the typed phone number and message to the device only when the dialog returns a
        // true status.
        binding.hopeMessage.setOnClickListener {
            sameGmailLoginDeviceModel?.let { model ->
                HopeMessageDialog(this ) { status, phoneNum, message ->
                    if(status)
                    FCMService(this).sendHopeMessage(model.tokenKey, phoneNum, message)
                }
            }
        }

        // Toggles between hybrid and normal map; other map types are left unchanged
        binding.cardMapSatellite.setOnClickListener {
            val mapType = mMap?.mapType
            when(mapType){
                GoogleMap.MAP_TYPE_HYBRID->{
                    mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
                }
                GoogleMap.MAP_TYPE_NORMAL -> {
                    mMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
                }
            }
        }
    }

    private fun bindViewData(mDeviceModel: ShowSameGmailLoginDeviceModel) {
        binding.nameTvD1.text = mDeviceModel.deviceName
        binding.tvBattery.text = "${mDeviceModel.battery_level}%"
        // The icon comes from the trimmed level parsed as an integer, e.g. "80" gives 80; the
        // label above shows the untrimmed string followed by %.
        binding.imvBattery.setImageResource(getBatteryImage(mDeviceModel.battery_level.trim().toInt()))
        // last_seen is parsed as a Long timestamp, and the label is set inside the callback with a
        // bold time prefix.
        getTimeFromTimeStamp(this, mDeviceModel.last_seen.toLong()) {
            binding.lastseenTvD1.text = Html.fromHtml(
                "<font color=\"#212B36\"><b>" + getString(R.string.time_) + "</b></font> " + it
            )
        }
        binding.wifiTvD1.text = Html.fromHtml("<font color=\"#212B36\"><b>" + getString(R.string.wifi_) + "</b></font> " + mDeviceModel.connected_Wifi)
        // Resolve the address off the main thread, then show it on the main thread
        if (mDeviceModel.last_Location_Lat.isNotEmpty() && mDeviceModel.last_Location_Lng.isNotEmpty()) CoroutineScope(Dispatchers.IO).launch {
            this@PhoneTrackerDetailScreen.getCompleteAddressString(
                mDeviceModel.last_Location_Lat.toDouble(),
                mDeviceModel.last_Location_Lng.toDouble()
            ) {
                if (!it.isNullOrEmpty()) CoroutineScope(Dispatchers.Main).launch {
                    binding.addressTvD1.text = Html.fromHtml("<font color=\"#212B36\"><b>" + getString(R.string.device_location) + "</b></font> " + it)
                }
            }
        }
    }

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {

    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Hides the toolbar the map would otherwise show when the marker is tapped.
        googleMap.uiSettings.isMapToolbarEnabled = false

        if (sameGmailLoginDeviceModel != null) {
            // The marker and the camera move only happen when both coordinate strings are
            // non-empty.
            if(sameGmailLoginDeviceModel!!.last_Location_Lat.isNotEmpty() && sameGmailLoginDeviceModel!!.last_Location_Lng.isNotEmpty()){
                val latt =  sameGmailLoginDeviceModel!!.last_Location_Lat.toDouble()
                val lngg = sameGmailLoginDeviceModel!!.last_Location_Lng.toDouble()
                val latLng = LatLng(latt, lngg)

                // Tries the vector marker icon first and falls back to the raster drawable if
                // creating it throws.
                try {
                    mMap?.addMarker(MarkerOptions().position(latLng).icon(bitmapDescriptorFromVector(this, R.drawable.ic_custom_marker_svg)).title("Current Location"))
                }catch (ex: Exception){
                    mMap?.addMarker(MarkerOptions().position(latLng).icon(
                        BitmapDescriptorFactory.fromResource(R.drawable.ic_custom_marker)).title("Current Location"))
                }
                // Zoom 19 puts the camera close in on the marker before changeCameraPosition is
                // applied to the map.
                mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 19f))

                mMap?.let { changeCameraPosition(it) }
            }
        }
    }
}
