/*
 * Robolectric tests of the shuttle trips screen against a BackendServer started once for the
 * class. The first test checks that paging with a limit of 2 still reaches four rows, that
 * cancelling a booking empties and refills the list, and that onEmpty with offset 0 shows the
 * no-trips view. The second cancels a booking from its row through the confirmation dialog. Each
 * test signs in its own rider name.
 */
package app.home.whereto;

import static com.telteren.bookingnormal.ui.activities.TripScreensTest.await;
import static com.telteren.bookingnormal.ui.activities.TripScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.activities.TripScreensTest;
import com.telteren.bookingnormal.ui.activities.shuttle.ShuttleYourTripsActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import app.ride.network.api.ApiRequest;
import app.ride.network.api.callback.ApiCallback;
import standin.backend.BackendServer;

/** Shuttle trips: pages of shuttle/history, the empty view, and a cancel that refreshes the list. */
@RunWith(RobolectricTestRunner.class)
public class ShuttleHistoryTest {
    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    /**
     * Calls shuttle/history directly with the rider's bearer token and returns the booking_id of
     * the first entry whose status is 0. It fails the test if no entry has status 0.
     */
    private static String futureBookingId(String token) throws Exception {
        // A one-element array lets the anonymous callback store the response, since it cannot
        // assign a local variable. await polls until it is set.
        JSONObject[] root = new JSONObject[1];
        ApiRequest request = new ApiRequest(RuntimeEnvironment.getApplication(), "shuttle/history");
        request.setCallback(new ApiCallback() {
            @Override public void onSuccess(int code, JSONObject response) { root[0] = response; }
            @Override public void onFailure(int code, String message) { }
        });
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + token);
        request.setHeaders(headers);
        HashMap<String, String> params = new HashMap<>();
        // start 0 and limit 10 ask for the first ten entries, which covers the four rows the
        // screen tests expect.
        params.put("start", "0");
        params.put("limit", "10");
        request.execute(params);
        await(() -> root[0] != null);
        // getJSONArray throws JSONException if the response has no History array.
        JSONArray all = root[0].getJSONArray("History");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getInt("status") == 0) {
                return all.getJSONObject(i).getString("booking_id");
            }
        }
        throw new AssertionError("no future booking");
    }

    @Test
    public void shuttleTripsPageShowTheEmptyViewAndRefreshAfterACancel() throws Exception {
        TripScreensTest.signIn("rider-shuttle");
        ShuttleYourTripsActivity activity = Robolectric.buildActivity(ShuttleYourTripsActivity.class).setup().get();
        ShuttleHistoryFragment shown = (ShuttleHistoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The assertEquals after the wait repeats the condition as an assertion, so a mismatch is
        // reported with both counts.
        await(() -> shown.adapter.getItemCount() == 4);
        assertEquals(4, shown.adapter.getItemCount());

        ShuttleHistoryFragment fragment = ShuttleHistoryFragment.newInstance();
        // The limit is set before the commit, so the fragment asks for two rows per page. Reaching
        // 4 rows means at least a second page, offset 2, was fetched.
        fragment.limit = 2;
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        await(() -> fragment.adapter.getItemCount() == 4);
        assertEquals(4, fragment.adapter.getItemCount());
        // Row 0 is laid out because the list was awaited. A row that is not laid out would give
        // null.
        View row = fragment.layoutManager.findViewByPosition(0);
        assertEquals("Shuttle", text(row, R.id.tvServiceType));
        assertEquals("1", text(row, R.id.tvSeats));

        boolean[] cleared = new boolean[1];
        // onChanged sets cleared from the item count at each full data-change notice.
        fragment.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { cleared[0] = fragment.adapter.getItemCount() == 0; }
        });
        // The booking id comes from the server response, not from the rows on screen.
        fragment.cancelBooking(futureBookingId("rider-shuttle"));
        await(() -> cleared[0]);
        await(() -> fragment.adapter.getItemCount() == 4);
        assertTrue(cleared[0]);
        assertEquals(4, fragment.adapter.getItemCount());

        // onEmpty is called directly with offset reset to 0, the case in which the no-trips layout
        // is expected to show.
        fragment.offset = 0;
        new ShuttleHistoryCallback(fragment).onEmpty();
        assertEquals(View.VISIBLE, fragment.binding.noTripsLayout.getVisibility());
    }

    @Test
    public void aBookingToComeIsCancelledFromItsRowAfterTheRiderConfirms() throws Exception {
        TripScreensTest.signIn("rider-shuttle-row");
        ShuttleYourTripsActivity activity = Robolectric.buildActivity(ShuttleYourTripsActivity.class).setup().get();
        ShuttleHistoryFragment fragment = (ShuttleHistoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        await(() -> fragment.adapter.getItemCount() == 4);
        // The cancel link of row 0 is held before any dialog opens and is clicked again later.
        View cancel = fragment.layoutManager.findViewByPosition(0).findViewById(R.id.tvCancelBooking);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(View.VISIBLE, fragment.layoutManager.findViewByPosition(0).findViewById(R.id.tvCancelBooking).getVisibility());
        cancel.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the reload to finish, with loading false, and for row 0 to hide its link. Row
        // 1 is expected to keep its link.
        await(() -> fragment.adapter.getItemCount() == 4 && !fragment.loading
                && fragment.layoutManager.findViewByPosition(0).findViewById(R.id.tvCancelBooking).getVisibility() == View.GONE);
        assertEquals(View.GONE, fragment.layoutManager.findViewByPosition(0).findViewById(R.id.tvCancelBooking).getVisibility());
        assertEquals(View.VISIBLE, fragment.layoutManager.findViewByPosition(1).findViewById(R.id.tvCancelBooking).getVisibility());
        // Row 3 may not be laid out until scrolled to, so the test waits for its view before
        // checking that its link is hidden.
        fragment.binding.recyclerView.scrollToPosition(3);
        await(() -> fragment.layoutManager.findViewByPosition(3) != null);
        assertEquals(View.GONE, fragment.layoutManager.findViewByPosition(3).findViewById(R.id.tvCancelBooking).getVisibility());
    }
}
