/*
 * Records this binding on the receipt dialog's root with setRootTag and then calls invalidateAll;
 * it holds no views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for dialog_receipt: binds its root only. */
public class DialogReceiptBinding extends SimpleBinding {
    public DialogReceiptBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
