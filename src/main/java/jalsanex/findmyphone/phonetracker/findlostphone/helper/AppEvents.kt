package jalsanex.findmyphone.phonetracker.findlostphone.helper

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import jalsanex.findmyphone.phonetracker.findlostphone.utils.Events
import org.greenrobot.eventbus.EventBus

/** Tells the open screens that the app language changed. */
fun refreshLanguageStrings() = EventBus.getDefault().post(Events.RefreshLanguageStrings())

/** Tells the open screens that [mUserAccount] signed in. */
fun userLoggedIn(mUserAccount: GoogleSignInAccount) = EventBus.getDefault().post(Events.UserLoggedIn(mUserAccount))

/** Tells the open screens that the user signed out. */
fun userLoggedOut() = EventBus.getDefault().post(Events.UserLoggedOut())
