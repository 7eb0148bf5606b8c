/*
 * Ties this binding to the outstation receipt dialog's root via setRootTag, then calls
 * invalidateAll; no views are kept as fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for dialog_outstation_receipt: binds its root only. */
public class DialogOutstationReceiptBinding extends SimpleBinding {
    public DialogOutstationReceiptBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
