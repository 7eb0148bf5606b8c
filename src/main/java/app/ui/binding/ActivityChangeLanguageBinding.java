/*
 * Builds on SimpleBinding with no views found by id: it tags the root with this binding, then
 * invalidateAll requests the first rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_change_language: binds its root only. */
public class ActivityChangeLanguageBinding extends SimpleBinding {
    public ActivityChangeLanguageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
