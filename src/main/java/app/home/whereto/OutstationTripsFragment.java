/*
 * Fills in the trip list base class's hooks for the outstation tab: its own layout, the shared
 * trip/history endpoint, a type filter and an adapter for its rows.
 */
package app.home.whereto;

import androidx.recyclerview.widget.RecyclerView;

import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.models.HistoryAPIModel.History;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.OutstationTripsAdapter;

/** Outstation trips tab: rows open details as outstation trips. */
public class OutstationTripsFragment extends TripListFragment {
    public static OutstationTripsFragment newInstance() {
        return new OutstationTripsFragment();
    }

    @Override
    int layout() {
        return R.layout.fragment_your_trip_outstation;
    }

    @Override
    String endpoint() {
        return "trip/history";
    }

    @Override
    void putKind(HashMap<String, String> params) {
        // Type 3 separates these trips from the rental tab's type 2 on the same endpoint.
        params.put("type", "3");
    }

    @Override
    RecyclerView.Adapter<?> createAdapter(ArrayList<History> trips) {
        return new OutstationTripsAdapter(hostContext, trips);
    }
}
