/*
 * Keeps the fare-chart bottom sheet's six views as final fields: a close button, the cab image,
 * and four text views for seats, title, description and minimum fare.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.telteren.core.widget.CustomTextView;

/** The views of layout_bottom_sheet_for_chart_price, filled in by LayoutBottomSheetForChartPriceBinding. */
public abstract class FareChartBinding extends SimpleBinding {
    public final AppCompatImageView btnClose;
    public final ImageView ivCabImage;
    public final CustomTextView tvSeats;
    public final CustomTextView tvTitle;
    public final CustomTextView tvDescription;
    public final CustomTextView tvMinFare;

    /**
     * Each argument is stored as given in the field of the same name; the four CustomTextView
     * parameters are positional and cannot be told apart by type.
     */
    protected FareChartBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView btnClose,
            ImageView ivCabImage,
            CustomTextView tvSeats,
            CustomTextView tvTitle,
            CustomTextView tvDescription,
            CustomTextView tvMinFare) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.ivCabImage = ivCabImage;
        this.tvSeats = tvSeats;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.tvMinFare = tvMinFare;
    }
}
