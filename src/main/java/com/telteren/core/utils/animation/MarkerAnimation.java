package com.telteren.core.utils.animation;

import android.animation.ValueAnimator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.SphericalUtil;

/**
 * Moves map markers: a slide to a new position and a turn to face the way travelled.
 */
public final class MarkerAnimation {
    private static final long MOVE_MILLIS = 1000;

    private MarkerAnimation() {
    }

    public static void animateMarkerTo(Marker marker, LatLng to, LatLngInterpolator interpolator) {
        LatLng from = marker.getPosition();
        ValueAnimator move = ValueAnimator.ofFloat(0f, 1f);
        move.setDuration(MOVE_MILLIS);
        move.addUpdateListener(a -> marker.setPosition(interpolator.interpolate(a.getAnimatedFraction(), from, to)));
        move.start();
    }

    /** Turns the marker to the bearing from one point to the other; no turn when they are the same. */
    public static void rotateMarker(Marker marker, LatLng from, LatLng to) {
        if (!from.equals(to)) {
            marker.setRotation((float) SphericalUtil.computeHeading(from, to));
        }
    }
}
