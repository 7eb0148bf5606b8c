/*
 * Maps no views by id or includes; construction hands the superclass 0, sets the root tag, then
 * calls invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_show_pickup_stands: binds its root only. */
public class ActivityShowPickupStandsBinding extends SimpleBinding {
    public ActivityShowPickupStandsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
