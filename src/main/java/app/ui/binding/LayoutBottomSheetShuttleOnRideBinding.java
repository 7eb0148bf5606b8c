/*
 * Binds only the root of its layout, with no id table or mapBindings: super(), then a root tag,
 * then an invalidate, in that order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout_bottom_sheet_shuttle_on_ride: binds its root only. */
public class LayoutBottomSheetShuttleOnRideBinding extends SimpleBinding {
    public LayoutBottomSheetShuttleOnRideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
