// Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth is not served): the Google ID token that
// FirebaseAuth.signInWithCredential checks against the signed-in Google account.
package com.google.firebase.auth;

/** A sign-in credential: the provider and its ID token. */
public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }

    public String getProvider() {
        return GoogleAuthProvider.PROVIDER_ID;
    }
}
