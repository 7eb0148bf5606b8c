/*
 * Binds a root view with no fields by id; it tags the root and then requests the first rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for raw_item_marker_window: binds its root only. */
public class RawItemMarkerWindowBinding extends SimpleBinding {
    public RawItemMarkerWindowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
