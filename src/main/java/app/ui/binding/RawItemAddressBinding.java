/*
 * Binds an address row. Two view ids are mapped to slots 1 and 2, mapBindings fills an array of 3
 * from the root, and the private constructor casts those slots to the two text fields before
 * tagging the root and requesting a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.telteren.bookingnormal.R;
import com.telteren.core.widget.CustomTextView;

/** Binding for raw_item_address: the views found by id. */
public class RawItemAddressBinding extends SimpleBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CustomTextView tvPrimaryText;
    public final CustomTextView tvFullText;

    static {
        sViewsWithIds.put(R.id.tvPrimaryText, 1);
        sViewsWithIds.put(R.id.tvFullText, 2);
    }

    public RawItemAddressBinding(DataBindingComponent bindingComponent, View root) {
        // 3 covers the root's slot 0 plus slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RawItemAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvPrimaryText = (CustomTextView) bindings[1];
        this.tvFullText = (CustomTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
