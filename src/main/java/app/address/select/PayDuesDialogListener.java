/*
 * Dialog button handler that starts a Flutterwave payment for the stored amount and keeps the
 * payment object on the owner.
 */
package app.address.select;

import android.content.DialogInterface;

import ride.payment.FlutterwavePayment;

class PayDuesDialogListener implements DialogInterface.OnClickListener
{
    final CabSelectionView owner;
    final Double amount;

    PayDuesDialogListener(CabSelectionView owner, Double amount) {
        this.owner = owner;
        this.amount = amount;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Storing it as the owner's activityResultHandler before start() lets later activity
        // results be passed to it. The amount is unboxed here, so it must not be null.
        owner.activityResultHandler = new FlutterwavePayment(owner.activity, owner.preferences, amount.doubleValue(), 3, owner);
        owner.activityResultHandler.start();
    }
}
