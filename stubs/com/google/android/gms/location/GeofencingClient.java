// Stand-in for com.google.android.gms.location.GeofencingClient (play-services-location needs Play services): records
// the app's fences with their PendingIntent, watches the positions that LocationManager reports, and fires the
// PendingIntent (read back with GeofencingEvent.fromIntent) when a position enters or leaves a fence.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Geofences of this app, checked against each reported position. */
@SuppressLint("MissingPermission")
public class GeofencingClient {
    private static final int MAX_FENCES = 100;
    private static final Map<Context, GeofencingClient> CLIENTS = new java.util.WeakHashMap<>();

    private static final class Fence {
        final Geofence geofence;
        final PendingIntent intent;
        final int initialTrigger;
        Boolean inside;

        Fence(Geofence geofence, PendingIntent intent, int initialTrigger) {
            this.geofence = geofence;
            this.intent = intent;
            this.initialTrigger = initialTrigger;
        }
    }

    private final Context context;
    private final LocationManager manager;
    private final Map<String, Fence> fences = new LinkedHashMap<>();
    private final LocationListener listener = this::onPosition;
    private boolean listening;

    private GeofencingClient(Context app) {
        context = app;
        manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    /** One client per application, so fences added through any client are watched together. */
    static synchronized GeofencingClient of(Context context) {
        Context app = context.getApplicationContext();
        GeofencingClient client = CLIENTS.get(app);
        if (client == null) CLIENTS.put(app, client = new GeofencingClient(app));
        return client;
    }

    /** Records the fences (a fence with the same id is replaced) and starts watching positions. */
    @NonNull
    public synchronized Task<Void> addGeofences(@NonNull GeofencingRequest request, @NonNull PendingIntent intent) {
        if (fences.size() + request.getGeofences().size() > MAX_FENCES) {
            return Tasks.forException(new ApiException(new Status(GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES)));
        }
        try {
            if (!listening) {
                for (String p : FusedLocationProviderClient.providers(manager)) {
                    manager.requestLocationUpdates(p, 0L, 0f, listener, Looper.getMainLooper());
                }
                listening = true;
            }
        } catch (SecurityException e) {
            return Tasks.forException(new ApiException(new Status(GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE, e.getMessage())));
        }
        for (Geofence g : request.getGeofences()) {
            fences.put(g.getRequestId(), new Fence(g, intent, request.getInitialTrigger()));
        }
        return Tasks.forResult(null);
    }

    @NonNull
    public synchronized Task<Void> removeGeofences(@NonNull List<String> requestIds) {
        for (String id : requestIds) fences.remove(id);
        stopIfEmpty();
        return Tasks.forResult(null);
    }

    @NonNull
    public synchronized Task<Void> removeGeofences(@NonNull PendingIntent intent) {
        for (Iterator<Fence> it = fences.values().iterator(); it.hasNext(); ) {
            if (it.next().intent.equals(intent)) it.remove();
        }
        stopIfEmpty();
        return Tasks.forResult(null);
    }

    private void stopIfEmpty() {
        if (fences.isEmpty() && listening) {
            manager.removeUpdates(listener);
            listening = false;
        }
    }

    /** Compares the position with each fence and fires ENTER or EXIT for the fences whose side changed. */
    private synchronized void onPosition(Location location) {
        Map<PendingIntent, List<Geofence>> entered = new LinkedHashMap<>(), exited = new LinkedHashMap<>();
        long now = System.currentTimeMillis();
        for (Iterator<Fence> it = fences.values().iterator(); it.hasNext(); ) {
            Fence f = it.next();
            Geofence g = f.geofence;
            if (g.getExpirationTime() != Geofence.NEVER_EXPIRE && g.getExpirationTime() < now) {
                it.remove();
                continue;
            }
            float[] d = new float[1];
            Location.distanceBetween(location.getLatitude(), location.getLongitude(), g.getLatitude(), g.getLongitude(), d);
            boolean inside = d[0] <= g.getRadius();
            Boolean before = f.inside;
            f.inside = inside;
            boolean enter = inside && (before == null ? (f.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_ENTER) != 0 : !before);
            boolean exit = !inside && (before == null ? (f.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_EXIT) != 0 : before);
            if (enter && (g.getTransitionTypes() & Geofence.GEOFENCE_TRANSITION_ENTER) != 0) add(entered, f);
            if (exit && (g.getTransitionTypes() & Geofence.GEOFENCE_TRANSITION_EXIT) != 0) add(exited, f);
        }
        fire(entered, Geofence.GEOFENCE_TRANSITION_ENTER, location);
        fire(exited, Geofence.GEOFENCE_TRANSITION_EXIT, location);
        stopIfEmpty();
    }

    private static void add(Map<PendingIntent, List<Geofence>> byIntent, Fence f) {
        List<Geofence> list = byIntent.get(f.intent);
        if (list == null) byIntent.put(f.intent, list = new ArrayList<>());
        list.add(f.geofence);
    }

    private void fire(Map<PendingIntent, List<Geofence>> byIntent, int transition, Location location) {
        for (Map.Entry<PendingIntent, List<Geofence>> e : byIntent.entrySet()) {
            List<Geofence> list = e.getValue();
            String[] ids = new String[list.size()];
            double[] centers = new double[2 * list.size()];
            float[] radii = new float[list.size()];
            int[] types = new int[list.size()];
            for (int i = 0; i < list.size(); i++) {
                Geofence g = list.get(i);
                ids[i] = g.getRequestId();
                centers[2 * i] = g.getLatitude();
                centers[2 * i + 1] = g.getLongitude();
                radii[i] = g.getRadius();
                types[i] = g.getTransitionTypes();
            }
            Intent fill = new Intent()
                    .putExtra(GeofencingEvent.EXTRA_TRANSITION, transition)
                    .putExtra(GeofencingEvent.EXTRA_IDS, ids)
                    .putExtra(GeofencingEvent.EXTRA_CENTERS, centers)
                    .putExtra(GeofencingEvent.EXTRA_RADII, radii)
                    .putExtra(GeofencingEvent.EXTRA_TYPES, types)
                    .putExtra(GeofencingEvent.EXTRA_LOCATION, location);
            try {
                e.getKey().send(context, 0, fill);
            } catch (PendingIntent.CanceledException ex) {
                Log.w("GeofencingClient", "PendingIntent cancelled; its fences are dropped");
                fences.values().removeIf(f -> f.intent.equals(e.getKey()));
            }
        }
    }
}
