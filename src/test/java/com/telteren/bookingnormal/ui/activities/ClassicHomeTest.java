/*
 * Tests MainActivity and CabSelectionActivity under Robolectric with a stored session, against the
 * backend server started once for the class. home() launches MainActivity with splash extras and
 * lets the looper run 60 steps. await advances the looper clock 10 ms and sleeps 10 ms per step,
 * so both delayed posts and background replies progress. deviceAt grants location and simulates a
 * GPS reading that the home map follows, and map() fetches the home fragment's GoogleMap. The
 * tests cover the drawer and sign-out, and locating the rider and map following. They also cover a
 * pickup race held open by a paused AsyncTask executor, and cab selection's fare, promo, notes,
 * schedule, payment and dues flows.
 */
package com.telteren.bookingnormal.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputLayout;
import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.service.SocketService;
import com.telteren.payment.ui.activities.PaymentActivity;
import com.telteren.common.network.ApiConstants;
import com.telteren.core.utils.Preferences;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import app.home.whereto.HomeWhereToFragment;
import com.telteren.bookingnormal.ui.activities.rental.RentalPackageSelectionActivity;
import standin.backend.BackendServer;
import standin.signin.SignInActivity;

/** The classic home (drawer, home map fragment, cab selection) behind a stored session, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClassicHomeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Preferences prefs = new Preferences(app);

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    /**
     * Runs before every test, so tests that change the token or clear the preferences do not leak
     * into the next one.
     */
    @Before
    public void signIn() {
        prefs.putString("token_token", "Bearer");
        prefs.putString("token", "rider-classic");
    }

    /**
     * The default of 2000 steps allows about 20 s of looper time and about 20 s of real time.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        await(done, 2000);
    }

    /** Lets the main looper run for up to the given number of 10 ms steps, until done. */
    private static void await(BooleanSupplier done, int steps) throws InterruptedException {
        // idleFor advances the looper clock by 10 ms, so delayed posts and timers become due;
        // plain idle() would run only what is due already.
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** The launcher as the splash screen hands it the rider's place, near the stand-in's Central Station. */
    private MainActivity home() throws InterruptedException {
        // The extras give the home screen a starting place without any device location.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("isLocationSetFromSplash", true)
                .putExtra("splash_lat", 51.5074).putExtra("splash_long", -0.1278).putExtra("splash_location", "Central Station")).setup().get();
        // Sixty steps, 600 ms of looper time, let start-up calls and map setup finish before the
        // test reads views.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        return main;
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the next start not
     * yet read.
     */
    private Intent next(android.app.Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void startShowsTheProfileMenuVersionAndHomeMapAndClosesWithoutSession() throws Exception {
        // The profile values are stored before the screen is built, so the drawer header shows
        // them.
        prefs.putString("first_name", "Ada");
        prefs.putString("last_name", "Rider");
        prefs.putString("email", "ada@example.com");
        // With the wallet enabled, tvWallet is visible while the rewards and payment rows stay
        // hidden, as the asserts check.
        prefs.putString("is_wallet_enable", "Y");
        MainActivity main = home();
        assertEquals("Ada Rider", text(main, R.id.tvUserName));
        assertEquals("ada@example.com", text(main, R.id.tvEmail));
        assertEquals(main.getString(R.string.v) + " 1.1.0", text(main, R.id.tvVersion));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvWallet).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tvRewards).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tvPayment).getVisibility());
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(fragment instanceof HomeWhereToFragment);
        assertNotNull(fragment.getChildFragmentManager().findFragmentById(R.id.map));
        // Start-up also starts SocketService.
        assertEquals(SocketService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertFalse(main.isFinishing());
        // With the session cleared, a new home screen finishes itself during setup.
        prefs.clear();
        assertTrue(home().isFinishing());
    }

    @Test
    public void drawerRowsOpenTheirScreensShareSignOutAndBack() throws Exception {
        MainActivity main = home();
        main.findViewById(R.id.tvShareApp).performClick();
        Intent share = next(main);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text must contain the store address for the app's package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.telteren.bookingnormal"));
        main.findViewById(R.id.tvAboutUs).performClick();
        assertEquals(ApiConstants.URL_ABOUT_US, next(main).getDataString());
        // Fetching the about-us URL directly checks that the server serves that page with status
        // 200 and the expected heading.
        HttpURLConnection about = (HttpURLConnection) new URL(ApiConstants.URL_ABOUT_US).openConnection();
        assertEquals(200, about.getResponseCode());
        assertTrue(new String(about.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Central City Cabs</h1>"));
        main.findViewById(R.id.tvYourTrips).performClick();
        assertEquals(YourTripPastActivity.class.getName(), next(main).getComponent().getClassName());
        // With is_rental set to Y, the same trips row opens YourTripsNewActivity instead of
        // YourTripPastActivity.
        prefs.putString("is_rental", "Y");
        main.findViewById(R.id.tvYourTrips).performClick();
        assertEquals(YourTripsNewActivity.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.tvUpcomingTrips).performClick();
        assertEquals(UpcomingTripsTabsActivity.class.getName(), next(main).getComponent().getClassName());

        // Opened without animation, the drawer is open at once. The first back press starts
        // closing it, and computeScroll has to be called for the drawer's settle animation to
        // reach the closed state.
        main.drawerLayout.openDrawer(GravityCompat.START, false);
        main.onBackPressed();
        await(() -> {
            main.drawerLayout.computeScroll();
            return !main.drawerLayout.isDrawerOpen(GravityCompat.START);
        });
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        // With the drawer shut, the first back press keeps the screen and the second finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());

        // A fresh home screen is needed for sign-out because main has finished.
        MainActivity other = home();
        other.findViewById(R.id.tvSignOut).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(other::isFinishing);
        assertTrue(prefs.isLoggedOut());
        assertEquals(SignInActivity.class.getName(), next(other).getComponent().getClassName());
    }

    @Test
    public void homeLocatesTheRiderLoadsTheHomePageAndOpensServicesAndSavedPlaces() throws Exception {
        // Permissions, location services and a simulated GPS reading are set before the activity
        // is built, so it can locate the rider at start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.5074);
        fix.setLongitude(-0.1278);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        prefs.putString("is_rental", "Y");
        // A saved place titled Home makes the linLocHome shortcut show; its coordinates are stored
        // as strings.
        prefs.putString("array_location", "[{\"title\":\"Home\",\"location\":\"City Airport\",\"latitude\":\"51.5048\",\"longitude\":\"0.0495\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the home page call has stored google_api_key and the Home shortcut is
        // visible.
        await(() -> prefs.getString("google_api_key", null) != null && main.findViewById(R.id.linLocHome).getVisibility() == View.VISIBLE);
        assertNotNull(prefs.getString("google_api_key", null));
        assertFalse(text(main, R.id.tvPickupAddress).isEmpty());

        // The Home shortcut opens cab selection with the saved place as the destination.
        main.findViewById(R.id.linLocHome).performClick();
        Intent cab = next(main);
        assertEquals(CabSelectionActivity.class.getName(), cab.getComponent().getClassName());
        assertEquals("City Airport", cab.getStringExtra("sDestinationLocation"));
        // After the rental service is chosen, the drop-off row opens the rental package screen
        // instead.
        main.findViewById(R.id.tvRental).performClick();
        main.findViewById(R.id.tvDropOffLocation).performClick();
        assertEquals(RentalPackageSelectionActivity.class.getName(), next(main).getComponent().getClassName());
    }

    /** The device at the given point, with location granted and on. */
    private void deviceAt(double latitude, double longitude) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation hands the reading to the manager's listeners and makes it the last
        // known location.
        shadowOf(manager).simulateLocation(fix);
    }

    /** The home map, once it is ready. */
    private static GoogleMap map(MainActivity main) throws InterruptedException {
        // The map fragment is a child of the home fragment in container, not of the activity, so
        // it is looked up through the child fragment manager.
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.container);
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) home.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        // Ready means the callback ran and the map reports a camera position.
        await(() -> map[0] != null && map[0].getCameraPosition() != null);
        return map[0];
    }

    @Test
    public void homeFollowsTheDeviceFromTheSplashPointUntilTheRiderDragsTheMapAndStopsWhenClosed() throws Exception {
        // The device is east of the splash point, so following it moves the camera longitude from
        // -0.1278 to -0.0990.
        deviceAt(51.5081, -0.0990);
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("isLocationSetFromSplash", true).putExtra("splash_lat", 51.5074).putExtra("splash_long", -0.1278)
                .putExtra("splash_location", "Central Station")).setup();
        GoogleMap map = map(first.get());
        // Adding 0.0990 checks that the target longitude equals -0.0990 within 1e-6.
        await(() -> Math.abs(map.getCameraPosition().target.longitude + 0.0990) < 1e-6);
        assertEquals(-0.0990, map.getCameraPosition().target.longitude, 1e-6);
        // The device moves after the screen is destroyed; three seconds later the old map is still
        // at -0.0990, so a closed screen no longer follows.
        first.pause().stop().destroy();
        deviceAt(51.5155, -0.0922);
        await(() -> false, 300); // three seconds pass
        assertEquals(-0.0990, map.getCameraPosition().target.longitude, 1e-6);

        // A new home screen starts at the splash point and then follows the device to longitude
        // -0.0922.
        MainActivity main = home();
        GoogleMap other = map(main);
        await(() -> Math.abs(other.getCameraPosition().target.longitude + 0.0922) < 1e-6);
        // Moving the camera and then sending a DOWN and an UP touch to the map view counts as the
        // rider dragging. Three seconds later the camera must still be at -0.1000 rather than back
        // at the device.
        other.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(51.5200, -0.1000), 16));
        View touched = main.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().findFragmentById(R.id.map).getView();
        touched.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        touched.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        await(() -> false, 300); // three seconds pass
        assertEquals(-0.1000, other.getCameraPosition().target.longitude, 1e-6);
    }

    @Test
    public void aPickupChosenBySearchStaysWhenTheDevicesLookupEndsAfterThePick() throws Exception {
        deviceAt(51.519, -0.112);
        // Every AsyncTask goes to the paused executor, so the device's address lookup stays
        // pending until runAll, and the test can pick a place first.
        PausedExecutorService lookups = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(lookups);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String looking = main.getString(R.string.looking_for_address);
        // The pickup shows looking_for_address while the held lookup is pending.
        await(() -> looking.equals(text(main, R.id.tvPickupAddress))); // the device's lookup is in flight
        main.findViewById(R.id.llPickup).performClick();
        Intent request = next(main);
        PickLocationActivity pick = Robolectric.buildActivity(PickLocationActivity.class, request).setup().get();
        ((EditText) pick.findViewById(R.id.etSearch)).setText("Museum");
        RecyclerView rows = pick.findViewById(R.id.rvPlaces);
        await(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        await(pick::isFinishing);
        // The pick screen's result is handed to the home screen by hand, before the held lookup is
        // released.
        shadowOf(main).receiveResult(request, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // The lookup finishes only now, after the pick, and must not overwrite the picked pickup
        // address.
        lookups.runAll();
        await(() -> false, 100); // the lookup's answer and the home page's calls end
        String picked = shadowOf(pick).getResultIntent().getStringExtra("location");
        assertTrue(picked.startsWith("Museum of Science"));
        assertEquals(picked, text(main, R.id.tvPickupAddress));
        main.findViewById(R.id.tvDropOffLocation).performClick();
        // The drop-off screen receives the picked address as its pickup too.
        assertEquals(picked, next(main).getStringExtra("pickupAddress"));
    }

    /**
     * A ride from Bank to City Airport with both sets of coordinates, as the screen reads them
     * from extras.
     */
    private Intent cabIntent() {
        return new Intent(app, CabSelectionActivity.class).putExtra("sPickupLocation", "Bank").putExtra("mPickupLat", 51.5200)
                .putExtra("mPickupLong", -0.1000).putExtra("sDestinationLocation", "City Airport").putExtra("mDestinationLat", 51.5048)
                .putExtra("mDestinationLong", 0.0495);
    }

    private CabSelectionActivity cabSelection() throws InterruptedException {
        CabSelectionActivity cab = Robolectric.buildActivity(CabSelectionActivity.class, cabIntent()).setup().get();
        // The screen is ready once a cab type is selected and a route duration above zero has
        // arrived.
        await(() -> cab.selectedCab != null && cab.durationMin > 0);
        return cab;
    }

    /**
     * Fills the field in the latest dialog and clicks its OK button.
     */
    private static void fillDialog(int field, String value) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(field)).setText(value);
        dialog.findViewById(R.id.btnOk).performClick();
    }

    @Test
    public void cabSelectionPricesTheRouteTakesPromoAndNotesAndRidesNow() throws Exception {
        CabSelectionActivity cab = cabSelection();
        // The second cab type is selected by default; scrolling the picker to position 0 must
        // select the first.
        assertEquals(cab.cabTypes.get(1), cab.selectedCab);
        assertTrue(cab.distanceKm > 0);
        assertFalse(cab.binding.tvEstimatedFare.getText().toString().isEmpty());
        cab.binding.dsvCabTypes.smoothScrollToPosition(0);
        await(() -> cab.selectedCab == cab.cabTypes.get(0));
        assertEquals(cab.cabTypes.get(0), cab.selectedCab);

        cab.binding.llAddPromoCode.performClick();
        // A blank promo is refused with the enter_promo_code error on tilPromo; the valid code is
        // then applied and shown.
        fillDialog(R.id.etPromo, " ");
        assertEquals(cab.getString(R.string.enter_promo_code), ((TextInputLayout) ShadowDialog.getLatestDialog().findViewById(R.id.tilPromo)).getError());
        fillDialog(R.id.etPromo, "WELCOME10");
        await(() -> "WELCOME10".equals(cab.promoCode));
        assertEquals("WELCOME10", cab.binding.tvAppliedPromoCode.getText().toString());
        cab.binding.tvNotes.performClick();
        // Notes are trimmed, so " gate 3 " is stored as "gate 3".
        fillDialog(R.id.etNotes, " gate 3 ");
        assertEquals("gate 3", cab.notes);
        cab.binding.llFare.performClick();
        assertTrue(cab.cabInfoSheet.isShowing());

        // Requesting a ride now starts FindingYourRidesActivity.
        cab.binding.btnRequestCab.performClick();
        Intent ride = next(cab);
        assertEquals(FindingYourRidesActivity.class.getName(), ride.getComponent().getClassName());
    }

    @Test
    public void cabSelectionSchedulesARideChoosesPaymentAndEditsPickupFromTheMap() throws Exception {
        CabSelectionActivity cab = cabSelection();
        cab.binding.ivScheduleRide.performClick();
        // Two hours ahead. When that crosses midnight, the date is set first so the time falls on
        // the next day.
        Calendar later = Calendar.getInstance();
        later.add(Calendar.HOUR_OF_DAY, 2);
        if (later.get(Calendar.DAY_OF_YEAR) != Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) {
            cab.onDateSet(null, later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH));
        }
        cab.onTimeSet(null, later.get(Calendar.HOUR_OF_DAY), later.get(Calendar.MINUTE));
        // A bare view carrying btnSetPickWindow's id is passed to onClick to run the set-window
        // action without finding the button.
        View setWindow = new View(cab);
        setWindow.setId(R.id.btnSetPickWindow);
        cab.onClick(setWindow);
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnDone) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDone).performClick();
        // Done on the schedule sheet sets a result with isFinishActivity true.
        assertTrue(shadowOf(cab).getResultIntent().getBooleanExtra("isFinishActivity", false));

        // With is_payment_enable true, the payment row opens PaymentActivity.
        prefs.putBoolean("is_payment_enable", true);
        cab.binding.linPayment.performClick();
        assertEquals(PaymentActivity.class.getName(), next(cab).getComponent().getClassName());
        com.google.android.gms.maps.GoogleMap map = cab.googleMap;
        // Clicking the marker tagged m0 opens EditLocationActivity.
        map.performMarkerClick(map.getMarkers().stream().filter(m -> "m0".equals(m.getTag())).findFirst().get());
        Intent edit = next(cab);
        assertEquals(EditLocationActivity.class.getName(), edit.getComponent().getClassName());
    }

    @Test
    public void withDuesUnpaidAndNoCabTypesConfirmingTheScheduleSheetKeepsTheScreen() throws Exception {
        prefs.putString("token", "rider-classic-due");
        prefs.putString("is_ride_later", "Y");
        // The trip request posted for this token before the screen opens sets up the unpaid-dues
        // state the screen meets at start.
        TripScreensTest.post("rider-classic-due", "trip/request", "pickup_latitude", "51.52", "pickup_longitude", "-0.1", "cab_type_id", "1", "payment_mode", "2");
        CabSelectionActivity cab = Robolectric.buildActivity(CabSelectionActivity.class, cabIntent()).setup().get();
        // The screen shows an AlertDialog once its start-up calls answer; the negative button
        // dismisses it.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        cab.binding.ivScheduleRide.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSetPickWindow).performClick();
        // No cab types were loaded, and pressing the sheet's set-window button must leave the
        // screen open.
        assertTrue(cab.cabTypes.isEmpty());
        assertFalse(cab.isFinishing());
    }
}
