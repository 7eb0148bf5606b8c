/*
 * Looks up no views by id: construction passes a count of 0 upward, tags the given root, then
 * finishes with invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_notifications: binds its root only. */
public class ActivityNotificationsBinding extends SimpleBinding {
    public ActivityNotificationsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
