/*
 * Binds only the root; the constructor gives SimpleBinding 0, tags the root with this binding,
 * then invalidates.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_shuttle_on_ride: binds its root only. */
public class ActivityShuttleOnRideBinding extends SimpleBinding {
    public ActivityShuttleOnRideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
