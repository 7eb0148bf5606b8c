/*
 * Stand-in for the Google Maps SDK's UiSettings: the map's gesture and control switches.
 */
package com.google.android.gms.maps;

/**
 * The setters only store the flags here, and no getters expose them.
 */
public final class UiSettings {
    boolean mapToolbar = true, tiltGestures = true, rotateGestures = true, indoorLevelPicker = true, myLocationButton = true;

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbar = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setIndoorLevelPickerEnabled(boolean enabled) {
        indoorLevelPicker = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }
}
