// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (play-services-auth; Play services can't
// sign in here): a Google account of this device (AccountManager type "com.google") that was signed in.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.net.Uri;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A signed-in Google account: a stable numeric id made from the e-mail, its name, and the ID token if asked for. */
public class GoogleSignInAccount {
    private final String email;
    private final String idToken;

    GoogleSignInAccount(String email, String idToken) {
        this.email = email;
        this.idToken = idToken;
    }

    /** The account's id: 21 digits, the same for the same e-mail on every run, as Google's ids are. */
    public String getId() {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(email.getBytes(StandardCharsets.UTF_8));
            return "1" + new BigInteger(1, d).toString().substring(0, 20);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getEmail() {
        return email;
    }

    /** The part of the e-mail before '@', as no profile name is had here. */
    public String getDisplayName() {
        int at = email.indexOf('@');
        return at > 0 ? email.substring(0, at) : email;
    }

    public String getGivenName() {
        return getDisplayName();
    }

    /** No profile photo can be had here. */
    public Uri getPhotoUrl() {
        return null;
    }

    /** The token minted at sign-in when the options asked for one (see GoogleSignInOptions.requestIdToken). */
    public String getIdToken() {
        return idToken;
    }

    public Account getAccount() {
        return new Account(email, GoogleSignIn.ACCOUNT_TYPE);
    }
}
