/*
 * Done button of the scheduled-ride success dialog: it closes the dialog, opens the trips list and
 * leaves the pickup-stand screen.
 */
package app.address.select;

import android.app.Dialog;
import android.view.View;

import com.telteren.bookingnormal.ui.activities.YourTripsNewActivity;

class TripsSuccessDialogListener implements View.OnClickListener {
    final PickupStandController controller;
    final Dialog dialog;

    TripsSuccessDialogListener(PickupStandController controller, Dialog dialog) {
        this.controller = controller;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // The trips list is started before onBackPressed leaves this screen.
        YourTripsNewActivity.start(this.controller.activity, true);
        this.controller.activity.onBackPressed();
    }
}
