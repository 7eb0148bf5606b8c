/*
 * Holds no child views: the constructor records this binding on the root, then calls invalidateAll
 * to schedule the first rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_edit_profile: binds its root only. */
public class ActivityEditProfileBinding extends SimpleBinding {
    public ActivityEditProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
