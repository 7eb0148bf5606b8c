/*
 * Maps no child views: the constructor gives SimpleBinding a count of 0, tags the root with this
 * binding, then calls invalidateAll last.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_finding_your_rides: binds its root only. */
public class ActivityFindingYourRidesBinding extends SimpleBinding {
    public ActivityFindingYourRidesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
