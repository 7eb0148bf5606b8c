/*
 * Abstract holder for a referral screen. It stores a share button, two text views and a nested
 * toolbar binding passed in by a subclass, and registers the toolbar as contained so its rebind
 * requests go through this binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

import app.core.binding.ToolbarBinding;

/**
 * The refer-a-friend views and the included toolbar binding.
 */
public abstract class ReferCodeBaseBinding extends ViewDataBinding {
    public final CustomTextView btnShare;
    public final ToolbarBinding toolbar;
    public final CustomTextView tvReferCode;
    public final CustomTextView tvReferMessage;
    /** The root, where the screen shows its messages. */
    public final View parentLayout;

    protected ReferCodeBaseBinding(Object bindingComponent, View root, int localFieldCount,
            CustomTextView btnShare, ToolbarBinding toolbar, CustomTextView tvReferCode,
            CustomTextView tvReferMessage) {
        super(bindingComponent, root, localFieldCount);
        this.btnShare = btnShare;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.tvReferCode = tvReferCode;
        this.tvReferMessage = tvReferMessage;
        // parentLayout is the same object as the root passed to the superclass, not a separate
        // view.
        this.parentLayout = root;
    }
}
