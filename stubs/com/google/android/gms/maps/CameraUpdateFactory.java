/*
 * Stand-in for the Google Maps SDK's CameraUpdateFactory. Zoom follows the SDK's scale: at zoom z
 * the world (Web Mercator) is 256 * 2^z pixels wide.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(current -> new CameraPosition(target, current.zoom));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(current -> new CameraPosition(target, zoom));
    }

    /** Centres the bounds and takes the largest zoom that fits them in width x height less padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        if (width <= 2 * padding || height <= 2 * padding) {
            throw new IllegalStateException("View size is too small after padding is applied.");
        }
        double lngSpan = (bounds.northeast.longitude - bounds.southwest.longitude) / 360.0;
        double latSpan = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
        double fit = Math.min((width - 2.0 * padding) / (256 * lngSpan), (height - 2.0 * padding) / (256 * latSpan));
        float zoom = (float) Math.max(2, Math.min(21, Math.log(fit) / Math.log(2)));
        return new CameraUpdate(current -> new CameraPosition(bounds.getCenter(), zoom));
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }
}
