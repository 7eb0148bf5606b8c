/*
 * Holds no view fields: the constructor passes 0 upward, tags the root with this binding, then
 * invalidates.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_submit_issue: binds its root only. */
public class ActivitySubmitIssueBinding extends SimpleBinding {
    public ActivitySubmitIssueBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
