/*
 * Uses no id table or includes; the constructor gives SimpleBinding a count of 0, tags the root
 * view, then calls invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_rental_cab_selection: binds its root only. */
public class ActivityRentalCabSelectionBinding extends SimpleBinding {
    public ActivityRentalCabSelectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
