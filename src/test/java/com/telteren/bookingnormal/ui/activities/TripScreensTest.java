/*
 * Tests the past-trip list, the trip tabs and the trip details against the server started by
 * BackendServer, behind a session written into Preferences. The public static helpers can be
 * called from other tests. signIn stores a token and the £ symbol, and await and settle advance
 * the main looper's clock so posted and delayed work runs. post sends a form request and blocks
 * until its callback fires. The counts asserted for each token, such as a first page of 10 and 12
 * trips in all for rider-trips, are what the server is expected to return for that rider.
 */
package com.telteren.bookingnormal.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.models.HistoryAPIModel.History;
import com.telteren.core.utils.Preferences;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.adapters.RideHistoryAdapter;

import app.home.whereto.ReceiptFragment;
import app.ride.network.api.ApiRequest;
import app.ride.network.api.callback.ApiCallback;
import standin.backend.BackendServer;

/** Past trips, trip tabs and trip details against the backend stand-in, behind a stored session. */
@RunWith(RobolectricTestRunner.class)
public class TripScreensTest {
    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    /**
     * Stores the token type, the token and £ as the currency symbol; the receipt assertions format
     * amounts with £, so they depend on this symbol.
     */
    public static void signIn(String token) {
        Preferences prefs = new Preferences(RuntimeEnvironment.getApplication());
        prefs.putString("token_token", "Bearer");
        prefs.putString("token", token);
        prefs.putString("company_currency_symbol", "£");
    }

    /**
     * Each round advances the looper clock by 20 ms, so delayed posts run as well, then sleeps 10
     * ms for network threads; the final idle runs whatever the last callback queued, whether the
     * condition held or the 2000 rounds ran out.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A fixed pause of 15 rounds, about 300 ms of looper time and of wall time, used where there
     * is no condition to poll, such as letting the list lay out after a scroll.
     */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** Posts the form as the rider of the token and waits: the answer, or null when refused. */
    public static JSONObject post(String token, String endpoint, String... params) throws InterruptedException {
        // One-element arrays let the anonymous callback write its results; done is set on both
        // success and failure, so the wait ends either way and a refusal returns null.
        JSONObject[] answer = new JSONObject[1];
        boolean[] done = new boolean[1];
        ApiRequest request = new ApiRequest(RuntimeEnvironment.getApplication(), endpoint);
        request.setCallback(new ApiCallback() {
            @Override public void onSuccess(int code, JSONObject response) { answer[0] = response; done[0] = true; }
            @Override public void onFailure(int code, String message) { done[0] = true; }
        });
        HashMap<String, String> headers = new HashMap<>(), form = new HashMap<>();
        headers.put("Authorization", "Bearer " + token);
        // params alternate name and value: ("a", "1", "b", "2") gives the form {a=1, b=2}, and an
        // odd count throws ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < params.length; i += 2) {
            form.put(params[i], params[i + 1]);
        }
        request.setHeaders(headers);
        request.execute(form);
        await(() -> done[0]);
        return answer[0];
    }

    /**
     * Throws ClassCastException when the id is not a TextView, and NullPointerException when no
     * view has that id.
     */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Before
    public void setUp() {
        signIn("rider-trips");
    }

    @Test
    public void pastTripsLoadPageByPageShowFareTimeAndStatusAndOpenDetails() throws Exception {
        YourTripPastActivity activity = Robolectric.buildActivity(YourTripPastActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        // The first page must hold 10 trips; scrolling 5000 px reaches the end of the list and
        // must load the next page, bringing the total to 12.
        await(() -> activity.adapter.getItemCount() == 10);
        list.scrollBy(0, 5000);
        await(() -> activity.adapter.getItemCount() == 12);
        assertEquals(12, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.binding.noTripsLayout.getVisibility());
        // Back to the top, so row 0 is laid out before findViewByPosition looks for it.
        list.scrollToPosition(0);
        settle();
        View row = list.getLayoutManager().findViewByPosition(0);
        // The request time must read as hour:minutes, AM or PM, a comma, a two-digit day, a month
        // word and a four-digit year; the status label of row 0 must be hidden.
        assertTrue(text(row, R.id.tvRequestTime).matches("\\d+:\\d\\d [AP]M, \\d\\d \\w+ \\d{4}"));
        assertEquals(View.GONE, row.findViewById(R.id.tvRideStatus).getVisibility());

        row.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(TripDetailsActivity.class.getName(), details.getComponent().getClassName());
        History trip = (History) details.getSerializableExtra("mHistoryModel");
        // The fare must be the company's symbol followed by the total to two places, so £ and a
        // total of 12.5 give "£12.50".
        assertEquals(trip.getDriver().getCompany().getCurrencySymbol() + String.format("%.2f", trip.getRide().getFare().getTotalFare()), text(row, R.id.tvFare));
    }

    @Test
    public void anEmptyHistoryShowsTheEmptyView() throws Exception {
        ActivityController<YourTripPastActivity> controller = Robolectric.buildActivity(YourTripPastActivity.class);
        // get returns the instance before setup runs onCreate, so offset 20 is set before the
        // first load; that load must bring no trips and show the empty layout.
        controller.get().offset = 20;
        YourTripPastActivity activity = controller.setup().get();
        await(() -> activity.binding.noTripsLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.binding.noTripsLayout.getVisibility());
        assertEquals(0, activity.adapter.getItemCount());
    }

    @Test
    public void tripTabsFollowTheServiceFlagsAndEachTabListsItsOwnKindOfTrip() throws Exception {
        signIn("rider-trip-tabs");
        // The corporate request is posted first; the Corporate tab is later expected to list
        // exactly 1 trip.
        post("rider-trip-tabs", "corporate/request", "pickup_latitude", "51.5074", "pickup_longitude", "-0.1278", "cab_type_id", "1");
        Preferences prefs = new Preferences(RuntimeEnvironment.getApplication());
        prefs.putString("is_rental", "N");
        prefs.putString("is_outstation", "Y");
        // A lower-case "y" must still enable the Corporate tab, giving three tabs with rental off
        // and outstation on.
        prefs.putString("is_employee", "y");
        YourTripsNewActivity activity = Robolectric.buildActivity(YourTripsNewActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Past,Outstation,Corporate", pager.getAdapter().getPageTitle(0) + "," + pager.getAdapter().getPageTitle(1) + "," + pager.getAdapter().getPageTitle(2));
        // For each tab, the first page size and the total after scrolling: Past shows 10 then 13,
        // while Outstation with 3 and Corporate with 1 load nothing more.
        int[] firstPage = {10, 3, 1}, all = {13, 3, 1};
        for (int tab = 0; tab < 3; tab++) {
            // The tab is selected before its fragment's view is read, so that view has been
            // created when requireView runs.
            pager.setCurrentItem(tab);
            RecyclerView list = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab).requireView().findViewById(R.id.recyclerView);
            int first = firstPage[tab], count = all[tab];
            await(() -> list.getAdapter().getItemCount() == first);
            list.scrollBy(0, 5000);
            await(() -> list.getAdapter().getItemCount() == count);
            assertEquals(count, list.getAdapter().getItemCount());
        }
        // With rental on, position 1 must become Rental and list 3 trips.
        prefs.putString("is_rental", "Y");
        YourTripsNewActivity withRental = Robolectric.buildActivity(YourTripsNewActivity.class).setup().get();
        ViewPager rentalPager = withRental.findViewById(R.id.viewPager);
        assertEquals("Rental", rentalPager.getAdapter().getPageTitle(1));
        rentalPager.setCurrentItem(1);
        RecyclerView rentals = ((androidx.fragment.app.FragmentPagerAdapter) rentalPager.getAdapter()).getItem(1).requireView().findViewById(R.id.recyclerView);
        await(() -> rentals.getAdapter().getItemCount() == 3);
        assertEquals(3, rentals.getAdapter().getItemCount());
    }

    /** Opens the first past trip's details from the past list. */
    private static Intent firstPastTripDetails() throws InterruptedException {
        // Loads the past list and clicks row 0; the intent returned starts TripDetailsActivity and
        // carries that trip as mHistoryModel.
        YourTripPastActivity past = Robolectric.buildActivity(YourTripPastActivity.class).setup().get();
        await(() -> past.adapter.getItemCount() > 0);
        past.binding.recyclerView.getLayoutManager().findViewByPosition(0).performClick();
        return shadowOf(past).getNextStartedActivity();
    }

    /** The receipt tab of the details. */
    private static View receipt(TripDetailsActivity activity) {
        ViewPager pager = activity.binding.viewPager;
        // Selects page 1 and drains the looper, so the receipt fragment's view exists before
        // requireView.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        return ((ReceiptFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1)).requireView();
    }

    @Test
    public void theReceiptShowsTheTaxTheTripWasCharged() throws Exception {
        Intent intent = firstPastTripDetails();
        History finished = (History) intent.getSerializableExtra("mHistoryModel");
        View receipt = receipt(Robolectric.buildActivity(TripDetailsActivity.class, intent).setup().get());
        // The tax line must not be zero, and must equal gov_tax to two places after £.
        assertNotEquals("£0.00", text(receipt, R.id.taxValue));
        assertEquals(String.format("£%.2f", finished.getRide().getFare().getGov_tax()), text(receipt, R.id.taxValue));
    }

    @Test
    public void aCorporateTripRowReboundFromAFinishedRideToACancelledOneShowsNoPaymentOrFare() throws Exception {
        History finished = (History) firstPastTripDetails().getSerializableExtra("mHistoryModel");
        // Round-trips the trip through Gson with status 8 replaced by 9, giving the copy these
        // tests treat as cancelled.
        History cancelled = new Gson().fromJson(new Gson().toJson(finished).replace("\"status\":8", "\"status\":9"), History.class);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) new RideHistoryAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(List.of(finished, cancelled)));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // One holder is bound twice, so binding the second trip must reset what the first one set:
        // the payment mode hidden, the status shown and the fare empty.
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tvPaymentMode).getVisibility());
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.tvPaymentMode).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tvRideStatus).getVisibility());
        assertEquals("", text(row.itemView, R.id.tvFare));
    }

    @Test
    public void tripDetailsShowTheReceiptOnlyForAFinishedRideWithEachFareLine() throws Exception {
        Intent intent = firstPastTripDetails();
        History finished = (History) intent.getSerializableExtra("mHistoryModel");
        TripDetailsActivity activity = Robolectric.buildActivity(TripDetailsActivity.class, intent).setup().get();
        ViewPager pager = activity.binding.viewPager;
        // A finished ride gets three tabs with Receipt at position 1.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Receipt", pager.getAdapter().getPageTitle(1));
        View receipt = receipt(activity);
        // Each fare line must be £, then digits, a dot and exactly two decimals.
        for (int id : new int[]{R.id.baseFareValue, R.id.minimumFareValue, R.id.distanceFareValue, R.id.timeFareValue, R.id.taxValue, R.id.totalValue}) {
            assertTrue(text(receipt, id), text(receipt, id).matches("£\\d+\\.\\d\\d"));
        }
        assertEquals(String.format("£%.2f", finished.getRide().getFare().getTotalFare()), text(receipt, R.id.totalValue));

        String json = new Gson().toJson(finished).replace("\"status\":8", "\"status\":9");
        History cancelled = new Gson().fromJson(json, History.class);
        // putExtra replaces the trip on the same intent, and the cancelled copy must get only two
        // tabs, Details and Help.
        TripDetailsActivity other = Robolectric.buildActivity(TripDetailsActivity.class, intent.putExtra("mHistoryModel", cancelled)).setup().get();
        assertEquals(2, other.binding.viewPager.getAdapter().getCount());
        assertEquals("Details,Help", other.binding.viewPager.getAdapter().getPageTitle(0) + "," + other.binding.viewPager.getAdapter().getPageTitle(1));
    }

    @Test
    public void tripDetailsWithoutATripShowABlankHeaderAndTheTabs() {
        // With no extras the details screen must still open, showing an empty trip id and the two
        // tabs without a receipt.
        TripDetailsActivity activity = Robolectric.buildActivity(TripDetailsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Details,Help", activity.binding.viewPager.getAdapter().getPageTitle(0) + "," + activity.binding.viewPager.getAdapter().getPageTitle(1));
        assertEquals("", activity.binding.tvTripId.getText().toString());
    }
}
