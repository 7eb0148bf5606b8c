/*
 * Drives the app's database content provider through the application's ContentResolver under
 * Robolectric. One test runs insert, query, update and delete on both table URIs built from
 * TaxiDbContract. The other checks that an unknown table path and a path with an appended row id
 * are refused with IllegalArgumentException. The row helper builds a two-column row and count
 * returns how many rows a full-table query sees.
 */
package com.telteren.bookingnormal.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YelowTaxiDBProviderTest {
    /**
     * The resolver routes a call to the provider only if this authority is the one it is
     * registered under; the table name is appended as the single path segment.
     */
    private static final String AUTHORITY = "content://com.telteren.bookingnormal.internal.dbprovider/";
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    private final Uri primary = Uri.parse(AUTHORITY + TaxiDbContract.tripLocationTable);
    private final Uri secondary = Uri.parse(AUTHORITY + TaxiDbContract.pendingLocationTable);

    private static ContentValues row(String tripId, double latitude) {
        ContentValues values = new ContentValues();
        values.put(TaxiDbContract.COLUMN_TRIP_ID, tripId);
        values.put(TaxiDbContract.COLUMN_LATITUDE, latitude);
        return values;
    }

    /**
     * Queries every column with no selection and closes the cursor through try-with-resources; a
     * null cursor would fail here with NullPointerException.
     */
    private int count(Uri uri) {
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void bothTablesInsertQueryUpdateAndDeleteThroughTheResolver() {
        for (Uri uri : new Uri[]{primary, secondary}) {
            Uri first = resolver.insert(uri, row("T1", 12.5));
            resolver.insert(uri, row("T2", 13.0));
            // The first insert must come back as the table URI with /1 appended, which relies on
            // the table being empty when the loop reaches it.
            assertEquals(ContentUris.withAppendedId(uri, 1), first);
            assertEquals(2, count(uri));

            // The selection matches by trip_id, so only one of the two rows changes and its
            // latitude becomes 20.0, as the query below reads back.
            assertEquals(1, resolver.update(uri, row("T1", 20.0), "trip_id = ?", new String[]{"T1"}));
            try (Cursor cursor = resolver.query(uri, new String[]{"latitude"}, "trip_id = ?", new String[]{"T1"}, null)) {
                assertTrue(cursor.moveToFirst());
                assertEquals(20.0, cursor.getDouble(0), 0);
            }

            assertEquals(1, resolver.delete(uri, "trip_id = ?", new String[]{"T2"}));
            assertEquals(1, count(uri));
            // A null selection deletes every remaining row; only T1 is left after the previous
            // delete, so exactly one row goes.
            assertEquals(1, resolver.delete(uri, null, null));
            assertEquals(0, count(uri));
        }
    }

    @Test
    public void unknownAndRowIdUrisAreRefused() {
        Uri unknown = Uri.parse(AUTHORITY + "unknown_table");
        // A table URI with a row id appended is refused for query, update and delete alike, so the
        // provider serves only whole-table paths with selections.
        Uri rowId = ContentUris.withAppendedId(primary, 1);
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(unknown, row("T1", 1)));
        assertThrows(IllegalArgumentException.class, () -> resolver.query(rowId, null, null, null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.update(rowId, row("T1", 1), null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.delete(rowId, null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.getType(unknown));
    }
}
