package com.telteren.bookingnormal.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.models.HistoryAPIModel.History;
import com.telteren.core.utils.Preferences;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.home.whereto.ReceiptFragment;
import standin.backend.BackendServer;

/** Past trips, trip tabs and trip details against the backend stand-in, behind a stored session. */
@RunWith(RobolectricTestRunner.class)
public class TripScreensTest {
    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    public static void signIn(String token) {
        Preferences prefs = new Preferences(RuntimeEnvironment.getApplication());
        prefs.putString("token_token", "Bearer");
        prefs.putString("token", token);
        prefs.putString("company_currency_symbol", "£");
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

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
        await(() -> activity.adapter.getItemCount() == 10);
        list.scrollBy(0, 5000);
        await(() -> activity.adapter.getItemCount() == 12);
        assertEquals(12, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.binding.noTripsLayout.getVisibility());
        list.scrollToPosition(0);
        settle();
        View row = list.getLayoutManager().findViewByPosition(0);
        assertTrue(text(row, R.id.tvRequestTime).matches("\\d+:\\d\\d [AP]M, \\d\\d \\w+ \\d{4}"));
        assertEquals(View.GONE, row.findViewById(R.id.tvRideStatus).getVisibility());

        row.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(TripDetailsActivity.class.getName(), details.getComponent().getClassName());
        History trip = (History) details.getSerializableExtra("mHistoryModel");
        assertEquals(trip.getDriver().getCompany().getCurrencySymbol() + String.format("%.2f", trip.getRide().getFare().getTotalFare()), text(row, R.id.tvFare));
    }

    @Test
    public void anEmptyHistoryShowsTheEmptyView() throws Exception {
        ActivityController<YourTripPastActivity> controller = Robolectric.buildActivity(YourTripPastActivity.class);
        controller.get().offset = 20;
        YourTripPastActivity activity = controller.setup().get();
        await(() -> activity.binding.noTripsLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.binding.noTripsLayout.getVisibility());
        assertEquals(0, activity.adapter.getItemCount());
    }

    @Test
    public void tripTabsFollowTheServiceFlagsAndEachTabListsItsTrips() throws Exception {
        Preferences prefs = new Preferences(RuntimeEnvironment.getApplication());
        prefs.putString("is_rental", "N");
        prefs.putString("is_outstation", "Y");
        prefs.putString("is_employee", "y");
        YourTripsNewActivity activity = Robolectric.buildActivity(YourTripsNewActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Past,Outstation,Corporate", pager.getAdapter().getPageTitle(0) + "," + pager.getAdapter().getPageTitle(1) + "," + pager.getAdapter().getPageTitle(2));
        for (int tab = 0; tab < 3; tab++) {
            pager.setCurrentItem(tab);
            RecyclerView list = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab).requireView().findViewById(R.id.recyclerView);
            await(() -> list.getAdapter().getItemCount() == 10);
            list.scrollBy(0, 5000);
            await(() -> list.getAdapter().getItemCount() == 12);
            assertEquals(12, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void tripDetailsShowTheReceiptOnlyForAFinishedRideWithEachFareLine() throws Exception {
        YourTripPastActivity past = Robolectric.buildActivity(YourTripPastActivity.class).setup().get();
        await(() -> past.adapter.getItemCount() > 0);
        past.binding.recyclerView.getLayoutManager().findViewByPosition(0).performClick();
        Intent intent = shadowOf(past).getNextStartedActivity();
        History finished = (History) intent.getSerializableExtra("mHistoryModel");
        TripDetailsActivity activity = Robolectric.buildActivity(TripDetailsActivity.class, intent).setup().get();
        ViewPager pager = activity.binding.viewPager;
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Receipt", pager.getAdapter().getPageTitle(1));
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        View receipt = ((ReceiptFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1)).requireView();
        for (int id : new int[]{R.id.baseFareValue, R.id.minimumFareValue, R.id.distanceFareValue, R.id.timeFareValue, R.id.taxValue, R.id.totalValue}) {
            assertTrue(text(receipt, id), text(receipt, id).matches("£\\d+\\.\\d\\d"));
        }
        assertEquals(String.format("£%.2f", finished.getRide().getFare().getTotalFare()), text(receipt, R.id.totalValue));

        String json = new Gson().toJson(finished).replace("\"status\":8", "\"status\":9");
        History cancelled = new Gson().fromJson(json, History.class);
        TripDetailsActivity other = Robolectric.buildActivity(TripDetailsActivity.class, intent.putExtra("mHistoryModel", cancelled)).setup().get();
        assertEquals(2, other.binding.viewPager.getAdapter().getCount());
        assertEquals("Details,Help", other.binding.viewPager.getAdapter().getPageTitle(0) + "," + other.binding.viewPager.getAdapter().getPageTitle(1));
    }
}
