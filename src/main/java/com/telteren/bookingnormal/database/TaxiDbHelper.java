/*
 * Creates the SQLite file that holds the trip-location tables on first open. The same column
 * layout is built for both table names. A version change discards all stored rows.
 */
package com.telteren.bookingnormal.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates the provider's two tables, both of the same trip-location shape.
 */
public class TaxiDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "yelow_taxi.db";
    /**
     * Raising this makes the next open call onUpgrade.
     */
    private static final int DATABASE_VERSION = 1;

    public TaxiDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTable(TaxiDbContract.tripLocationTable));
        // Both tables get the same columns, so a row can be copied from one to the other
        // unchanged.
        db.execSQL(createTable(TaxiDbContract.pendingLocationTable));
    }

    private static String createTable(String table) {
        // _id autoincrements. Trip id is text, coordinates are real, and time is an integer.
        return "CREATE TABLE " + table + " ("
                + TaxiDbContract.COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + TaxiDbContract.COLUMN_TRIP_ID + " TEXT, "
                + TaxiDbContract.COLUMN_LATITUDE + " REAL, "
                + TaxiDbContract.COLUMN_LONGITUDE + " REAL, "
                + TaxiDbContract.COLUMN_TIME + " INTEGER)";
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any upgrade drops both tables and recreates them empty, so pending rows do not survive a
        // version bump.
        db.execSQL("DROP TABLE IF EXISTS " + TaxiDbContract.tripLocationTable);
        db.execSQL("DROP TABLE IF EXISTS " + TaxiDbContract.pendingLocationTable);
        onCreate(db);
    }
}
