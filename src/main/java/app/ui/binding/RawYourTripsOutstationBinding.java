/*
 * Binds an outstation trip row. Six ids are mapped to slots 1 to 6, mapBindings walks the root
 * into a 7-slot array, and the private constructor casts five slots to text views and one to an
 * image view. The root is tagged and a rebind requested only after all fields are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.telteren.bookingnormal.R;
import com.telteren.core.widget.CustomTextView;

/** Binding for raw_your_trips_outstation: the views found by id. */
public class RawYourTripsOutstationBinding extends SimpleBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CustomTextView tvVehicleName;
    public final CustomTextView tvRequestTime;
    public final CustomTextView tvFare;
    public final CustomTextView tvRideStatus;
    public final CustomTextView tvPaymentMode;
    public final ImageView ivMap;

    static {
        // This slot order differs from the history row's table, where tvPaymentMode is 4 and
        // tvRideStatus 5, so the two tables are not interchangeable.
        sViewsWithIds.put(R.id.tvVehicleName, 1);
        sViewsWithIds.put(R.id.tvRequestTime, 2);
        sViewsWithIds.put(R.id.tvFare, 3);
        sViewsWithIds.put(R.id.tvRideStatus, 4);
        sViewsWithIds.put(R.id.tvPaymentMode, 5);
        sViewsWithIds.put(R.id.ivMap, 6);
    }

    public RawYourTripsOutstationBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is one more than the highest slot, leaving slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RawYourTripsOutstationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvVehicleName = (CustomTextView) bindings[1];
        this.tvRequestTime = (CustomTextView) bindings[2];
        this.tvFare = (CustomTextView) bindings[3];
        this.tvRideStatus = (CustomTextView) bindings[4];
        this.tvPaymentMode = (CustomTextView) bindings[5];
        this.ivMap = (ImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
}
