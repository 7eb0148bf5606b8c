/*
 * Holds no view fields; the constructor passes 0 to the superclass, tags the root view, and ends
 * with invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_issue: binds its root only. */
public class ActivityIssueBinding extends SimpleBinding {
    public ActivityIssueBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
