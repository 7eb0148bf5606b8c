/*
 * Only the root is tagged with this binding. invalidateAll, called last, requests the first rebind
 * with no child fields to set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_chat: binds its root only. */
public class ActivityChatBinding extends SimpleBinding {
    public ActivityChatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
