/*
 * Tags the no-driver dialog's root with this binding and calls invalidateAll, in that order,
 * without looking up any child view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for dialog_no_driver_available: binds its root only. */
public class DialogNoDriverAvailableBinding extends SimpleBinding {
    public DialogNoDriverAvailableBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
