/*
 * Shows saved payment cards in a RecyclerView, each row built in code from a card text and a
 * delete text. The subclass supplies the handling: tapping a card text passes its adapter position
 * to onItemClick, and tapping delete passes it to onDeleteClick. setSelectedCardId reports whether
 * a card is selected through onSelectionChanged, then redraws. Each bound row compares its card's
 * id with the selected id to colour the chosen one. The list is held untyped, and each item is
 * cast to CardModel when bound.
 */
package app.modules.payment.adapters.list;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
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
    /**
     * The list is untyped, so an element that is not a CardModel throws ClassCastException in
     * onBindViewHolder.
     */
    private ArrayList list;
    /**
     * A null value means no card is selected, and no row matches it.
     */
    private String selectedCardId;

    public WalletListAdapter(Context context, ArrayList list) {
        this.context = context;
        this.list = list;
    }

    public abstract void onSelectionChanged(boolean isSelected);

    public abstract void onItemClick(int position);

    public abstract void onDeleteClick(int position);

    public abstract void onDefaultClick(int position);

    /**
     * Swaps the list reference rather than copying it; a null list shows no rows, through
     * getItemCount.
     */
    public void setCards(ArrayList cards) {
        list = cards;
        notifyDataSetChanged();
    }

    public void setSelectedCardId(String id) {
        selectedCardId = id;
        // Reports before redrawing: null gives false, and any id gives true, even one absent from
        // the list.
        onSelectionChanged(id != null);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ids are set so that CardHolder finds both texts with findViewById, as it would in an
        // inflated layout.
        TextView card = new TextView(context), delete = new TextView(context);
        card.setId(R.id.tvCard);
        delete.setId(R.id.ivDelete);
        delete.setText(R.string.delete);
        return new CardHolder(row(context, card, delete));
    }

    /** A list row as wide as the list and 48dp high at least: the first text takes the room the second leaves. */
    public static LinearLayout row(Context context, TextView first, TextView second) {
        // density converts dp to pixels: at 2.0, the 8dp padding is 16px and the 48dp minimum
        // height is 96px.
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        // Uses RecyclerView.LayoutParams because the row is the item view the RecyclerView lays
        // out.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding((int) (8 * dp), 0, (int) (8 * dp), 0);
        first.setMinHeight((int) (48 * dp));
        first.setGravity(Gravity.CENTER_VERTICAL);
        second.setMinHeight((int) (48 * dp));
        second.setGravity(Gravity.CENTER_VERTICAL);
        // Width 0 with weight 1 gives the first text all the width the second text leaves at its
        // wrapped size.
        row.addView(first, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(second);
        return row;
    }

    /** The chosen row's texts in the selected colour, the others in the text colour. */
    public static void mark(boolean selected, TextView... texts) {
        for (TextView text : texts) {
            text.setSelected(selected);
            text.setTextColor(ContextCompat.getColor(text.getContext(), selected ? R.color.colorCabSelected : R.color.colorTextPrimary));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        CardModel card = (CardModel) list.get(position);
        // Shows the brand, then four stars and the last four digits, as in Visa **** 4242.
        holder.tvCard.setText(card.getBrand() + " **** " + card.getLast4());
        // Each bind sets the colour either way, so a recycled row that was marked before is reset.
        mark(card.getId().equals(selectedCardId), holder.tvCard);
        // The position is read at click time rather than taken from position, so it follows moved
        // rows; a removed row gives NO_POSITION, which is -1.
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
            // ivDelete only needs a click listener, so it is held as a plain View.
            tvCard = view.findViewById(R.id.tvCard);
            ivDelete = view.findViewById(R.id.ivDelete);
        }
    }
}
