/*
 * Stores the booking screen's views in public final fields for activities to read directly; a
 * subclass maps them from the layout and passes them in. After the 36 primary fields are set,
 * seven alias fields are assigned from the same parameters. Each alias and its primary name
 * therefore refer to one object, so code using either name updates the same view. There is no
 * binding logic here, only storage.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.telteren.core.widget.CustomTextView;

/**
 * Holds one final reference per view of the booking layout. Each is set once in the constructor
 * and never reassigned. Subclasses only choose which entry of the mapped view array goes into each
 * slot.
 */
public abstract class BookingBaseBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView btnRequestCab;

    @NonNull
    public final CardView cardWhereTo;

    /**
     * DiscreteScrollView comes from the com.yarolegovich library, not from the platform or
     * androidx.
     */
    @NonNull
    public final DiscreteScrollView dsvCabTypes;

    @NonNull
    public final FrameLayout flTopLayerMap;

    /**
     * included_address_bar and iv_pickup keep snake case, unlike the other fields; renaming either
     * changes a public name that callers use.
     */
    @NonNull
    public final RelativeLayout included_address_bar;

    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * Also exposed as ivCabImage.
     */
    @NonNull
    public final ImageView ivCarIcon;

    /**
     * A FloatingActionButton, though it carries the iv prefix of the image views.
     */
    @NonNull
    public final FloatingActionButton ivCurrentLoc;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Also exposed as llEstimatedFare, so that name refers to this image view, not to a
     * LinearLayout.
     */
    @NonNull
    public final AppCompatImageView ivInfo;

    @NonNull
    public final AppCompatImageView iv_pickup;

    @NonNull
    public final ImageView ivScheduleRide;

    @NonNull
    public final ImageView ivTripTypeIcon;

    @NonNull
    public final LinearLayout linLuggage;

    @NonNull
    public final LinearLayout linPayment;

    @NonNull
    public final LinearLayout llAddPromoCode;

    @NonNull
    public final LinearLayout llCabType;

    @NonNull
    public final LinearLayout llCorporate;

    @NonNull
    public final LinearLayout llFare;

    /**
     * Also exposed as progressBar; progressBarForAddress is a separate view.
     */
    @NonNull
    public final ProgressBar pbProgress;

    /**
     * Has no alias; the progressBar name refers to pbProgress instead.
     */
    @NonNull
    public final ProgressBar progressBarForAddress;

    @NonNull
    public final SwitchCompat switchTripType;

    @NonNull
    public final CustomTextView tvAddPaymentMethod;

    @NonNull
    public final CustomTextView tvAppliedPromoCode;

    /**
     * Also exposed as viewVehicleType, so anything set through that name lands on this view.
     */
    @NonNull
    public final CustomTextView tvBookingFee;

    @NonNull
    public final CustomTextView tvCancellationMessage;

    /**
     * Also exposed as tvNoOfSeats.
     */
    @NonNull
    public final CustomTextView tvCapacity;

    /**
     * Also exposed as tvCabTitle.
     */
    @NonNull
    public final CustomTextView tvCarType;

    /**
     * tvSourceLocation and tvDestinationLocation are both CustomTextView, so a swap in the
     * subclass compiles and shows each value in the other's view.
     */
    @NonNull
    public final CustomTextView tvDestinationLocation;

    @NonNull
    public final CustomTextView tvEstFareLabel;

    /**
     * Also exposed as tvEstimatedFare.
     */
    @NonNull
    public final CustomTextView tvFare;

    @NonNull
    public final CustomTextView tvLuggage;

    @NonNull
    public final CustomTextView tvNotes;

    @NonNull
    public final CustomTextView tvSourceLocation;

    @NonNull
    public final CustomTextView tvTripType;

    /**
     * Typed as plain View, so whatever view class the layout uses for this line will pass the cast
     * in the subclass.
     */
    @NonNull
    public final View viewPickupLine;

    // The names CabSelectionActivity uses for views above.
    public final CustomTextView tvEstimatedFare, tvCabTitle, viewVehicleType, tvNoOfSeats;
    /**
     * An AppCompatImageView despite its ll prefix, because the constructor assigns it ivInfo.
     */
    public final AppCompatImageView llEstimatedFare;
    public final ImageView ivCabImage;
    /**
     * Refers to pbProgress, not progressBarForAddress.
     */
    public final ProgressBar progressBar;

    /**
     * All 36 views are passed by position. Fourteen are CustomTextView, six LinearLayout, four
     * ImageView and three AppCompatImageView. Swapping two of the same type still compiles, and
     * the only symptom is the wrong view being updated. Callers must pass them in exactly this
     * order. _localFieldCount is the number of observable local fields the superclass tracks;
     * ActivityCabSelectionBinding passes 0.
     */
    protected BookingBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                                 @NonNull CustomTextView btnRequestCab, @NonNull CardView cardWhereTo,
                                 @NonNull DiscreteScrollView dsvCabTypes, @NonNull FrameLayout flTopLayerMap,
                                 @NonNull RelativeLayout included_address_bar, @NonNull AppCompatImageView ivBack,
                                 @NonNull ImageView ivCarIcon, @NonNull FloatingActionButton ivCurrentLoc,
                                 @NonNull ImageView ivIcon, @NonNull AppCompatImageView ivInfo,
                                 @NonNull AppCompatImageView iv_pickup, @NonNull ImageView ivScheduleRide,
                                 @NonNull ImageView ivTripTypeIcon, @NonNull LinearLayout linLuggage,
                                 @NonNull LinearLayout linPayment, @NonNull LinearLayout llAddPromoCode,
                                 @NonNull LinearLayout llCabType, @NonNull LinearLayout llCorporate,
                                 @NonNull LinearLayout llFare, @NonNull ProgressBar pbProgress,
                                 @NonNull ProgressBar progressBarForAddress, @NonNull SwitchCompat switchTripType,
                                 @NonNull CustomTextView tvAddPaymentMethod, @NonNull CustomTextView tvAppliedPromoCode,
                                 @NonNull CustomTextView tvBookingFee, @NonNull CustomTextView tvCancellationMessage,
                                 @NonNull CustomTextView tvCapacity, @NonNull CustomTextView tvCarType,
                                 @NonNull CustomTextView tvDestinationLocation, @NonNull CustomTextView tvEstFareLabel,
                                 @NonNull CustomTextView tvFare, @NonNull CustomTextView tvLuggage,
                                 @NonNull CustomTextView tvNotes, @NonNull CustomTextView tvSourceLocation,
                                 @NonNull CustomTextView tvTripType, @NonNull View viewPickupLine) {
        // The @NonNull annotations are not checked at runtime, so a null view from the mapped
        // array would be stored here unnoticed until first use.
        super(_bindingComponent, _root, _localFieldCount);
        // Every final field, aliases included, must be assigned exactly once before the
        // constructor returns; leaving one out is a compile error.
        this.btnRequestCab = btnRequestCab;
        this.cardWhereTo = cardWhereTo;
        this.dsvCabTypes = dsvCabTypes;
        this.flTopLayerMap = flTopLayerMap;
        this.included_address_bar = included_address_bar;
        this.ivBack = ivBack;
        this.ivCarIcon = ivCarIcon;
        this.ivCurrentLoc = ivCurrentLoc;
        this.ivIcon = ivIcon;
        this.ivInfo = ivInfo;
        this.iv_pickup = iv_pickup;
        this.ivScheduleRide = ivScheduleRide;
        this.ivTripTypeIcon = ivTripTypeIcon;
        this.linLuggage = linLuggage;
        this.linPayment = linPayment;
        this.llAddPromoCode = llAddPromoCode;
        this.llCabType = llCabType;
        this.llCorporate = llCorporate;
        this.llFare = llFare;
        this.pbProgress = pbProgress;
        this.progressBarForAddress = progressBarForAddress;
        this.switchTripType = switchTripType;
        this.tvAddPaymentMethod = tvAddPaymentMethod;
        this.tvAppliedPromoCode = tvAppliedPromoCode;
        this.tvBookingFee = tvBookingFee;
        this.tvCancellationMessage = tvCancellationMessage;
        this.tvCapacity = tvCapacity;
        this.tvCarType = tvCarType;
        this.tvDestinationLocation = tvDestinationLocation;
        this.tvEstFareLabel = tvEstFareLabel;
        this.tvFare = tvFare;
        this.tvLuggage = tvLuggage;
        this.tvNotes = tvNotes;
        this.tvSourceLocation = tvSourceLocation;
        this.tvTripType = tvTripType;
        this.viewPickupLine = viewPickupLine;
        // The aliases read from the parameters rather than from the fields just set, but both hold
        // the same reference. Moving these lines above the primary assignments would therefore
        // change nothing.
        this.tvEstimatedFare = tvFare;
        this.tvCabTitle = tvCarType;
        this.viewVehicleType = tvBookingFee;
        this.tvNoOfSeats = tvCapacity;
        this.llEstimatedFare = ivInfo;
        this.ivCabImage = ivCarIcon;
        this.progressBar = pbProgress;
    }
}
