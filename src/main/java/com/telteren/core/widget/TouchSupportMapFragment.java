/*
 * Puts a touch listener on the view the map fragment creates and turns down, move and up events
 * into the three callbacks of a listener set from outside. The listener may be set at any time,
 * and events that arrive while none is set are not reported.
 */
package com.telteren.core.widget;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * Map fragment that tells its listener when a finger goes down on the map, drags it and lifts.
 */
public class TouchSupportMapFragment extends SupportMapFragment {

    public interface MapTouchListener {
        void onMapTouchDown();

        void onMapTouchUp();

        void onMapDrag();
    }

    /**
     * May stay null; touches are then consumed but reported to no one.
     */
    private MapTouchListener mapTouchListener;

    public void setMapTouchListener(MapTouchListener listener) {
        this.mapTouchListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.setOnTouchListener((v, event) -> {
            if (mapTouchListener != null) {
                // Because getActionMasked strips the pointer index, a second finger arrives as
                // ACTION_POINTER_DOWN and calls nothing. ACTION_CANCEL also calls nothing, so
                // onMapTouchUp may never follow a down.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    mapTouchListener.onMapTouchDown();
                } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    mapTouchListener.onMapDrag();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    mapTouchListener.onMapTouchUp();
                }
            }
            // Returning true tells the framework that this view handled the event.
            return true;
        });
        return view;
    }
}
