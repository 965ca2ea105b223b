/*
 * Marker classes posted as events; only UserLoggedIn carries data, the signed-in Google account.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.utils

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/**
 * Event classes.
 */
class Events {
    class RefreshLanguageStrings
    class RefreshHomeInterstitialAd
    class UserLoggedIn(val mUserAccount: GoogleSignInAccount)
    class UserLoggedOut
}
