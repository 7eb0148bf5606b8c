/*
 * Runs the root of the future-ride success dialog through mapBindings with a single slot and no
 * tables, then tags that root and calls invalidateAll. The private constructor keeps nothing from
 * the array it receives.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.telteren.bookingnormal.R;

/** Binding for dialog_future_ride_booking_success: the views found by id. */
public class DialogFutureRideBookingSuccessBinding extends SimpleBinding {

    static {
    }

    public DialogFutureRideBookingSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private DialogFutureRideBookingSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
