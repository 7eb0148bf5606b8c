/*
 * The constructor tags the review dialog's root with this binding, then calls invalidateAll, and
 * keeps no views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for dialog_add_review: binds its root only. */
public class DialogAddReviewBinding extends SimpleBinding {
    public DialogAddReviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
