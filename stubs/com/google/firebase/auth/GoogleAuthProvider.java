// Stand-in for com.google.firebase.auth.GoogleAuthProvider (firebase-auth is not served): makes the credential of a
// Google sign-in.
package com.google.firebase.auth;

/** The Google provider: wraps a Google ID token in a credential. */
public final class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {}

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
