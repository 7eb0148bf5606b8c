/*
 * Binds only the root of its layout, with no id table or mapBindings: super(), then a root tag,
 * then an invalidate, in that order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout_bottom_sheet_outstation_fare_breakdown: binds its root only. */
public class LayoutBottomSheetOutstationFareBreakdownBinding extends SimpleBinding {
    public LayoutBottomSheetOutstationFareBreakdownBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
