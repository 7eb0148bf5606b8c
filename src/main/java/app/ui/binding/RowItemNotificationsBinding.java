/*
 * Binds the row_item_notifications layout's root view; with no variables, a binding pass only
 * clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for row_item_notifications: binds its root only. */
public class RowItemNotificationsBinding extends SimpleBinding {
    public RowItemNotificationsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Stores this binding in the root's tag, so DataBindingUtil.getBinding finds it.
        setRootTag(root);
        invalidateAll();
    }
}
