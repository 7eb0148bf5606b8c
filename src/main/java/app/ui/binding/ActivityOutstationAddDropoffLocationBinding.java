/*
 * Binds the root alone, with no id table or includes: the constructor passes 0, tags the root with
 * this binding, then invalidates.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_outstation_add_dropoff_location: binds its root only. */
public class ActivityOutstationAddDropoffLocationBinding extends SimpleBinding {
    public ActivityOutstationAddDropoffLocationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
