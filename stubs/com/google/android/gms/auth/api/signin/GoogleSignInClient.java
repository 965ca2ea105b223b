// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (play-services-auth; Play services can't
// sign in here): starts Android's own account chooser for "com.google" accounts and signs out.
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Sign-in client: its intent picks one of the device's Google accounts; sign-out forgets the signed-in one. */
public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    /** Android's account chooser limited to Google accounts; its result goes to getSignedInAccountFromIntent. */
    public Intent getSignInIntent() {
        GoogleSignIn.pendingOptions = options;
        return AccountManager.newChooseAccountIntent(null, null, new String[]{GoogleSignIn.ACCOUNT_TYPE},
                null, null, null, null);
    }

    public Task<Void> signOut() {
        GoogleSignIn.prefs(context).edit().clear().apply();
        return Tasks.forResult(null);
    }

    public Task<Void> revokeAccess() {
        return signOut();
    }
}
