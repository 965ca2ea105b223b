/*
 * Shows a screen that offers an app update or a skip straight to the home screen. BaseClass builds
 * the view from the binding that getViewBinding inflates. On create, the screen hides the
 * navigation bar and makes the status bar white. The update button hands off to
 * launchCheckForUpdateIntent.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui

import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityVersionBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.launchCheckForUpdateIntent
import jalsanex.findmyphone.phonetracker.findlostphone.ui.activities.HomeScreenActivity

class VersionActivity : BaseClass<ActivityVersionBinding>() {

    override fun getViewBinding(): ActivityVersionBinding {
        return ActivityVersionBinding.inflate(layoutInflater)
    }

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideNavigationBar()
        changeStatusBarColor(this,R.color.white,true)

        binding.btnUpdate.setOnClickListener {
            launchCheckForUpdateIntent(this)

        }

        binding.btnSkip.setOnClickListener {
            // Skip opens HomeScreenActivity but never calls finish, so this screen stays on the
            // back stack beneath it.
            startActivity(Intent(this@VersionActivity, HomeScreenActivity::class.java))
        }

    }

}
