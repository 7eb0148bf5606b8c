/*
 * Stand-in for Google Play services' FusedLocationProviderClient (a device): answers from
 * Android's LocationManager, which a Robolectric test sets (ShadowLocationManager). The last
 * location is the newest last-known fix of the enabled providers; without a location permission
 * the task fails with a SecurityException, as on a device.
 */
package com.google.android.gms.location;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FusedLocationProviderClient {
    private final Context context;
    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        this.context = context;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private boolean permitted() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public Task<Location> getLastLocation() {
        if (!permitted()) return Tasks.forException(new SecurityException("no location permission"));
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos())) {
                newest = fix;
            }
        }
        return Tasks.forResult(newest);
    }

    /** Fixes go to the PendingIntent, from every enabled provider; with none nothing is delivered. */
    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent callbackIntent) {
        if (!permitted()) return Tasks.forException(new SecurityException("no location permission"));
        if (callbackIntent != null) {
            for (String provider : manager.getProviders(true)) {
                manager.requestLocationUpdates(provider, request.getInterval(), 0f, callbackIntent);
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(PendingIntent callbackIntent) {
        if (callbackIntent != null) manager.removeUpdates(callbackIntent);
        return Tasks.forResult(null);
    }
}
