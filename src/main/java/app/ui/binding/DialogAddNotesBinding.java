/*
 * Calls mapBindings with one slot and no id or include tables, so only the root is mapped. The
 * private constructor ignores the returned array and just tags the root and calls invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.telteren.bookingnormal.R;

/** Binding for dialog_add_notes: the views found by id. */
public class DialogAddNotesBinding extends SimpleBinding {

    static {
    }

    public DialogAddNotesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private DialogAddNotesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
