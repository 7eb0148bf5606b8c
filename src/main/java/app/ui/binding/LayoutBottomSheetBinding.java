/*
 * Hands 23 views, found by id, to FareDetailsBaseBinding. The static table assigns slots 1 to 23,
 * and mapBindings fills a 24-slot array from it. The private constructor casts slots 1 to 23 in
 * slot order, then tags the root and invalidates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.telteren.bookingnormal.R;
import com.telteren.core.widget.CustomTextView;

/** Binding for layout_bottom_sheet: the views found by id. */
public class LayoutBottomSheetBinding extends FareDetailsBaseBinding {
    /**
     * Filled once when the class loads; each view id maps to the array slot that mapBindings puts
     * that view in.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is left for the root, so numbering starts at 1; tvDetail1 to tvDetail16 take 8 to
        // 23, so tvDetailN sits at N + 7 (tvDetail5 is 12).
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.flContainer, 2);
        sViewsWithIds.put(R.id.llHeader, 3);
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.llFirst, 5);
        sViewsWithIds.put(R.id.llSecond, 6);
        sViewsWithIds.put(R.id.llThird, 7);
        sViewsWithIds.put(R.id.tvDetail1, 8);
        sViewsWithIds.put(R.id.tvDetail2, 9);
        sViewsWithIds.put(R.id.tvDetail3, 10);
        sViewsWithIds.put(R.id.tvDetail4, 11);
        sViewsWithIds.put(R.id.tvDetail5, 12);
        sViewsWithIds.put(R.id.tvDetail6, 13);
        sViewsWithIds.put(R.id.tvDetail7, 14);
        sViewsWithIds.put(R.id.tvDetail8, 15);
        sViewsWithIds.put(R.id.tvDetail9, 16);
        sViewsWithIds.put(R.id.tvDetail10, 17);
        sViewsWithIds.put(R.id.tvDetail11, 18);
        sViewsWithIds.put(R.id.tvDetail12, 19);
        sViewsWithIds.put(R.id.tvDetail13, 20);
        sViewsWithIds.put(R.id.tvDetail14, 21);
        sViewsWithIds.put(R.id.tvDetail15, 22);
        sViewsWithIds.put(R.id.tvDetail16, 23);
    }

    public LayoutBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // 24 is one more than the highest slot, 23; a slot at or past the count would not fit in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private LayoutBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given to its id above. A view of another type fails its
        // cast with ClassCastException, and an id missing from the layout reaches super() as null.
        super(bindingComponent, root, 0,
                (CustomTextView) bindings[1],
                (FrameLayout) bindings[2],
                (LinearLayout) bindings[3],
                (ImageView) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],
                (CustomTextView) bindings[8],
                (CustomTextView) bindings[9],
                (CustomTextView) bindings[10],
                (CustomTextView) bindings[11],
                (CustomTextView) bindings[12],
                (CustomTextView) bindings[13],
                (CustomTextView) bindings[14],
                (CustomTextView) bindings[15],
                (CustomTextView) bindings[16],
                (CustomTextView) bindings[17],
                (CustomTextView) bindings[18],
                (CustomTextView) bindings[19],
                (CustomTextView) bindings[20],
                (CustomTextView) bindings[21],
                (CustomTextView) bindings[22],
                (CustomTextView) bindings[23]);
        // Runs after super() has set every field, and records this binding on root.
        setRootTag(root);
        invalidateAll();
    }
}
