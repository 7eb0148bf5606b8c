/*
 * Lists cab types with an estimated fare and marks one row as selected. Each bind runs a fresh
 * FareBreakdown over the row's cab type, using the taxes, distance, duration and multiplier the
 * adapter shares across rows. It then formats a minimum fare, a percentage range or a single total
 * from stored preferences. A tap goes through CabTypeClickListener, which reports the click to the
 * subclass's onItemClick before moving the selection. setSelectedPosition then rebinds all rows,
 * so the new row is styled as selected and the others plain.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.bookingnormal.R;
import app.ui.binding.RowHomeBottomSheetCarTypesBinding;
import app.address.select.FareBreakdown;
import com.bumptech.glide.Glide;

import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;
import com.telteren.core.utils.CurrencyUtils;
import com.telteren.core.utils.ImageUtils;
import com.telteren.core.utils.Preferences;

import androidx.appcompat.content.res.AppCompatResources;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class CabTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<NearByCabAPIModel.CabType> cabTypes;
    private List<NearByCabAPIModel.Tax> taxes;
    /**
     * Package-private so CabTypeClickListener can compare it with the tapped row; starting at 0
     * means the first row shows as selected before any tap.
     */
    int selectedPosition = 0;
    private double distance;
    private double duration;
    /**
     * Passed to FareBreakdown.calculate on every bind; it stays 1 until setCabTypes supplies
     * another value.
     */
    private double multiplier = 1;
    private Preferences prefs;
    private Drawable infoIcon;
    private int regularFontSize, smallFontSize;

    protected CabTypeAdapter(Context context, ArrayList<NearByCabAPIModel.CabType> cabTypes, double distance, double duration) {
        this.context = context;
        this.cabTypes = cabTypes;
        this.distance = distance;
        this.duration = duration;
        prefs = new Preferences(this.context);
        this.infoIcon = AppCompatResources.getDrawable(this.context, R.drawable.ic_vector_info_outline_blue);
        // getDimension returns pixels, and dividing by density turns them back into dp, which
        // setTextSize later reads as sp. For example, 42 px at density 3 gives 14. The int cast
        // drops any fraction.
        this.smallFontSize = (int) (context.getResources().getDimension(R.dimen.font_very_small) / context.getResources().getDisplayMetrics().density);
        this.regularFontSize = (int) (context.getResources().getDimension(R.dimen.font_regular) / context.getResources().getDisplayMetrics().density);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Like setDuration and setTaxes, this sends no change notification, so fares on screen change
     * only at the next bind, such as after setCabTypes or setSelectedPosition.
     */
    public void setDistance(double distance) {
        this.distance = distance;
    }

    protected abstract void onItemClick(View view, int position, boolean isDeSelected);

    /**
     * Replaces the list and the fare multiplier together and rebinds every row; the selected
     * position stays as it was.
     */
    public void setCabTypes(ArrayList<NearByCabAPIModel.CabType> cabTypes, double multiplier) {
        this.cabTypes = cabTypes;
        this.multiplier = multiplier;
        notifyDataSetChanged();
    }

    public void setTaxes(List<NearByCabAPIModel.Tax> taxes) {
        this.taxes = taxes;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    /**
     * Rebinding every row, rather than only the new one, is what clears the selected styling from
     * the row that was selected before.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cabTypes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        NearByCabAPIModel.CabType cabType;
        if (viewHolder instanceof CabTypeViewHolder) {
            CabTypeViewHolder holder = (CabTypeViewHolder) viewHolder;
            cabType = cabTypes.get(position);
            holder.binding.tvTitle.setText(cabType.getTitle());
            // Visibility is set on every bind, so a recycled row follows the current preference.
            holder.binding.tvEstFareLabel.setVisibility(prefs.getBoolean("show_est_fare_label", false) ? View.VISIBLE : View.GONE);
            String fare;

            // A new breakdown is built for each row, so no fare values carry over from one cab
            // type to the next.
            FareBreakdown fareBreakdown = new FareBreakdown();
            fareBreakdown.calculate(prefs, cabType, taxes, distance, duration, multiplier);
            // Price type 2 shows only the minimum fare, on the line below the starting-from text,
            // in the small font.
            if (cabType.getPriceType() == 2) {
                fare = MessageFormat.format("{0}\n{1}", context.getString(R.string.starting_from),
                        CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fareBreakdown.getMinimumFare(), prefs.getString("company_currency_symbol", "$")));
                holder.binding.tvFare.setText(fare);
                holder.binding.tvFare.setTextSize(smallFontSize);
            } else {
                // Other price types show either a range or the total; fare_percentage defaults to
                // 5 when unset.
                int percentage = prefs.getInt("fare_percentage", 5);
                if (percentage > 0) {
                    // show a range of the given percentage around the subtotal
                    double diff = fareBreakdown.getSubtotal() * percentage / 100.0;
                    // Example: a subtotal of 200 at 5 percent gives a diff of 10, shown as 190 -
                    // 210.
                    double lowerEstFare = fareBreakdown.getSubtotal() - diff;
                    double higherEstFare = fareBreakdown.getSubtotal() + diff;
                    // In this range branch, rounding defaults to on when is_rounded_fare is unset.
                    fare = MessageFormat.format("{0} - {1}", CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", true), lowerEstFare, prefs.getString("company_currency_symbol", "$")),
                            CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", true), higherEstFare, prefs.getString("company_currency_symbol", "$")));
                } else {
                    // A percentage of 0 or below shows the total fare as a single value, with no
                    // range.
                    fare = CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fareBreakdown.getTotalFare(), prefs.getString("company_currency_symbol", "$"));
                }
                holder.binding.tvFare.setText(fare);
                // The size is set on every bind because a recycled holder may last have shown a
                // price-type-2 row in the small font.
                holder.binding.tvFare.setTextSize(regularFontSize);
            }
            ImageUtils.loadCabImage(Glide.with(context), cabType.getImage(), holder.binding.ivCabImage);

            // Both branches set every styled property, because a recycled holder may arrive with
            // the other state's icon, colours or typeface.
            if (selectedPosition == position) {
                holder.binding.ivSelected.setVisibility(View.VISIBLE);
                holder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, infoIcon, null);
                holder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.colorCabSelected));
                holder.binding.tvFare.setTextColor(ContextCompat.getColor(context, R.color.colorTextPrimary));
                holder.binding.tvFare.setTypeface(holder.binding.tvFare.getTypeface(), Typeface.BOLD);
                if (prefs.getBoolean("show_est_fare_label", false)) {
                    holder.binding.tvEstFareLabel.setTextColor(ContextCompat.getColor(context, R.color.colorTextPrimary));
                    // Reads tvFare's typeface after it has just been made bold, so the label
                    // follows the fare's font.
                    holder.binding.tvEstFareLabel.setTypeface(holder.binding.tvFare.getTypeface(), Typeface.BOLD);
                }
            } else {
                holder.binding.ivSelected.setVisibility(View.GONE);
                holder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                holder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.colorTextSecondary));
                holder.binding.tvFare.setTextColor(ContextCompat.getColor(context, R.color.darkGray));
                // Typeface.create derives the normal style from the current, possibly bold,
                // typeface; the two-argument setTypeface with NORMAL would keep a bold typeface as
                // it is.
                holder.binding.tvFare.setTypeface(Typeface.create(holder.binding.tvFare.getTypeface(), Typeface.NORMAL));
                if (prefs.getBoolean("show_est_fare_label", false)) {
                    holder.binding.tvEstFareLabel.setTextColor(ContextCompat.getColor(context, R.color.darkGray));
                    holder.binding.tvEstFareLabel.setTypeface(holder.binding.tvFare.getTypeface(), Typeface.NORMAL);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowHomeBottomSheetCarTypesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_home_bottom_sheet_car_types, parent, false);
        return new CabTypeViewHolder(binding);
    }

    public class CabTypeViewHolder extends RecyclerView.ViewHolder {
        RowHomeBottomSheetCarTypesBinding binding;

        CabTypeViewHolder(@NonNull RowHomeBottomSheetCarTypesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Attached once per holder; the listener reads the holder's layout position at tap
            // time, so it stays correct as the holder is rebound to other rows.
            this.itemView.setOnClickListener(new CabTypeClickListener(this, CabTypeAdapter.this));
        }
    }


}
