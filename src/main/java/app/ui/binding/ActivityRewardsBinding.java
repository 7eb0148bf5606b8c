/*
 * Declares no view fields: the constructor passes 0 to SimpleBinding, tags the root, then
 * invalidates.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_rewards: binds its root only. */
public class ActivityRewardsBinding extends SimpleBinding {
    public ActivityRewardsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
