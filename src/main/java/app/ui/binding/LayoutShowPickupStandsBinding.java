/*
 * Finds seven views by id and passes them to PickupStandBinding together with the root from slot
 * 0, then tags the root and invalidates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.telteren.bookingnormal.R;
import com.telteren.core.widget.CustomTextView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/** Binding for layout_show_pickup_stands: the views found by id. */
public class LayoutShowPickupStandsBinding extends PickupStandBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run 1 to 7; the root is slot 0 and has no entry here.
        sViewsWithIds.put(R.id.ivBackShowPickupStand, 1);
        sViewsWithIds.put(R.id.tvPickup, 2);
        sViewsWithIds.put(R.id.tvChange, 3);
        sViewsWithIds.put(R.id.pickupStandList, 4);
        sViewsWithIds.put(R.id.pickupStandContainer, 5);
        sViewsWithIds.put(R.id.contentView, 6);
        sViewsWithIds.put(R.id.bottomPanel, 7);
    }

    public LayoutShowPickupStandsBinding(DataBindingComponent bindingComponent, View root) {
        // 8 covers the root at slot 0 and the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LayoutShowPickupStandsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is read here: the root is cast to FrameLayout, so the layout's root must be a
        // FrameLayout or the cast throws ClassCastException. pickupStandList at slot 4 is a
        // DiscreteScrollView.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[0],
                (AppCompatImageView) bindings[1],
                (CustomTextView) bindings[2],
                (CustomTextView) bindings[3],
                (DiscreteScrollView) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }
}
