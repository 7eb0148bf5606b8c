/*
 * Looks up 31 views by id and hands them to CabSelectionBinding. The static table fixes each id's
 * slot from 1 to 31, and the public constructor asks mapBindings for a 32-slot array built from
 * that table. The private constructor casts each slot to its widget type and passes them to
 * super() in slot order. Setting the root tag and invalidating come last, once every field exists.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telteren.bookingnormal.R;
import com.telteren.core.widget.CustomTextView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/** Binding for layout_cab_selection: the views found by id. */
public class LayoutCabSelectionBinding extends CabSelectionBinding {
    /**
     * Filled once in the static block before any instance exists; shared by every instance and
     * read only by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids are in alphabetical order and numbered from 1, with slot 0 left for the root.
        // Inserting an id in alphabetical position would shift every later slot, so each shifted
        // index in the constructor and the count of 32 would have to change with it.
        sViewsWithIds.put(R.id.btnRequestCab, 1);
        sViewsWithIds.put(R.id.cardWhereTo, 2);
        sViewsWithIds.put(R.id.cvNotes, 3);
        sViewsWithIds.put(R.id.dsvCabTypes, 4);
        // included_address_bar is mapped as a plain view, not through an include table, so slot 5
        // holds a RelativeLayout rather than a nested binding.
        sViewsWithIds.put(R.id.included_address_bar, 5);
        sViewsWithIds.put(R.id.ivBackCabSelection, 6);
        sViewsWithIds.put(R.id.ivCarIcon, 7);
        sViewsWithIds.put(R.id.ivCurrentLoc, 8);
        sViewsWithIds.put(R.id.ivIcon, 9);
        sViewsWithIds.put(R.id.ivInfo, 10);
        sViewsWithIds.put(R.id.ivScheduleRide, 11);
        sViewsWithIds.put(R.id.ivTripTypeIcon, 12);
        sViewsWithIds.put(R.id.linLuggage, 13);
        sViewsWithIds.put(R.id.linPayment, 14);
        sViewsWithIds.put(R.id.llAddPromoCode, 15);
        sViewsWithIds.put(R.id.llCabType, 16);
        sViewsWithIds.put(R.id.llCorporate, 17);
        sViewsWithIds.put(R.id.llFare, 18);
        sViewsWithIds.put(R.id.pbProgress, 19);
        sViewsWithIds.put(R.id.switchTripType, 20);
        sViewsWithIds.put(R.id.tvAddPaymentMethod, 21);
        sViewsWithIds.put(R.id.tvAppliedPromoCode, 22);
        sViewsWithIds.put(R.id.tvBookingFee, 23);
        sViewsWithIds.put(R.id.tvCancellationMessage, 24);
        sViewsWithIds.put(R.id.tvCapacity, 25);
        sViewsWithIds.put(R.id.tvCarType, 26);
        sViewsWithIds.put(R.id.tvEstFareLabel, 27);
        sViewsWithIds.put(R.id.tvFare, 28);
        sViewsWithIds.put(R.id.tvLuggage, 29);
        sViewsWithIds.put(R.id.tvNotes, 30);
        sViewsWithIds.put(R.id.tvTripType, 31);
    }

    public LayoutCabSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // 32 is root slot 0 plus slots 1 to 31; null for the includes means mapBindings creates no
        // nested bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    private LayoutCabSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class: ivCurrentLoc at slot 8 is a
        // FloatingActionButton and switchTripType at slot 20 is a SwitchCompat. Changing either
        // widget in the layout means changing its cast here and the superclass parameter type.
        super(bindingComponent, root, 0,
                (CustomTextView) bindings[1],
                (CardView) bindings[2],
                (CardView) bindings[3],
                (DiscreteScrollView) bindings[4],
                (RelativeLayout) bindings[5],
                (AppCompatImageView) bindings[6],
                (ImageView) bindings[7],
                (FloatingActionButton) bindings[8],
                (ImageView) bindings[9],
                (AppCompatImageView) bindings[10],
                (ImageView) bindings[11],
                (ImageView) bindings[12],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[18],
                (ProgressBar) bindings[19],
                (SwitchCompat) bindings[20],
                (CustomTextView) bindings[21],
                (CustomTextView) bindings[22],
                (CustomTextView) bindings[23],
                (CustomTextView) bindings[24],
                (CustomTextView) bindings[25],
                (CustomTextView) bindings[26],
                (CustomTextView) bindings[27],
                (CustomTextView) bindings[28],
                (CustomTextView) bindings[29],
                (CustomTextView) bindings[30],
                (CustomTextView) bindings[31]);
        // Ties this binding to root only after super() has stored every view.
        setRootTag(root);
        // Kept after setRootTag and super(), when all fields are assigned.
        invalidateAll();
    }
}
