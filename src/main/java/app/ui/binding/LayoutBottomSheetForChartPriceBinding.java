/*
 * Collects six views by id, casts each to its widget type, and passes them to FareChartBinding in
 * slot order, then tags the root and invalidates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.telteren.bookingnormal.R;
import com.telteren.core.widget.CustomTextView;

/** Binding for layout_bottom_sheet_for_chart_price: the views found by id. */
public class LayoutBottomSheetForChartPriceBinding extends FareChartBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.ivCabImage, 2);
        sViewsWithIds.put(R.id.tvSeats, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.tvMinFare, 6);
    }

    public LayoutBottomSheetForChartPriceBinding(DataBindingComponent bindingComponent, View root) {
        // 7 covers slot 0 for the root plus slots 1 to 6 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutBottomSheetForChartPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnClose at slot 1 is cast to AppCompatImageView, not to a button class; the view
        // inflated with that id must be of that type or the cast throws.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (ImageView) bindings[2],
                (CustomTextView) bindings[3],
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }
}
