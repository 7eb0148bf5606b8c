/*
 * Wraps a root view with no views found by id: zero local fields, then the root is tagged and a
 * first rebind is requested.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for raw_item_marker_window_on_ride: binds its root only. */
public class RawItemMarkerWindowOnRideBinding extends SimpleBinding {
    public RawItemMarkerWindowOnRideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
