/*
 * Holds no child views; the constructor gives SimpleBinding 0, tags the root with this binding,
 * then invalidates.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_select_address: binds its root only. */
public class ActivitySelectAddressBinding extends SimpleBinding {
    public ActivitySelectAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
