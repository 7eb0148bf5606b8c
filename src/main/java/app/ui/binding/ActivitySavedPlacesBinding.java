/*
 * Uses no mapBindings lookup: construction passes a count of 0, tags the root view, then calls
 * invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_saved_places: binds its root only. */
public class ActivitySavedPlacesBinding extends SimpleBinding {
    public ActivitySavedPlacesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
