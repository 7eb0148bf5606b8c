/*
 * Looks up four views of the person dialog by id and passes them, cast to their types, to
 * PersonSelectBinding's constructor, then tags the root and invalidates all bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.bookingnormal.R;
import com.telteren.core.widget.CustomButton;

/** Binding for dialog_select_person: the views found by id. */
public class DialogSelectPersonBinding extends PersonSelectBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slots run from 1 to 4,
     * matching the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnCancel, 1);
        sViewsWithIds.put(R.id.btnOk, 2);
        sViewsWithIds.put(R.id.ivCabImage, 3);
        sViewsWithIds.put(R.id.rvPersons, 4);
    }

    public DialogSelectPersonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is given 5 slots so that index 4 fits; a view whose id is absent from the
        // inflated layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogSelectPersonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CustomButton) bindings[1],
                (CustomButton) bindings[2],
                (ImageView) bindings[3],
                (RecyclerView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
