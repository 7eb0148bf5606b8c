/*
 * Fills in the trip list base class's hooks for the rental tab: its own layout, the shared
 * trip/history endpoint, a type filter and DefaultTripAdapter rows.
 */
package app.home.whereto;

import androidx.recyclerview.widget.RecyclerView;

import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.models.HistoryAPIModel.History;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.DefaultTripAdapter;

/** Rental trips tab. */
public class RentalTripsFragment extends TripListFragment {
    public static RentalTripsFragment newInstance() {
        return new RentalTripsFragment();
    }

    @Override
    int layout() {
        return R.layout.fragment_your_trip_rental;
    }

    @Override
    String endpoint() {
        return "trip/history";
    }

    @Override
    void putKind(HashMap<String, String> params) {
        // Type 2 picks rental trips from the shared endpoint, while outstation uses 3.
        params.put("type", "2");
    }

    @Override
    RecyclerView.Adapter<?> createAdapter(ArrayList<History> trips) {
        return new DefaultTripAdapter(hostContext, trips);
    }
}
