/*
 * Lists the points of a pickup stand and tracks one selected index, which is highlighted on bind.
 * Taps are only reported through onItemSelected. The selection moves only when setSelectedPosition
 * is called, and that redraws both the old and the new row.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;

import java.util.List;

/** The points of a pickup stand, one row each; the selected one is the pickup. */
public abstract class PickupStandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<NearByCabAPIModel.PickupStand.Points> points;
    /**
     * Starts at 0, so the first point is the selection until it is changed.
     */
    private int selectedPosition;

    protected PickupStandAdapter(Context context, List<NearByCabAPIModel.PickupStand.Points> points) {
        this.context = context;
        this.points = points;
    }

    /** A row was tapped. */
    public abstract void onItemSelected(int position);

    public void setSelectedPosition(int position) {
        int previous = selectedPosition;
        selectedPosition = position;
        // Both rows are redrawn so the previous one drops its highlight. If the position is
        // unchanged, the same row is simply redrawn twice.
        notifyItemChanged(previous);
        notifyItemChanged(position);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public NearByCabAPIModel.PickupStand.Points getSelectedPoint() {
        // Needs a non-empty list and a selectedPosition in range, or get throws.
        return points.get(selectedPosition);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.raw_item_show_pick_up_stands, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView point = holder.itemView.findViewById(R.id.tvStandPoint);
        point.setText(points.get(position).getLocation());
        point.setSelected(position == selectedPosition);
        // Reads the position at tap time rather than the position bound here.
        holder.itemView.setOnClickListener(v -> onItemSelected(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return points.size();
    }
}
