/*
 * Maps nothing beyond the root; construction gives the superclass 0, tags the root, then ends with
 * invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_reward_points: binds its root only. */
public class ActivityRewardPointsBinding extends SimpleBinding {
    public ActivityRewardPointsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
