// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth is not served): the user signed in through a
// Google account of this device.
package com.google.firebase.auth;

import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** A Firebase user: a stable 28-character uid made from the e-mail, the e-mail and its name. */
public class FirebaseUser {
    private final String email;

    FirebaseUser(String email) {
        this.email = email;
    }

    public String getUid() {
        String hex = UUID.nameUUIDFromBytes(("firebase:" + email).getBytes(StandardCharsets.UTF_8)).toString();
        return hex.replace("-", "").substring(0, 28);
    }

    public String getEmail() {
        return email;
    }

    /** The part of the e-mail before '@', as no profile name is had here. */
    public String getDisplayName() {
        int at = email.indexOf('@');
        return at > 0 ? email.substring(0, at) : email;
    }

    /** No profile photo can be had here. */
    public Uri getPhotoUrl() {
        return null;
    }

    public String getProviderId() {
        return "firebase";
    }
}
