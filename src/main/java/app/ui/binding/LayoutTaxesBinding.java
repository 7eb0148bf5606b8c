/*
 * Binds a root view with no views found by id: zero local fields are passed, the root is tagged,
 * then a rebind is requested.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout_taxes: binds its root only. */
public class LayoutTaxesBinding extends SimpleBinding {
    public LayoutTaxesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
