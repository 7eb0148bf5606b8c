package app.address.select;

import android.view.View;

/**
 * Closes the fare chart sheet. It does nothing if no sheet has been created yet.
 */
class CloseFareChartClickListener implements View.OnClickListener
{
    final CabSelectionView owner;

    CloseFareChartClickListener(CabSelectionView owner)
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
