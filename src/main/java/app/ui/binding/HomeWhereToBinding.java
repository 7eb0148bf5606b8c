/*
 * Holds the home where-to screen's twenty-one views as public final fields, each set once from the
 * constructor argument of the same name. The views span the where-to card, the current-location
 * and menu controls, the pickup and drop-off text, the saved home and work icons, the four
 * ride-type frames with their labels, and an ETA and pickup address pair.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telteren.core.widget.CustomTextView;

/** The views of fragment_home_where_to, filled in by FragmentHomeWhereToBinding. */
public abstract class HomeWhereToBinding extends SimpleBinding {
    /**
     * Unlike in HomeMapBaseBinding, cardWhereTo is typed CardView here and comes from the
     * constructor rather than from a lookup.
     */
    public final CardView cardWhereTo;
    public final FloatingActionButton ivCurrentLoc;
    public final ImageView ivMenu;
    public final ImageView ivMenu2;
    public final LinearLayout llPickup;
    public final CustomTextView tvDropOffLocation;
    public final AppCompatImageView linLocHome;
    public final AppCompatImageView linLocWork;
    /**
     * Ride-type frames: layoutNormalRide, layoutRental, layoutOutstation and layoutShuttle, each
     * paired by name with a label field below: tvNormal, tvRental, tvOutstation or tvShuttle.
     */
    public final FrameLayout layoutNormalRide;
    public final CardView layoutTripTypes;
    public final FrameLayout layoutRental;
    public final FrameLayout layoutOutstation;
    public final FrameLayout layoutShuttle;
    public final CardView layoutSavedLocations;
    /**
     * Typed as a plain View, so any view type can sit under this id without a cast failure in the
     * subclass.
     */
    public final View mapPromptAnchor;
    public final CustomTextView tvEta;
    public final CustomTextView tvPickupAddress;
    public final CustomTextView tvNormal;
    public final CustomTextView tvRental;
    public final CustomTextView tvOutstation;
    public final CustomTextView tvShuttle;

    /**
     * The order must match FragmentHomeWhereToBinding's cast list slot for slot; any two of the
     * seven CustomTextView parameters, or the two AppCompatImageView ones, can be swapped without
     * a compile error.
     */
    protected HomeWhereToBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardWhereTo,
            FloatingActionButton ivCurrentLoc,
            ImageView ivMenu,
            ImageView ivMenu2,
            LinearLayout llPickup,
            CustomTextView tvDropOffLocation,
            AppCompatImageView linLocHome,
            AppCompatImageView linLocWork,
            FrameLayout layoutNormalRide,
            CardView layoutTripTypes,
            FrameLayout layoutRental,
            FrameLayout layoutOutstation,
            FrameLayout layoutShuttle,
            CardView layoutSavedLocations,
            View mapPromptAnchor,
            CustomTextView tvEta,
            CustomTextView tvPickupAddress,
            CustomTextView tvNormal,
            CustomTextView tvRental,
            CustomTextView tvOutstation,
            CustomTextView tvShuttle) {
        super(bindingComponent, root, localFieldCount);
        this.cardWhereTo = cardWhereTo;
        this.ivCurrentLoc = ivCurrentLoc;
        this.ivMenu = ivMenu;
        this.ivMenu2 = ivMenu2;
        this.llPickup = llPickup;
        this.tvDropOffLocation = tvDropOffLocation;
        this.linLocHome = linLocHome;
        this.linLocWork = linLocWork;
        this.layoutNormalRide = layoutNormalRide;
        this.layoutTripTypes = layoutTripTypes;
        this.layoutRental = layoutRental;
        this.layoutOutstation = layoutOutstation;
        this.layoutShuttle = layoutShuttle;
        this.layoutSavedLocations = layoutSavedLocations;
        this.mapPromptAnchor = mapPromptAnchor;
        this.tvEta = tvEta;
        this.tvPickupAddress = tvPickupAddress;
        this.tvNormal = tvNormal;
        this.tvRental = tvRental;
        this.tvOutstation = tvOutstation;
        this.tvShuttle = tvShuttle;
    }
}
