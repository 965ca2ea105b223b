/*
 * Completes a signed-in user's family-tracker setup. It fills the locally stored account with
 * defaults, creates a family, then saves the profile, and moves on to LoadingDataActivity once the
 * profile step reports success. A realtime listener on the user's profile node keeps the shared
 * ImagevalueUrl current, and the profile save reads that value, falling back to the sign-in photo
 * address. pre_Account reports back through resultOfActionAccount. The listener and its node are
 * kept in fields so that onDestroy can detach them.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.familyTracker

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityGetUserDataBinding
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.LoadingDialog
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.account.pre_Account
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.account.view_Account
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftInterface.family.pre_Family
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objApplication.objAccount
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objectFirebase.account.fb_Gps
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftModels.objectFirebase.account.fb_Location
import jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils.ftUtil.gpsUtils

class GetUserDataActivity : AppCompatActivity(), view_Account {

    lateinit var binding: ActivityGetUserDataBinding
    var user: FirebaseUser? = null
    var photoUrl: Uri? = null
    var firebaseAuth: FirebaseAuth? = null

    private var mAccount: objAccount? = null

    private var mDatabase: DatabaseReference? = null

    private var preAccount: pre_Account? = null

    /**
     * This is written from the IO coroutine and read in onDestroy on the main thread, so it is
     * volatile to make that write visible there.
     */
    @Volatile
    private var profileRef: DatabaseReference? = null

    @Volatile
    private var profileListener: ValueEventListener? = null

    companion object {
        /**
         * It is shared by every instance and outlives this activity. Only a non-null snapshot
         * overwrites it, so a removed profile node leaves the last address in place.
         */
        var ImagevalueUrl: String? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGetUserDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        changeStatusBarColor(this, R.color.white, true)

        preAccount = pre_Account(this, this)

        // The account is loaded for the current uid. When this lookup returns null, handleClicks
        // shows the dialog and does nothing more.
        mAccount = objAccount.getAccountFromSQLite(this, FirebaseAuth.getInstance().uid)
        user = FirebaseAuth.getInstance().currentUser
        firebaseAuth = FirebaseAuth.getInstance()
        mDatabase = FirebaseDatabase.getInstance().reference


        CoroutineScope(Dispatchers.IO).launch {

            val ref: DatabaseReference = mDatabase!!
            // The node is captured with also before the listener is added, so onDestroy removes
            // the listener from that same node.
            profileListener = ref.child("users/${firebaseAuth!!.currentUser!!.uid}")
                .child("profile")
                .also { profileRef = it }
                .addValueEventListener(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        Log.e("URLL", "onDataChange: " + snapshot.value)
                        if (snapshot.value != null) {
                            ImagevalueUrl = snapshot.getValue(String::class.java)
                        }
                    }


                    override fun onCancelled(error: DatabaseError) {
                        Log.w("TAG", "loadPost:onCancelled" + error.message)
                    }
                })
        }

        handleClicks()

    }

    private fun handleClicks() {
        // The dialog stays up until a successful profile result hides it in resultOfActionAccount.
        LoadingDialog(this).showDialog()

        if (mAccount != null) {
            mAccount!!.setGender("other")
            mAccount!!.setName(user?.displayName)
            mAccount!!.setPhone("MyPhoneNumber")
            // With no user or no photo, toString on the nullable Uri stores the text "null" as the
            // avatar.
            mAccount!!.setAvatar(FirebaseAuth.getInstance().currentUser?.photoUrl.toString())
            mAccount!!.setGps(fb_Gps(gpsUtils.getInstance(this)?.isGPS()))
            mAccount!!.setLocation(fb_Location(0.0, 0.0))


            // The profile is saved only after the family is created. A failure shows the returned
            // message instead. Until the profile node is read (or when there is none), the
            // account's photo address stands for it, as at sign-up.
            pre_Family.createFamily(
                this,

                "")
            { success, message ->
                if (success) {
                    // For example, when the profile node has not been read and there is no sign-in
                    // photo, both fallbacks are null and an empty string is passed.
                    preAccount!!.profileSetting2(ImagevalueUrl ?: user?.photoUrl?.toString() ?: "", mAccount!!.fireBaseAccount)
                } else {
                    Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show()
                }
            }

        }
    }

    override fun resultOfActionAccount(isSuccess: Boolean, message: String?, type: String?) {
        // Regex.matches needs the whole type to equal ResultSettingProfile, so other result types
        // are ignored here. A null type throws at the non-null assertion.
        if (Regex("ResultSettingProfile").matches(type!!)) {
            if (isSuccess) {

                LoadingDialog(this@GetUserDataActivity).hideDialog()
             startActivity(Intent(this@GetUserDataActivity, LoadingDataActivity::class.java).putExtra("pos",1))
            // finish removes this setup screen from the back stack once the next screen is
            // started.
            finish()
            } else {
            Log.e("TAG", "onError4: " + message)
        }
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Detaching here stops the node from writing ImagevalueUrl after the screen is gone. If
        // the coroutine has not attached yet, both fields are null and nothing is removed.
        profileListener?.let { profileRef?.removeEventListener(it) }
        super.onDestroy()
    }
}
