/*
 * Wraps a root view with no views found by id: zero local fields are passed, the root is tagged,
 * then the first rebind is requested.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for raw_item_route_vehicle_availability: binds its root only. */
public class RawItemRouteVehicleAvailabilityBinding extends SimpleBinding {
    public RawItemRouteVehicleAvailabilityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
