/*
 * Loads trips into a RecyclerView page by page. onCreateView builds the list with the subclass's
 * layout and adapter and fetches the first page. Scrolling to the last loaded row then fetches the
 * next page while the server's is_last flag stays "N". fetchTrips posts start and limit, plus any
 * kind the subclass adds, with the stored token as Authorization. onSuccess appends each page, and
 * onEmpty and onFailure clear the loading flag. That flag stops the scroll listener from starting
 * a second request while one is in flight.
 */
package app.home.whereto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.models.HistoryAPIModel;
import com.telteren.bookingnormal.ui.models.HistoryAPIModel.History;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.booking.core.base.BaseFragment;
import app.ride.network.api.ApiRequest;
import app.ride.network.api.callback.ApiCallback;

/**
 * A tab of the trips screens: the trips of one endpoint and kind, page by page (start, limit), in
 * the adapter of the tab; the empty view shows when there is none.
 */
public abstract class TripListFragment extends BaseFragment implements ApiCallback {
    /**
     * The adapter is built on this same list, so appending to it and notifying the adapter is how
     * new pages appear.
     */
    final ArrayList<History> trips = new ArrayList<>();
    RecyclerView.Adapter<?> adapter;
    View noTripsLayout;
    /**
     * offset is the start sent to the server and grows by limit for each next page, giving 0, 10,
     * 20 and so on.
     */
    int offset = 0, limit = 10;
    boolean loading;
    /**
     * Holds the server's is_last value; only "N", in any case, lets scrolling ask for another
     * page.
     */
    String isLast = "N";

    abstract int layout();

    abstract String endpoint();

    abstract RecyclerView.Adapter<?> createAdapter(ArrayList<History> trips);

    /** Asks for the tab's own kind of trip; every kind by default. */
    void putKind(HashMap<String, String> params) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(layout(), container, false);
        noTripsLayout = root.findViewById(R.id.noTripsLayout);
        RecyclerView list = root.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(hostContext);
        list.setLayoutManager(layoutManager);
        adapter = createAdapter(trips);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires when the last visible row is the last loaded one: with 10 trips, position
                // 9 + 1 >= 10 asks for start 10.
                if (!loading && "N".equalsIgnoreCase(isLast) && layoutManager.findLastVisibleItemPosition() + 1 >= trips.size()) {
                    offset += limit;
                    fetchTrips();
                }
            }
        });
        fetchTrips();
        return root;
    }

    void fetchTrips() {
        loading = true;
        ApiRequest request = new ApiRequest(hostContext, endpoint());
        request.setCallback(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(offset));
        params.put("limit", String.valueOf(limit));
        putKind(params);
        HashMap<String, String> headers = new HashMap<>();
        // The token type and the token, joined by a space; each falls back to an empty string when
        // not stored.
        headers.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));
        request.setHeaders(headers);
        request.execute(params);
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        HistoryAPIModel page = new Gson().fromJson(response.toString(), HistoryAPIModel.class);
        trips.addAll(page.getHistory());
        isLast = page.getIs_last();
        // Shares the rest with an empty answer: it clears loading, refreshes the list and toggles
        // the empty view.
        onEmpty();
    }

    @Override
    public void onEmpty() {
        loading = false;
        adapter.notifyDataSetChanged();
        // The empty view shows only when no trip has loaded at all, so an empty later page leaves
        // the list in view.
        noTripsLayout.setVisibility(trips.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(int statusCode, String message) {
        loading = false;
    }
}
