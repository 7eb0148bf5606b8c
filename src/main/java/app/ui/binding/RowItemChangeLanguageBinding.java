/*
 * Binds the row_item_change_language layout's root view; with no variables, a binding pass only
 * clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for row_item_change_language: binds its root only. */
public class RowItemChangeLanguageBinding extends SimpleBinding {
    public RowItemChangeLanguageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Stores this binding in the root's tag, so DataBindingUtil.getBinding finds it.
        setRootTag(root);
        invalidateAll();
    }
}
