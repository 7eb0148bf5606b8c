/*
 * Click handler that opens the fare breakdown screen. It passes the owner's estimated distance and
 * time, selected cab, fare calculator and taxes as they stand at the moment of the click.
 */
package app.address.select;

import android.view.View;

import com.telteren.bookingnormal.ui.activities.FareBreakDownActivity;

class FareBreakdownClickListener implements View.OnClickListener
{
    final CabSelectionView owner;

    FareBreakdownClickListener(CabSelectionView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        FareBreakDownActivity.start(owner.activity, owner.estimatedDistance, owner.estimatedTime,
            owner.selectedCab, owner.fareCalculator, owner.taxes);
    }
}
