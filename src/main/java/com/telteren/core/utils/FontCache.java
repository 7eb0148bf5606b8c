/*
 * One shared instance keeps a map from asset path to Typeface. The first request for a path loads
 * the typeface, and later requests return the same object.
 */
package com.telteren.core.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Typefaces from the assets, each read once. A missing font gives the default typeface.
 */
public final class FontCache {
    private static final FontCache INSTANCE = new FontCache();
    private final HashMap<String, Typeface> cache = new HashMap<>();

    public static FontCache getInstance() {
        return INSTANCE;
    }

    public Typeface getTypeface(Context context, String assetPath) {
        Typeface typeface = cache.get(assetPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            } catch (RuntimeException e) {
                // The fallback is cached as well, so a missing file is not looked up again on each
                // call.
                typeface = Typeface.DEFAULT;
            }
            cache.put(assetPath, typeface);
        }
        return typeface;
    }
}
