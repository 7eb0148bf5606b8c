/*
 * Lists passenger counts as tappable rows and keeps the tapped value in count, which starts at 1.
 * Tapping a row stores its value and redraws every row, so only the row matching count shows as
 * selected.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.bookingnormal.R;

import java.util.ArrayList;

/** The passenger count of a pool ride: one row for each count from 1 to the cab's seats. */
public class PassengerCountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<Integer> counts;
    private final int layoutId;
    private final Context context;
    public int count = 1;

    public PassengerCountAdapter(ArrayList<Integer> counts, int layoutId, Context context, Integer maxSeats) {
        this.counts = counts;
        this.layoutId = layoutId;
        this.context = context;
        // Appends to the caller's list, so a maxSeats of 4 adds 1, 2, 3 and 4. A null maxSeats
        // throws on unboxing.
        for (int i = 1; i <= maxSeats; i++) {
            counts.add(i);
        }
    }

    /** The chosen passenger count. */
    public int getPassengerCount() {
        return count;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView row = holder.itemView.findViewById(R.id.tvPersonCount);
        row.setText(String.valueOf(counts.get(position)));
        row.setSelected(counts.get(position) == count);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time. A full refresh clears the old row's selected state
            // as well as setting the new one.
            count = counts.get(holder.getAdapterPosition());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return counts.size();
    }
}
