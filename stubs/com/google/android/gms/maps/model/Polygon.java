/*
 * Stand-in for the Google Maps SDK's Polygon: an area the stand-in GoogleMap keeps until remove().
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<Polygon> layer;
    private final List<LatLng> points;
    private final int fillColor;

    public Polygon(PolygonOptions options, List<Polygon> layer) {
        this.layer = layer;
        this.points = new ArrayList<>(options.points);
        this.fillColor = options.fillColor;
        layer.add(this);
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public int getFillColor() {
        return fillColor;
    }

    public void remove() {
        layer.remove(this);
    }
}
