/*
 * Shows cancellation reasons as radio buttons whose checked state comes from each Reason's own
 * flag. The adapter tracks one selected index. CancelReasonClickListener moves the checked flag
 * from that index to the tapped row, then rebinds all rows so the buttons match the flags.
 * getReasons returns the same list, flags included, so the caller can read the choice.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.bookingnormal.R;
import app.ui.binding.RowItemCancelReasonsBinding;

import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel.Reason;

import java.util.ArrayList;
import java.util.List;

public class CancelReasonAdapter extends RecyclerView.Adapter<CancelReasonAdapter.CancelReasonViewHolder> {

    /**
     * Package-private for CancelReasonClickListener; it starts at 0 whatever the flags say, so the
     * first tap always unchecks reason 0.
     */
    int selectedPosition = 0;
    ArrayList<Reason> reasons;

    private Activity activity;

    public CancelReasonAdapter(ArrayList<Reason> reasons, Activity activity) {
        this.reasons = reasons;
        this.activity = activity;
    }

    public ArrayList<Reason> getReasons() {
        return reasons;
    }

    @Override
    public void onBindViewHolder(@NonNull CancelReasonViewHolder holder, int position) {
        // A null list binds nothing, which matches getItemCount reporting 0 rows in that case.
        if (reasons == null) return;

        if (position >= 0 && position < reasons.size()) {
            Reason reason = reasons.get(position);
            holder.binding.rbReason.setText(reason.getTitle());
            // The checked state is set on every bind, so a recycled button shows this reason's
            // flag and not the previous row's.
            holder.binding.rbReason.setChecked(reason.isChecked());
        }
    }

    public void addReasons(List<Reason> reasons) {
        // Unlike getItemCount, this needs a non-null list; the old size is where the announced
        // range starts.
        int initialSize = this.reasons.size();
        this.reasons.addAll(reasons);
        notifyItemRangeInserted(initialSize, reasons.size());
    }

    @Override
    public int getItemCount() {
        return reasons == null ? 0 : reasons.size();
    }

    @NonNull
    @Override
    public CancelReasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowItemCancelReasonsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_cancel_reasons, parent, false);
        return new CancelReasonViewHolder(binding);
    }

    class CancelReasonViewHolder extends RecyclerView.ViewHolder {
        RowItemCancelReasonsBinding binding;

        CancelReasonViewHolder(@NonNull RowItemCancelReasonsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.rbReason.setOnClickListener(new CancelReasonClickListener(this, CancelReasonAdapter.this));
        }
    }
}
