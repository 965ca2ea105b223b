/*
 * Shows a journey tracked by TrackingService on a Google map, updates the live distance, duration
 * and speed labels, and saves the finished journey. The activity never tracks location itself. Its
 * buttons send start, pause and stop intents to the service, and it observes the service's
 * LiveData: tracking state, path points and elapsed seconds. Fields such as pathPoints, distance,
 * the speeds and the start and end LatLngs are written by those observers and read later when the
 * journey is saved. Stopping frames the whole track, takes a map snapshot and looks up addresses
 * on a background coroutine. It then builds a TrackModel on the main thread, inserts it through
 * the view model, stops the service and opens the history screen.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.remoteconfig.ktx.get
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import jalsanex.findmyphone.phonetracker.findlostphone.MyApplication
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityGpsTrackerBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beInvisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getAddressFromLatLong
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getCityFromLatLong
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.isNetworkAvailable
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast
import jalsanex.findmyphone.phonetracker.findlostphone.helper.gpsTracker.GpsTrackingUtility
import jalsanex.findmyphone.phonetracker.findlostphone.models.TrackModel
import jalsanex.findmyphone.phonetracker.findlostphone.services.TrackingService
import jalsanex.findmyphone.phonetracker.findlostphone.viewmodels.GpsTrackerViewModel

/**
 * Hilt-injected screen whose state mostly mirrors TrackingService: each observer overwrites fields
 * from the service's latest values rather than accumulating its own.
 */
@AndroidEntryPoint(jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass::class)
class GpsTrackerActivity : Hilt_GpsTrackerActivity<ActivityGpsTrackerBinding>() {

    /**
     * Copy of the service's tracking flag, set only in updateTracking; toggleJourney reads it to
     * choose pause or start/resume.
     */
    private var isTracking = false
    /**
     * True from a stop click until the next start click; it keeps the time observer from showing
     * the stop button again and makes the next start clear the previous journey's start point and
     * max speed.
     */
    private var isStopped = false
    private var map: GoogleMap? = null
    /**
     * Elapsed seconds as last reported by the service; it is the divisor for avgSpeed and the
     * duration stored with the journey.
     */
    internal var curTimeInSeconds = (0L)
    /**
     * One inner list per continuous stretch of track; the whole structure is replaced on every
     * points update, not appended to here.
     */
    private var pathPoints = mutableListOf<MutableList<LatLng>>()
    /**
     * Metres, recomputed from pathPoints on each points update.
     */
    private var distance = 0.0f
    internal var avgSpeed = 0
    internal var maxSpeed = 0
    internal var startLatLng: LatLng? = null
    internal var endLatLng: LatLng? = null
    val TAG2: String = "TESTING2"
    /**
     * Both are set once in onCreate by getCurrentDateAndTime, so a saved journey carries the time
     * this screen opened, not when tracking began.
     */
    internal var time: String = "00:00:00"
    internal  var date: String = "05-04-1999"
    internal  val viewModel by viewModels<GpsTrackerViewModel>()

    private var bannerAdHelper: BannerAdHelper? = null
    var backInterstitialAd: ApInterstitialAd? = null
    /**
     * Set from the launching intent; it changes where back navigation goes.
     */
    private var comeFromNoti = false
    /**
     * Obtained when the activity object is constructed and read by initBannerAd to decide whether
     * the banner is enabled.
     */
    private val remoteConfig = getRemoteConfig()

    override fun getViewBinding(): ActivityGpsTrackerBinding =
        ActivityGpsTrackerBinding.inflate(layoutInflater)


    /**
     * Order matters here: observers and the map are set up in initViews before click handlers
     * exist, and date and time are stamped last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        MyApplication.setCurrentActivity(this)
        changeStatusBarColor(R.color.white, true)

        if (intent != null && intent.hasExtra("Key_Extra_From_Noti")) {
            comeFromNoti = intent.getBooleanExtra("Key_Extra_From_Noti", false)
            Log.d("AppAlarmManager", "comeFromNoti: $comeFromNoti")
        }

        // With the purchase flag set, bannerAdHelper stays null, so the safe calls on it in the
        // start button handler do nothing.
        if (!baseConfig.appPurchaseDone) {
            bannerAdHelper = initBannerAd().apply {
                setBannerContentView(binding.frAds)?.setTagForDebug("BANNER=>>>")
            }
            bannerAdHelper?.requestAds(BannerAdParam.Request.create())
            bannerAdHelper?.registerAdListener(object : AperoAdCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.d("BANNER HOME=>>>", "home onBannerLoaded: ")
                }
            })
        }

        // Keeps backInterstitialAd at the latest value the application publishes, which may be
        // null, for use by onBackPressed.
        MyApplication.application?.apply {
            interstitialBack?.observe(this@GpsTrackerActivity) {
                backInterstitialAd = it
            }
        }

        initViews(savedInstanceState)
        handleClicks()

        getCurrentDateAndTime()
    }

    /**
     * The remote config flag is passed to both boolean slots of the config, so one key switches
     * this banner on or off.
     */
    private fun initBannerAd(): BannerAdHelper {
        val adEnable = remoteConfig["Banner_GPS_Track_new"].asBoolean()
        val bannerAdConfig = BannerAdConfig(
            "ca-app-pub-0000000000000000/0000000000",
            adEnable,
            adEnable
        )
        return BannerAdHelper(this, this, bannerAdConfig)
    }

    private fun initViews(savedInstanceState: Bundle?) {
        subscribeToObservers()

        binding.mapView.onCreate(savedInstanceState)
        // The map arrives asynchronously. Points delivered before then are not drawn by
        // addLatestPolyline because map is still null, so addAllPolyLines redraws every stretch
        // held in pathPoints once the map is ready.
        binding.mapView.getMapAsync {
            map = it
            addAllPolyLines()
        }
    }

    private fun handleClicks() {
        binding.btnStart.setOnClickListener {

            bannerAdHelper?.requestAds(BannerAdParam.Request.create())
            binding.btnStart.beInvisible()
            binding.btnResumePause.beVisible()
            binding.btnStopJourney.beVisible()
            // Only after a completed stop does a start reset these two. Distance and average speed
            // need no reset because the observers recompute them from the service's data.
            if (isStopped) {
                startLatLng = null
                maxSpeed = 0
                isStopped = false
            }
            // The buttons are switched here, and updateTracking switches them again when the
            // service reports its new state.
            toggleJourney()
        }

        binding.btnResumePause.setOnClickListener {
            toggleJourney()
        }

        // isStopped is set before saving so that time updates arriving meanwhile do not reveal the
        // stop button again.
        binding.btnStopJourney.setOnClickListener {
            binding.btnStart.beVisible()
            binding.btnResumePause.beGone()
            binding.btnStopJourney.beGone()
            isStopped = true
            zoomToSeeWholeTrack()
            endJourneyAndSaveToDb()
        }


        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.cardHistory.setOnClickListener {
            startActivity(Intent(this, GpsTrackerHistoryActivity::class.java))
        }
    }

    /**
     * From a notification, back either closes this screen when the app is already running or opens
     * the home screen first. Otherwise a purchaser simply finishes, and everyone else finishes
     * after the back interstitial callback.
     */
    override fun onBackPressed() {
        if (comeFromNoti) {
            if (MyApplication.isAppRunning()) finish() else {
                startActivity(Intent().setClassName(this, "jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.HomeScreenActivity"))
                finish()
            }
        } else {
            if (baseConfig.appPurchaseDone) {
                finish()
            } else {
                showBackInterAd(backInterstitialAd) {
                    finish()
                }
            }
        }
    }


    /**
     * Formats as day-month-year without padding, with the month shifted from Calendar's zero-based
     * value. For example, 3 March 2024 gives 3-3-2024.
     */
    private fun getCurrentDateAndTime() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DATE)

        val mMonth = month + 1

        date = "$day-$mMonth-$year"


        var currentHour = c.get(Calendar.HOUR_OF_DAY)
        val currentMinute = c.get(Calendar.MINUTE)

        val timeSet: String
        // Hours above 12 drop by 12, so 14:30 gives 2:30 PM and 12:30 stays 12:30 PM. Hour 0 is
        // left as 0 with AM.
        if (currentHour >= 12) {
            if (currentHour > 12) currentHour -= 12
            timeSet = "PM"
        } else {
            timeSet = "AM"
        }

        time = "$currentHour:$currentMinute $timeSet"
    }


    /**
     * The three observers run on the main thread in the order the service publishes. The time
     * observer divides by whatever distance the most recent points update left.
     */
    private fun subscribeToObservers() {
        TrackingService.isTrackingRoute
            .observe(this@GpsTrackerActivity, {
                updateTracking(it)
            })

        // For each update, the newest segment is drawn, the camera follows and the endpoints are
        // recorded, and only then is the distance recomputed.
        TrackingService.points.observe(this@GpsTrackerActivity, {
            pathPoints = it
            addLatestPolyline()
            moveCameraToUser()

            distance = GpsTrackingUtility.calculateLengthofPolylines(pathPoints)
            // distance is in metres. The label shows kilometres to one decimal: 2560 m gives 25.6,
            // which rounds to 26, and 26 / 10f = 2.6 km.
            binding.tvDistance.text = "${Math.round(distance / 1000f * 10) / 10f} km"
        })

        // Average speed is metres per second times 3.6. For 1000 m over 300 s, 3.33 × 3.6 × 10
        // rounds to 120, and the integer division by 10 gives 12 km/h. Any tenth is lost, so 125
        // also gives 12.
        TrackingService.timeRunsInSeconds.observe(this@GpsTrackerActivity, {
            curTimeInSeconds = it

            val formattedTime = GpsTrackingUtility.getFormattedStopwatchTime(curTimeInSeconds)
            binding.tvDuration.text = formattedTime

            // Math.round yields 0 when no time has passed yet (0 / 0 is NaN)
            avgSpeed = (Math.round(distance / curTimeInSeconds * 3.6f * 10) / 10)
            binding.tvAvgSpeed.text = "$avgSpeed kmh"

            // maxSpeed is the highest rounded average seen so far, not an instantaneous speed, and
            // it never decreases within one journey.
            if (avgSpeed > maxSpeed) {
                maxSpeed = avgSpeed
                binding.tvMaxSpeed.text = "$maxSpeed km/h"
            }

            // The stop button appears once time has started counting, unless the journey was
            // already stopped.
            if (!isStopped && curTimeInSeconds > 0) {
                binding.btnStopJourney.visibility = View.VISIBLE
            }
        })
    }


    /**
     * Draws every stretch as its own red polyline, so breaks between stretches stay as gaps on the
     * map.
     */
    private fun addAllPolyLines() {
        for (polyline in pathPoints) {
            val polyLineOptions = PolylineOptions()
                .color(Color.RED)
                .width(8f)
                .addAll(polyline)

            map?.addPolyline(polyLineOptions)
        }
    }

    /**
     * Driven by the service, not by clicks. While paused, the start button returns and pause and
     * stop are hidden, so resuming goes through the start button's handler.
     */
    private fun updateTracking(isTracking: Boolean) {
        Log.d("newtesting", "istracking :$isTracking")
        this.isTracking = isTracking
        if (isTracking) {
            binding.btnStart.beGone()
            binding.btnResumePause.beVisible()
            binding.btnStopJourney.beVisible()

        } else {
            binding.btnStart.beVisible()
            binding.btnResumePause.beGone()
            binding.btnStopJourney.beGone()
        }

        // The label names the action the button will perform: resume while paused, pause while
        // tracking.
        if (!isTracking) {
            binding.tvStopStart.text = getString(R.string.resume)
        } else {
            binding.tvStopStart.text = getString(R.string.pause)
        }
    }

    /**
     * Draws only the last segment of the newest stretch. With points A, B, C it adds the line B–C,
     * since earlier segments were drawn on earlier updates or by addAllPolyLines.
     */
    private fun addLatestPolyline() {
        if (pathPoints.isNotEmpty() && pathPoints.last().size > 1) {

            // The size check above guarantees at least two points, so index size - 2 exists.
            val preLastLatLng = pathPoints.last()[pathPoints.last().size - 2]
            val lastLatLng = pathPoints.last().last()

            val polyLineOptions = PolylineOptions()
                .color(Color.RED)
                .width(8f)
                .add(preLastLatLng)
                .add(lastLatLng)

            map?.addPolyline(polyLineOptions)
        }
    }

    /**
     * Besides following the user at zoom 15, this records the journey's endpoints that
     * endJourneyAndSaveToDb later turns into addresses.
     */
    private fun moveCameraToUser() {
        if (pathPoints.isNotEmpty() && pathPoints.last().isNotEmpty()) {
            map?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    pathPoints.last().last(), 15f
                )
            )


            endLatLng = pathPoints.last().last()


            // This is fixed to the first point this activity instance sees, while endLatLng
            // follows every update.
            if (startLatLng == null) {
                startLatLng = pathPoints.last().last()
            }
        }
    }

    /**
     * Decides from the service's reported state, so repeated taps before the service answers send
     * the same command again.
     */
    private fun toggleJourney() {
        if (isTracking) {
            sendCommandToService(TrackingService.ACTION_PAUSE_SERVICE)
        } else {
            sendCommandToService(TrackingService.ACTION_START_OR_RESUME_SERVICES)
        }
    }

    /**
     * Each call starts the service with a new intent carrying only the action; the service
     * interprets the action.
     */
    private fun sendCommandToService(action: String) = Intent(this, TrackingService::class.java).also {
        it.action = action
        this.startService(it)
    }


    /**
     * Includes every recorded point so the snapshot taken next shows the whole route.
     */
    private fun zoomToSeeWholeTrack() {
        val bounds = LatLngBounds.Builder()
        for (polyline in pathPoints) {
            for (pos in polyline) {
                bounds.include(pos)
            }
        }
        // LatLngBounds.Builder.build throws when no point was included, and newLatLngBounds can
        // throw if the map view has not been laid out yet. Either way, the exception is caught and
        // the camera stays where it was. The padding is 5% of the view height, so 50 px for a 1000
        // px view.
        try {
            map?.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds.build(),
                    binding.mapView.width,
                    binding.mapView.height,
                    (binding.mapView.height * 0.05f).toInt()
                )
            )
        } catch (e: Exception) {

        }

    }

    /**
     * Runs inside the asynchronous snapshot callback, so everything below happens after the frame
     * is captured and uses the field values of that moment.
     */
    private fun endJourneyAndSaveToDb() {
        map?.snapshot { bmp ->
            var distanceInMeters = 0

            for (polyline in pathPoints) {
                // Each segment's length is added in metres. Segments of 1500 m and 900 m give 2400,
                // which the journey keeps as whole kilometres (2), the unit its distance is stored in.
                distanceInMeters += GpsTrackingUtility.calculatePolylineLength(polyline).toInt()
            }

            var start = ""
            var end = ""
            var startplace = ""
            var endplace = ""
            var trip = ""
            // Geocoding runs on IO. The local strings written here are read afterwards on the main
            // thread in the completion handler.
            CoroutineScope(Dispatchers.IO).launch {
                // Without a network, only a toast is shown, and the start, end and place strings
                // keep their initial values.
                if (!this@GpsTrackerActivity.isNetworkAvailable()) {
                    CoroutineScope(Dispatchers.Main).launch {
                        this@GpsTrackerActivity.toast(
                            this@GpsTrackerActivity.getString(
                                R.string.check_connection
                            )
                        )
                    }
                } else {
                    val address1 = startLatLng?.latitude?.let {
                        startLatLng?.longitude?.let { it1 ->
                            getAddressFromLatLong(it, it1) {
                                Log.d("ghbaghuu", "endJourneyAndSaveToDb: start val:")
                            }
                        }
                    }
                    // toString on a null result gives the text "null", which is what gets stored
                    // when startLatLng was never set.
                    start = address1.toString()


                    val address2 = endLatLng?.latitude?.let {
                        endLatLng?.longitude?.let { it1 ->
                            getAddressFromLatLong(it, it1) {
                                Log.d("ghbaghuu", "endJourneyAndSaveToDb end: val:")
                            }
                        }
                    }
                    end = address2.toString()

                    val placesAdd1 = startLatLng?.latitude?.let {
                        startLatLng?.longitude?.let { it1 ->
                            getCityFromLatLong(it, it1) {
                                Log.d("ghbaghuu", "endJourneyAndSaveToDb: start val:")
                            }
                        }
                    }
                    startplace = placesAdd1.toString()

                    val placesAdd2 = endLatLng?.latitude?.let {
                        endLatLng?.longitude?.let { it1 ->
                            getCityFromLatLong(it, it1) {
                                Log.d("ghbaghuu", "endJourneyAndSaveToDb: start val:")
                            }
                        }
                    }
                    endplace = placesAdd2.toString()
                    withContext(Dispatchers.IO) {
                        Thread.sleep(1000)
                    }

                    Log.d("ghbaghuu", "endJourneyAndSaveToDb: .............")
                }

            }.invokeOnCompletion {
                Log.d("ghbaghuu", "invoke complete")
                // The completion handler runs whether or not the network branch ran, so the
                // journey is saved in both cases.
                CoroutineScope(Dispatchers.Main).launch {
                    Log.d(TAG2, "endJourneyAndSaveToDb: ;;;;;;;;;;;;;;;;")


                    trip = startplace + " To " + endplace
                    Log.d(TAG2, "endJourneyAndSaveToDb tripTitle: $trip")

                    // avgSpeed and maxSpeed are widened to Long, the distance becomes whole
                    // kilometres by integer division (a 900 m journey gives 0), and the map
                    // snapshot is stored as the image.
                    val joureny =
                        TrackModel(
                            date,
                            time,
                            start,
                            end,
                            avgSpeed.toLong(),
                            maxSpeed.toLong(),
                            distanceInMeters / 1000,
                            curTimeInSeconds,
                            bmp
                        )
                    // The insert is issued first. The service keeps its state until stopJourney
                    // sends the stop action, and only then does the history screen open.
                    viewModel.insertJourney(this@GpsTrackerActivity,joureny)
                    stopJourney()


                    startActivity(Intent(this@GpsTrackerActivity, GpsTrackerHistoryActivity::class.java))
                }
            }
        }
    }

    /**
     * Also reachable from outside this class; it only sends the stop action and leaves the
     * screen's fields untouched.
     */
    internal fun stopJourney() {
        sendCommandToService(TrackingService.ACTION_STOP_SERVICE)
    }


    /**
     * MapView needs each lifecycle callback forwarded to it; these overrides pass them on after
     * the activity's own handling.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * Overrides the base class's sign-in hook with no action, so signing in changes nothing on
     * this screen.
     */
    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {

    }

}
