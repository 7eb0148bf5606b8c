/*
 * Binds only a root view, with no fields by id; the root is tagged before the first rebind is
 * requested so the binding exists first.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout_toolbar_logo: binds its root only. */
public class LayoutToolbarLogoBinding extends SimpleBinding {
    public LayoutToolbarLogoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
