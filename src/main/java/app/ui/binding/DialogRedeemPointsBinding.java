/*
 * Tags the redeem-points dialog's root with this binding and then calls invalidateAll; there are
 * no view fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for dialog_redeem_points: binds its root only. */
public class DialogRedeemPointsBinding extends SimpleBinding {
    public DialogRedeemPointsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
