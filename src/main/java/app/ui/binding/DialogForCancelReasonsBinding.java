/*
 * Maps the cancel-reasons dialog. The static table gives the reasons list and two buttons slots 1
 * to 3, and mapBindings fills the array from the root. The private constructor casts those slots
 * into fields before tagging the root.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.bookingnormal.R;
import com.telteren.core.widget.CustomButton;

/** Binding for dialog_for_cancel_reasons: the views found by id. */
public class DialogForCancelReasonsBinding extends SimpleBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView rvCancelReasons;
    public final CustomButton btnSubmit;
    public final CustomButton btnClose;

    static {
        sViewsWithIds.put(R.id.rvCancelReasons, 1);
        sViewsWithIds.put(R.id.btnSubmit, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
    }

    public DialogForCancelReasonsBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the root at slot 0 plus three id slots; null means the layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogForCancelReasonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rvCancelReasons = (RecyclerView) bindings[1];
        this.btnSubmit = (CustomButton) bindings[2];
        this.btnClose = (CustomButton) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
}
