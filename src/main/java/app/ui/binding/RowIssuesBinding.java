/*
 * Binds the row_issues layout's root view; with no variables, a binding pass only clears the dirty
 * flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for row_issues: binds its root only. */
public class RowIssuesBinding extends SimpleBinding {
    public RowIssuesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Stores this binding in the root view's tag, so DataBindingUtil.getBinding can find it
        // from the view.
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a pass that clears it.
        invalidateAll();
    }
}
