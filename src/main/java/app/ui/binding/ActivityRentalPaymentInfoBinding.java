/*
 * Has no view fields, so the constructor only passes a count of 0, tags the root view, and calls
 * invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_rental_payment_info: binds its root only. */
public class ActivityRentalPaymentInfoBinding extends SimpleBinding {
    public ActivityRentalPaymentInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
