/*
 * Binds the address bottom sheet: its favourite-location rows, the skip and set-pin-on-map rows,
 * the result list and the error text. mapBindings collects 15 entries, slot 0 the root and slots 1
 * to 14 by ID, and the private constructor hands all of them, the root included, to
 * AddressSheetBaseBinding. Unlike the screen bindings in this package, this class keeps no local
 * root field. The dirty-flag methods follow the same set, test and clear pattern and bind nothing
 * else.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomTextView;

import com.telteren.bookingnormal.R;

public class LayoutBottomSheetAddressBinding extends AddressSheetBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // IDs take slots 1 to 14; slot 0 is reserved for the root, so 15 is passed to mapBindings.
        sViewsWithIds.put(R.id.cvFavLocation, 1);
        sViewsWithIds.put(R.id.linFavLocation, 2);
        sViewsWithIds.put(R.id.linLocHome, 3);
        sViewsWithIds.put(R.id.tvAddHome, 4);
        sViewsWithIds.put(R.id.tvLocHome, 5);
        sViewsWithIds.put(R.id.linLocWork, 6);
        sViewsWithIds.put(R.id.tvAddWork, 7);
        sViewsWithIds.put(R.id.tvLocWork, 8);
        sViewsWithIds.put(R.id.linAddFavourite, 9);
        sViewsWithIds.put(R.id.tvFavourite, 10);
        sViewsWithIds.put(R.id.linSkipDestination, 11);
        sViewsWithIds.put(R.id.linSetPinOnMap, 12);
        sViewsWithIds.put(R.id.recycler, 13);
        sViewsWithIds.put(R.id.tvError, 14);
    }

    public LayoutBottomSheetAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout from slot 0 is the first view argument here, rather than a field
        // of this class.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (CardView) bindings[1]  // cvFavLocation
            , (LinearLayout) bindings[9]  // linAddFavourite
            , (LinearLayout) bindings[2]  // linFavLocation
            , (LinearLayout) bindings[3]  // linLocHome
            , (LinearLayout) bindings[6]  // linLocWork
            , (LinearLayout) bindings[12]  // linSetPinOnMap
            , (LinearLayout) bindings[11]  // linSkipDestination
            , (RecyclerView) bindings[13]  // recycler
            , (CustomTextView) bindings[4]  // tvAddHome
            , (CustomTextView) bindings[7]  // tvAddWork
            , (CustomTextView) bindings[14]  // tvError
            , (CustomTextView) bindings[10]  // tvFavourite
            , (CustomTextView) bindings[5]  // tvLocHome
            , (CustomTextView) bindings[8]  // tvLocWork
            );
        // Clears the root's tag through the rootLayout field inherited from
        // AddressSheetBaseBinding, before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a pending pass for the requestRebind call below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Clearing is all this pass does, because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll call replaces this all-ones start value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
