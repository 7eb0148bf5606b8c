/*
 * Exposes six views of the payment screen as typed fields. The public constructor maps the root
 * into a seven-slot array using only the id table. The private constructor casts slots 1 to 6 into
 * final fields, then tags the root and invalidates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.telteren.bookingnormal.R;

/** Binding for activity_payment_info_new: the views found by id. */
public class ActivityPaymentInfoNewBinding extends SimpleBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which gets no
     * field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View addCardButton;
    public final TextView dueMessageText;
    public final ImageView driverImage;
    public final TextView payButton;
    public final TextView tripToText;
    public final TextView vehicleInfoText;

    static {
        sViewsWithIds.put(R.id.addCardButton, 1);
        sViewsWithIds.put(R.id.dueMessageText, 2);
        sViewsWithIds.put(R.id.driverImage, 3);
        sViewsWithIds.put(R.id.payButton, 4);
        sViewsWithIds.put(R.id.tripToText, 5);
        sViewsWithIds.put(R.id.vehicleInfoText, 6);
    }

    public ActivityPaymentInfoNewBinding(DataBindingComponent bindingComponent, View root) {
        // No include table is passed, so the array of 7 holds just the root and the six views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityPaymentInfoNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.addCardButton = (View) bindings[1];
        // A view whose type differs from its cast throws ClassCastException while the binding is
        // built.
        this.dueMessageText = (TextView) bindings[2];
        this.driverImage = (ImageView) bindings[3];
        this.payButton = (TextView) bindings[4];
        this.tripToText = (TextView) bindings[5];
        this.vehicleInfoText = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
}
