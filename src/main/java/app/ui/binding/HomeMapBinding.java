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

import app.binding.ViewIds;

/**
 * Binding for the home map layout. It resolves 27 view slots and hands them to
 * HomeWhereToBinding2. It binds no variables, so a rebind only clears the dirty flag.
 */
public class HomeMapBinding extends HomeWhereToBinding2
{
    /**
     * This layout has no included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts    sIncludes       = null;
    private static final SparseIntArray                     sViewsWithIds;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so numbering starts
     * at 1. The highest slot is 26, which is why 27 is passed to mapBindings.
     */
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cvRideTypeOptions, 1);
        sViewsWithIds.put(ViewIds.ivMenu, 2);
        sViewsWithIds.put(ViewIds.flNormal, 3);
        sViewsWithIds.put(ViewIds.tvNormal, 4);
        sViewsWithIds.put(ViewIds.flRental, 5);
        sViewsWithIds.put(ViewIds.tvRental, 6);
        sViewsWithIds.put(ViewIds.flOutStation, 7);
        sViewsWithIds.put(ViewIds.tvOutstation, 8);
        sViewsWithIds.put(ViewIds.flShuttle, 9);
        sViewsWithIds.put(ViewIds.tvShuttle, 10);
        sViewsWithIds.put(ViewIds.cvMenuOnly, 11);
        sViewsWithIds.put(ViewIds.ivMenu2, 12);
        sViewsWithIds.put(ViewIds.cvHomeWork, 13);
        sViewsWithIds.put(ViewIds.linLocHome, 14);
        sViewsWithIds.put(ViewIds.viewSeparator, 15);
        sViewsWithIds.put(ViewIds.linLocWork, 16);
        sViewsWithIds.put(ViewIds.ivPin, 17);
        sViewsWithIds.put(ViewIds.llPin, 18);
        sViewsWithIds.put(ViewIds.tvMarkerTime, 19);
        sViewsWithIds.put(ViewIds.tvMarkerLabel, 20);
        sViewsWithIds.put(ViewIds.ivSetPickup, 21);
        sViewsWithIds.put(ViewIds.ivCurrentLoc, 22);
        sViewsWithIds.put(ViewIds.cvPickup, 23);
        sViewsWithIds.put(ViewIds.llPickup, 24);
        sViewsWithIds.put(ViewIds.tvPickup, 25);
        sViewsWithIds.put(ViewIds.tvDropOffLocation, 26);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public HomeMapBinding(DataBindingComponent bindingComponent, View root)
    {
        // mapBindings walks the view tree under root and fills 27 slots, placing views by their
        // ids through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private HomeMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Each index must equal the slot given to that id above, and slot 0 is the root
        // FrameLayout. Arguments follow the superclass parameter order, not slot order, so moving
        // one shifts every view after it.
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
        // mapBindings has already read the root's tag, so the tag is cleared here.
        this.flRoot.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        setRootTag(root);
        // Marks the layout dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any nonzero value means a rebind has been requested and has not yet run.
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
        // Read and reset under the same lock as invalidateAll. An invalidate that comes after the
        // reset sets the flag again and requests a new rebind.
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
