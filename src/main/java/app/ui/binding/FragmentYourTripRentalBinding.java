/*
 * Binds the rental your-trip fragment layout by its root alone; the constructor tags the root,
 * then invalidates all bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for fragment_your_trip_rental: binds its root only. */
public class FragmentYourTripRentalBinding extends SimpleBinding {
    public FragmentYourTripRentalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
