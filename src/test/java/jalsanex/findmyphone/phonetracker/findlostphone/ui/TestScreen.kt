package jalsanex.findmyphone.phonetracker.findlostphone.ui

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityVersionBinding

/** A screen on [BaseClass] with the smallest committed layout, recording who signed in. */
class TestScreen : BaseClass<ActivityVersionBinding>() {
    var signedIn: GoogleSignInAccount? = null

    override fun getViewBinding() = ActivityVersionBinding.inflate(layoutInflater)

    override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {
        signedIn = mUserAccount
    }
}
