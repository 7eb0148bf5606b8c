/*
 * Binds an upcoming trip row. Three ids take slots 1 to 3 in a shared static table, mapBindings
 * fills a 4-slot array from the root, and the private constructor casts each slot to a text field,
 * then tags the root and requests the first rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.telteren.bookingnormal.R;
import com.telteren.core.widget.CustomTextView;

/** Binding for raw_upcoming_trips: the views found by id. */
public class RawUpcomingTripsBinding extends SimpleBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CustomTextView tvRequestTime;
    public final CustomTextView tvEdit;
    public final CustomTextView tvCancel;

    static {
        sViewsWithIds.put(R.id.tvRequestTime, 1);
        sViewsWithIds.put(R.id.tvEdit, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
    }

    public RawUpcomingTripsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RawUpcomingTripsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Indices must match the static table; a view of another widget type throws
        // ClassCastException here.
        this.tvRequestTime = (CustomTextView) bindings[1];
        this.tvEdit = (CustomTextView) bindings[2];
        this.tvCancel = (CustomTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
}
