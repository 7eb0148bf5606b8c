/*
 * Abstract holder for a panel with a frame root, a back icon, two text views, a DiscreteScrollView
 * list and three linear containers. A subclass finds each view and passes it to the constructor,
 * which stores them in final fields after the superclass setup. Nothing here binds data or reads
 * the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.telteren.core.widget.CustomTextView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/** The views of layout_show_pickup_stands, filled in by LayoutShowPickupStandsBinding. */
public abstract class PickupStandBinding extends SimpleBinding {
    public final FrameLayout rootLayout;
    public final AppCompatImageView ivBackShowPickupStand;
    public final CustomTextView tvPickup;
    public final CustomTextView tvChange;
    public final DiscreteScrollView pickupStandList;
    public final LinearLayout pickupStandContainer;
    public final LinearLayout contentView;
    public final LinearLayout bottomPanel;

    protected PickupStandBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout rootLayout,
            AppCompatImageView ivBackShowPickupStand,
            CustomTextView tvPickup,
            CustomTextView tvChange,
            DiscreteScrollView pickupStandList,
            LinearLayout pickupStandContainer,
            LinearLayout contentView,
            LinearLayout bottomPanel) {
        // Parameter order is the contract with subclasses: the two CustomTextView and three
        // LinearLayout parameters share types, so swapping them compiles but puts views in the
        // wrong fields.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.ivBackShowPickupStand = ivBackShowPickupStand;
        this.tvPickup = tvPickup;
        this.tvChange = tvChange;
        this.pickupStandList = pickupStandList;
        this.pickupStandContainer = pickupStandContainer;
        this.contentView = contentView;
        this.bottomPanel = bottomPanel;
    }
}
