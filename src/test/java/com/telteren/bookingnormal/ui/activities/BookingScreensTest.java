/*
 * Opens booking-flow activities under Robolectric with a signed-in session stored in Preferences,
 * against the backend server started once for the class. await steps the main looper until each
 * screen's asynchronous replies show up in its views. The tests cover the booking status for three
 * FindingYourRidesActivity screens, and place search and result return on the pick and edit
 * location screens. They also check the shuttle stops map's markers, route and camera, and the
 * pickup stand schedule flow. Last, they check the titles of screens opened with an empty intent.
 */
package com.telteren.bookingnormal.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.R.id;
import com.google.gson.Gson;
import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.activities.corporate.CorporateFindingYourRidesActivity;
import com.telteren.bookingnormal.ui.activities.outstation.OutStationAddDropOffLocationActivity;
import com.telteren.bookingnormal.ui.activities.pool.PoolFindingYourRidesActivity;
import com.telteren.bookingnormal.ui.activities.rental.RentalPackageSelectionActivity;
import com.telteren.bookingnormal.ui.activities.shuttle.ShuttleRouteStopsActivity;
import com.telteren.bookingnormal.ui.activities.shuttle.ShuttleSelectAddressActivity;
import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;
import com.telteren.bookingnormal.ui.models.RideRequestModel;
import com.telteren.bookingnormal.ui.models.RouteDetailModel;
import com.telteren.core.utils.DateUtils;
import com.telteren.core.utils.Preferences;
import com.telteren.payment.ui.activities.WalletListActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

/** The booking flow's screens against the backend, places and maps stand-ins, behind a stored session. */
@RunWith(RobolectricTestRunner.class)
public class BookingScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Preferences preferences = new Preferences(app);

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    /**
     * Runs before each test, and is called again in the middle of one, to put the token back after
     * it has been blanked.
     */
    @Before
    public void signIn() {
        preferences.putString("token_token", "Bearer");
        preferences.putString("token", "rider-booking");
    }

    /**
     * Polls up to 2000 times, idling the main looper and sleeping 10 ms between polls. A condition
     * that never holds returns silently after about 20 seconds, and the asserts that follow then
     * report the failure.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Waits until the adapter has items and the RecyclerView has laid out at least one child, then
     * clicks the first row; clicking before layout would find no child at index 0.
     */
    private static void clickRow(Activity activity, int list) throws InterruptedException {
        RecyclerView rows = activity.findViewById(list);
        await(() -> rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
    }

    /**
     * setClass replaces any component on the intent, so callers pass only extras; setup() takes
     * the activity through create, start and resume.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
    }

    /**
     * Builds a pickup at the fixed point with cab type 3 and an optional promo code. It opens the
     * given screen and returns the status text once that text differs from the initial
     * finding_your_ride string.
     */
    private String bookingStatus(Class<? extends FindingYourRidesActivity> screen, String promo) throws InterruptedException {
        RideRequestModel ride = new RideRequestModel();
        ride.setPickUpLatitude(51.5074);
        ride.setPickUpLongitude(-0.1278);
        ride.setPickUpLocation("Central Station");
        ride.setCabTypeId("3");
        ride.setPromoCode(promo);
        TextView status = open(screen, new Intent().putExtra("rideRequestModel", ride)).findViewById(R.id.tvStatus);
        // The status starts as finding_your_ride; any other text means the server's answer has
        // been shown.
        await(() -> !status.getText().toString().equals(app.getString(R.string.finding_your_ride)));
        return status.getText().toString();
    }

    @Test
    public void findingYourRideSendsTheBookingAndARefusalShowsTheServersMessage() throws Exception {
        // All three screens share one booking flow; without a promo code the booking is accepted
        // and the status becomes looking_for_ride.
        for (Class<? extends FindingYourRidesActivity> screen : List.of(FindingYourRidesActivity.class,
                PoolFindingYourRidesActivity.class, CorporateFindingYourRidesActivity.class)) {
            assertEquals(app.getString(R.string.looking_for_ride), bookingStatus(screen, null));
        }
        // With an unknown promo code the server refuses the booking, and the screen shows the
        // server's message text as it came.
        assertEquals("Invalid promo code", bookingStatus(FindingYourRidesActivity.class, "NO-SUCH-CODE"));
    }

    @Test
    public void pickLocationSavesThePickedPlaceAndKeepsTheScreenOnAServerError() throws Exception {
        // An empty token makes the first save fail; the snackbar shows the session message and the
        // screen must stay open.
        preferences.putString("token", "");
        PickLocationActivity activity = open(PickLocationActivity.class, new Intent().putExtra("latitude", 51.5074)
                .putExtra("longitude", -0.1278).putExtra("type", 1).putExtra("id", "-1"));
        ((EditText) activity.findViewById(R.id.etSearch)).setText("Airport");
        // Setting text in etSearch starts the place search on this screen; the first result row is
        // the place picked.
        clickRow(activity, R.id.rvPlaces);
        await(() -> activity.findViewById(id.snackbar_text) != null);
        assertEquals("Your session has expired. Please sign in again.", ((TextView) activity.findViewById(id.snackbar_text)).getText().toString());
        assertFalse(activity.isFinishing());
        // With the token restored, a second click on the same row saves successfully. The screen
        // then finishes with RESULT_OK and the picked place in the location extra.
        signIn();
        clickRow(activity, R.id.rvPlaces);
        await(activity::isFinishing);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().getStringExtra("location").contains("City Airport"));
    }

    @Test
    public void editLocationMovesThePointToThePickedPlaceAndReturnsIt() throws Exception {
        EditLocationActivity activity = open(EditLocationActivity.class, new Intent().putExtra("location", "Central Station")
                .putExtra("latitude", 51.5074).putExtra("longitude", -0.1278).putExtra("isForPickup", false));
        // The address passed in the intent is shown before any search has run.
        assertEquals("Central Station", activity.binding.addressText.getText().toString());
        EditText search = activity.findViewById(R.id.etSearch);
        search.setText("Airport");
        // This screen searches on the IME search action rather than on text changes alone.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        clickRow(activity, R.id.rvPlaces);
        // The latitude field leaving its start value signals that the picked place has been
        // applied.
        await(() -> activity.latitude != 51.5074);
        assertTrue(activity.binding.addressText.getText().toString().contains("City Airport"));
        // The camera target must follow the picked place exactly, to within 1e-9.
        assertEquals(activity.latitude, activity.googleMap.getCameraPosition().target.latitude, 1e-9);
        // The camera is moved back to the start point and an ACTION_UP is sent to the map view, so
        // the screen reads the camera target. The wait ends when latitude is 51.5074 again, and
        // the loading view must be hidden by then.
        activity.googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(51.5074, -0.1278)));
        activity.getSupportFragmentManager().findFragmentById(R.id.map).requireView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        await(() -> activity.latitude == 51.5074);
        assertEquals(View.GONE, activity.binding.loadingView.getVisibility());
        activity.findViewById(R.id.btnConfirm).performClick();
        // Confirming puts the current latitude, longitude and address into the result, and passes
        // isForPickup through as given, false here.
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(activity.longitude, result.getDoubleExtra("longitude", 0), 1e-9);
        assertEquals(activity.address, result.getStringExtra("location"));
        assertFalse(result.getBooleanExtra("isForPickup", true));
    }

    @Test
    public void routeStopsDrawsTheRouteBetweenTheFirstAndLastStop() throws Exception {
        // Three stops are given, and only the first and last get markers, so the wait below looks
        // for exactly two.
        RouteDetailModel route = new Gson().fromJson("{\"locations\":[{\"latitude\":51.5074,\"longitude\":-0.1278},"
                + "{\"latitude\":51.51,\"longitude\":-0.12},{\"latitude\":51.5155,\"longitude\":-0.1278}]}", RouteDetailModel.class);
        ShuttleRouteStopsActivity activity = open(ShuttleRouteStopsActivity.class, new Intent().putExtra("route", route));
        GoogleMap[] map = new GoogleMap[1];
        ((com.google.android.gms.maps.SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        await(() -> map[0] != null && map[0].getMarkers().size() == 2);
        LatLng start = map[0].getMarkers().get(0).getPosition(), end = map[0].getMarkers().get(1).getPosition();
        assertEquals(51.5074, start.latitude, 1e-3);
        assertEquals(51.5155, end.latitude, 1e-3);
        assertFalse(map[0].getPolylines().isEmpty());
        // The camera centres on the midpoint of the two markers, e.g. (51.5074 + 51.5155) / 2 =
        // 51.51145 for the latitude.
        assertEquals((start.latitude + end.latitude) / 2, map[0].getCameraPosition().target.latitude, 1e-3);
    }

    @Test
    public void pickupStandListsItsPointsAndChoosingOneSchedulesTheRideAndOpensTheTrips() throws Exception {
        // The stand is parsed from JSON with one queue holding one point titled Gate A, which
        // becomes the list's first item.
        NearByCabAPIModel.PickupStand stand = new Gson().fromJson("{\"PickupStand\":[{\"queue_id\":\"Q1\",\"Points\":[{\"title\":\"Gate A\","
                + "\"location\":\"Central Station Gate A\",\"latitude\":51.5078,\"longitude\":-0.1278}]}]}", NearByCabAPIModel.class).getPickupStand().get(0);
        RideRequestModel ride = new RideRequestModel();
        ride.setCabTypeId("1");
        // The ride date is 7,200,000 ms, two hours, ahead, converted to the server's time format.
        ride.setDate(DateUtils.toServerTime(System.currentTimeMillis() + 7200_000));
        ShowPickupStandActivity activity = open(ShowPickupStandActivity.class, new Intent().putExtra("rideRequestModel", ride)
                .putExtra("pickupStand", stand).putExtra("scheduled", true));
        ListView points = activity.findViewById(R.id.lvPoints);
        assertEquals("Gate A", points.getAdapter().getItem(0));
        // Choosing the first point opens a dialog. Its Done button must start YourTripsNewActivity
        // and finish this screen.
        points.performItemClick(null, 0, 0);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnDone) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDone).performClick();
        assertEquals(YourTripsNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void screensReachedOnlyByTheirStartOpenWithTheirTitle() {
        Map<Class<? extends AppCompatActivity>, Integer> screens = Map.of(SelectAddressActivity.class, R.string.select_address,
                SavedPlacesActivity.class, R.string.saved_places, FareBreakDownActivity.class, R.string.fare_breakdown,
                RentalPackageSelectionActivity.class, R.string.rental_package, OutStationAddDropOffLocationActivity.class, R.string.outstation_drop_off,
                ShuttleSelectAddressActivity.class, R.string.shuttle_select_address, WalletListActivity.class, R.string.wallet);
        // Each of the seven screens opens with an empty intent, and its title must equal the
        // mapped string resource.
        screens.forEach((screen, title) -> assertEquals(app.getString(title), open(screen, new Intent()).getTitle().toString()));
    }
}
