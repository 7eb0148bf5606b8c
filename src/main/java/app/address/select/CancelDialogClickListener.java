package app.address.select;

import android.view.View;

/**
 * Closes the fare chart sheet. It does nothing if no sheet has been created yet.
 */
class CancelDialogClickListener implements View.OnClickListener
{
    final CabSelectionView owner;

    CancelDialogClickListener(CabSelectionView owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View v)
    {

        if (owner.fareChartSheet != null)
            owner.fareChartSheet.dismiss();
    }
}
