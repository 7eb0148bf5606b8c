/*
 * Stand-in for Google Play services' SettingsClient: checks the request against Android's
 * LocationManager (which a Robolectric test sets). Location off, or GPS off for a high-accuracy
 * request, fails with a ResolvableApiException whose resolution opens the location settings.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean met = manager.isLocationEnabled() && (gps || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        for (LocationRequest r : request.requests) {
            met &= gps || r.getPriority() != LocationRequest.PRIORITY_HIGH_ACCURACY;
        }
        if (met) return Tasks.forResult(new LocationSettingsResponse());
        PendingIntent settings = PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forException(new ResolvableApiException(
                new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "location settings off", settings)));
    }
}
