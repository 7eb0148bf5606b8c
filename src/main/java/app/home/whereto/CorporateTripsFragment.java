/*
 * Fills in the trip list base class's hooks for the corporate tab: its own layout, the shared
 * trip/history endpoint, a tag filter and an adapter for the rows.
 */
package app.home.whereto;

import androidx.recyclerview.widget.RecyclerView;

import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.models.HistoryAPIModel.History;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.RideHistoryAdapter;

/** Corporate trips tab: rows open details as corporate trips. */
public class CorporateTripsFragment extends TripListFragment {
    public static CorporateTripsFragment newInstance() {
        return new CorporateTripsFragment();
    }

    @Override
    int layout() {
        return R.layout.fragment_your_trip_corporate;
    }

    @Override
    String endpoint() {
        return "trip/history";
    }

    @Override
    void putKind(HashMap<String, String> params) {
        // Unlike the other tabs, this one filters by "tag" rather than "type", with the value 2.
        params.put("tag", "2");
    }

    @Override
    RecyclerView.Adapter<?> createAdapter(ArrayList<History> trips) {
        return new RideHistoryAdapter(hostContext, trips);
    }
}
