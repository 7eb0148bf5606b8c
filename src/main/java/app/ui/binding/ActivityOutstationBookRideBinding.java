/*
 * Uses no mapBindings lookup; the constructor gives the superclass a count of 0, sets the root
 * tag, and then calls invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_outstation_book_ride: binds its root only. */
public class ActivityOutstationBookRideBinding extends SimpleBinding {
    public ActivityOutstationBookRideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
