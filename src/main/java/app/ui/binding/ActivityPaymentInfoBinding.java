/*
 * Has no fields or id table: the constructor passes 0 upward, tags the root with this binding, and
 * calls invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_payment_info: binds its root only. */
public class ActivityPaymentInfoBinding extends SimpleBinding {
    public ActivityPaymentInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
