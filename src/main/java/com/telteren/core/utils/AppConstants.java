package com.telteren.core.utils;

public final class AppConstants {
    /** Sent as default_company_id, and the fallback for the stored company_id. */
    public static final String DEFAULT_COMPANY_ID = "1";
    /** The company param of the nearby-cab request. */
    public static final String COMPANY = DEFAULT_COMPANY_ID;

    private AppConstants() {
    }
}
