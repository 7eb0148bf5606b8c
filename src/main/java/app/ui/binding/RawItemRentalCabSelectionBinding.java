/*
 * Binds only a root view, with no fields by id: zero local fields, then the root is tagged and the
 * first rebind requested.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for raw_item_rental_cab_selection: binds its root only. */
public class RawItemRentalCabSelectionBinding extends SimpleBinding {
    public RawItemRentalCabSelectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
