/*
 * Exposes no child views: construction passes 0 upward, tags the root with this binding, and
 * finishes with a call to invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_rental_finding_your_rides: binds its root only. */
public class ActivityRentalFindingYourRidesBinding extends SimpleBinding {
    public ActivityRentalFindingYourRidesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
