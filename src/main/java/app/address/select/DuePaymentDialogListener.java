/*
 * Dialog button handler that opens the due-payment screen for the stored payment id and then
 * leaves the cab-selection screen.
 */
package app.address.select;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.activities.MainNewActivity;
import com.telteren.payment.ui.activities.DuePaymentActivity;

import ride.payment.FlutterwavePayment;

class DuePaymentDialogListener implements DialogInterface.OnClickListener {
    final String paymentId;
    final CabSelectionView screen;

    DuePaymentDialogListener(CabSelectionView screen, String paymentId) {
        this.screen = screen;
        this.paymentId = paymentId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The field is static, so this value stays for every later reader of resultActivityClass,
        // not just this payment.
        FlutterwavePayment.resultActivityClass = MainNewActivity.class;
        DuePaymentActivity.start(this.screen.activity, true, this.paymentId);
        this.screen.activity.onBackPressed();
    }
}
