/*
 * Covers saved places, the classic MainActivity home and booking a ride for a contact, using
 * fields and helpers from MainNewTestBase such as app, prefs, activity and the STATION and MALL
 * points. Saved places reach the screens through the array_location preference, which is either
 * filled by PickLocationActivity or written directly as JSON. Flows between screens take the next
 * started intent from a shadow, build the target activity from it, and return its result to the
 * launcher with receiveResult. The nested Contacts provider is registered under the contacts
 * authority so it answers the lookups made after a contact is picked.
 */
package com.telteren.bookingnormal.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.models.PickLocation;
import com.telteren.bookingnormal.ui.models.RideRequestModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.home.whereto.HomeWhereToFragment;

/** Saved places (saving, listing, picking), the classic home's "Where to?" and cars, and the book-for-other contact. */
@RunWith(RobolectricTestRunner.class)
public class SavedPlacesWhereToTest extends MainNewTestBase {

    /** The classic home as the splash screen hands it the rider's place at the Central Station. */
    private MainActivity classicHome() {
        // The extras match what MainActivity receives from the splash screen: the flag says a
        // location is already set, followed by STATION's coordinates and its label.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("isLocationSetFromSplash", true)
                .putExtra("splash_lat", STATION.latitude).putExtra("splash_long", STATION.longitude).putExtra("splash_location", "Central Station")).setup().get();
        idle(600);
        return main;
    }

    /**
     * The rows fill in asynchronously, so this waits for at least one child before clicking the
     * top result.
     */
    private static void pickFirstRow(Activity screen) throws InterruptedException {
        RecyclerView rows = screen.findViewById(R.id.rvPlaces);
        await(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
    }

    @Test
    public void savingHomeKeepsTheRidersPlacesAndTheClassicHomeShowsItsShortcut() throws Exception {
        // Opens the picker with these extras and searches for Airport; the saved result is checked
        // on the classic home, not on the picker.
        PickLocationActivity pick = Robolectric.buildActivity(PickLocationActivity.class, new Intent(app, PickLocationActivity.class)
                .putExtra("latitude", STATION.latitude).putExtra("longitude", STATION.longitude).putExtra("type", 1).putExtra("id", "-1")).setup().get();
        ((EditText) pick.findViewById(R.id.etSearch)).setText("Airport");
        pickFirstRow(pick);
        // The picker finishes once the chosen place has been handled.
        await(pick::isFinishing);
        MainActivity main = classicHome();
        // Waits for the home shortcut, then expects a click on it to start a screen whose
        // destination contains City Airport.
        await(() -> main.findViewById(R.id.linLocHome).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.linLocHome).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("sDestinationLocation").contains("City Airport"));
    }

    @Test
    public void savedPlacesSaysWhenNoneAndTheTappedOneFillsTheDrop() throws Exception {
        ListView none = Robolectric.buildActivity(SavedPlacesActivity.class).setup().get().findViewById(R.id.lvSavedPlaces);
        // Nothing is stored in array_location yet, so the list must show its empty view.
        assertEquals(View.VISIBLE, none.getEmptyView().getVisibility());
        // Two places are stored; the list must hold both, with Work at position 1.
        prefs.putString("array_location", "[{\"title\":\"Home\",\"location\":\"Business Park\",\"latitude\":\"51.5155\",\"longitude\":\"-0.0922\"},"
                + "{\"title\":\"Work\",\"location\":\"Riverside Mall\",\"latitude\":\"51.5081\",\"longitude\":\"-0.0990\"}]");
        open(STATION);
        click(activity.binding.layoutHome.cardWhereTo);
        click(panel(R.id.linAddFavourite));
        // The intent recorded for the favourite panel is kept, so the same request can carry the
        // result back later.
        Intent request = shadowOf(app).getNextStartedActivity();
        SavedPlacesActivity saved = Robolectric.buildActivity(SavedPlacesActivity.class, request).setup().get();
        ListView list = saved.findViewById(R.id.lvSavedPlaces);
        assertEquals(2, list.getAdapter().getCount());
        // Clicks position 1 with no view and id 1, choosing Work; the screen must return it as the
        // savedLocation extra.
        list.performItemClick(null, 1, 1);
        Intent result = shadowOf(saved).getResultIntent();
        assertEquals("Work", ((PickLocation.Location) result.getSerializableExtra("savedLocation")).getTitle());
        // Delivers the screen's result code and intent to the main activity, which must then move
        // currentState to 3.
        shadowOf(activity).receiveResult(request, shadowOf(saved).getResultCode(), result);
        assertEquals(3, activity.currentState);
    }

    @Test
    public void whereToSearchesTheDropAndOpensCabSelectionWithBothPoints() throws Exception {
        MainActivity main = classicHome();
        main.findViewById(R.id.cardWhereTo).performClick();
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        EditText search = select.findViewById(R.id.etSearch);
        search.setText("Airport");
        // Fires the keyboard's search action so the query runs now.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        pickFirstRow(select);
        // peekNextStartedActivity leaves the intent in place while polling, and
        // getNextStartedActivity then takes it.
        await(() -> shadowOf(select).peekNextStartedActivity() != null);
        Intent cab = shadowOf(select).getNextStartedActivity();
        assertEquals(CabSelectionActivity.class.getName(), cab.getComponent().getClassName());
        assertTrue(cab.getStringExtra("sPickupLocation").contains("Central Station"));
        // The pickup must equal STATION within 1e-6, and the drop's latitude must be 51.5048, the
        // position returned for the airport.
        assertEquals(STATION.latitude, cab.getDoubleExtra("mPickupLat", 0), 1e-6);
        assertTrue(cab.getStringExtra("sDestinationLocation").contains("City Airport"));
        assertEquals(51.5048, cab.getDoubleExtra("mDestinationLat", 0), 1e-6);
    }

    @Test
    public void classicHomeShowsTheStandInsCarsAndAnEta() throws Exception {
        MainActivity main = classicHome();
        HomeWhereToFragment home = (HomeWhereToFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // The one-element array lets the asynchronous map callback store the map from inside the
        // lambda.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) home.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        await(() -> map[0] != null && !map[0].getMarkers().isEmpty());
        // tvEta shows "-" until an ETA arrives; the value must then be at least 4.
        await(() -> !text(main.findViewById(R.id.tvEta)).equals("-"));
        assertTrue(Integer.parseInt(text(main.findViewById(R.id.tvEta))) >= 4);
    }

    /** The phone book: Priya has a mobile number, Sam has none. */
    public static class Contacts extends ContentProvider {
        /**
         * Each row is id, display name and number; Sam's number is null.
         */
        private static final String[][] PEOPLE = {{"1", "Priya", "+44 7700 900123"}, {"2", "Sam", null}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            // Without selection args the id comes from the URI's last segment and every matching
            // person is returned; with args, args[0] is the id and only people with a number
            // match. For example, picking id 2 finds Sam's row, but a number query with args of 2
            // returns an empty cursor, and the screen must answer that with the
            // contact_without_mobile toast.
            String id = args == null ? uri.getLastPathSegment() : args[0];
            for (String[] person : PEOPLE) {
                if (person[0].equals(id) && (args == null || person[2] != null)) {
                    cursor.addRow(person);
                }
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returns true so the provider counts as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Opens the book-for panel, taps the other-person option in the dialog, and returns a contact
     * URI ending in the id as the picker's result.
     */
    private void chooseContact(String id) {
        click(panel(R.id.linBookFor));
        click(dialog().findViewById(R.id.flOther));
        Intent pick = shadowOf(app).getNextStartedActivity();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id)));
    }

    @Test
    public void aContactWithoutAMobileIsRefusedAndTheRideKeepsTheEarlierOne() throws Exception {
        // Registers Contacts under the system contacts authority, so the screen's contact queries
        // reach it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // Turns on booking for others and stores one saved Home place, which becomes the drop
        // later.
        prefs.putString("book_for_others", "Y");
        prefs.putString("array_location", "[{\"title\":\"Home\",\"location\":\"Business Park\",\"latitude\":\"51.5155\",\"longitude\":\"-0.0922\"}]");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS);
        open(MALL);
        click(activity.binding.layoutHome.cardWhereTo);
        chooseContact("1");
        // Priya is accepted first; Sam must be refused with the toast and must not replace Priya
        // on the ride.
        chooseContact("2");
        assertEquals(app.getString(R.string.contact_without_mobile), ShadowToast.getTextOfLatestToast());
        click(panel(R.id.linLocHome));
        // After Home is chosen as the drop, the request button must be enabled and a fare shown
        // before it is tapped.
        await(() -> panel(R.id.btnRequestCab).isEnabled() && text(panel(R.id.tvFare)).length() > 0);
        click(panel(R.id.btnRequestCab));
        RideRequestModel ride = (RideRequestModel) shadowOf(app).getNextStartedActivity().getSerializableExtra("rideRequestModel");
        // Priya's "+44 7700 900123" must be split into the dial code +44 and the number 7700900123
        // without spaces.
        assertEquals("Priya", ride.getAdditionalFirstName());
        assertEquals("+44", ride.getAdditionalDialCode());
        assertEquals("7700900123", ride.getAdditionalPhoneNo());
    }
}
