/*
 * Stand-in for the Google Maps SDK's Marker: a marker the stand-in GoogleMap keeps in its marker
 * list until remove().
 */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> layer;
    private final String id;
    private LatLng position;
    private final BitmapDescriptor icon;
    private float rotation;
    private Object tag;

    /** id: "m0", "m1" ... in the order the map's markers were added, as the SDK names them. */
    public Marker(MarkerOptions options, List<Marker> layer, String id) {
        this.layer = layer;
        this.id = id;
        this.position = options.position;
        this.icon = options.icon;
        layer.add(this);
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void remove() {
        layer.remove(this);
    }
}
