/*
 * Fills in the trip list base class's hooks for the past tab: its own layout, the shared
 * trip/history endpoint and DefaultTripAdapter rows.
 */
package app.home.whereto;

import androidx.recyclerview.widget.RecyclerView;

import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.models.HistoryAPIModel.History;

import java.util.ArrayList;

import app.adapters.DefaultTripAdapter;

/** Past trips tab. */
public class PastTripsFragment extends TripListFragment {
    public static PastTripsFragment newInstance() {
        return new PastTripsFragment();
    }

    @Override
    int layout() {
        return R.layout.fragment_your_trip_past;
    }

    /**
     * There is no putKind override here, so this class adds no type or tag filter of its own.
     */
    @Override
    String endpoint() {
        return "trip/history";
    }

    @Override
    RecyclerView.Adapter<?> createAdapter(ArrayList<History> trips) {
        return new DefaultTripAdapter(hostContext, trips);
    }
}
