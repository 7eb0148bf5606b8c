/*
 * Robolectric tests drive the upcoming-trips screens against the BackendServer started once for
 * the class. open() signs a rider in through TripScreensTest, stores the schedule window limits,
 * books two scheduled trips and builds UpcomingTripsActivity, waiting until both rows are listed.
 * The cancel and reschedule tests then tap row widgets and feed the date and time callbacks
 * directly, checking the list, the toasts and the dialogs. Each test signs in with its own token.
 */
package com.telteren.bookingnormal.ui.activities;

import static com.telteren.bookingnormal.ui.activities.TripScreensTest.await;
import static com.telteren.bookingnormal.ui.activities.TripScreensTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telteren.bookingnormal.R;
import com.telteren.core.utils.Preferences;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import standin.backend.BackendServer;

/** Upcoming trips: list, cancel with a reason, reschedule within the allowed window; upcoming tabs. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingTripsTest {
    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    /**
     * Posts a scheduled trip request with a fixed pickup point and cab type 1, at a request time
     * given in epoch seconds.
     */
    private static void book(String token, long epochSeconds) throws Exception {
        TripScreensTest.post(token, "trip/request", "pickup_latitude", "51.5074", "pickup_longitude", "-0.1278", "cab_type_id", "1",
                "is_scheduled", "Y", "request_time", String.valueOf(epochSeconds));
    }

    /**
     * Signs in, stores the window limits, books two trips and only then builds the activity, so
     * its first load can see them. It returns once the adapter holds exactly two rows and asserts
     * nothing itself.
     */
    private static UpcomingTripsActivity open(String token) throws Exception {
        TripScreensTest.signIn(token);
        Preferences prefs = new Preferences(RuntimeEnvironment.getApplication());
        prefs.putInt("min_schedule_window", 1);
        prefs.putInt("max_schedule_window", 72);
        long now = System.currentTimeMillis() / 1000;
        // now is in seconds, so 3 * 3600 = 10800 puts the first trip three hours ahead and the
        // second four hours ahead.
        book(token, now + 3 * 3600);
        book(token, now + 4 * 3600);
        // setup() runs the activity through create, start and resume, so the list is attached
        // before the wait begins.
        UpcomingTripsActivity activity = Robolectric.buildActivity(UpcomingTripsActivity.class).setup().get();
        await(() -> activity.binding.rvUpcomingTrips.getAdapter().getItemCount() == 2);
        return activity;
    }

    /**
     * The reschedule dialog's confirm button; getLatestDialog gives whichever dialog was shown
     * last, so call this only after the edit tap has opened it.
     */
    private static TextView button() {
        return ShadowDialog.getLatestDialog().findViewById(R.id.btnSetPickWindow);
    }

    /**
     * findViewByPosition gives null for a position that is not laid out, so callers use it only
     * for rows already on screen.
     */
    private static View row(RecyclerView list, int position) {
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void cancelAsksForAReasonFetchedOnceAndTheTripLeavesTheList() throws Exception {
        UpcomingTripsActivity activity = open("rider-cancel");
        RecyclerView list = activity.binding.rvUpcomingTrips;
        assertEquals(View.GONE, activity.binding.llNoTrips.getVisibility());
        row(list, 0).findViewById(R.id.tvCancel).performClick();
        // Four cancel reasons are expected once the tap has loaded them into the dialog.
        await(() -> activity.cancelReasonAdapter.getItemCount() == 4);
        // Submitting before any reason is picked must give the toast, keep the dialog open and
        // leave both trips listed.
        activity.cancelBinding.btnSubmit.performClick();
        settle();
        assertEquals("Please choose a reason", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.cancelDialog.isShowing());
        assertEquals(2, list.getAdapter().getItemCount());

        // Picks the second reason by clicking its radio button inside the dialog's own list.
        row(activity.cancelBinding.rvCancelReasons, 1).findViewById(R.id.rbReason).performClick();
        activity.cancelBinding.btnSubmit.performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(activity.cancelDialog.isShowing());
        settle();

        // Only settle, not await, runs after this tap, so the four reasons must still be held from
        // the first load; that is the "fetched once" part of the test name.
        row(list, 0).findViewById(R.id.tvCancel).performClick();
        settle();
        assertEquals(4, activity.cancelReasonAdapter.getItemCount());
    }

    @Test
    public void rescheduleSendsTheNewTimeForTheTappedTripAndRefusesATimeOutsideTheWindow() throws Exception {
        UpcomingTripsActivity activity = open("rider-reschedule");
        UpcomingTripsAdapter adapter = (UpcomingTripsAdapter) activity.binding.rvUpcomingTrips.getAdapter();
        // Reschedules each of the two rows in turn, so the dialog must act on the row that was
        // tapped and not on the first one.
        for (int tapped : new int[]{0, 1}) {
            String tripId = adapter.trips.get(tapped).getRide().getId();
            long before = adapter.trips.get(tapped).getRide().getRequestTime();
            row(activity.binding.rvUpcomingTrips, tapped).findViewById(R.id.tvEdit).performClick();
            Calendar later = Calendar.getInstance();
            // Moves the new time 10 hours ahead for row 0 and 11 hours for row 1, so the two trips
            // get different times.
            later.add(Calendar.HOUR_OF_DAY, 10 + tapped);
            // The picker callbacks are called directly with null views; Calendar.MONTH is
            // zero-based and is passed on as it is.
            activity.onDateSet(null, later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DATE));
            activity.onTimeSet(null, later.get(Calendar.HOUR_OF_DAY), later.get(Calendar.MINUTE));
            TextView button = button();
            // The button's tag carries the trip id, which ties the dialog to the tapped trip.
            assertEquals(tripId, String.valueOf(button.getTag()));
            button.performClick();
            // Waits until the list shows a changed request time for that trip id, meaning the new
            // time came back from the server.
            await(() -> adapter.trips.stream().anyMatch(t -> t.getRide().getId().equals(tripId) && t.getRide().getRequestTime() != before));
            long sent = adapter.trips.stream().filter(t -> t.getRide().getId().equals(tripId)).findFirst().get().getRide().getRequestTime();
            // Compared to the minute: later.getTimeInMillis() 1700036000123 gives 28333933 after /
            // 60000, and a sent value of 1700036000 seconds gives 28333933 after / 60.
            assertEquals(later.getTimeInMillis() / 60000, sent / 60);
        }

        // Snapshot of every trip's time, so the refused reschedule can be shown to change none of
        // them.
        long[] times = adapter.trips.stream().mapToLong(t -> t.getRide().getRequestTime()).toArray();
        row(activity.binding.rvUpcomingTrips, 0).findViewById(R.id.tvEdit).performClick();
        Calendar tooLate = Calendar.getInstance();
        // Five days ahead lies past the 72 stored in open(); only the date is set, the time is
        // left as it was picked.
        tooLate.add(Calendar.DATE, 5);
        activity.onDateSet(null, tooLate.get(Calendar.YEAR), tooLate.get(Calendar.MONTH), tooLate.get(Calendar.DATE));
        button().performClick();
        settle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please select a time before"));
        // An unchanged array proves that no request time was altered by the refused attempt.
        assertTrue(java.util.Arrays.equals(times, adapter.trips.stream().mapToLong(t -> t.getRide().getRequestTime()).toArray()));
    }

    @Test
    public void upcomingTabsListNormalAndShuttleTrips() throws Exception {
        TripScreensTest.signIn("rider-tabs");
        book("rider-tabs", System.currentTimeMillis() / 1000 + 5 * 3600);
        UpcomingTripsTabsActivity activity = Robolectric.buildActivity(UpcomingTripsTabsActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals("Normal,Shuttle", pager.getAdapter().getPageTitle(0) + "," + pager.getAdapter().getPageTitle(1));
        int[] expected = {1, 4};
        for (int tab = 0; tab < 2; tab++) {
            pager.setCurrentItem(tab);
            // Idling the main looper lets the pager create and attach the fragment before
            // requireView is called on it.
            shadowOf(Looper.getMainLooper()).idle();
            // requireView throws when the fragment has no view, so getItem must hand back the
            // fragment the pager is showing.
            RecyclerView list = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab).requireView().findViewById(R.id.recyclerView);
            // Copied into a local so the lambda below gets an effectively final value.
            int count = expected[tab];
            await(() -> list.getAdapter().getItemCount() == count);
            assertEquals(count, list.getAdapter().getItemCount());
        }
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        View scheduled = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).requireView().findViewById(R.id.recyclerView);
        // A scheduled trip's row in the Normal tab must keep its status label hidden.
        assertEquals(View.GONE, ((RecyclerView) scheduled).getLayoutManager().findViewByPosition(0).findViewById(R.id.tvRideStatus).getVisibility());
    }
}
