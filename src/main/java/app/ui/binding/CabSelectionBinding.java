/*
 * Stores the cab selection layout's 31 views in public final fields, each set once from the
 * constructor parameter of the same name, which a subclass passes in order. Unlike
 * BookingBaseBinding it has no alias fields, so every field names its own parameter. It adds
 * cvNotes and ivBackCabSelection, and lacks flTopLayerMap, iv_pickup, viewPickupLine,
 * tvSourceLocation, tvDestinationLocation and progressBarForAddress.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telteren.core.widget.CustomTextView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/** The views of layout_cab_selection, filled in by LayoutCabSelectionBinding. */
public abstract class CabSelectionBinding extends SimpleBinding {
    public final CustomTextView btnRequestCab;
    public final CardView cardWhereTo;
    /**
     * cvNotes and cardWhereTo are both CardView, so the compiler cannot catch them being passed in
     * each other's place.
     */
    public final CardView cvNotes;
    public final DiscreteScrollView dsvCabTypes;
    public final RelativeLayout included_address_bar;
    public final AppCompatImageView ivBackCabSelection;
    public final ImageView ivCarIcon;
    public final FloatingActionButton ivCurrentLoc;
    public final ImageView ivIcon;
    /**
     * ivInfo and ivBackCabSelection are the two AppCompatImageView views. The other image views
     * are plain ImageView, apart from the FloatingActionButton ivCurrentLoc.
     */
    public final AppCompatImageView ivInfo;
    public final ImageView ivScheduleRide;
    public final ImageView ivTripTypeIcon;
    public final LinearLayout linLuggage;
    public final LinearLayout linPayment;
    public final LinearLayout llAddPromoCode;
    public final LinearLayout llCabType;
    public final LinearLayout llCorporate;
    public final LinearLayout llFare;
    /**
     * There is no second progress bar and no progressBar alias here, so pbProgress is the one name
     * for it.
     */
    public final ProgressBar pbProgress;
    public final SwitchCompat switchTripType;
    public final CustomTextView tvAddPaymentMethod;
    public final CustomTextView tvAppliedPromoCode;
    public final CustomTextView tvBookingFee;
    public final CustomTextView tvCancellationMessage;
    public final CustomTextView tvCapacity;
    public final CustomTextView tvCarType;
    public final CustomTextView tvEstFareLabel;
    public final CustomTextView tvFare;
    public final CustomTextView tvLuggage;
    public final CustomTextView tvNotes;
    public final CustomTextView tvTripType;

    /**
     * Parameters by type: twelve CustomTextView, six LinearLayout, four ImageView, two
     * AppCompatImageView, two CardView, and one each of the rest. Any two of one type can be
     * swapped in a subclass call and still compile; the only symptom is the wrong view being
     * updated.
     */
    protected CabSelectionBinding(Object bindingComponent, View root, int localFieldCount,
            CustomTextView btnRequestCab,
            CardView cardWhereTo,
            CardView cvNotes,
            DiscreteScrollView dsvCabTypes,
            RelativeLayout included_address_bar,
            AppCompatImageView ivBackCabSelection,
            ImageView ivCarIcon,
            FloatingActionButton ivCurrentLoc,
            ImageView ivIcon,
            AppCompatImageView ivInfo,
            ImageView ivScheduleRide,
            ImageView ivTripTypeIcon,
            LinearLayout linLuggage,
            LinearLayout linPayment,
            LinearLayout llAddPromoCode,
            LinearLayout llCabType,
            LinearLayout llCorporate,
            LinearLayout llFare,
            ProgressBar pbProgress,
            SwitchCompat switchTripType,
            CustomTextView tvAddPaymentMethod,
            CustomTextView tvAppliedPromoCode,
            CustomTextView tvBookingFee,
            CustomTextView tvCancellationMessage,
            CustomTextView tvCapacity,
            CustomTextView tvCarType,
            CustomTextView tvEstFareLabel,
            CustomTextView tvFare,
            CustomTextView tvLuggage,
            CustomTextView tvNotes,
            CustomTextView tvTripType) {
        // The superclass is constructed before any field is set, as Java requires, and
        // localFieldCount is passed through unchanged.
        super(bindingComponent, root, localFieldCount);
        // Assigned in parameter order; every final field must be set exactly once here or the
        // class will not compile.
        this.btnRequestCab = btnRequestCab;
        this.cardWhereTo = cardWhereTo;
        this.cvNotes = cvNotes;
        this.dsvCabTypes = dsvCabTypes;
        this.included_address_bar = included_address_bar;
        this.ivBackCabSelection = ivBackCabSelection;
        this.ivCarIcon = ivCarIcon;
        this.ivCurrentLoc = ivCurrentLoc;
        this.ivIcon = ivIcon;
        this.ivInfo = ivInfo;
        this.ivScheduleRide = ivScheduleRide;
        this.ivTripTypeIcon = ivTripTypeIcon;
        this.linLuggage = linLuggage;
        this.linPayment = linPayment;
        this.llAddPromoCode = llAddPromoCode;
        this.llCabType = llCabType;
        this.llCorporate = llCorporate;
        this.llFare = llFare;
        this.pbProgress = pbProgress;
        this.switchTripType = switchTripType;
        this.tvAddPaymentMethod = tvAddPaymentMethod;
        this.tvAppliedPromoCode = tvAppliedPromoCode;
        this.tvBookingFee = tvBookingFee;
        this.tvCancellationMessage = tvCancellationMessage;
        this.tvCapacity = tvCapacity;
        this.tvCarType = tvCarType;
        this.tvEstFareLabel = tvEstFareLabel;
        this.tvFare = tvFare;
        this.tvLuggage = tvLuggage;
        this.tvNotes = tvNotes;
        this.tvTripType = tvTripType;
    }
}
