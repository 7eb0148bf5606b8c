/*
 * Binds the trip-detail fragment layout by its root alone, tagging the root and invalidating all
 * bindings on construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for fragment_trip_detail: binds its root only. */
public class FragmentTripDetailBinding extends SimpleBinding {
    public FragmentTripDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
