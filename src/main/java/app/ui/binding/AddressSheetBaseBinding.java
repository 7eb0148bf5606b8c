/*
 * Keeps the address bottom sheet's views as public final fields, filled once by a subclass
 * constructor that passes the views in parameter order. The second-group fields hold no views of
 * their own. Each is assigned from a parameter already stored in the first group, so a field and
 * its alias always name the same object, and a change made through one shows through the other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomTextView;

/**
 * The address bottom sheet's views. The second group names the same views as SelectAddressView
 * and its listeners call them.
 */
public abstract class AddressSheetBaseBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final CardView cvFavLocation;
    public final LinearLayout linAddFavourite;
    public final LinearLayout linFavLocation;
    public final LinearLayout linLocHome;
    public final LinearLayout linLocWork;
    public final LinearLayout linSetPinOnMap;
    public final LinearLayout linSkipDestination;
    public final RecyclerView recycler;
    public final CustomTextView tvAddHome;
    public final CustomTextView tvAddWork;
    public final CustomTextView tvError;
    public final CustomTextView tvFavourite;
    public final CustomTextView tvLocHome;
    public final CustomTextView tvLocWork;
    public final LinearLayout bottomSheetLayout;
    public final LinearLayout placeOptionsLayout;
    public final RecyclerView rvPlaces;
    public final CustomTextView tvHomeTitle;
    public final CustomTextView tvHomeAddress;
    public final CustomTextView tvWorkTitle;
    public final CustomTextView tvWorkAddress;
    public final CustomTextView searchInfoView;
    public final CustomTextView emptySearchView;

    /**
     * Fifteen views arrive by position, seven of them LinearLayout and six CustomTextView.
     * Swapping two of the same type still compiles and binds the wrong view, so subclass calls
     * must keep this order.
     */
    protected AddressSheetBaseBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, CardView cvFavLocation, LinearLayout linAddFavourite,
            LinearLayout linFavLocation, LinearLayout linLocHome, LinearLayout linLocWork,
            LinearLayout linSetPinOnMap, LinearLayout linSkipDestination, RecyclerView recycler,
            CustomTextView tvAddHome, CustomTextView tvAddWork, CustomTextView tvError,
            CustomTextView tvFavourite, CustomTextView tvLocHome, CustomTextView tvLocWork) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.cvFavLocation = cvFavLocation;
        this.linAddFavourite = linAddFavourite;
        this.linFavLocation = linFavLocation;
        this.linLocHome = linLocHome;
        this.linLocWork = linLocWork;
        this.linSetPinOnMap = linSetPinOnMap;
        this.linSkipDestination = linSkipDestination;
        this.recycler = recycler;
        this.tvAddHome = tvAddHome;
        this.tvAddWork = tvAddWork;
        this.tvError = tvError;
        this.tvFavourite = tvFavourite;
        this.tvLocHome = tvLocHome;
        this.tvLocWork = tvLocWork;
        // Alias pairs: bottomSheetLayout is rootLayout, placeOptionsLayout is linFavLocation, and
        // rvPlaces is recycler.
        this.bottomSheetLayout = rootLayout;
        this.placeOptionsLayout = linFavLocation;
        this.rvPlaces = recycler;
        // The home title is tvAddHome and the home address is tvLocHome; the work pair follows the
        // same pattern with tvAddWork and tvLocWork.
        this.tvHomeTitle = tvAddHome;
        this.tvHomeAddress = tvLocHome;
        this.tvWorkTitle = tvAddWork;
        this.tvWorkAddress = tvLocWork;
        // searchInfoView and emptySearchView are both tvError, so text or visibility set through
        // either name replaces what the other showed.
        this.searchInfoView = tvError;
        this.emptySearchView = tvError;
    }
}
