/*
 * Abstract holder for a ride card's views: a map image, a main row and seven text views for times,
 * plate, price, start point, seats and service type. The constructor stores each one once in a
 * public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class RideCardBaseBinding extends ViewDataBinding
{
    public final   ImageView        ivMap;
    public final   LinearLayout     llMain;
    public final   CustomTextView   tvNextRideTime;
    public final   CustomTextView   tvNumberPlate;
    public final   CustomTextView   tvPrice;
    public final   CustomTextView   tvRideStartsFrom;
    public final   CustomTextView   tvSeats;
    public final   CustomTextView   tvServiceType;
    public final   CustomTextView   tvTimeAMPM;

    /**
     * The arguments after the first three follow the fields' alphabetical order. Seven of them
     * share the CustomTextView type, so swapping two still compiles and fills the wrong fields.
     */
    protected RideCardBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final ImageView ivMap, final LinearLayout llMain, final CustomTextView tvNextRideTime,
            final CustomTextView tvNumberPlate, final CustomTextView tvPrice,
            final CustomTextView tvRideStartsFrom, final CustomTextView tvSeats,
            final CustomTextView tvServiceType, final CustomTextView tvTimeAMPM)
    {
        // Must run first; the shown subclass passes 0 as the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMap = ivMap;
        this.llMain = llMain;
        this.tvNextRideTime = tvNextRideTime;
        this.tvNumberPlate = tvNumberPlate;
        this.tvPrice = tvPrice;
        this.tvRideStartsFrom = tvRideStartsFrom;
        this.tvSeats = tvSeats;
        this.tvServiceType = tvServiceType;
        this.tvTimeAMPM = tvTimeAMPM;
    }
}
