/*
 * Shows the devices signed in under the same Google account as this one, with this phone's own
 * details in a top card and every other device in a list. In onCreate, a banner is loaded unless
 * the purchase flag is set, the back interstitial is tracked, views and clicks are wired, and then
 * getDeviceFromDB attaches a Firebase listener to the node named by the stored account id. On each
 * snapshot, children whose key matches the system device name refresh the top card through
 * bindViewData, and all others rebuild mDeviceList for the adapter. A sign-in writes this device's
 * record through addUserDataToDataBase and then re-attaches the listener. onDestroy detaches it,
 * and the back press routes through an interstitial for non-purchasers.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.admob.AdsConsentManager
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsanex.findmyphone.phonetracker.findlostphone.MyApplication
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityPhoneTrackerBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getBaseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getCompleteAddressString
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getConnectedWifiName
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getDeviceBatteryPercentage
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getDeviceName
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.isNetworkAvailable
import jalsanex.findmyphone.phonetracker.findlostphone.helper.getBatteryImage
import jalsanex.findmyphone.phonetracker.findlostphone.helper.userLoggedIn
import jalsanex.findmyphone.phonetracker.findlostphone.models.ShowSameGmailLoginDeviceModel
import jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors.PhoneTrackerDevicesAdapter
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class PhoneTrackerScreen : Hilt_PhoneTrackerScreen<ActivityPhoneTrackerBinding>() {

    override fun getViewBinding() =
        ActivityPhoneTrackerBinding.inflate(layoutInflater)

    /**
     * Always holds the latest value emitted by the application's interstitialBack LiveData and
     * stays null until it emits; onBackPressed passes it on as it is, null included.
     */
    var backInterstitialAd: ApInterstitialAd? = null
    /**
     * Assigned only on the non-collapsible path of loadBannerAd.
     */
    private var bannerAdHelper: BannerAdHelper? = null

    @Inject
    lateinit var phoneTrackerDevicesAdapter: PhoneTrackerDevicesAdapter

    /**
     * Holds only devices other than this one and is cleared at the start of every snapshot, so the
     * list mirrors the latest data rather than growing.
     */
    private var mDeviceList: ArrayList<ShowSameGmailLoginDeviceModel> =
        ArrayList<ShowSameGmailLoginDeviceModel>()

    /**
     * The reference is kept together with its listener so the listener can be removed from the
     * same node it was added to, both before re-attaching and in onDestroy.
     */
    private var mDeviceListenerRef: DatabaseReference? = null
    private var mDeviceListener: ValueEventListener? = null

    private val remoteConfig: FirebaseRemoteConfig = getRemoteConfig()

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first because Hilt injects phoneTrackerDevicesAdapter there, and
        // initViews and handleClicks both use it.
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        changeStatusBarColor(this, R.color.gray_bg_color, true)
        MyApplication.currentActivity = this

        // The same purchase flag also decides whether onBackPressed shows an interstitial.
        if (!getBaseConfig().appPurchaseDone) {
            loadBannerAd()
        }


        // The observer is bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        MyApplication.application?.interstitialBack?.observe(this) {
            backInterstitialAd = it
        }
        // Order matters: the adapter is attached in initViews before getDeviceFromDB can push data
        // into it.
        initViews()
        handleClicks()
        getDeviceFromDB()

    }

    override fun onDestroy() {
        // Detaching stops Firebase from calling onDataChange, which writes into this activity's
        // binding, after the activity is gone.
        mDeviceListener?.let { mDeviceListenerRef?.removeEventListener(it) }
        mDeviceListener = null
        mDeviceListenerRef = null
        super.onDestroy()
    }

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {
        Log.d("loggedInTag", "onUserLoggedIn: HomeScreen")

        // This device's record is written before the node is read again, so the new listener's
        // first snapshot can already contain it.
        addUserDataToDataBase(mUserAccount)

        // postValue can be called from any thread and tells other observers of reloadDevices to
        // refresh.
        MyApplication.application?.reloadDevices?.postValue(true)

        // Clears the empty-state and login prompt; getDeviceFromDB shows the loader again.
        getBinding().noRecord.beGone()
        getBinding().clLoginLyt.beGone()
        // Each call replaces the ValueEventListener on the account node.
        getDeviceFromDB()
    }

    private fun addUserDataToDataBase(mUserAccount: GoogleSignInAccount) {
        try {
            // The account id becomes the parent key for both the write below and the listener in
            // getDeviceFromDB.
            getBaseConfig().emailId = "${mUserAccount.id}"

            userLoggedIn(mUserAccount)

            val deviceName = getDeviceName()
            val dbData: HashMap<String, String> = HashMap()
            // Each !! throws when a stored config value is missing; the catch below then logs it
            // and nothing is written.
            dbData["email_id"] = getBaseConfig().userLoginGmail!!
            dbData["tokenKey"] = getBaseConfig().deviceToken!!
            dbData["last_Location_Lat"] = getBaseConfig().currentLocationLat!!
            dbData["last_Location_Lng"] = getBaseConfig().currentLocationLng!!
            dbData["battery_level"] = "${this.getDeviceBatteryPercentage()}"
            dbData["connected_Wifi"] = getConnectedWifiName()
            // All values are stored as strings, for example battery "57" and last_seen as epoch
            // milliseconds.
            dbData["last_seen"] = "${System.currentTimeMillis()}"

            // The path is "<account id>/<getDeviceName()>", so each device owns one child, and
            // writing again replaces that whole record.
            mDatabaseReference?.child("${mUserAccount.id}/" + deviceName)!!.setValue(dbData)
                .addOnCompleteListener {
                    Log.d("JohnDoe", "Data added to DB: ***** ")

                }.addOnFailureListener {
                    Log.d("JohnDoe", "addUserDataToDataBase: ${it.message}" + "$ ***** $it")
                }
        } catch (e: Exception) {
            Log.d("JohnDoe", "Exception:  ${e.message}")
        }
    }

    private fun loadBannerAd() {
        // The banner slot is hidden only when the network is unavailable and the consent result is
        // false together; either condition alone still lets loading go on.
        if (!isNetworkAvailable() && !AdsConsentManager.getConsentResult(this)) {
            getBinding().frAds.beGone()
            return
        }
        // A remote value of exactly "collap" picks the collapsible banner below; any other value
        // uses BannerAdHelper.
        val adType: String = remoteConfig.get("function_collap_or_banner").asString()
        Log.d("defpermission", "adType:$adType")
        if (adType == "collap") {
            getBinding().frAds.beVisible()


            // "bottom" anchors the collapsible banner, and the loaded view is placed into frAds
            // once onBannerLoaded fires.
            AperoAd.getInstance().loadCollapsibleBanner(this,
                "YOUR_COLLAPSIBLE_BANNER_AD_UNIT_ID",
                "bottom",
                object : AdCallback() {
                    override fun onBannerLoaded(adView: ViewGroup?) {
                        super.onBannerLoaded(adView)
                        Log.d("defpermission", "onBannerLoaded")
                        AperoAd.getInstance().populateUnifiedBannerAdView(
                            this@PhoneTrackerScreen,
                            adView as AdView?, getBinding().frAds
                        )

                    }

                })


        } else {
            // The helper is created, bound to frAds, and then asked for an ad; the listener
            // registered afterwards only logs loads.
            bannerAdHelper = initBannerAd()
            bannerAdHelper?.setBannerContentView(getBinding().frAds)?.setTagForDebug("BANNER=>>>")
            bannerAdHelper?.requestAds(BannerAdParam.Request.create())
            bannerAdHelper?.registerAdListener(object : AperoAdCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.d("BANNER HOME=>>>", "home onBannerLoaded: ")
                }
            })
        }


    }

    private fun initBannerAd(): BannerAdHelper {
        // The same remote boolean is passed into both flag positions of BannerAdConfig.
        val isBannerCollap = remoteConfig.get("Banner_GPS_Track_new").asBoolean()

        val config = BannerAdConfig(
            "YOUR_BANNER_AD_UNIT_ID",
            isBannerCollap,
            isBannerCollap,
        )
        return BannerAdHelper(this, this, config)
    }


    private fun initViews() {
        // The list starts empty; getDeviceFromDB fills it later through setDevicesData.
        getBinding().rvDevicesList.layoutManager = LinearLayoutManager(this)
        getBinding().rvDevicesList.hasFixedSize()
        getBinding().rvDevicesList.adapter = phoneTrackerDevicesAdapter

        val mActivity = this

        // When the callback gives a null location, the lat/lng saved earlier are reused; if none
        // were ever saved, the !! below throws.
        getDevCurrentLocation {
            it?.let {
                getBaseConfig().currentLocationLat = "${it.latitude}"
                getBaseConfig().currentLocationLng = "${it.longitude}"
            }
            // Fills the top card right away from local values; a snapshot child whose key matches
            // the system device name later overwrites it.
            mActivity.bindViewData(
                ShowSameGmailLoginDeviceModel(
                    getDeviceName(),
                    getBaseConfig().deviceToken!!,
                    getBaseConfig().currentLocationLat!!,
                    getBaseConfig().currentLocationLng!!,
                    """${getDeviceBatteryPercentage()}""",
                    getConnectedWifiName(),
                    """${System.currentTimeMillis()}""",
                )
            )
        }
    }

    private fun handleClicks() {
        val mActivity = this
        getBinding().backButtonId.setOnClickListener {
            onBackPressed()
        }

        // Opens the detail screen for the tapped device; putExtra with this model requires it to
        // be Parcelable or Serializable.
        phoneTrackerDevicesAdapter.setOnItemClickListener { showSameGmailLoginDeviceModel ->

            val deviceTrackerIntent = Intent(mActivity, PhoneTrackerDetailScreen::class.java)
            deviceTrackerIntent.putExtra("ExtraDeviceModel", showSameGmailLoginDeviceModel)
            startActivity(deviceTrackerIntent)
        }

        // A successful sign-in from this dialog arrives in onUserLoggedIn.
        getBinding().btnLoginNow.setOnClickListener {
            showGmailLoginDialog()
        }
    }


    private fun getDeviceFromDB() {
        try {
            // The loader stays visible until onDataChange runs or a login prompt replaces it.
            getBinding().loadingLay.beVisible()
            // Without a Gmail login no listener is attached and only the login prompt shows.
            if (!iSUserGmailLogin()) {
                getBinding().loadingLay.beGone()
                getBinding().clLoginLyt.beVisible()
                return
            }
            val id = getBaseConfig().emailId
            // A null or empty id shows the login prompt but does not return; the repeated check
            // further down then skips attaching a listener.
            if (id == null || id!!.isEmpty()) {
                getBinding().loadingLay.beGone()
                getBinding().clLoginLyt.beVisible()
            }
            // The system device-name setting decides which child is "this device"; when it is
            // null, every child key differs from it and all of them go to the list.
            val deviceName = Settings.Global.getString(contentResolver, Settings.Global.DEVICE_NAME)


            // Nothing is attached when mDatabaseReference is null.
            mDatabaseReference?.let {
                val id = getBaseConfig().emailId
                Log.d("JohnDoe11", "id ===" + getBaseConfig().emailId)
                if (id != null && id.isNotEmpty()) {
                    // Removing the previous listener first means repeated calls, such as after a
                    // sign-in, leave exactly one listener on the node.
                    mDeviceListener?.let { mDeviceListenerRef?.removeEventListener(it) }
                    mDeviceListenerRef = mDatabaseReference?.child("$id")
                    // addValueEventListener returns the listener it was given and fires once with
                    // the current data, then again on every change under the node.
                    mDeviceListener = mDeviceListenerRef?.addValueEventListener(object :
                        ValueEventListener {
                        override fun onDataChange(snapshot: DataSnapshot) {
                            Log.d("JohnDoe", "Data changed called ")
                            mDeviceList.clear()

                            snapshot.children.forEach {
                                // String templates turn missing children into the text "null"; for
                                // example, a record without battery_level yields "null".
                                val mDeviceName: String = "${it.key}"
                                if (mDeviceName != deviceName) {
                                    val mTokenKey: String = "${it.child("tokenKey").value}"
                                    val mCurrentLocationLat: String =
                                        "${it.child("last_Location_Lat").value}"
                                    val mCurrentLocationLng: String =
                                        "${it.child("last_Location_Lng").value}"
                                    val mBatteryLevel: String =
                                        "${it.child("battery_level").value}"
                                    val mConnectedWifi: String =
                                        "${it.child("connected_Wifi").value}"
                                    val mLastSeen: String = "${it.child("last_seen").value}"

                                    mDeviceList.add(
                                        ShowSameGmailLoginDeviceModel(
                                            mDeviceName,
                                            mTokenKey,
                                            mCurrentLocationLat,
                                            mCurrentLocationLng,
                                            mBatteryLevel,
                                            mConnectedWifi,
                                            mLastSeen,
                                        )
                                    )
                                } else {
                                    // The child matching this device refreshes the top card and is
                                    // kept out of the adapter list.
                                    val mTokenKey: String = "${it.child("tokenKey").value}"
                                    val mCurrentLocationLat: String =
                                        "${it.child("last_Location_Lat").value}"
                                    val mCurrentLocationLng: String =
                                        "${it.child("last_Location_Lng").value}"
                                    val mBatteryLevel: String =
                                        "${it.child("battery_level").value}"
                                    val mConnectedWifi: String =
                                        "${it.child("connected_Wifi").value}"
                                    val mLastSeen: String = "${it.child("last_seen").value}"
                                    bindViewData(
                                        ShowSameGmailLoginDeviceModel(
                                            mDeviceName,
                                            mTokenKey,
                                            mCurrentLocationLat,
                                            mCurrentLocationLng,
                                            mBatteryLevel,
                                            mConnectedWifi,
                                            mLastSeen,
                                        )
                                    )
                                }

                            }
                            Log.d("JohnDoe11", "Datasize =${mDeviceList.size}")
                            getBinding().loadingLay.beGone()
                            // noRecord is shown only when no other device exists; the loader is
                            // hidden either way.
                            if (mDeviceList.isEmpty()) {
                                getBinding().noRecord.beVisible()
                            }
                            // The same ArrayList instance is handed to the adapter on every
                            // snapshot.
                            phoneTrackerDevicesAdapter.setDevicesData(mDeviceList)
                        }

                        override fun onCancelled(error: DatabaseError) {}

                    })
                }
            }
        } catch (e: Exception) {
            Log.d("TAG", "getDeviceFromDB: $e")
        }
    }


    /**
     * Fills the top card from a model; it is called by the location callback in initViews and by
     * the matching child in each snapshot.
     */
    private fun bindViewData(mDeviceModel: ShowSameGmailLoginDeviceModel) {
        /**
         *  Name of last devices
         */
        getBinding().mDeviceLyt.nameTvD1.setText(mDeviceModel.deviceName)

        /**
         *  Setting Device Battery Percentage
         */
        getBinding().mDeviceLyt.tvBattery.setText(mDeviceModel.battery_level + "%")

        /**
         *  Setting Device Battery Image according to battery Percentage
         */
        getBinding().mDeviceLyt.imvBattery.setImageResource(
            getBatteryImage(mDeviceModel.battery_level.trim().toInt())
        )

        /**
         *  Getting Device Address through getCompleteAddressString on a background coroutine.
         */
        CoroutineScope(Dispatchers.IO).launch {
            // Geocoding runs on the IO dispatcher and is skipped when either coordinate string is
            // empty.
            if (mDeviceModel.last_Location_Lat.length > 0 && mDeviceModel.last_Location_Lng.length > 0) {
                getCompleteAddressString(
                    this@PhoneTrackerScreen,
                    mDeviceModel.last_Location_Lat.toDouble(),
                    mDeviceModel.last_Location_Lng.toDouble(), getAddressListener = {
                        if (it != null && it.isNotEmpty()) {
                            // The address text is set back on the Main dispatcher because it
                            // changes a view, and only for a non-empty result.
                            CoroutineScope(Dispatchers.Main).launch {
                                // The device-location label is bolded and coloured through an HTML
                                // font tag, followed by the address, and then parsed with
                                // Html.fromHtml.
                                val addressText = "<font color=\"#212B36\"><b>${getString(R.string.device_location)}</b></font> $it"
                                getBinding().mDeviceLyt.addressTvD1.text = Html.fromHtml(addressText)
                            }
                        }
                    })
            }
        }
    }

    /**
     * For non-purchasers the activity finishes from showBackInterAd's callback, even when no
     * interstitial has arrived yet; purchasers get the default back behaviour.
     */
    override fun onBackPressed() {
        if (!getBaseConfig().appPurchaseDone) {
            showBackInterAd(backInterstitialAd) {
                finish()
            }
        } else {
            super.onBackPressed()
        }
    }


}
