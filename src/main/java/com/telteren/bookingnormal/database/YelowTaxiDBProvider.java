/*
 * Exposes two SQLite tables through a content provider whose authority comes from the app
 * manifest. onCreate must run first: it appends ".internal.dbprovider" to the meta-data prefix,
 * builds the static table URIs, registers the matcher codes and creates the helper. Every CRUD
 * method maps the URI to a table through the matcher and throws IllegalArgumentException when
 * nothing matches. Each write notifies observers of the request URI, and query cursors watch that
 * same URI, so open cursors learn of later inserts, updates and deletes.
 */
package com.telteren.bookingnormal.database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.telteren.core.utils.Logger;

/**
 * Serves two tables through one authority. Code 1 is the trip location table and code 2 the
 * pending one; the static URIs, matcher entries and helper are only set once onCreate has run.
 */
public class YelowTaxiDBProvider extends ContentProvider {
    /**
     * Unregistered URIs match as NO_MATCH (-1), which lands in each switch's default branch.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    public static String authority;
    public static SQLiteOpenHelper dbHelper;
    public static Uri tripLocationUri;
    public static Uri pendingLocationUri;

    // Reads the authority prefix from the application's "yelow_db_authority" meta-data entry.
    private String readAuthority(Context context) {
        try {
            // metaData is null when the application declares no meta-data, so that case ends in
            // the catch below along with a missing package.
            String authorityPrefix = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("yelow_db_authority");
            Logger.log("MetaData : " + authorityPrefix);
            return authorityPrefix;
        } catch (Exception e) {
            Logger.log("Dear developer. Don't forget to configure <meta-data android:name=\"my_test_metagadata\" android:value=\"testValue\"/> in your AndroidManifest.xml file.");
            return "";
        }
    }

    private static void log(String msg) {
        Logger.log(msg);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String table;
        // selection and selectionArgs go to SQLiteDatabase.delete unchanged; a null selection
        // removes every row of the chosen table.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        switch (uriMatcher.match(uri)) {
            case 1:
                table = TaxiDbContract.tripLocationTable;
                break;
            case 2:
                table = TaxiDbContract.pendingLocationTable;
                break;
            default:
                throw new IllegalArgumentException("Unknown URL");
        }
        int rowsAffected = db.delete(table, selection, selectionArgs);
        // Observers are notified even when no row matched.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsAffected;
    }

    @Override
    public String getType(Uri uri) {
        switch (uriMatcher.match(uri)) {
            case 1:
                // Both codes report the same directory MIME type.
                return "vnd.android.cursor.dir/vnd.examplecab.driver_trip_location";
            case 2:
                return "vnd.android.cursor.dir/vnd.examplecab.driver_trip_location";
            default:
                throw new IllegalArgumentException("Unknown URL");
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id;
        int uriType = uriMatcher.match(uri);
        // The values are copied, and null becomes an empty set; an empty set relies on
        // nullColumnHack so SQLite still gets a valid INSERT.
        ContentValues contentValues = values != null ? new ContentValues(values) : new ContentValues();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Uri contentUri;
        switch (uriType) {
            case 1:
                // insertOrThrow already throws SQLException on failure, so the id check is a
                // second guard.
                id = db.insertOrThrow(TaxiDbContract.tripLocationTable, TaxiDbContract.nullColumnHack, contentValues);
                if (id < 0) {
                    throw new SQLException("Failed to insert row into " + uri);
                }
                // The result is built on the static table URI, so id 7 gives the trip table URI
                // followed by /7, while the notification goes to the request URI.
                contentUri = ContentUris.withAppendedId(tripLocationUri, id);
                getContext().getContentResolver().notifyChange(uri, null);
                return contentUri;
            case 2:
                id = db.insertOrThrow(TaxiDbContract.pendingLocationTable, TaxiDbContract.nullColumnHack, contentValues);
                if (id < 0) {
                    throw new SQLException("Failed to insert row into " + uri);
                }
                contentUri = ContentUris.withAppendedId(pendingLocationUri, id);
                getContext().getContentResolver().notifyChange(uri, null);
                return contentUri;
            default:
                throw new IllegalArgumentException("Unknown URL");
        }
    }

    @Override
    public boolean onCreate() {
        // The authority must exist before the URIs and matcher entries that embed it.
        authority = readAuthority(getContext()) + ".internal.dbprovider";
        tripLocationUri = Uri.parse("content://" + authority + "/" + TaxiDbContract.tripLocationTable);
        pendingLocationUri = Uri.parse("content://" + authority + "/" + TaxiDbContract.pendingLocationTable);
        uriMatcher.addURI(authority, TaxiDbContract.tripLocationTable, 1);
        uriMatcher.addURI(authority, TaxiDbContract.pendingLocationTable, 2);
        // The helper is created last; every other method uses dbHelper, so none of them can run
        // before this.
        dbHelper = new TaxiDbHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        // Only a readable database is needed; the builder runs with no groupBy or having.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        switch (uriMatcher.match(uri)) {
            case 1:
                qb.setTables(TaxiDbContract.tripLocationTable);
                cursor = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);
                // A null cursor is logged and returned as null rather than raising an error.
                if (cursor == null) {
                    log("YelowTaxiDBProvider.query: failed");
                    break;
                }
                // Binding the cursor to the request URI lets notifyChange from insert, update and
                // delete on the same URI reach it.
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                break;
            case 2:
                qb.setTables(TaxiDbContract.pendingLocationTable);
                cursor = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);
                if (cursor == null) {
                    log("YelowTaxiDBProvider.query: failed");
                    break;
                }
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                break;
            default:
                throw new IllegalArgumentException("Unknown URL");
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int rowsAffected;
        // SQLiteDatabase.update rejects an empty set of values with IllegalArgumentException, so a
        // null values argument fails there.
        ContentValues contentValues = values != null ? new ContentValues(values) : new ContentValues();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        switch (uriMatcher.match(uri)) {
            case 1:
                rowsAffected = db.update(TaxiDbContract.tripLocationTable, contentValues, selection, selectionArgs);
                // The row count can be zero when the selection matches nothing; observers are
                // still notified in that case.
                if (rowsAffected >= 0) {
                    getContext().getContentResolver().notifyChange(uri, null);
                    break;
                }
                throw new SQLException("Failed to update row into " + uri);
            case 2:
                rowsAffected = db.update(TaxiDbContract.pendingLocationTable, contentValues, selection, selectionArgs);
                if (rowsAffected >= 0) {
                    getContext().getContentResolver().notifyChange(uri, null);
                    break;
                }
                throw new SQLException("Failed to update row into " + uri);
            default:
                throw new IllegalArgumentException("Unknown URL");
        }
        return rowsAffected;
    }
}
