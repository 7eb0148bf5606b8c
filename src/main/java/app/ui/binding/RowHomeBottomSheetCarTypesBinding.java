/*
 * Binds a car type row. Five ids take slots 1 to 5, mapBindings fills a 6-slot array from the
 * root, and the private constructor casts three slots to text views and two to image views before
 * tagging the root and requesting a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.telteren.bookingnormal.R;
import com.telteren.core.widget.CustomTextView;

/** Binding for row_home_bottom_sheet_car_types: the views found by id. */
public class RowHomeBottomSheetCarTypesBinding extends SimpleBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CustomTextView tvTitle;
    public final CustomTextView tvFare;
    public final CustomTextView tvEstFareLabel;
    public final ImageView ivCabImage;
    public final ImageView ivSelected;

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvFare, 2);
        sViewsWithIds.put(R.id.tvEstFareLabel, 3);
        sViewsWithIds.put(R.id.ivCabImage, 4);
        sViewsWithIds.put(R.id.ivSelected, 5);
    }

    public RowHomeBottomSheetCarTypesBinding(DataBindingComponent bindingComponent, View root) {
        // 6 covers slot 0 for the root plus the five ids; adding a view needs a new slot and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RowHomeBottomSheetCarTypesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTitle = (CustomTextView) bindings[1];
        this.tvFare = (CustomTextView) bindings[2];
        this.tvEstFareLabel = (CustomTextView) bindings[3];
        // Slots 4 and 5 are cast to ImageView; if the layout puts either id on another widget
        // type, this cast fails.
        this.ivCabImage = (ImageView) bindings[4];
        this.ivSelected = (ImageView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
}
