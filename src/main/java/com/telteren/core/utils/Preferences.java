/*
 * Wraps one private SharedPreferences file. It gives typed getters with defaults, setters that
 * commit asynchronously, and login, expiry and block checks built on stored keys.
 */
package com.telteren.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The app's stored settings and session, over one SharedPreferences file.
 */
public class Preferences {
    /** Set when the server answers 401; cleared with the rest on logout. */
    public static final String SESSION_EXPIRED = "is_session_expired";

    private final SharedPreferences preferences;

    public Preferences(Context context) {
        // Package name plus "_preferences" is the name PreferenceManager gives its default file,
        // so both APIs read and write the same values.
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public String getString(String key) {
        // A missing key reads as the empty string rather than null.
        return getString(key, "");
    }

    public Boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putSelectedId(String id) {
        putString("selected_id", id);
    }

    public void clear() {
        // Removes every key, the token and the expiry flag included, so isLoggedOut is true
        // afterwards.
        preferences.edit().clear().apply();
    }

    /** No token is stored. */
    public boolean isLoggedOut() {
        return TextUtils.isEmpty(getString("token"));
    }

    public boolean isSessionExpired() {
        return getBoolean(SESSION_EXPIRED, false);
    }

    public boolean isBlocked() {
        return getBoolean("is_blocked", false);
    }
}
