/*
 * Binds one outstation cab item row. mapBindings collects the root LinearLayout and six views into
 * a seven-slot array, and the private constructor reorders them into CabItemBaseBinding's
 * alphabetical parameter list. The only local state is the mDirtyFlags word, which invalidateAll
 * sets, hasPendingBindings tests and executeBindings clears; the row has no binding expressions to
 * apply.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.telteren.core.widget.CustomRadioButton;
import com.telteren.core.widget.CustomTextView;

import com.telteren.bookingnormal.R;

public class RawItemOutstationCabSelectionBinding extends CabItemBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6. The casts in the private constructor depend on these numbers, so changing
        // one here needs the matching index changed there.
        sViewsWithIds.put(R.id.rbItem, 1);
        sViewsWithIds.put(R.id.ivCarIcon, 2);
        sViewsWithIds.put(R.id.tvItemRemainingTime, 3);
        sViewsWithIds.put(R.id.tvCarType, 4);
        sViewsWithIds.put(R.id.tvFare, 5);
        sViewsWithIds.put(R.id.tvCabInfo, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public RawItemOutstationCabSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RawItemOutstationCabSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are out of order because the base constructor takes the views sorted by name. A
        // swapped CustomTextView index would compile and put the wrong text view in a field.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]  // ivCarIcon
            , (CustomRadioButton) bindings[1]  // rbItem
            , (CustomTextView) bindings[6]  // tvCabInfo
            , (CustomTextView) bindings[4]  // tvCarType
            , (CustomTextView) bindings[5]  // tvFare
            , (CustomTextView) bindings[3]  // tvItemRemainingTime
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag; setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the row marked dirty with 0x1 and requests its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear share one lock, so an invalidate arriving during the pass stays set
            // for the next one.
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll call replaces this all-ones value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
