/*
 * Wires five views of one layout, found by id, into BookForOtherBinding. The static table gives
 * each id a slot, and mapBindings fills an array from that table. The private constructor then
 * casts the slots to their widget types, passes them to super(), tags the root and invalidates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.telteren.bookingnormal.R;
import com.telteren.core.widget.CustomTextView;

/** Binding for layout_book_for_other: the views found by id. */
public class LayoutBookForOtherBinding extends BookForOtherBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.flMe, 1);
        sViewsWithIds.put(R.id.flOther, 2);
        sViewsWithIds.put(R.id.tvSelectedContact, 3);
        sViewsWithIds.put(R.id.ivMeSelected, 4);
        sViewsWithIds.put(R.id.ivOtherSelected, 5);
    }

    public LayoutBookForOtherBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is slot 0, left for the root, plus id slots 1 to 5; a new id needs both a table entry
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutBookForOtherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (FrameLayout) bindings[2],
                (CustomTextView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }
}
