/*
 * Looks up no child views: the constructor passes SimpleBinding a count of 0, tags the root, then
 * invalidates.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_shuttle_select_address: binds its root only. */
public class ActivityShuttleSelectAddressBinding extends SimpleBinding {
    public ActivityShuttleSelectAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
