// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (play-services-location needs Play
// services): answers from Android's LocationManager (GPS and network providers, whichever the device has): the last
// known location, a current one, and updates delivered to callbacks from LocationManager's own updates.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Device locations from LocationManager; a missing permission fails the task with SecurityException. */
@SuppressLint("MissingPermission")
public class FusedLocationProviderClient {
    private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();
    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The device's providers that fused location would combine. */
    static List<String> providers(LocationManager manager) {
        List<String> out = new ArrayList<>();
        for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.getAllProviders().contains(p)) out.add(p);
        }
        return out;
    }

    /** The newest last known location of the providers, or null. */
    @NonNull
    public Task<Location> getLastLocation() {
        try {
            return Tasks.forResult(newest());
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    private Location newest() {
        Location best = null;
        for (String p : providers(manager)) {
            Location l = manager.getLastKnownLocation(p);
            if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
        }
        return best;
    }

    /** A last known location of the past 30 seconds, else the next location a provider reports. */
    @NonNull
    public Task<Location> getCurrentLocation(int priority, @Nullable CancellationToken token) {
        try {
            Location last = newest();
            if (last != null && System.currentTimeMillis() - last.getTime() < 30_000L) return Tasks.forResult(last);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
        final TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        final LocationListener[] holder = new LocationListener[1];
        holder[0] = location -> {
            manager.removeUpdates(holder[0]);
            source.trySetResult(location);
        };
        try {
            for (String p : providers(manager)) manager.requestLocationUpdates(p, 0L, 0f, holder[0], Looper.getMainLooper());
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
        if (token != null) {
            token.onCanceledRequested(() -> {
                manager.removeUpdates(holder[0]);
                source.trySetResult(null);
            });
        }
        return source.getTask();
    }

    /** Each location a provider reports goes to the callback on the looper (the main one when null). */
    @NonNull
    public Task<Void> requestLocationUpdates(@NonNull LocationRequest request, @NonNull LocationCallback callback,
                                             @Nullable Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = location ->
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        try {
            for (String p : providers(manager)) {
                manager.requestLocationUpdates(p, request.getFastestInterval(), request.getSmallestDisplacement(),
                        listener, looper != null ? looper : Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            manager.removeUpdates(listener);
            return Tasks.forException(e);
        }
        synchronized (LISTENERS) {
            LISTENERS.put(callback, listener);
        }
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> removeLocationUpdates(@NonNull LocationCallback callback) {
        LocationListener listener;
        synchronized (LISTENERS) {
            listener = LISTENERS.remove(callback);
        }
        if (listener != null) manager.removeUpdates(listener);
        return Tasks.forResult(null);
    }
}
