// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth is not served): signs in with the credential of
// the Google account signed in on this device (GoogleSignIn stand-in) and keeps the user in the app's preferences.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.StandInContext;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

/** Firebase sign-in state: the current user, sign-in with a Google credential, sign-out. */
public class FirebaseAuth {
    private static FirebaseAuth instance;
    private final Context context;

    private FirebaseAuth(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAuth getInstance() {
        Context app = StandInContext.get();
        if (instance == null || instance.context != app) instance = new FirebaseAuth(app);
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("com.google.firebase.auth", Context.MODE_PRIVATE);
    }

    public FirebaseUser getCurrentUser() {
        String email = prefs().getString("email", null);
        return email == null ? null : new FirebaseUser(email);
    }

    public String getUid() {
        FirebaseUser user = getCurrentUser();
        return user == null ? null : user.getUid();
    }

    /** Succeeds when the credential's token is that of the Google account signed in on this device. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (credential.idToken == null || account == null || !credential.idToken.equals(account.getIdToken())) {
            return Tasks.forException(new FirebaseException("The supplied auth credential is malformed or has expired."));
        }
        prefs().edit().putString("email", account.getEmail()).apply();
        final FirebaseUser user = new FirebaseUser(account.getEmail());
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    public void signOut() {
        prefs().edit().clear().apply();
    }
}
