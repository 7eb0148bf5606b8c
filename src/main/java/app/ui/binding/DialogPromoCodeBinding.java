/*
 * Maps the promo code dialog with one slot and null id and include tables, so the array holds only
 * the root. The private constructor drops it, tags the root and calls invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.telteren.bookingnormal.R;

/** Binding for dialog_promo_code: the views found by id. */
public class DialogPromoCodeBinding extends SimpleBinding {

    static {
    }

    public DialogPromoCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private DialogPromoCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
