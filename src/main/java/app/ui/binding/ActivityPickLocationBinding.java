/*
 * The constructor assigns the given root straight to parentLayout, with no mapBindings lookup,
 * then tags the root and calls invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_pick_location: its root, parentLayout (the messages' anchor). */
public class ActivityPickLocationBinding extends SimpleBinding {
    public final View parentLayout;

    public ActivityPickLocationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.parentLayout = root;
        setRootTag(root);
        invalidateAll();
    }
}
