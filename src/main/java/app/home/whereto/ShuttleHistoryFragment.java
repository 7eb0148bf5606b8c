/*
 * Shows shuttle bookings in a list, loading them in pages of limit rows from shuttle/history, and
 * authorises each request with the stored tokens. offset gives the first row of the next page.
 * When offset is 0 the list is cleared before loading, so a fresh load does not duplicate rows.
 * Cancelling a booking resets offset to 0.
 */
package app.home.whereto;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.models.ShuttleHistoryAPIModel;

import java.util.HashMap;

import app.booking.core.base.BaseFragment;
import app.ride.network.api.ApiRequest;
import app.ui.binding.FragmentYourTripUpcomingBinding;

/** The rider's shuttle bookings from shuttle/history, page by page; a booking can be cancelled. */
public class ShuttleHistoryFragment extends BaseFragment {
    FragmentYourTripUpcomingBinding binding;
    Context context;
    LinearLayoutManager layoutManager;
    ShuttleHistoryListAdapter adapter;
    /**
     * offset and limit become the start and limit parameters, so the first request asks for rows 0
     * to 9.
     */
    int itemCount, lastVisibleItem, visibleThreshold = 2, offset = 0, limit = 10;
    boolean loading;
    String isLast = "N";

    public static ShuttleHistoryFragment newInstance() {
        return new ShuttleHistoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // hostContext is set in onAttach, which runs before onCreateView, so it is ready here.
        context = hostContext;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_your_trip_upcoming, container, false);
        layoutManager = new LinearLayoutManager(context);
        adapter = new ShuttleHistoryListAdapter(this, context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new ShuttleScrollListener(this));
        fetchHistories();
        return binding.getRoot();
    }

    private HashMap<String, String> headers() {
        HashMap<String, String> headers = new HashMap<>();
        // The token type and the token are joined by a space, and a missing value becomes an empty
        // string.
        headers.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));
        return headers;
    }

    void fetchHistories() {
        // A first-page load clears the old rows so a reload does not show them twice.
        if (offset == 0) {
            adapter.clear();
        }
        ApiRequest request = new ApiRequest(context, "shuttle/history");
        request.setCallback(new ShuttleHistoryCallback(this));
        request.setHeaders(headers());
        HashMap<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(offset));
        params.put("limit", String.valueOf(limit));
        request.execute(params);
    }

    public void cancelBooking(String bookingId) {
        // Marks a request as pending. The reset offset makes the next fetch start from the first
        // page and clear the list.
        loading = true;
        offset = 0;
        ApiRequest request = new ApiRequest(context, "shuttle/cancel");
        request.setCallback(new ShuttleCancelCallback(this));
        request.setHeaders(headers());
        HashMap<String, String> params = new HashMap<>();
        params.put("booking_id", bookingId);
        request.execute(params);
    }

    void showHistories(ShuttleHistoryAPIModel model) {
        // Appends the page and hides the empty message, leaving loading as it is.
        adapter.addHistories(model.getHistory());
        binding.noTripsLayout.setVisibility(View.GONE);
    }

    void showEmpty() {
        // Ends loading and shows the empty message in place of the spinner.
        loading = false;
        binding.progressBar.setVisibility(View.GONE);
        binding.noTripsLayout.setVisibility(View.VISIBLE);
    }

    void hideLoading() {
        loading = false;
    }
}
