// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (play-services-auth; Play services can't
// sign in here): what the sign-in asks for. Only an ID token request changes what the account carries.
package com.google.android.gms.auth.api.signin;

/** Options of a Google sign-in: whether an ID token (for Firebase) and the e-mail are asked for. */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, false);

    final String serverClientId;
    final boolean requestEmail;

    GoogleSignInOptions(String serverClientId, boolean requestEmail) {
        this.serverClientId = serverClientId;
        this.requestEmail = requestEmail;
    }

    /** Builds options from a base set. */
    public static final class Builder {
        private String serverClientId;
        private boolean requestEmail;

        public Builder() {}

        public Builder(GoogleSignInOptions base) {
            serverClientId = base.serverClientId;
            requestEmail = base.requestEmail;
        }

        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            requestEmail = true;
            return this;
        }

        public Builder requestProfile() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(serverClientId, requestEmail);
        }
    }
}
