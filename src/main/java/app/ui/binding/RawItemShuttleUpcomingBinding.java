/*
 * Binds one upcoming shuttle ride card. Nine view ids map to slots 1 to 9 and the card root sits
 * in slot 0; the constructor passes the nine views to RideCardBaseBinding and keeps the root. It
 * binds no variables, so the rebind cycle only sets and clears a dirty flag under the object's
 * lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

import com.telteren.bookingnormal.R;

public class RawItemShuttleUpcomingBinding extends RideCardBaseBinding
{
    private static final ViewDataBinding.IncludedLayouts    sIncludes   = null;
    private static final SparseIntArray                     sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 1);
        sViewsWithIds.put(R.id.ivMap, 2);
        sViewsWithIds.put(R.id.tvNextRideTime, 3);
        sViewsWithIds.put(R.id.tvTimeAMPM, 4);
        sViewsWithIds.put(R.id.tvServiceType, 5);
        sViewsWithIds.put(R.id.tvNumberPlate, 6);
        sViewsWithIds.put(R.id.tvRideStartsFrom, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.tvSeats, 9);
    }

    // views
    private final CardView cvRoot;
    private long mDirtyFlags = -1L;

    public RawItemShuttleUpcomingBinding(DataBindingComponent bindingComponent, View root)
    {
        // 10 is the root slot plus the nine id slots in the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RawItemShuttleUpcomingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Views go in the parent's parameter order, so slot 2, the map image, comes first and slot
        // 4, tvTimeAMPM, comes last. Passing 0 means no fields are observed.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (LinearLayout) bindings[1],
                (CustomTextView) bindings[3],
                (CustomTextView) bindings[6],
                (CustomTextView) bindings[8],
                (CustomTextView) bindings[7],
                (CustomTextView) bindings[9],
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[4]
        );
        this.cvRoot = (CardView) bindings[0];
        // The root's tag is cleared once the slots are mapped, then setRootTag links the binding
        // to the root.
        this.cvRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // A nonzero flag makes hasPendingBindings true until the next executeBindings.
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
            // Reset under the same lock as invalidateAll, so an invalidate that arrives during a
            // rebind is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
