/*
 * The constructor records this binding on the root with setRootTag, then calls invalidateAll to
 * request its first rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_change_password: binds its root only. */
public class ActivityChangePasswordBinding extends SimpleBinding {
    public ActivityChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
