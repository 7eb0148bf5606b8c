package com.telteren.bookingnormal.markerutils;

/**
 * The label of a route marker: an address and, when known, a time such as "12 min".
 */
public class DecodeAddress {
    final String title;
    final String timeLabel;

    public DecodeAddress(String title, String timeLabel) {
        this.title = title;
        this.timeLabel = timeLabel;
    }
}
