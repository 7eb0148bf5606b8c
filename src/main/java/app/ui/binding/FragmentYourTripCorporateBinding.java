/*
 * Binds the corporate your-trip fragment layout by its root alone; the constructor tags the root,
 * then invalidates all bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for fragment_your_trip_corporate: binds its root only. */
public class FragmentYourTripCorporateBinding extends SimpleBinding {
    public FragmentYourTripCorporateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
