/*
 * Finds five views by id, casts them to one CustomButton and four CustomTextViews, and passes them
 * to FutureRideBinding in slot order before tagging the root and invalidating.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.telteren.bookingnormal.R;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomTextView;

/** Binding for layout_future_ride_date_selection: the views found by id. */
public class LayoutFutureRideDateSelectionBinding extends FutureRideBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnSetPickWindow, 1);
        sViewsWithIds.put(R.id.tvFutureRideDate, 2);
        sViewsWithIds.put(R.id.tvFutureRideTime, 3);
        sViewsWithIds.put(R.id.tvScheduleWindow, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }

    public LayoutFutureRideDateSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is root slot 0 plus slots 1 to 5; an id given slot 6 would need 7 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutFutureRideDateSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] must be the CustomButton btnSetPickWindow, and the four text views follow in
        // slots 2 to 5.
        super(bindingComponent, root, 0,
                (CustomButton) bindings[1],
                (CustomTextView) bindings[2],
                (CustomTextView) bindings[3],
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }
}
