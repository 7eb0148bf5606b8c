/*
 * Binds the outstation your-trip fragment layout by its root alone; the constructor tags the root,
 * then invalidates all bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for fragment_your_trip_outstation: binds its root only. */
public class FragmentYourTripOutstationBinding extends SimpleBinding {
    public FragmentYourTripOutstationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
