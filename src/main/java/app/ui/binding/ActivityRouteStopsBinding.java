/*
 * Binds the root alone; the constructor hands 0 to the superclass, sets the root tag, and calls
 * invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_route_stops: binds its root only. */
public class ActivityRouteStopsBinding extends SimpleBinding {
    public ActivityRouteStopsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
