/*
 * Binds a root view only, with no views found by id: zero local fields are passed, the root is
 * tagged, then a rebind is requested.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for raw_item_marker_window_pickup_dropoff: binds its root only. */
public class RawItemMarkerWindowPickupDropoffBinding extends SimpleBinding {
    public RawItemMarkerWindowPickupDropoffBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
