/*
 * Help tab for one trip. newInstance puts the trip into the fragment arguments under
 * "mHistoryModel", and onCreateView reads it back to put the trip number into the title.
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

/** Help tab of a trip: names the trip to quote when asking for help. */
public class HelpFragment extends BaseFragment {
    public static HelpFragment newInstance(HistoryAPIModel.History history) {
        HelpFragment fragment = new HelpFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onCreateView. Arguments survive the fragment being
        // recreated, which constructor fields would not.
        args.putSerializable("mHistoryModel", history);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_help, container, false);
        // requireArguments throws IllegalStateException if the fragment was built without
        // newInstance and has no arguments.
        HistoryAPIModel.History history = (HistoryAPIModel.History) requireArguments().getSerializable("mHistoryModel");
        // With a null trip, the title keeps whatever text the layout gives it.
        if (history != null)
            ((TextView) root.findViewById(R.id.tvTitle)).setText(getString(R.string.help_for_trip, history.getRide().getTripNumber()));
        return root;
    }
}
