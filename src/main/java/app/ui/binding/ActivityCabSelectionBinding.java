/*
 * Binds the cab-selection screen's layout to named view fields. The public constructor has
 * mapBindings walk the inflated root and collect 37 entries into an array, placed by the slot
 * table built in the static block. The private constructor casts those entries and passes them to
 * BookingBaseBinding, keeping only the root LinearLayout itself. The layout has no binding
 * expressions and no included layouts, so the only state is the mDirtyFlags word: invalidateAll
 * sets it and asks for a rebind, hasPendingBindings tests it, and executeBindings clears it under
 * the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.telteren.core.widget.CustomTextView;

import com.telteren.bookingnormal.R;

public class ActivityCabSelectionBinding extends BookingBaseBinding  {

    /**
     * Null because this layout includes no other layout that needs its own binding object.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings returns. Slot 0 belongs to
        // the root LinearLayout and has no entry here, so the IDs use slots 1 to 36. A slot of 37
        // or above would fall outside the array sized in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flTopLayerMap, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvNotes, 3);
        sViewsWithIds.put(R.id.ivCurrentLoc, 4);
        sViewsWithIds.put(R.id.cardWhereTo, 5);
        sViewsWithIds.put(R.id.included_address_bar, 6);
        sViewsWithIds.put(R.id.iv_pickup, 7);
        sViewsWithIds.put(R.id.viewPickupLine, 8);
        sViewsWithIds.put(R.id.progressBarForAddress, 9);
        sViewsWithIds.put(R.id.tvSourceLocation, 10);
        sViewsWithIds.put(R.id.tvDestinationLocation, 11);
        sViewsWithIds.put(R.id.dsvCabTypes, 12);
        sViewsWithIds.put(R.id.pbProgress, 13);
        sViewsWithIds.put(R.id.llCabType, 14);
        sViewsWithIds.put(R.id.ivCarIcon, 15);
        sViewsWithIds.put(R.id.tvCarType, 16);
        sViewsWithIds.put(R.id.tvCapacity, 17);
        sViewsWithIds.put(R.id.linLuggage, 18);
        sViewsWithIds.put(R.id.tvLuggage, 19);
        sViewsWithIds.put(R.id.tvBookingFee, 20);
        sViewsWithIds.put(R.id.tvCancellationMessage, 21);
        sViewsWithIds.put(R.id.llFare, 22);
        sViewsWithIds.put(R.id.tvEstFareLabel, 23);
        sViewsWithIds.put(R.id.tvFare, 24);
        sViewsWithIds.put(R.id.ivInfo, 25);
        sViewsWithIds.put(R.id.linPayment, 26);
        sViewsWithIds.put(R.id.ivIcon, 27);
        sViewsWithIds.put(R.id.tvAddPaymentMethod, 28);
        sViewsWithIds.put(R.id.llAddPromoCode, 29);
        sViewsWithIds.put(R.id.tvAppliedPromoCode, 30);
        sViewsWithIds.put(R.id.llCorporate, 31);
        sViewsWithIds.put(R.id.ivTripTypeIcon, 32);
        sViewsWithIds.put(R.id.switchTripType, 33);
        sViewsWithIds.put(R.id.tvTripType, 34);
        sViewsWithIds.put(R.id.btnRequestCab, 35);
        sViewsWithIds.put(R.id.ivScheduleRide, 36);
    }
    /**
     * Root LinearLayout from slot 0; it is not passed to BookingBaseBinding, so this class holds
     * it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCabSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is one more than the highest slot, 36, so the root and every slot in sViewsWithIds
        // fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityCabSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow BookingBaseBinding's parameter order, so the indices are out of
        // sequence; the trailing comments name each view. A view of the wrong widget type throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[35]  // btnRequestCab
            , (CardView) bindings[5]  // cardWhereTo
            , (DiscreteScrollView) bindings[12]  // dsvCabTypes
            , (FrameLayout) bindings[1]  // flTopLayerMap
            , (RelativeLayout) bindings[6]  // included_address_bar
            , (AppCompatImageView) bindings[2]  // ivBack
            , (ImageView) bindings[15]  // ivCarIcon
            , (FloatingActionButton) bindings[4]  // ivCurrentLoc
            , (ImageView) bindings[27]  // ivIcon
            , (AppCompatImageView) bindings[25]  // ivInfo
            , (AppCompatImageView) bindings[7]  // iv_pickup
            , (ImageView) bindings[36]  // ivScheduleRide
            , (ImageView) bindings[32]  // ivTripTypeIcon
            , (LinearLayout) bindings[18]  // linLuggage
            , (LinearLayout) bindings[26]  // linPayment
            , (LinearLayout) bindings[29]  // llAddPromoCode
            , (LinearLayout) bindings[14]  // llCabType
            , (LinearLayout) bindings[31]  // llCorporate
            , (LinearLayout) bindings[22]  // llFare
            , (ProgressBar) bindings[13]  // pbProgress
            , (ProgressBar) bindings[9]  // progressBarForAddress
            , (SwitchCompat) bindings[33]  // switchTripType
            , (CustomTextView) bindings[28]  // tvAddPaymentMethod
            , (CustomTextView) bindings[30]  // tvAppliedPromoCode
            , (CustomTextView) bindings[20]  // tvBookingFee
            , (CustomTextView) bindings[21]  // tvCancellationMessage
            , (CustomTextView) bindings[17]  // tvCapacity
            , (CustomTextView) bindings[16]  // tvCarType
            , (CustomTextView) bindings[11]  // tvDestinationLocation
            , (CustomTextView) bindings[23]  // tvEstFareLabel
            , (CustomTextView) bindings[24]  // tvFare
            , (CustomTextView) bindings[19]  // tvLuggage
            , (CustomTextView) bindings[3]  // tvNotes
            , (CustomTextView) bindings[10]  // tvSourceLocation
            , (CustomTextView) bindings[34]  // tvTripType
            , (View) bindings[8]  // viewPickupLine
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root layout; setRootTag below then stores this binding on root so
        // it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and requests the first pass, so a new binding
        // reports pending work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same monitor as hasPendingBindings and executeBindings, so this write cannot
        // land between executeBindings' read of the word and its clearing.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is due. After executeBindings the word is 0, and this
            // returns false until invalidateAll sets it again.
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
            // Reading and clearing in one locked step means an invalidateAll that races with this
            // pass is either consumed now or left set for the next one, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after the superclass constructor returns and before the constructor
     * body, so the all-ones value lasts only until the body calls invalidateAll and the word
     * becomes 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
