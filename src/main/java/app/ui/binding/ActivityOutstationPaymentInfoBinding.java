/*
 * Maps nothing beyond the root; the constructor hands SimpleBinding a count of 0, tags the root
 * view, then invalidates.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_outstation_payment_info: binds its root only. */
public class ActivityOutstationPaymentInfoBinding extends SimpleBinding {
    public ActivityOutstationPaymentInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
