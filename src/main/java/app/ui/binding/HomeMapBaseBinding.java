/*
 * Keeps the home map overlay's views in final fields, set from a long positional constructor list.
 * Each constructor argument lands in the field of the same name. A second set of fields then
 * aliases those same references, so one view is reachable under two names, and a change made
 * through either name touches the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telteren.bookingnormal.R;
import com.telteren.core.widget.CustomTextView;

/**
 * The home map overlay's views. The second group names the same views as HomeController calls
 * them; cardWhereTo has no slot and is found by id.
 */
public abstract class HomeMapBaseBinding extends ViewDataBinding {
    /**
     * First group: one field per constructor argument, in parameter order.
     */
    public final CardView cvHomeWork;
    public final CardView cvMenuOnly;
    public final CardView cvPickup;
    public final CardView cvRideTypeOptions;
    public final FrameLayout flNormal;
    public final FrameLayout flOutStation;
    public final FrameLayout flRental;
    public final FrameLayout flShuttle;
    public final FrameLayout flRoot;
    public final FloatingActionButton ivCurrentLoc;
    public final ImageView ivMenu;
    public final ImageView ivMenu2;
    public final ImageView ivPin;
    public final ImageView ivSetPickup;
    public final AppCompatImageView linLocHome;
    public final AppCompatImageView linLocWork;
    public final LinearLayout llPickup;
    public final FrameLayout llPin;
    public final CustomTextView tvDropOffLocation;
    public final CustomTextView tvMarkerLabel;
    public final CustomTextView tvMarkerTime;
    public final CustomTextView tvNormal;
    public final CustomTextView tvOutstation;
    public final CustomTextView tvPickup;
    public final CustomTextView tvRental;
    public final CustomTextView tvShuttle;
    public final View viewSeparator;
    /**
     * Second group: aliases of the fields above, except cardWhereTo, which is looked up; none of
     * them has its own constructor parameter.
     */
    public final View cardWhereTo;
    public final FrameLayout layoutHome;
    public final FrameLayout layoutRental;
    public final FrameLayout layoutOutstation;
    public final FrameLayout layoutShuttle;
    public final CardView layoutTopBarServices;
    public final CardView layoutTopBar;
    public final CardView layoutSavedLocations;
    public final CardView layoutBottom;
    public final ImageView mapTarget;
    public final CustomTextView tvEta;
    public final CustomTextView tvPickupAddress;

    /**
     * Twenty-seven views follow the three leading arguments, and many share a type (eight
     * CustomTextView, six FrameLayout, four CardView, four ImageView), so a swapped pair compiles;
     * every alias also copies its source, so a wrong view passed here is wrong under both names.
     */
    protected HomeMapBaseBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cvHomeWork, CardView cvMenuOnly, CardView cvPickup, CardView cvRideTypeOptions,
            FrameLayout flNormal, FrameLayout flOutStation, FrameLayout flRental, FrameLayout flShuttle,
            FrameLayout flRoot, FloatingActionButton ivCurrentLoc, ImageView ivMenu, ImageView ivMenu2,
            ImageView ivPin, ImageView ivSetPickup, AppCompatImageView linLocHome,
            AppCompatImageView linLocWork, LinearLayout llPickup, FrameLayout llPin,
            CustomTextView tvDropOffLocation, CustomTextView tvMarkerLabel, CustomTextView tvMarkerTime,
            CustomTextView tvNormal, CustomTextView tvOutstation, CustomTextView tvPickup,
            CustomTextView tvRental, CustomTextView tvShuttle, View viewSeparator) {
        super(bindingComponent, root, localFieldCount);
        this.cvHomeWork = cvHomeWork;
        this.cvMenuOnly = cvMenuOnly;
        this.cvPickup = cvPickup;
        this.cvRideTypeOptions = cvRideTypeOptions;
        this.flNormal = flNormal;
        this.flOutStation = flOutStation;
        this.flRental = flRental;
        this.flShuttle = flShuttle;
        this.flRoot = flRoot;
        this.ivCurrentLoc = ivCurrentLoc;
        this.ivMenu = ivMenu;
        this.ivMenu2 = ivMenu2;
        this.ivPin = ivPin;
        this.ivSetPickup = ivSetPickup;
        this.linLocHome = linLocHome;
        this.linLocWork = linLocWork;
        this.llPickup = llPickup;
        this.llPin = llPin;
        this.tvDropOffLocation = tvDropOffLocation;
        this.tvMarkerLabel = tvMarkerLabel;
        this.tvMarkerTime = tvMarkerTime;
        this.tvNormal = tvNormal;
        this.tvOutstation = tvOutstation;
        this.tvPickup = tvPickup;
        this.tvRental = tvRental;
        this.tvShuttle = tvShuttle;
        this.viewSeparator = viewSeparator;
        // Searches the root's view tree by id during construction; findViewById returns null when
        // no view has that id, so this field can be null regardless of what the caller passed for
        // the other fields.
        this.cardWhereTo = root.findViewById(R.id.cardWhereTo);
        // Aliases: for example, layoutHome is flRoot and mapTarget is ivPin; flNormal has no
        // alias, while layoutRental, layoutOutstation and layoutShuttle mirror the other three
        // ride-type frames.
        this.layoutHome = flRoot;
        this.layoutRental = flRental;
        this.layoutOutstation = flOutStation;
        this.layoutShuttle = flShuttle;
        this.layoutTopBarServices = cvRideTypeOptions;
        this.layoutTopBar = cvMenuOnly;
        this.layoutSavedLocations = cvHomeWork;
        this.layoutBottom = cvPickup;
        this.mapTarget = ivPin;
        // Text aliases: tvEta is the marker time view and tvPickupAddress is the pickup view.
        this.tvEta = tvMarkerTime;
        this.tvPickupAddress = tvPickup;
    }
}
