/*
 * Builds the settings screen, where each row either opens another screen, hands off to an external
 * app or link, shows a rating dialog, or starts an uninstall of this app. All wiring happens in
 * onCreate, which attaches one click listener per row to views of the generated binding. Share and
 * rate-us both switch off app-resume handling in AppOpenManager before leaving or showing a
 * dialog.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.ads.control.admob.AppOpenManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.broadcastReceivers.AdminPermissionReceiver
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivitySettingsBinding
import jalsanex.findmyphone.phonetracker.findlostphone.dialogs.RateUsDialog
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.baseConfig
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.openLink
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.redirectToRateUs
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.shareApp
import jalsanex.findmyphone.phonetracker.findlostphone.ui.BaseClass

class SettingsActivity : BaseClass<ActivitySettingsBinding>() {
    /**
     * Inflates the settings layout with this activity's own layoutInflater.
     */
    override fun getViewBinding() = ActivitySettingsBinding.inflate(layoutInflater)
    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) { }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        changeStatusBarColor(this, R.color.white, true)
        // The back arrow simply finishes this activity, returning to whatever screen launched it.
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.accountId.setOnClickListener {
            startActivity(Intent(this, UserProfileActivity::class.java))
        }
        binding.languageId.setOnClickListener {
            startActivity(Intent(this, LanguageActivity::class.java))
        }
        binding.notificationHistoryId.setOnClickListener {
            startActivity(Intent(this, NotificationsHistoryActivity::class.java))
        }
        // The feedback row skips the dialog and goes straight to the same rate-us redirect used
        // for high ratings below.
        binding.feedbackId.setOnClickListener {
            redirectToRateUs(this)
        }
        binding.shareId.setOnClickListener {
            AppOpenManager.getInstance().disableAppResume()
            shareApp(this)
        }
        binding.rateUsId.setOnClickListener {
            AppOpenManager.getInstance().disableAppResume()
            // The close counter is reset to 0 whenever the user opens the dialog from this row.
            baseConfig.ratingCloseCount = 0
            RateUsDialog(this) { rating ->
                // Only high ratings are sent on to the store page
                if (rating > 3) {
                    // With a rating of 4 or 5 the rating is recorded as done before the redirect,
                    // while a rating of 3 or less leaves the flag unchanged and stays in the app.
                    baseConfig.isRatingDone = true
                    redirectToRateUs(this)
                }
            }
        }
        binding.privacyPolicyId.setOnClickListener {
            openLink(this, "https://app.example/privacy-policy")
        }
        binding.termsOfServiceId.setOnClickListener {
            openLink(this, "https://app.example/terms-of-service")
        }
        binding.unInstallAppDrawerId.setOnClickListener {
            // Device admin has to be dropped before the app can be uninstalled
            val policyManager =
                getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
            val adminReceiver = ComponentName(this, AdminPermissionReceiver::class.java)
            policyManager.removeActiveAdmin(adminReceiver)
            val intent = Intent(Intent.ACTION_DELETE)
            // The package URI names this app, so ACTION_DELETE brings up the system uninstall
            // confirmation for it rather than removing it directly.
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
        }
    }
}
