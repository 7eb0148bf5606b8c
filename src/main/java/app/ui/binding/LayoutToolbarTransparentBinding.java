/*
 * Wraps a root view in a binding with no view fields: zero local fields, then the root is tagged
 * and the first rebind is requested.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout_toolbar_transparent: binds its root only. */
public class LayoutToolbarTransparentBinding extends SimpleBinding {
    public LayoutToolbarTransparentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
