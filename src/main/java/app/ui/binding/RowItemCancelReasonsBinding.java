/*
 * Binds the row_item_cancel_reasons layout, exposing its reason radio button. The public
 * constructor builds the view array that the private one reads. A binding pass only clears the
 * dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.telteren.bookingnormal.R;
import com.telteren.core.widget.CustomRadioButton;

/** Binding for row_item_cancel_reasons: the views found by id. */
public class RowItemCancelReasonsBinding extends SimpleBinding {
    /**
     * Maps a view id to its slot in the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CustomRadioButton rbReason;

    static {
        sViewsWithIds.put(R.id.rbReason, 1);
    }

    public RowItemCancelReasonsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into a two-slot array, putting each view whose id
        // is in sViewsWithIds at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RowItemCancelReasonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 1 is the one given to R.id.rbReason above, so this cast must match that view's type
        // in the layout.
        this.rbReason = (CustomRadioButton) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
}
