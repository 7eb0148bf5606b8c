/*
 * Each helper passes a URL and a target view to the caller's Glide RequestManager, differing only
 * in how the image is scaled or cropped.
 */
package com.telteren.core.utils;

import android.widget.ImageView;

import com.bumptech.glide.RequestManager;

/**
 * Loads remote images into views through Glide.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static void load(RequestManager glide, String url, ImageView view) {
        glide.load(url).into(view);
    }

    public static void loadProfileImage(RequestManager glide, String url, ImageView view) {
        // circleCrop clips the profile picture to a circle.
        glide.load(url).circleCrop().into(view);
    }

    public static void loadCabImage(RequestManager glide, String url, ImageView view) {
        // fitCenter keeps the whole cab image visible without cropping.
        glide.load(url).fitCenter().into(view);
    }

    public static void loadMapImage(RequestManager glide, String url, ImageView view) {
        glide.load(url).centerCrop().into(view);
    }
}
