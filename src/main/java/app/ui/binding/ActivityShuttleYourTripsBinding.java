/*
 * Maps nothing beyond the root; construction gives the superclass 0, tags the root view, and calls
 * invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_shuttle_your_trips: binds its root only. */
public class ActivityShuttleYourTripsBinding extends SimpleBinding {
    public ActivityShuttleYourTripsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
