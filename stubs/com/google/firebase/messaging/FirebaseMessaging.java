// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging is not served; its server can't be
// had): this device's token, and delivery of a message sent to a token. A message to this device's own token starts
// the app's messaging service with it; one to another token goes to the relay that the manifest's meta-data
// "com.google.firebase.messaging.relay_url" names (a setting that points at this machine), or is dropped with a log
// line when there is none.
package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.StandInContext;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Token and delivery of messages. */
public class FirebaseMessaging {
    public static final String RELAY_URL = "com.google.firebase.messaging.relay_url";
    private static final String TAG = "FirebaseMessaging";
    private static FirebaseMessaging instance;
    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseMessaging getInstance() {
        Context app = StandInContext.get();
        if (instance == null || instance.context != app) instance = new FirebaseMessaging(app);
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }

    /** This device's token, made once and kept; the app's service hears of a new one through onNewToken. */
    public Task<String> getToken() {
        String token = prefs().getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + ":" + UUID.randomUUID().toString().replace("-", "");
            prefs().edit().putString("token", token).apply();
            Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                    .putExtra(FirebaseMessagingService.EXTRA_TOKEN, token);
            startService(intent);
        }
        return Tasks.forResult(token);
    }

    public Task<Void> deleteToken() {
        prefs().edit().remove("token").apply();
        return Tasks.forResult(null);
    }

    /** Sends a message to the token it names (RemoteMessage.Builder(token)). */
    public void send(RemoteMessage message) {
        String to = message.getTo();
        Bundle extras = new Bundle(message.bundle);
        if (extras.getString(RemoteMessage.MESSAGE_ID) == null) {
            extras.putString(RemoteMessage.MESSAGE_ID, UUID.randomUUID().toString());
        }
        extras.putLong(RemoteMessage.SENT_TIME, System.currentTimeMillis());
        if (to != null && to.equals(prefs().getString("token", null))) {
            if (!startService(new Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtras(extras))) {
                Log.w(TAG, "No service handles " + FirebaseMessagingService.ACTION_MESSAGING_EVENT);
            }
            return;
        }
        String relay = relayUrl();
        if (relay == null) {
            Log.w(TAG, "Message to " + to + " dropped: no " + RELAY_URL + " is set");
            return;
        }
        post(relay, to, new RemoteMessage(extras).getData());
    }

    private String relayUrl() {
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta == null ? null : meta.getString(RELAY_URL);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static void post(final String relay, final String to, final Map<String, String> data) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject body = new JSONObject().put("to", to).put("data", new JSONObject(data));
                    HttpURLConnection c = (HttpURLConnection) new URL(relay).openConnection();
                    c.setRequestMethod("POST");
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    Log.d(TAG, "Relay answered " + c.getResponseCode());
                    c.disconnect();
                } catch (Exception e) {
                    Log.w(TAG, "Relay failed: " + e);
                }
            }
        }).start();
    }

    /** Starts the app's messaging service (the one whose intent filter has MESSAGING_EVENT) with the intent. */
    private boolean startService(Intent intent) {
        Intent query = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        if (services.isEmpty()) return false;
        intent.setComponent(new ComponentName(context, services.get(0).serviceInfo.name));
        context.startService(intent);
        return true;
    }
}
