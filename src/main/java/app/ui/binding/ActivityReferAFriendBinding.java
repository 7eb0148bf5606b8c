/*
 * Binds the refer-a-friend screen. mapBindings fills a five-slot array with the root LinearLayout,
 * a ToolbarBinding for the included toolbar layout and three views found by ID, and the private
 * constructor passes these to ReferCodeBaseBinding. Each dirty-state method here also reaches the
 * toolbar binding, so invalidating, checking or executing this binding cascades into the toolbar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

import com.telteren.bookingnormal.R;
import app.core.binding.ToolbarBinding;

public class ActivityReferAFriendBinding extends ReferCodeBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(5);
        // The root at slot 0 includes R.layout.layout_toolbar_with_elevation, which becomes a
        // binding in slot 1. Slots 2 to 4 come from sViewsWithIds, which gives the size 5 used
        // here and in mapBindings.
        sIncludes.setIncludes(
            0, new String[] {"layout_toolbar_with_elevation"},
            new int[] {1}, new int[] {R.layout.layout_toolbar_with_elevation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvReferMessage, 2);
        sViewsWithIds.put(R.id.tvReferCode, 3);
        sViewsWithIds.put(R.id.btnShare, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityReferAFriendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityReferAFriendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count argument is 1 here, against 0 in this package's bindings without an include.
        // bindings[1] holds a ToolbarBinding rather than a View because of the include entry.
        super(bindingComponent, root, 1
            , (CustomTextView) bindings[4]
            , (ToolbarBinding) bindings[1]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated explicitly for it to
        // redraw with this screen.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own word is
        // 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this binding's pass; this layout binds
        // nothing else itself.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    /**
     * The all-ones initializer is overwritten with 0x2 by the invalidateAll call in the
     * constructor; this class only tests whether the word is nonzero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
