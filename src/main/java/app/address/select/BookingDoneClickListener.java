package app.address.select;

import android.app.Dialog;
import android.view.View;

import com.telteren.bookingnormal.ui.activities.YourTripsNewActivity;

/**
 * After the dialog closes, the trips list is opened, the trip card is hidden, and this
 * screen is left.
 */
class BookingDoneClickListener implements View.OnClickListener {
    final Dialog dialog;
    final CabSelectionView screen;

    BookingDoneClickListener(CabSelectionView screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        YourTripsNewActivity.start(this.screen.activity, true);
        this.screen.cabSelectionBinding.included_address_bar.setVisibility(View.GONE);
        this.screen.activity.onBackPressed();
    }
}
