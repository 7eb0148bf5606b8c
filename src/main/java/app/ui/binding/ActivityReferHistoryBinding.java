/*
 * Binds the referral-history screen. mapBindings gathers four entries: the root, the included
 * toolbar as a ToolbarBinding in slot 1, and the RecyclerView and error text by ID in slots 2 and
 * 3. All four go to ReferHistoryBaseBinding. The dirty word is the only local state;
 * invalidateAll, hasPendingBindings and executeBindings each act on it and then forward to the
 * toolbar binding, so the toolbar is refreshed along with this screen.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomTextView;

import com.telteren.bookingnormal.R;
import app.core.binding.ToolbarBinding;

public class ActivityReferHistoryBinding extends ReferHistoryBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(4);
        // The include on index 0 resolves to slot 1 through layout_toolbar_with_elevation; with
        // IDs at 2 and 3, the array needs the 4 slots given above.
        sIncludes.setIncludes(
            0, new String[] {"layout_toolbar_with_elevation"},
            new int[] {1}, new int[] {R.layout.layout_toolbar_with_elevation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvReferHistory, 2);
        sViewsWithIds.put(R.id.tvError, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityReferHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityReferHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is cast to ToolbarBinding because the include entry makes mapBindings put a
        // binding, not a view, in that slot.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (ToolbarBinding) bindings[1]
            , (CustomTextView) bindings[3]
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
        // Invalidates the toolbar too, since its dirty state lives in its own binding and is not
        // covered by this word.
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
        // A toolbar with pending work makes this screen report pending as well.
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
        // Runs the toolbar's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    /**
     * Replaced by 0x2 when the constructor calls invalidateAll; any nonzero value means a pass is
     * due.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
