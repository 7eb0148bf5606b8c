/*
 * Keeps no fields of its own; the constructor passes 0 to the superclass, tags the root, then
 * invalidates.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_rental_on_ride: binds its root only. */
public class ActivityRentalOnRideBinding extends SimpleBinding {
    public ActivityRentalOnRideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
