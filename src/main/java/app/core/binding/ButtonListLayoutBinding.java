package app.core.binding;

import android.view.View;

import app.ui.binding.SimpleBinding;

/**
 * Binding of the button-list layout that ButtonListBaseBinding includes; no layout here has it yet.
 */
public abstract class ButtonListLayoutBinding extends SimpleBinding {
    protected ButtonListLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
