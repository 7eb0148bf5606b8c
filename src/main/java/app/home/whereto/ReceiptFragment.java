/*
 * Shows the fare breakdown of one past ride as a receipt. The ride and two mode flags reach the
 * fragment through the arguments set by newInstance. onCreateView inflates the layout, reads those
 * arguments back and then fills the rows. Rental and outstation rides show package and extra rows,
 * other rides show base and minimum fares, and a vehicle price type of 2 then overrides part of
 * that.
 */
package app.home.whereto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.booking.core.base.BaseFragment;
import com.telteren.bookingnormal.R;
import app.ui.binding.FragmentReceiptBinding;
import com.telteren.bookingnormal.ui.models.HistoryAPIModel;
import com.telteren.core.utils.CurrencyUtils;

public class ReceiptFragment extends BaseFragment {
    private FragmentReceiptBinding binding;
    private HistoryAPIModel.History history;
    private boolean isRental, isOutstation;

    /**
     * Use this factory rather than the constructor: the History goes into the Bundle as a
     * Serializable, and these keys are the ones loadArguments reads back.
     */
    public static ReceiptFragment newInstance(HistoryAPIModel.History history, boolean isRental,
                                              boolean isOutstation) {
        ReceiptFragment fragment = new ReceiptFragment();
        Bundle args = new Bundle();
        args.putSerializable("mHistoryModel", history);
        args.putBoolean("isRental", isRental);
        args.putBoolean("isOutstation", isOutstation);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without arguments or the mHistoryModel key, history stays null and both flags stay false,
     * and bindFares then leaves the layout unfilled.
     */
    private void loadArguments() {
        if (getArguments() != null && getArguments().containsKey("mHistoryModel")) {
            history = (HistoryAPIModel.History) getArguments().getSerializable("mHistoryModel");
            isRental = getArguments().getBoolean("isRental", false);
            isOutstation = getArguments().getBoolean("isOutstation", false);
        }
    }

    private void bindFares() {
        if (history != null) {
            HistoryAPIModel.History.Ride.Fare fare = history.getRide().getFare();
            // The surge label appears only for multipliers above 1, with 1.5 filling the
            // surge_applied string; otherwise the label keeps its visibility from the layout.
            if (fare.getSurgeMultiplier() > 1) {
                binding.surgeLabel.setVisibility(View.VISIBLE);
                binding.surgeLabel.setText(getString(R.string.surge_applied, fare.getSurgeMultiplier()));
            }
            // Rental is checked before outstation, so a ride with both flags set is shown as
            // rental, without the allowance and per-night rows.
            if (isRental) {
                binding.baseFareRow.setVisibility(View.GONE);
                binding.minimumFareRow.setVisibility(View.GONE);
                // Every amount goes through CurrencyUtils.format using is_rounded_fare and
                // company_currency_symbol, which default to unrounded and "$".
                binding.packageFareValue.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fare.getPackageFare(), prefs.getString("company_currency_symbol", "$")));
                binding.extraFareRow.setVisibility(View.VISIBLE);
                binding.extraDistanceLabel.setText(R.string.extra_distance);
                binding.distanceFareValue.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fare.getDistanceFare(), prefs.getString("company_currency_symbol", "$")));
                binding.extraTimeLabel.setText(R.string.extra_time);
                binding.timeFareValue.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fare.getTimeFare(), prefs.getString("company_currency_symbol", "$")));
            } else if (!isOutstation) {
                binding.minimumFareValue.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fare.getMinimum_fare(), prefs.getString("company_currency_symbol", "$")));
                binding.baseFareValue.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fare.getBaseFare(), prefs.getString("company_currency_symbol", "$")));
                binding.distanceFareValue.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fare.getDistanceFare(), prefs.getString("company_currency_symbol", "$")));
                binding.timeFareValue.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fare.getTimeFare(), prefs.getString("company_currency_symbol", "$")));
                binding.baseFareRow.setVisibility(View.VISIBLE);
                binding.minimumFareRow.setVisibility(View.VISIBLE);
                binding.extraFareRow.setVisibility(View.GONE);
            } else {
                binding.baseFareRow.setVisibility(View.GONE);
                binding.minimumFareRow.setVisibility(View.GONE);
                binding.packageFareValue.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fare.getPackageFare(), prefs.getString("company_currency_symbol", "$")));
                binding.extraFareRow.setVisibility(View.VISIBLE);
                binding.extraDistanceLabel.setText(R.string.extra_distance);
                binding.distanceFareValue.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fare.getDistanceFare(), prefs.getString("company_currency_symbol", "$")));
                binding.extraTimeLabel.setText(R.string.extra_time);
                binding.timeFareValue.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fare.getTimeFare(), prefs.getString("company_currency_symbol", "$")));
                binding.allowanceRow.setVisibility(View.VISIBLE);
                binding.driverAllowanceValue.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fare.getTripDriverAllowanceAmount(), prefs.getString("company_currency_symbol", "$")));
                binding.perNightRow.setVisibility(View.VISIBLE);
                binding.perNightValue.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fare.getTripPerNightCharge(), prefs.getString("company_currency_symbol", "$")));
            }
            // The cancellation row is shown only for a non-zero amount and is never hidden here,
            // so otherwise it keeps its visibility from the layout.
            if (fare.getUserAddedCancellation() != 0) {
                binding.cancellationRow.setVisibility(View.VISIBLE);
                binding.cancellationValue.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fare.getUserAddedCancellation(), prefs.getString("company_currency_symbol", "$")));
            }
            // Tolls, extra charge, tax, discount and total are filled for every ride mode.
            binding.tollsValue.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fare.getTollsAmount(), prefs.getString("company_currency_symbol", "$")));
            binding.extraChargeValue.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fare.getExtraCharge(), prefs.getString("company_currency_symbol", "$")));
            binding.taxValue.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fare.getGov_tax(), prefs.getString("company_currency_symbol", "$")));
            // The shown discount is the sum of both discount fields, so 5 and 2.5 show as 7.5
            // before formatting.
            Double discount = fare.getDiscount() + fare.getAdditionalDiscount();
            binding.discountValue.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), discount, prefs.getString("company_currency_symbol", "$")));
            binding.totalValue.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fare.getTotalFare(), prefs.getString("company_currency_symbol", "$")));
            // Runs last and overrides the choices above: distanceFareValue is replaced with the
            // trip fare, and the trip, base and minimum rows are hidden even for ordinary rides.
            if (history.getVehicleType().getPriceType() == 2) {
                binding.distanceFareValue.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fare.getTripFare(), prefs.getString("company_currency_symbol", "$")));
                binding.tripFareRow.setVisibility(View.GONE);
                binding.baseFareRow.setVisibility(View.GONE);
                binding.minimumFareRow.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The arguments are read after binding is inflated and before bindFares, which needs both.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_receipt, container, false);
        loadArguments();
        bindFares();
        return binding.getRoot();
    }
}
