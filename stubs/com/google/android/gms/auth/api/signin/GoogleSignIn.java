// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (play-services-auth; Play services can't sign in
// here): signs in a Google account of this device from AccountManager (type "com.google"), fails when there is none,
// and keeps the signed-in account in the app's preferences as Play services would.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.StandInContext;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/** Entry points of Google sign-in: the client, the account chosen in the sign-in intent's result, the last one. */
public final class GoogleSignIn {
    static final String ACCOUNT_TYPE = "com.google";
    static final int SIGN_IN_CANCELLED = 12501;
    static final int SIGN_IN_FAILED = 12500;
    static GoogleSignInOptions pendingOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;

    private GoogleSignIn() {}

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /** The signed-in account, or null after sign-out or before any sign-in. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences p = prefs(context);
        String email = p.getString("email", null);
        return email == null ? null : new GoogleSignInAccount(email, p.getString("idToken", null));
    }

    /**
     * Reads the account chosen in the sign-in intent's result: it must be one of the device's Google accounts.
     * Fails with SIGN_IN_CANCELLED when nothing was chosen, SIGN_IN_FAILED when the device has no such account.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        Context context = StandInContext.get();
        String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (name == null) return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        for (Account account : AccountManager.get(context).getAccountsByType(ACCOUNT_TYPE)) {
            if (account.name.equals(name)) {
                String idToken = pendingOptions.serverClientId == null ? null : UUID.randomUUID().toString();
                prefs(context).edit().putString("email", name).putString("idToken", idToken).apply();
                return Tasks.forResult(new GoogleSignInAccount(name, idToken));
            }
        }
        return Tasks.forException(new ApiException(new Status(SIGN_IN_FAILED, "No such Google account on this device")));
    }
}
