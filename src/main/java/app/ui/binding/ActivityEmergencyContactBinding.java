/*
 * No view is found by id. setRootTag links the root to this binding, and invalidateAll then
 * requests the first rebind pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_emergency_contact: binds its root only. */
public class ActivityEmergencyContactBinding extends SimpleBinding {
    public ActivityEmergencyContactBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
