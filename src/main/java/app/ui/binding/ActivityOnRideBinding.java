/*
 * Keeps no fields of its own; the constructor hands 0 to SimpleBinding, tags the root, and calls
 * invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_on_ride: binds its root only. */
public class ActivityOnRideBinding extends SimpleBinding {
    public ActivityOnRideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
