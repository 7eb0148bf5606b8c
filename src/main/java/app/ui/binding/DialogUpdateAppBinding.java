/*
 * Binds the update-app dialog layout by its root alone, tagging the root with this binding and
 * invalidating all bindings on construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for dialog_update_app: binds its root only. */
public class DialogUpdateAppBinding extends SimpleBinding {
    public DialogUpdateAppBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
