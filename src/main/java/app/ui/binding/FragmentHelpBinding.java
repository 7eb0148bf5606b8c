/*
 * Binds the help fragment layout by its root alone; the constructor tags the root and invalidates
 * all bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for fragment_help: binds its root only. */
public class FragmentHelpBinding extends SimpleBinding {
    public FragmentHelpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
