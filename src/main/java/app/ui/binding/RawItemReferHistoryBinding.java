/*
 * Binds a root view alone: zero local fields are passed, the root is tagged, then the first rebind
 * is requested.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for raw_item_refer_history: binds its root only. */
public class RawItemReferHistoryBinding extends SimpleBinding {
    public RawItemReferHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
