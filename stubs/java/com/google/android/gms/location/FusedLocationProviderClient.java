// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (Google Play services location): hands on
// to Android's LocationManager (see LocationServices), answering through the Play services Task API
// (play-services-tasks, served).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.CancellationSignal;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /**
     * A fresh fix from the first enabled provider that suits the priority (GPS first for high accuracy, the network
     * first otherwise). The result is null when no such provider is on; the task fails without the location
     * permission, and is cancelled with the token.
     */
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        TaskCompletionSource<Location> source = token != null ? new TaskCompletionSource<>(token) : new TaskCompletionSource<>();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = null;
        String[] candidates = priority == Priority.PRIORITY_HIGH_ACCURACY
                ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                : priority == Priority.PRIORITY_PASSIVE
                ? new String[]{LocationManager.PASSIVE_PROVIDER}
                : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER};
        for (String candidate : candidates) {
            if (manager != null && manager.isProviderEnabled(candidate)) {
                provider = candidate;
                break;
            }
        }
        if (provider == null) {
            source.trySetResult(null);
            return source.getTask();
        }
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                CancellationSignal signal = new CancellationSignal();
                if (token != null) {
                    token.onCanceledRequested(signal::cancel);
                }
                manager.getCurrentLocation(provider, signal, context.getMainExecutor(), source::trySetResult);
            } else {
                // Below API 30 this stub answers with the last known fix, which may be stale or
                // null; the fused client asks for a fresh one.
                source.trySetResult(manager.getLastKnownLocation(provider));
            }
        } catch (SecurityException e) {
            source.trySetException(e);
        }
        return source.getTask();
    }
}
