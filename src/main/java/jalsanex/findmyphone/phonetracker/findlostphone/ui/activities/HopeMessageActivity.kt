package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import dagger.hilt.android.AndroidEntryPoint
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityLastTryBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.deviceName
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.toast
import jalsanex.findmyphone.phonetracker.findlostphone.helper.FCMService
import jalsanex.findmyphone.phonetracker.findlostphone.models.ShowSameGmailLoginDeviceModel
import jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors.ShowConnetedDevicesAdapter

/**
 * The owner's message ("last try"): the owner writes a message and a number to be reached at, and
 * sends them to one of the account's other devices, which shows them to whoever holds it.
 */
@AndroidEntryPoint(jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass::class)
class HopeMessageActivity : Hilt_HopeMessageActivity<ActivityLastTryBinding>() {
    private val devices = ArrayList<ShowSameGmailLoginDeviceModel>()
    private val adapter = ShowConnetedDevicesAdapter()
    private var devicesRef: DatabaseReference? = null
    private var devicesListener: ValueEventListener? = null

    override fun getViewBinding() = ActivityLastTryBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backButtonId.setOnClickListener { finish() }
        binding.btnLoginNow.setOnClickListener { showGmailLoginDialog() }
        binding.deviceRv.layoutManager = LinearLayoutManager(this)
        binding.deviceRv.adapter = adapter
        adapter.addData(this, devices, FCMService.HOPE_MESSAGE)
        adapter.setOnItemClickListeners { token, _ ->
            val number = binding.enterPhoneNumber.text.toString().trim()
            val message = binding.enterCustomMessage.text.toString().trim()
            if (number.isEmpty() || message.isEmpty() || token.isEmpty()) {
                toast(getString(R.string.provide_number_and_message))
            } else {
                FCMService(this).sendHopeMessage(token, number, message)
            }
        }
        showState()
    }

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {
        baseConfig.emailId = mUserAccount.id.toString()
        showState()
    }

    override fun onDestroy() {
        devicesListener?.let { devicesRef?.removeEventListener(it) }
        devicesListener = null
        devicesRef = null
        super.onDestroy()
    }

    private fun showState() {
        val emailId = baseConfig.emailId
        if (!iSUserGmailLogin() || emailId.isNullOrEmpty()) {
            binding.clLoginLyt.beVisible()
            binding.devicesLyt.beGone()
            return
        }
        binding.clLoginLyt.beGone()
        binding.devicesLyt.beVisible()
        devicesListener?.let { devicesRef?.removeEventListener(it) }
        devicesRef = mDatabaseReference?.child(emailId)
        devicesListener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                devices.clear()
                for (device in snapshot.children) {
                    if (device.key == deviceName) continue
                    fun text(key: String) = device.child(key).value?.toString().orEmpty()
                    devices += ShowSameGmailLoginDeviceModel(
                        device.key.toString(), text("tokenKey"), text("last_Location_Lat"), text("last_Location_Lng"),
                        text("battery_level"), text("connected_Wifi"), text("last_seen")
                    )
                }
                adapter.notifyDataSetChanged()
            }

            override fun onCancelled(error: DatabaseError) {}
        }
        devicesListener?.let { devicesRef?.addValueEventListener(it) }
    }
}
