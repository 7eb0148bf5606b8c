/*
 * Binds no child views: setRootTag stores this binding on the root, then invalidateAll requests
 * its first rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_fare_break_down: binds its root only. */
public class ActivityFareBreakDownBinding extends SimpleBinding {
    public ActivityFareBreakDownBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
