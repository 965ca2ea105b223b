/*
 * Shows the details of one recorded GPS journey, chosen by the index passed in the launching
 * intent. onCreate asks GpsTrackerViewModel to load the tracking data, sets up the layout and a
 * transparent status bar, then calls initViews and handleClicks. initViews observes the view
 * model's journeyList, and each emission fills the text fields and loads the track image for the
 * chosen index. The binding must exist before initViews runs, because the observer writes straight
 * into its views.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.gpsTracking

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import dagger.hilt.android.AndroidEntryPoint
import jalsanex.findmyphone.phonetracker.findlostphone.MyApplication
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityGpsDetailBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.setStatusBarMargin
import jalsanex.findmyphone.phonetracker.findlostphone.helper.gpsTracker.GpsTrackingUtility
import jalsanex.findmyphone.phonetracker.findlostphone.models.TrackModel
import jalsanex.findmyphone.phonetracker.findlostphone.viewmodels.GpsTrackerViewModel

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class GpsDetailActivity : Hilt_GpsDetailActivity() {
    /**
     * -1 means no journey was chosen. It stays -1 when the intent has no "Position" extra, and
     * then the observer fills nothing.
     */
    private var position: Int = -1
    lateinit var binding: ActivityGpsDetailBinding
    private val gpsViewModel: GpsTrackerViewModel by viewModels()
    /**
     * Replaced with the latest list each time journeyList emits.
     */
    private var recordList: List<TrackModel> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.setCurrentActivity(this)
        // Load the tracking data into the view model
        gpsViewModel.getTrackingData(this)
        binding = ActivityGpsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A transparent status bar, with the translucent flag cleared and a fullscreen layout
        // flag, lets content draw under the status bar. That is why cl_top is then given a
        // status-bar margin.
        window.statusBarColor = resources.getColor(android.R.color.transparent, theme)
        window.attributes.flags =
            window.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        setStatusBarMargin(this, R.id.cl_top)

        initViews()
        handleClicks()
    }

    private fun initViews() {
        position = intent.getIntExtra("Position", -1)
        val modelList = gpsViewModel.journeyList
        // The observer is tied to this activity's lifecycle and runs again on every emission,
        // refilling the views each time.
        modelList.observe(this, Observer { modelList ->
            recordList = modelList
            position.let {
                // Fields are filled only for a passed index and a non-empty list. For example, the
                // default -1 skips the whole block.
                if (it>-1 && recordList.isNotEmpty()) {
                    val model = recordList[it]
                    binding.tvStartLocation.text = model.startAddress.trim()
                    binding.tvEndLocation.text = model.endAddress.trim()
                    // The raw number's string gets a unit suffix, so a distance of 2.5 shows as
                    // "2.5km".
                    binding.tvDistance.text = model.distance.toString().trim()+"km"
                    binding.tvDuration.text =
                        GpsTrackingUtility.getFormattedStopwatchTime(model.duration)
                    binding.tvAvgSpeed.text = model.avgSpeed.toString().trim()+"km/h"
                    binding.tvMaxSpeed.text = model.maxSpeed.toString().trim()+"km/h"
                    // asBitmap with a CustomTarget hands the decoded Bitmap to onResourceReady,
                    // which sets it on ivTrackImg. Glide.with(this) binds the request to this
                    // activity.
                    Glide.with(this).asBitmap().load(model.img)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                binding.ivTrackImg.setImageBitmap(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }

                        })
                }
            }
        });
    }

    private fun handleClicks() {
        // The back icon closes this screen.
        binding.ivBack.setOnClickListener {
            finish()
        }
    }
}
