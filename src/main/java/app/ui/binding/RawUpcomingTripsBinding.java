package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for raw_upcoming_trips: binds its root only. */
public class RawUpcomingTripsBinding extends SimpleBinding {
    public RawUpcomingTripsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
