/*
 * Declares no view fields, so construction is three steps: pass 0 to the superclass, tag the root,
 * then call invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_outstation_finding_your_rides: binds its root only. */
public class ActivityOutstationFindingYourRidesBinding extends SimpleBinding {
    public ActivityOutstationFindingYourRidesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
