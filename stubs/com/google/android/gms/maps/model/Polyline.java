/*
 * Stand-in for the Google Maps SDK's Polyline: a line the stand-in GoogleMap keeps until remove().
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Polyline> layer;
    private List<LatLng> points;
    private int color;

    /**
     * Keeps only points and colour; the options' width is dropped.
     */
    public Polyline(PolylineOptions options, List<Polyline> layer) {
        this.layer = layer;
        this.points = new ArrayList<>(options.points);
        this.color = options.color;
        layer.add(this);
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void remove() {
        layer.remove(this);
    }
}
