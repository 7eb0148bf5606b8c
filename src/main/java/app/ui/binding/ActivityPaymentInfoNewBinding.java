package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_payment_info_new: binds its root only. */
public class ActivityPaymentInfoNewBinding extends SimpleBinding {
    public ActivityPaymentInfoNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
