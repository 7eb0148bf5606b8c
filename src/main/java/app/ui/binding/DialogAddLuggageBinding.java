/*
 * Tags the add-luggage dialog's root with this binding and then calls invalidateAll; no child
 * views are looked up.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for dialog_add_luggage: binds its root only. */
public class DialogAddLuggageBinding extends SimpleBinding {
    public DialogAddLuggageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
