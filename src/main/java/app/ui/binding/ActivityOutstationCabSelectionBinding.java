/*
 * Exposes no child views: the constructor passes 0 to SimpleBinding, tags the root view with this
 * binding, and ends with invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_outstation_cab_selection: binds its root only. */
public class ActivityOutstationCabSelectionBinding extends SimpleBinding {
    public ActivityOutstationCabSelectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
