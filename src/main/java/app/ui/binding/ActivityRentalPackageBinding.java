/*
 * Looks up no views by id: the constructor hands SimpleBinding 0, sets the root tag, then calls
 * invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_rental_package: binds its root only. */
public class ActivityRentalPackageBinding extends SimpleBinding {
    public ActivityRentalPackageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
