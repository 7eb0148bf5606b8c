package com.telteren.core.utils;

import android.content.Context;
import android.text.TextUtils;

import com.telteren.common.network.ApiConstants;

import org.json.JSONArray;

import retrofit2.Retrofit;

public final class AppConfig {
    private AppConfig() {
    }

    /**
     * The maps key: the stored google_api_key, else the first of the google_api_keys the home call
     * stored (JSON array text), else none.
     */
    public static String getMapsKey(Context context, Preferences preferences) {
        String key = preferences.getString("google_api_key");
        if (TextUtils.isEmpty(key)) {
            JSONArray keys = null;
            try {
                keys = new JSONArray(preferences.getString("google_api_keys", "[]"));
            } catch (Exception ignored) {
            }
            key = keys == null ? "" : keys.optString(0, "");
        }
        return key;
    }

    public static ApiBuilder createApiBuilder(Context context) {
        return new ApiBuilder();
    }

    /** Builds Retrofit services on the backend's base URL. */
    public static class ApiBuilder {
        private final Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiConstants.BASE_URL).build();

        public <T> T build(Class<T> service) {
            return retrofit.create(service);
        }
    }
}
