/*
 * Abstract holder for a fare breakdown's views: one image view, one extra-charges row and sixteen
 * text views for labels, amounts, totals and payment details. The constructor sets each one once
 * into a public final field. It binds nothing itself; a subclass resolves the views and passes
 * them in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class FareBreakdownBaseBinding extends ViewDataBinding
{
    /**
     * In the receipt subclass this field receives the view whose id is ivClose.
     */
    public final AppCompatImageView          ivBack;
    public final LinearLayout                llExtraCharges;
    public final CustomTextView              tvDiscountAmount;
    public final CustomTextView              tvDiscountType;
    public final CustomTextView              tvDistance;
    public final CustomTextView              tvDistanceLabel;
    public final CustomTextView              tvExtraCharges;
    public final CustomTextView              tvExtraChargesLabel;
    public final CustomTextView              tvPaymentMode;
    public final CustomTextView              tvPromoCode;
    public final CustomTextView              tvSurgeApplied;
    public final CustomTextView              tvTax;
    public final CustomTextView              tvTime;
    public final CustomTextView              tvTimeLabel;
    public final CustomTextView              tvTollsAmount;
    public final CustomTextView              tvTollsAmountLabel;
    public final CustomTextView              tvTotal;
    public final CustomTextView              tvTripFare;

    /**
     * After the three ViewDataBinding arguments, the views come in alphabetical order of field
     * name, from ivBack and llExtraCharges through tvDiscountAmount to tvTripFare. Sixteen of the
     * arguments share the CustomTextView type, so a call that swaps two of them still compiles and
     * puts a view in the wrong field.
     */
    protected FareBreakdownBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final AppCompatImageView ivBack, final LinearLayout llExtraCharges,
            final CustomTextView tvDiscountAmount, final CustomTextView tvDiscountType,
            final CustomTextView tvDistance, final CustomTextView tvDistanceLabel,
            final CustomTextView tvExtraCharges, final CustomTextView tvExtraChargesLabel,
            final CustomTextView tvPaymentMode, final CustomTextView tvPromoCode,
            final CustomTextView tvSurgeApplied, final CustomTextView tvTax,
            final CustomTextView tvTime, final CustomTextView tvTimeLabel,
            final CustomTextView tvTollsAmount, final CustomTextView tvTollsAmountLabel,
            final CustomTextView tvTotal, final CustomTextView tvTripFare)
    {
        // The superclass call comes first, as Java requires, and receives the count of observed
        // fields the subclass tracks; the receipt subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llExtraCharges = llExtraCharges;
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvDiscountType = tvDiscountType;
        this.tvDistance = tvDistance;
        this.tvDistanceLabel = tvDistanceLabel;
        this.tvExtraCharges = tvExtraCharges;
        this.tvExtraChargesLabel = tvExtraChargesLabel;
        this.tvPaymentMode = tvPaymentMode;
        this.tvPromoCode = tvPromoCode;
        this.tvSurgeApplied = tvSurgeApplied;
        this.tvTax = tvTax;
        this.tvTime = tvTime;
        this.tvTimeLabel = tvTimeLabel;
        this.tvTollsAmount = tvTollsAmount;
        this.tvTollsAmountLabel = tvTollsAmountLabel;
        this.tvTotal = tvTotal;
        this.tvTripFare = tvTripFare;
    }
}
