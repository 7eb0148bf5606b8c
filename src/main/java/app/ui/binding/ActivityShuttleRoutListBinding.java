/*
 * Declares no view fields: construction passes 0 to the superclass, sets the root tag, and ends
 * with invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_shuttle_rout_list: binds its root only. */
public class ActivityShuttleRoutListBinding extends SimpleBinding {
    public ActivityShuttleRoutListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
