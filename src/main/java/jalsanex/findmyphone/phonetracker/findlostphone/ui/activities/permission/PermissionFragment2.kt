package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.permission

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ads.control.admob.AppOpenManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.FragmentPermission2Binding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.getNotificationManager
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseFragment
import jalsanex.findmyphone.phonetracker.findlostphone.utils.OnAskPermissionListener
import jalsanex.findmyphone.phonetracker.findlostphone.utils.OnSwitchPageListener

/**
 * Second permission page: exact alarms (for the alarms and lock-screen reminders) and Do Not
 * Disturb access (so a remote ring sounds on silent). Both are granted on system pages; the
 * switches show the state read on each resume. Next asks once for each one still missing, then
 * moves on whatever the user chose.
 */
class PermissionFragment2 : BaseFragment() {
    private lateinit var binding: FragmentPermission2Binding
    private var onAskPermissionListener: OnAskPermissionListener? = null
    private var onSwitchPageListener: OnSwitchPageListener? = null
    private var askedAlarm = false
    private var askedPolicy = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onAskPermissionListener = context as OnAskPermissionListener
        onSwitchPageListener = context as OnSwitchPageListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPermission2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAlarmManager.setOnClickListener {
            if (!canScheduleAlarms()) askAlarm() else binding.btnAlarmManager.isChecked = true
        }
        binding.btnNotificationPolicy.setOnClickListener {
            if (!hasPolicyAccess()) askPolicy() else binding.btnNotificationPolicy.isChecked = true
        }
    }

    override fun onResume() {
        super.onResume()
        AppOpenManager.getInstance().enableAppResume()
        binding.btnAlarmManager.isChecked = canScheduleAlarms()
        binding.btnNotificationPolicy.isChecked = hasPolicyAccess()
        if (canScheduleAlarms()) onAskPermissionListener?.onAskPermission("ALARM")
        if (hasPolicyAccess()) onAskPermissionListener?.onAskPermission("POLICY")
    }

    /** Called by the host's Next: opens the next system page not yet offered, or moves on. */
    fun requestPermissions() {
        if (!isAdded || requireActivity().isFinishing) return
        when {
            !canScheduleAlarms() && !askedAlarm -> askAlarm()
            !hasPolicyAccess() && !askedPolicy -> askPolicy()
            else -> onSwitchPageListener?.switchPage()
        }
    }

    private fun canScheduleAlarms(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
        (requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()

    private fun hasPolicyAccess(): Boolean = getNotificationManager(requireContext()).isNotificationPolicyAccessGranted

    private fun askAlarm() {
        askedAlarm = true
        AppOpenManager.getInstance().disableAppResume()
        startActivity(
            Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.fromParts("package", requireContext().packageName, null))
        )
    }

    private fun askPolicy() {
        askedPolicy = true
        AppOpenManager.getInstance().disableAppResume()
        startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
    }

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {}
}
