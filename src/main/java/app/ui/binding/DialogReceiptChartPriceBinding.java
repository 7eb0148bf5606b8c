/*
 * Records this binding on the chart-price receipt dialog's root with setRootTag, then calls
 * invalidateAll; no child views are found or stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for dialog_receipt_chart_price: binds its root only. */
public class DialogReceiptChartPriceBinding extends SimpleBinding {
    public DialogReceiptChartPriceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
