package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_edit_location: binds its root only. */
public class ActivityEditLocationBinding extends SimpleBinding {
    public ActivityEditLocationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
