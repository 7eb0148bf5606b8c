package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for fragment_your_trip_upcoming: binds its root only. */
public class FragmentYourTripUpcomingBinding extends SimpleBinding {
    public FragmentYourTripUpcomingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
