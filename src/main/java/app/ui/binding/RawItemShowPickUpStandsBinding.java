/*
 * Binds a root view with no fields by id: zero local fields are passed, the root is tagged, then
 * the first rebind is requested.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for raw_item_show_pick_up_stands: binds its root only. */
public class RawItemShowPickUpStandsBinding extends SimpleBinding {
    public RawItemShowPickUpStandsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
