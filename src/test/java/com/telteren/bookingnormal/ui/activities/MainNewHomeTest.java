/*
 * Covers the map screen's home state, 1. Tests check locating the rider, naming the pickup, car
 * markers and re-picking the pickup after a map drag. They also check the service tabs, saved
 * places, the first-run tap-target prompts and the drawer with sign-out. Each test opens at
 * STATION after writing the preferences the screen reads on start.
 */
package com.telteren.bookingnormal.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.Marker;
import com.telteren.bookingnormal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.HomeMapBaseBinding;
import com.telteren.bookingnormal.ui.activities.rental.RentalPackageSelectionActivity;
import standin.signin.SignInActivity;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/** The home state of the map screen and its drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainNewHomeTest extends MainNewTestBase {

    @Test
    public void locatesTheRiderNamesThePickupShowsNearbyCarsAndRepicksWhenTheMapIsDragged() throws Exception {
        open(STATION);
        HomeMapBaseBinding home = activity.binding.layoutHome;
        // The pickup text is also the assertion message, so a failure shows what was actually
        // named.
        assertTrue(text(home.tvPickup), text(home.tvPickup).contains("Central Station"));
        assertEquals(STATION.latitude, activity.map.getCameraPosition().target.latitude, 1e-6);
        await(() -> !activity.map.getMarkers().isEmpty());
        for (Marker car : activity.map.getMarkers()) {
            // Every marker on the map at this point must use the car icon.
            assertEquals(R.drawable.ic_marker_car, car.getIcon().resourceId);
        }
        // tvMarkerTime must hold a whole number of at least 4; any text that is not a number makes
        // parseInt fail the test.
        assertTrue(Integer.parseInt(text(home.tvMarkerTime)) >= 4);
        assertEquals(72, prefs.getInt("max_schedule_window", 0));

        activity.map.moveCamera(CameraUpdateFactory.newLatLng(MALL));
        // Sends a full drag (down, move, up), after which the pickup is named again for the
        // camera's new target, MALL.
        touchMap(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP);
        await(() -> text(home.tvPickup).contains("Riverside Mall"));
        assertEquals(MALL.longitude, activity.currentLatLng.longitude, 1e-6);
    }

    @Test
    public void serviceTabsSavedPlacesAndFirstRunPromptsThatRunOnce() throws Exception {
        prefs.putString("is_rental", "Y");
        prefs.putString("array_location", "[{\"title\":\"Home\",\"location\":\"Business Park\",\"latitude\":\"51.5155\",\"longitude\":\"-0.0922\"}]");
        prefs.putBoolean("is_fab_prompt_shown_home", false);
        open(STATION);
        HomeMapBaseBinding home = activity.binding.layoutHome;
        assertEquals(View.VISIBLE, home.flRental.getVisibility());
        assertEquals(View.GONE, home.flShuttle.getVisibility());
        int prompts = 0;
        // Loops while a PromptView is anywhere in the window, dismissing each one with a back key
        // down and up. It idles 2 s so the next prompt can appear, and counts how many there were.
        for (View prompt; (prompt = promptView(activity.getWindow().getDecorView())) != null; prompts++) {
            prompt.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            prompt.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            idle(2000);
        }
        assertEquals(3, prompts); // map, book a ride, rental
        assertTrue(prefs.getBoolean("is_fab_prompt_shown_home", false));

        click(home.tvRental);
        assertEquals(activity.getString(R.string.choose_package), text(home.tvDropOffLocation));
        click(home.tvDropOffLocation);
        assertEquals(RentalPackageSelectionActivity.class.getName(), started());
        click(home.tvNormal);
        assertEquals(activity.getString(R.string.where_to), text(home.tvDropOffLocation));

        // Lets delayed work run for 1.6 s before the saved-places rows are checked.
        idle(1600);
        assertEquals(View.VISIBLE, home.linLocHome.getVisibility());
        // Only Home is saved, so the Work row stays hidden.
        assertEquals(View.GONE, home.linLocWork.getVisibility());
        click(home.linLocHome);
        assertEquals(3, activity.currentState);

        // Reopening shows no prompt, because the first run set is_fab_prompt_shown_home to true.
        open(STATION);
        assertEquals(null, promptView(activity.getWindow().getDecorView()));
    }

    /**
     * Depth-first search of the view tree for the first PromptView, returning null if there is
     * none; views that are not groups fail the instanceof test and skip the loop.
     */
    private static View promptView(View view) {
        if (view instanceof MaterialTapTargetPrompt.PromptView) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = promptView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void drawerShowsTheProfileOpensItsRowsAndSignsOut() throws Exception {
        prefs.putString("first_name", "Ann");
        prefs.putString("last_name", "Lee");
        prefs.putString("email", "ann@example.com");
        open(STATION);
        assertEquals("Ann Lee", text(activity.findViewById(R.id.tvUserName)));
        assertEquals("ann@example.com", text(activity.findViewById(R.id.tvEmail)));
        click(activity.findViewById(R.id.tvSettings));
        assertEquals(SettingActivity.class.getName(), started());
        click(activity.findViewById(R.id.tvYourTrips));
        assertEquals(YourTripPastActivity.class.getName(), started());

        click(activity.findViewById(R.id.tvSignOut));
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(activity::isFinishing);
        assertTrue(prefs.isLoggedOut());
        assertEquals(SignInActivity.class.getName(), started());
    }
}
