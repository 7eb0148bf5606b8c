/*
 * Binds only the root of its layout, with no id table: super(), then a root tag, then an
 * invalidate.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout_driver_info: binds its root only. */
public class LayoutDriverInfoBinding extends SimpleBinding {
    public LayoutDriverInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
