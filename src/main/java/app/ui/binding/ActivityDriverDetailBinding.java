/*
 * Finds no child views: setRootTag ties this binding to the root, and invalidateAll then asks for
 * the first rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_driver_detail: binds its root only. */
public class ActivityDriverDetailBinding extends SimpleBinding {
    public ActivityDriverDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
