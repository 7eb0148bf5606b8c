package com.telteren.bookingnormal.markerutils;

/**
 * The label of a route marker: an address and, when known, a time such as "12 min".
 */
public class MarkerLabel {
    final String title;
    final String timeLabel;

    public MarkerLabel(String title, String timeLabel) {
        this.title = title;
        this.timeLabel = timeLabel;
    }
}
