// Stand-in for com.google.firebase.auth.AuthResult (firebase-auth is not served): the result of a sign-in.
package com.google.firebase.auth;

/** Result of signInWithCredential: the signed-in user. */
public interface AuthResult {
    FirebaseUser getUser();
}
