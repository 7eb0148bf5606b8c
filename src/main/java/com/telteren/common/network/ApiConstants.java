package com.telteren.common.network;

/**
 * Where the app's backend is. The one setting is the system property backend.url, which points at
 * this machine.
 */
public final class ApiConstants {
    public static final String BASE_URL = System.getProperty("backend.url", "http://127.0.0.1:8089/api/");
    /** Base of the directions web service, served beside the API. */
    public static final String DIRECTIONS_URL = BASE_URL + "directions/";
    public static final String URL_ABOUT_US = BASE_URL + "about-us";
    /** Minimum lead, in minutes, of a scheduled ride when no hour window is set. */
    public static final int MIN_SCHEDULE_MINUTES = 30;

    private ApiConstants() {
    }
}
