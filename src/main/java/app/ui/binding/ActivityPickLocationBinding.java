package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_pick_location: binds its root only. */
public class ActivityPickLocationBinding extends SimpleBinding {
    public ActivityPickLocationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
