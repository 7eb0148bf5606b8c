/*
 * Binds only the root: the constructor passes 0 to the superclass, tags the root with this
 * binding, then invalidates.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_rental_book_ride: binds its root only. */
public class ActivityRentalBookRideBinding extends SimpleBinding {
    public ActivityRentalBookRideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
