/*
 * Finds two views of the edit-location layout by id and exposes them as fields. mapBindings fills
 * a three-slot array with the root at 0, addressText at 1 and loadingView at 2, and the private
 * constructor casts them. setRootTag and invalidateAll run only after both fields are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.telteren.bookingnormal.R;

/** Binding for activity_edit_location: the address text and the loading view. */
public class ActivityEditLocationBinding extends SimpleBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView addressText;
    public final View loadingView;

    static {
        sViewsWithIds.put(R.id.addressText, 1);
        sViewsWithIds.put(R.id.loadingView, 2);
    }

    public ActivityEditLocationBinding(DataBindingComponent bindingComponent, View root) {
        // 3 counts the root plus the two id slots; adding an id needs a new slot and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityEditLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A view that is not a TextView throws ClassCastException here.
        this.addressText = (TextView) bindings[1];
        this.loadingView = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
