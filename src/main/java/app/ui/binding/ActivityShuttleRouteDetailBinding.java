/*
 * Has no id table or includes; the constructor hands 0 upward, tags the root view, and then calls
 * invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_shuttle_route_detail: binds its root only. */
public class ActivityShuttleRouteDetailBinding extends SimpleBinding {
    public ActivityShuttleRouteDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
