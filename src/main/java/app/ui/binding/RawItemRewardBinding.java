/*
 * Binds only a root view: zero local fields are passed, the root is tagged, then a rebind is
 * requested.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for raw_item_reward: binds its root only. */
public class RawItemRewardBinding extends SimpleBinding {
    public RawItemRewardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
