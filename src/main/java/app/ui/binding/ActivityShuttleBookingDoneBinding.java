/*
 * Keeps no fields of its own: the constructor passes a count of 0, tags the root view, then calls
 * invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_shuttle_booking_done: binds its root only. */
public class ActivityShuttleBookingDoneBinding extends SimpleBinding {
    public ActivityShuttleBookingDoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
