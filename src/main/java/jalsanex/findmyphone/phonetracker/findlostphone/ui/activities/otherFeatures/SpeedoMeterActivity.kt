package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.otherFeatures

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityMySpeedoMeterBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.services.LocationService
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass
import java.util.Locale

/**
 * Speedometer: Start runs a [LocationService] trip and Stop ends it; the speed shows on the
 * analogue gauge or the digital meter, with the distance, duration, average and maximum speed;
 * Reset ends the trip and clears them.
 */
class SpeedoMeterActivity : BaseClass<ActivityMySpeedoMeterBinding>() {

    override fun getViewBinding(): ActivityMySpeedoMeterBinding = ActivityMySpeedoMeterBinding.inflate(layoutInflater)

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        showAnalogue(true)
        binding.btnBackSpeedMeter.setOnClickListener { onBackPressed() }
        binding.clAnalogue.setOnClickListener { showAnalogue(true) }
        binding.clDigital.setOnClickListener { showAnalogue(false) }
        binding.btnStart.setOnClickListener { if (LocationService.isRunning) stopTrip() else startTrip() }
        binding.resetbt.setOnClickListener {
            stopTrip()
            LocationService.trip.value = LocationService.Trip()
            binding.durationtvz.base = SystemClock.elapsedRealtime()
        }
        LocationService.trip.observe(this) { showTrip(it) }
        showTripState(LocationService.isRunning)
    }

    private fun startTrip() {
        ContextCompat.startForegroundService(this, Intent(this, LocationService::class.java))
        binding.durationtvz.base = SystemClock.elapsedRealtime()
        binding.durationtvz.start()
        showTripState(true)
    }

    private fun stopTrip() {
        stopService(Intent(this, LocationService::class.java))
        binding.durationtvz.stop()
        showTripState(false)
    }

    private fun showTrip(trip: LocationService.Trip) {
        val seconds = (SystemClock.elapsedRealtime() - trip.startElapsed) / 1000f
        val average = if (seconds > 0f) trip.distance / seconds * 3.6f else 0f
        binding.pointerSpeedometer.setSpeed(trip.speed)
        binding.tvSpeed.text = String.format(Locale.US, "%.0f", trip.speed)
        binding.tvDistance.text = String.format(Locale.US, "%.2f km", trip.distance / 1000f)
        binding.tvAvgSpeed.text = String.format(Locale.US, "%.1f km/h", average)
        binding.tvMaxSpeed.text = String.format(Locale.US, "%.1f km/h", trip.maxSpeed)
        if (LocationService.isRunning) binding.durationtvz.base = trip.startElapsed
    }

    private fun showTripState(running: Boolean) {
        binding.tvTripState.setText(if (running) R.string.stop else R.string.start)
        binding.ivTripState.setImageResource(if (running) R.drawable.ic_pause else R.drawable.ic_play)
        if (running) binding.durationtvz.start() else binding.durationtvz.stop()
    }

    private fun showAnalogue(analogue: Boolean) {
        if (analogue) {
            binding.pointerSpeedometer.beVisible()
            binding.digitalMeter.beGone()
        } else {
            binding.pointerSpeedometer.beGone()
            binding.digitalMeter.beVisible()
        }
        binding.clAnalogue.isSelected = analogue
        binding.clDigital.isSelected = !analogue
    }
}
