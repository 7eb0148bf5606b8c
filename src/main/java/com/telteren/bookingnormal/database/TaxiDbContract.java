package com.telteren.bookingnormal.database;

/**
 * Names of the two tables that YelowTaxiDBProvider serves: the trip's locations and the ones
 * still to be sent.
 */
public class TaxiDbContract {
    public static final String tripLocationTable = "driver_trip_location";
    public static final String pendingLocationTable = "pending_trip_location";
    public static final String nullColumnHack = "trip_id";

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_TRIP_ID = "trip_id";
    public static final String COLUMN_LATITUDE = "latitude";
    public static final String COLUMN_LONGITUDE = "longitude";
    public static final String COLUMN_TIME = "time";
}
