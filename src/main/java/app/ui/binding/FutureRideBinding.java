/*
 * Holds the future-ride date selection's button and text views as final fields, copied from
 * constructor arguments.
 */
package app.ui.binding;

import android.view.View;

import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomTextView;

/** The views of layout_future_ride_date_selection, filled in by LayoutFutureRideDateSelectionBinding. */
public abstract class FutureRideBinding extends SimpleBinding {
    public final CustomButton btnSetPickWindow;
    public final CustomTextView tvFutureRideDate;
    public final CustomTextView tvFutureRideTime;
    public final CustomTextView tvScheduleWindow;
    public final CustomTextView tvTitle;
    /**
     * Has no constructor parameter of its own; it is set to the same view as tvScheduleWindow, so
     * writes through either field change that one view.
     */
    public final CustomTextView tvFutureRideWindow;

    /**
     * Takes five views, not six; the schedule window view is passed once and read under two names.
     */
    protected FutureRideBinding(Object bindingComponent, View root, int localFieldCount,
            CustomButton btnSetPickWindow,
            CustomTextView tvFutureRideDate,
            CustomTextView tvFutureRideTime,
            CustomTextView tvScheduleWindow,
            CustomTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnSetPickWindow = btnSetPickWindow;
        this.tvFutureRideDate = tvFutureRideDate;
        this.tvFutureRideTime = tvFutureRideTime;
        this.tvScheduleWindow = tvScheduleWindow;
        this.tvTitle = tvTitle;
        this.tvFutureRideWindow = tvScheduleWindow;
    }
}
