/*
 * Binds the rental receipt dialog. A static table maps 18 view ids to slots 1 to 18, mapBindings
 * fills a 19-slot array from the root, and the constructor passes those views to
 * FareBreakdownBaseBinding in that class's parameter order. Slot 0 holds the root LinearLayout,
 * which is kept here. No variables or includes are bound, so the rebind cycle only sets and clears
 * one flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

import com.telteren.bookingnormal.R;

public class DialogRentalReceiptBinding extends FareBreakdownBaseBinding
{
    /**
     * Null because the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts    sIncludes   = null;
    private static final SparseIntArray                     sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSurgeApplied, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvTripFare, 3);
        sViewsWithIds.put(R.id.tvDistanceLabel, 4);
        sViewsWithIds.put(R.id.tvDistance, 5);
        sViewsWithIds.put(R.id.tvTimeLabel, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.tvTollsAmountLable, 8);
        sViewsWithIds.put(R.id.tvTollsAmount, 9);
        sViewsWithIds.put(R.id.linExtraCharges, 10);
        sViewsWithIds.put(R.id.tvExtraChargesLabel, 11);
        sViewsWithIds.put(R.id.tvExtraCharges, 12);
        sViewsWithIds.put(R.id.tvTax, 13);
        sViewsWithIds.put(R.id.tvPromoCode, 14);
        sViewsWithIds.put(R.id.tvDiscountType, 15);
        sViewsWithIds.put(R.id.tvDiscountAmount, 16);
        sViewsWithIds.put(R.id.tvPaymentMode, 17);
        sViewsWithIds.put(R.id.tvTotal, 18);
    }

    // views
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DialogRentalReceiptBinding(DataBindingComponent bindingComponent, View root)
    {
        // 19 is the root slot plus the 18 id slots above. A new id entry needs this count raised
        // to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private DialogRentalReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The local field count is 0 since nothing is observed. The casts follow the parent's
        // argument order, not slot order: for example ivBack takes slot 2, the view with id
        // ivClose, and tvTripFare, passed last, takes slot 3.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[2],
                (LinearLayout) bindings[10],
                (CustomTextView) bindings[16],
                (CustomTextView) bindings[15],
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[12],
                (CustomTextView) bindings[11],
                (CustomTextView) bindings[17],
                (CustomTextView) bindings[14],
                (CustomTextView) bindings[1],
                (CustomTextView) bindings[13],
                (CustomTextView) bindings[7],
                (CustomTextView) bindings[6],
                (CustomTextView) bindings[9],
                (CustomTextView) bindings[8],
                (CustomTextView) bindings[18],
                (CustomTextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once the slots are mapped; setRootTag then links this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Any nonzero value here keeps hasPendingBindings true until executeBindings runs.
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
            // The flag is read and reset under the lock. Nothing further is updated, since the
            // layout binds no values.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
