package com.telteren.bookingnormal.markerutils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.PolyUtil;

import java.util.ArrayList;
import java.util.List;

import map.route.RouteAnimator;

/**
 * A route on the map between a labelled source and destination marker. Given an encoded
 * polyline, start() animates it and puts the markers at its ends; without one, the markers go
 * where addSourceMarker/addDestinationMarker put them. A label set after its marker is drawn
 * redraws the marker.
 */
public class DecodeRoute {
    private final Activity activity;
    private final GoogleMap map;
    private final List<LatLng> path;
    private MarkerLabel sourceAddress, destinationAddress;
    private LatLng sourcePosition, destinationPosition;
    private Marker sourceMarker, destinationMarker;

    public DecodeRoute(Activity activity, GoogleMap map) {
        this(activity, map, "");
    }

    public DecodeRoute(Activity activity, GoogleMap map, String encodedPolyline) {
        this.activity = activity;
        this.map = map;
        this.path = PolyUtil.decode(encodedPolyline);
    }

    public void setSourceAddress(MarkerLabel address) {
        sourceAddress = address;
        if (sourceMarker != null) sourceMarker = place(sourceMarker, address, sourcePosition);
    }

    public void setDestinationAddress(MarkerLabel address) {
        destinationAddress = address;
        if (destinationMarker != null) destinationMarker = place(destinationMarker, address, destinationPosition);
    }

    public void addSourceMarker(MarkerLabel address, LatLng position) {
        sourceAddress = address;
        sourcePosition = position;
        sourceMarker = place(sourceMarker, address, position);
    }

    public void addDestinationMarker(MarkerLabel address, LatLng position) {
        destinationAddress = address;
        destinationPosition = position;
        destinationMarker = place(destinationMarker, address, position);
    }

    public void start() {
        if (!path.isEmpty()) {
            sourcePosition = path.get(0);
            destinationPosition = path.get(path.size() - 1);
            RouteAnimator.getInstance().animateRoute(map, path);
        }
        sourceMarker = place(sourceMarker, sourceAddress, sourcePosition);
        destinationMarker = place(destinationMarker, destinationAddress, destinationPosition);
    }

    /** Stops the route animation and takes the route and its markers off the map. */
    public void removeAnimations() {
        RouteAnimator.getInstance().stop();
        place(sourceMarker, null, null);
        place(destinationMarker, null, null);
        sourceMarker = destinationMarker = null;
    }

    /** Replaces old (if any) with a marker showing the address at the position, if both are known; tagged "m0" (source) or "m1" (destination), which the screens' marker clicks read. */
    private Marker place(Marker old, MarkerLabel address, LatLng position) {
        if (old != null) old.remove();
        if (address == null || position == null) return null;
        TextView label = new TextView(activity);
        label.setText(address.timeLabel == null ? address.title : address.timeLabel + "\n" + address.title);
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(Color.WHITE);
        label.setPadding(16, 8, 16, 8);
        label.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        label.layout(0, 0, label.getMeasuredWidth(), label.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, label.getWidth()), Math.max(1, label.getHeight()), Bitmap.Config.ARGB_8888);
        label.draw(new Canvas(bitmap));
        Marker marker = map.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
        marker.setTag(address == sourceAddress ? "m0" : "m1");
        return marker;
    }
}
