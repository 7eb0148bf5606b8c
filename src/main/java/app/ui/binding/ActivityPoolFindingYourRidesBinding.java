/*
 * Maps no child views: construction passes a count of 0 to the superclass, tags the root, and ends
 * with invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_pool_finding_your_rides: binds its root only. */
public class ActivityPoolFindingYourRidesBinding extends SimpleBinding {
    public ActivityPoolFindingYourRidesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
