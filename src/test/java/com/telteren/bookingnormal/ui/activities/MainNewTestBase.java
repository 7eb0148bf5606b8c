/*
 * Shared setup for the map-screen tests. The backend server starts once per class, and a fresh
 * session token is stored before each test. open grants location permission, sets a GPS last-known
 * fix, builds MainNewActivity and completes the permission activity it launches. The helpers drive
 * Robolectric's paused main looper: idle advances its clock, await polls a condition, and click
 * and touchMap idle after input. dialog returns the latest dialog and started returns the next
 * started activity.
 */
package com.telteren.bookingnormal.ui.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.karumi.dexter.DexterActivity;
import com.telteren.bookingnormal.R;
import com.telteren.core.utils.Preferences;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

/** Opens the map screen behind a stored session, located through the location stand-in, against the backend stand-in. */
abstract class MainNewTestBase {
    /**
     * PARK has the same coordinates as the saved Home place that the tests store as JSON.
     */
    static final LatLng STATION = new LatLng(51.5074, -0.1278), MALL = new LatLng(51.5081, -0.0990), PARK = new LatLng(51.5155, -0.0922);
    final Application app = RuntimeEnvironment.getApplication();
    final Preferences prefs = new Preferences(app);
    MainNewActivity activity;

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Before
    public void signIn() {
        prefs.putString("token_token", "Bearer");
        // A random token for each test, so no two tests share a rider token.
        prefs.putString("token", "rider-" + UUID.randomUUID());
        // Both first-run prompt sets are marked as shown so they do not cover the screen; the
        // prompt test sets the home one back to false.
        prefs.putBoolean("is_fab_prompt_shown_home", true);
        prefs.putBoolean("is_fab_prompt_shown_address", true);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 2000 rounds with a 10 ms sleep, about 20 s, draining the main looper each round
        // while background work finishes; the final check fails with "timed out".
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Starts the screen with the device at the given point and waits until the pickup is named. */
    void open(LatLng at) throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager locations = shadowOf(app.getSystemService(LocationManager.class));
        locations.setLocationEnabled(true);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(at.latitude);
        fix.setLongitude(at.longitude);
        fix.setAccuracy(5);
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        activity = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        idle(0);
        // The screen launches DexterActivity to ask for permission, and building it from that
        // intent lets the request complete. This takes that intent from the queue, so started
        // later sees only the activities launched after it.
        Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Waits for both a named pickup and a ready map.
        await(() -> activity.pickupAddress.length() > 0 && activity.map != null);
    }

    /** A view of the current state's panel (ids repeat between the home overlay and the panels). */
    <T extends View> T panel(int id) {
        return activity.binding.flContainer.findViewById(id);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static void click(View view) {
        view.performClick();
        idle(0);
    }

    void touchMap(int... actions) {
        View map = activity.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        for (int action : actions) {
            // Each action is sent at (0,0) with down time 0 and the current uptime.
            map.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 0, 0, 0));
        }
        idle(0);
    }

    static Dialog dialog() {
        // The most recent dialog, which may already have been dismissed; callers that need it to
        // be showing check isShowing.
        return ShadowDialog.getLatestDialog();
    }

    String started() {
        // Takes the next queued intent and returns null when there is none, which tests use to
        // assert that nothing was launched.
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
