// Helper of the stand-ins in stubs/ (Play services and Firebase can't run here): the application context for the
// static entry points (FirebaseAuth.getInstance(), GoogleSignIn.getSignedInAccountFromIntent(...)) that take none.
package com.google.android.gms.common;

import android.content.Context;

/** The running application's context, as Firebase's own init provider would hand it to the SDK. */
public final class StandInContext {
    private StandInContext() {}

    /** The current Application, read from the framework's ActivityThread. */
    public static Context get() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app == null) throw new IllegalStateException("No application is running");
            return (Context) app;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
