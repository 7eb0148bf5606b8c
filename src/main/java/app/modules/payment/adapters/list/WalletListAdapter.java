package app.modules.payment.adapters.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.bookingnormal.R;
import com.telteren.payment.ui.models.CardModel;

import java.util.ArrayList;

/**
 * Saved cards, one row each: a tap on the row hands its position to onItemClick, a tap on its
 * delete view to onDeleteClick. The selected card's row is marked.
 */
public abstract class WalletListAdapter extends RecyclerView.Adapter<WalletListAdapter.CardHolder> {
    private final Context context;
    private ArrayList list;
    private String selectedCardId;

    public WalletListAdapter(Context context, ArrayList list) {
        this.context = context;
        this.list = list;
    }

    public abstract void onSelectionChanged(boolean isSelected);

    public abstract void onItemClick(int position);

    public abstract void onDeleteClick(int position);

    public abstract void onDefaultClick(int position);

    public void setCards(ArrayList cards) {
        list = cards;
        notifyDataSetChanged();
    }

    public void setSelectedCardId(String id) {
        selectedCardId = id;
        onSelectionChanged(id != null);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        TextView card = new TextView(context), delete = new TextView(context);
        card.setId(R.id.tvCard);
        delete.setId(R.id.ivDelete);
        delete.setText(R.string.delete);
        row.addView(card, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(delete);
        return new CardHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        CardModel card = (CardModel) list.get(position);
        holder.tvCard.setText(card.getBrand() + " **** " + card.getLast4());
        holder.tvCard.setSelected(card.getId().equals(selectedCardId));
        holder.tvCard.setOnClickListener(v -> onItemClick(holder.getAdapterPosition()));
        holder.ivDelete.setOnClickListener(v -> onDeleteClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class CardHolder extends RecyclerView.ViewHolder {
        final TextView tvCard;
        final View ivDelete;

        CardHolder(View view) {
            super(view);
            tvCard = view.findViewById(R.id.tvCard);
            ivDelete = view.findViewById(R.id.ivDelete);
        }
    }
}
