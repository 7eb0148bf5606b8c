/*
 * Binds a root view alone: zero local fields are passed, the root is tagged, then the first rebind
 * is requested.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for raw_item_show_routes: binds its root only. */
public class RawItemShowRoutesBinding extends SimpleBinding {
    public RawItemShowRoutesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
