/*
 * Binds the seat-count dialog layout by its root view alone: the constructor tags the root with
 * this binding, then invalidates all bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for dialog_select_no_of_seats: binds its root only. */
public class DialogSelectNoOfSeatsBinding extends SimpleBinding {
    public DialogSelectNoOfSeatsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
