/*
 * Details tab for one trip. newInstance stores the trip in the arguments under "mHistoryModel",
 * and onCreateView reads it back and fills the pickup and drop-off address views from the ride's
 * origin and destination.
 */
package shared.taxi.booking.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.models.HistoryAPIModel;

import app.booking.core.base.BaseFragment;

/** Details tab of a trip: where it went from and to. */
public class TripInfoFragment extends BaseFragment {
    public static TripInfoFragment newInstance(HistoryAPIModel.History history) {
        TripInfoFragment fragment = new TripInfoFragment();
        Bundle args = new Bundle();
        // Same key as in onCreateView and in HelpFragment, so both tabs can be built from one trip
        // object.
        args.putSerializable("mHistoryModel", history);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_trip_detail, container, false);
        HistoryAPIModel.History history = (HistoryAPIModel.History) requireArguments().getSerializable("mHistoryModel");
        // Returning early leaves both address views as the layout inflates them.
        if (history == null) {
            return root;
        }
        // Origin and destination are read from the same Location, and each one's location text
        // goes straight into its view.
        HistoryAPIModel.History.Ride.Location location = history.getRide().getLocation();
        ((TextView) root.findViewById(R.id.tvPickupAddress)).setText(location.getOrigin().getLocation());
        ((TextView) root.findViewById(R.id.tvDropOffLocation)).setText(location.getDestination().getLocation());
        return root;
    }
}
