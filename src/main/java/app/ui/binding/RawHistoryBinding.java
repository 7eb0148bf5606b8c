/*
 * Binds a history row. A static table maps seven view ids to slots 1 to 7, mapBindings walks the
 * root into an array of 8, and the private constructor casts each slot to its field before tagging
 * the root and requesting the first rebind. Slot 0 is left for the root and is not read.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.telteren.bookingnormal.R;
import com.telteren.core.widget.CustomTextView;

/** Binding for raw_history: the views found by id. */
public class RawHistoryBinding extends SimpleBinding {
    /**
     * Shared by every instance and filled once by the static block; each id needs its own slot
     * below 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CustomTextView tvVehicleName;
    public final CustomTextView tvRequestTime;
    public final CustomTextView tvFare;
    public final CustomTextView tvPaymentMode;
    public final CustomTextView tvRideStatus;
    public final CustomTextView tvCancelled;
    public final ImageView ivMap;

    static {
        sViewsWithIds.put(R.id.tvVehicleName, 1);
        sViewsWithIds.put(R.id.tvRequestTime, 2);
        sViewsWithIds.put(R.id.tvFare, 3);
        sViewsWithIds.put(R.id.tvPaymentMode, 4);
        sViewsWithIds.put(R.id.tvRideStatus, 5);
        sViewsWithIds.put(R.id.tvCancelled, 6);
        sViewsWithIds.put(R.id.ivMap, 7);
    }

    public RawHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size: slot 0 for the root plus the seven ids, so it must stay one more
        // than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RawHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A view whose id is absent from the layout leaves its slot null, so its field is null.
        this.tvVehicleName = (CustomTextView) bindings[1];
        this.tvRequestTime = (CustomTextView) bindings[2];
        this.tvFare = (CustomTextView) bindings[3];
        this.tvPaymentMode = (CustomTextView) bindings[4];
        this.tvRideStatus = (CustomTextView) bindings[5];
        this.tvCancelled = (CustomTextView) bindings[6];
        this.ivMap = (ImageView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }
}
