/*
 * Builds the home map overlay binding from a fixed id-to-slot table and passes each view it finds
 * to the base class in that constructor's parameter order. Slot 0 is the root frame, which has no
 * table entry. invalidateAll, hasPendingBindings and executeBindings share one dirty flag guarded
 * by this object's lock: invalidate sets it, the check reads it, and execution clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telteren.core.widget.CustomTextView;

import com.telteren.bookingnormal.R;

/**
 * Binding for the home map layout. It resolves 27 view slots and hands them to
 * HomeMapBaseBinding. It binds no variables, so a rebind only clears the dirty flag.
 */
public class LayoutHomeWhereToBinding extends HomeMapBaseBinding
{
    /**
     * Null since the layout includes no other layouts, so mapBindings resolves only views.
     */
    private static final ViewDataBinding.IncludedLayouts    sIncludes       = null;
    private static final SparseIntArray                     sViewsWithIds;

    static
    {
        // Ids map to slots 1 to 26. Each number must match the index cast in the private
        // constructor, and any change here needs the count passed to mapBindings updated.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvRideTypeOptions, 1);
        sViewsWithIds.put(R.id.ivMenu, 2);
        sViewsWithIds.put(R.id.flNormal, 3);
        sViewsWithIds.put(R.id.tvNormal, 4);
        sViewsWithIds.put(R.id.flRental, 5);
        sViewsWithIds.put(R.id.tvRental, 6);
        sViewsWithIds.put(R.id.flOutStation, 7);
        sViewsWithIds.put(R.id.tvOutstation, 8);
        sViewsWithIds.put(R.id.flShuttle, 9);
        sViewsWithIds.put(R.id.tvShuttle, 10);
        sViewsWithIds.put(R.id.cvMenuOnly, 11);
        sViewsWithIds.put(R.id.ivMenu2, 12);
        sViewsWithIds.put(R.id.cvHomeWork, 13);
        sViewsWithIds.put(R.id.linLocHome, 14);
        sViewsWithIds.put(R.id.viewSeparator, 15);
        sViewsWithIds.put(R.id.linLocWork, 16);
        sViewsWithIds.put(R.id.ivPin, 17);
        sViewsWithIds.put(R.id.llPin, 18);
        sViewsWithIds.put(R.id.tvMarkerTime, 19);
        sViewsWithIds.put(R.id.tvMarkerLabel, 20);
        sViewsWithIds.put(R.id.ivSetPickup, 21);
        sViewsWithIds.put(R.id.ivCurrentLoc, 22);
        sViewsWithIds.put(R.id.cvPickup, 23);
        sViewsWithIds.put(R.id.llPickup, 24);
        sViewsWithIds.put(R.id.tvPickup, 25);
        sViewsWithIds.put(R.id.tvDropOffLocation, 26);
    }

    /**
     * Starts with all bits set, so the binding reads as pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeWhereToBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private LayoutHomeWhereToBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slots are passed in the base class's order, not slot order. The four cards come first
        // (slots 13, 11, 23 and 1), the root frame from slot 0 is ninth, and slot 15, the
        // separator, goes last as a plain View.
        super(bindingComponent, root, 0,
                (CardView) bindings[13],
                (CardView) bindings[11],
                (CardView) bindings[23],
                (CardView) bindings[1],
                (FrameLayout) bindings[3],
                (FrameLayout) bindings[7],
                (FrameLayout) bindings[5],
                (FrameLayout) bindings[9],
                (FrameLayout) bindings[0],
                (FloatingActionButton) bindings[22],
                (ImageView) bindings[2],
                (ImageView) bindings[12],
                (ImageView) bindings[17],
                (ImageView) bindings[21],
                (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[16],
                (LinearLayout) bindings[24],
                (FrameLayout) bindings[18],
                (CustomTextView) bindings[26],
                (CustomTextView) bindings[20],
                (CustomTextView) bindings[19],
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[8],
                (CustomTextView) bindings[25],
                (CustomTextView) bindings[6],
                (CustomTextView) bindings[10],
                (View) bindings[15]
        );
        // Clears the root frame's tag after mapping; setRootTag then records this binding on the
        // root view.
        this.flRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Sets one flag so hasPendingBindings returns true; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Taking and clearing the flag together under the lock means an invalidate that
            // arrives later sets it again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
