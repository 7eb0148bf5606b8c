/*
 * Binds only a root view: zero local fields are passed, the root is tagged, and then the first
 * rebind is requested.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for raw_item_selct_seat: binds its root only. */
public class RawItemSelctSeatBinding extends SimpleBinding {
    public RawItemSelctSeatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
