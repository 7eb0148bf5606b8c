/*
 * Upcoming-trips tab of TripListFragment. It fetches trip/upcomming without a kind parameter,
 * since putKind is not overridden, and shows the rows in a DefaultTripAdapter over the fragment's
 * shared trips list.
 */
package app.home.whereto;

import androidx.recyclerview.widget.RecyclerView;

import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.models.HistoryAPIModel.History;

import java.util.ArrayList;

import app.adapters.DefaultTripAdapter;

/** Upcoming (normal) trips tab. */
public class UpcomingTripsFragment extends TripListFragment {
    public static UpcomingTripsFragment newInstance() {
        return new UpcomingTripsFragment();
    }

    @Override
    int layout() {
        return R.layout.fragment_your_trip_upcoming;
    }

    @Override
    String endpoint() {
        // ApiRequest appends this path to the base URL as written.
        return "trip/upcomming";
    }

    @Override
    RecyclerView.Adapter<?> createAdapter(ArrayList<History> trips) {
        return new DefaultTripAdapter(hostContext, trips);
    }
}
