/*
 * Loads the user's family data in two steps before opening FamilyTrackerActivity. It first asks
 * pre_Family for the family IDs tied to the user, then for the families themselves. pre_Family
 * answers through the view_Family callbacks, in the order resultOfActionFamily, then
 * resultFamilyList, and the second callback closes this screen.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.familyTracker

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityLoadingDataBinding
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.LoadingDialog
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.family.pre_Family
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.family.view_Family
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objFamily

class LoadingDataActivity : AppCompatActivity(), view_Family {
    /**
     * Holds the activity itself, which is used for pre_Family, intents and system services.
     */
    private val context: Context = this
    lateinit var binding: ActivityLoadingDataBinding
    private var preFamily: pre_Family? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading_data)
        changeStatusBarColor(this, R.color.white, true)

        binding = ActivityLoadingDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        LoadingDialog(this).showDialog()
        Log.d("TAG", "Loading data")
        preFamily = pre_Family(context, this)
        // This starts the chain; its result comes back in resultOfActionFamily.
        preFamily!!.getAllIDFamilyByUserID()
    }

    override fun resultOfActionFamily(isSuccess: Boolean, message: String, type: String) {

        // Only an exact getAllIDFamilyByUserID type moves on, and isSuccess is not consulted, so
        // the families are requested whatever the outcome of the first step.
        if (Regex("getAllIDFamilyByUserID").matches(type)) {
            Log.d("TAG", "getAllIDFamilyByUserID")
            preFamily!!.getAllFamilyByUid()
        }

    }

    /**
     * The list is not inspected, so a null or empty result opens the tracker the same way.
     */
    override fun resultFamilyList(families: ArrayList<objFamily>?) {
        LoadingDialog(this).hideDialog()
        startActivity(Intent(context, FamilyTrackerActivity::class.java))
        finish()

    }



    override fun onBackPressed() {
        super.onBackPressed()
    }

    private var checkOpenDialog = false
    private var dialogMember: Dialog? = null
    override fun onResume() {
        super.onResume()
        // While checkOpenDialog is set, each return to the foreground with location on goes
        // straight to the tracker.
        if (checkOpenDialog) {
            val gpsEnable = checkGPSStatus()
            if (gpsEnable) {
                dialogMember?.dismiss()
                startActivity(Intent(context, FamilyTrackerActivity::class.java))
                finish()
            }
        }

    }


    /**
     * Returns true when either the GPS or the network provider is enabled. For example, GPS off
     * with network on still counts as on.
     */
    private fun checkGPSStatus(): Boolean {
        var status = false
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val statusOfGPS: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val statusOfGPS2: Boolean =
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        try {
            if (statusOfGPS || statusOfGPS2) {
                Log.d("gpsStatus", " GPS turned on")
                status = true
            } else {
                Log.d("gpsStatus", " GPS turned off")
            }
        } catch (e: Exception) {
            Log.d("error", e.message!!)
        }
        return status
    }
}
