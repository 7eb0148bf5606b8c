/*
 * Exposes no view fields: the constructor passes 0 upward, tags the root, and ends with
 * invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_setting: binds its root only. */
public class ActivitySettingBinding extends SimpleBinding {
    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
