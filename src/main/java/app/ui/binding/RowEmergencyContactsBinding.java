/*
 * Binds only a root view: zero local fields are passed, the root is tagged, then the first rebind
 * is requested.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for row_emergency_contacts: binds its root only. */
public class RowEmergencyContactsBinding extends SimpleBinding {
    public RowEmergencyContactsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
