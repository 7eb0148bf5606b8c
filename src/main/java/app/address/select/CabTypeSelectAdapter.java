/*
 * Cab list adapter whose row clicks either open fare information for the row that is already
 * selected or scroll the list to another row.
 */
package app.address.select;

import android.content.Context;
import android.view.View;

import app.adapters.CabTypeAdapter;

import java.util.ArrayList;

class CabTypeSelectAdapter extends CabTypeAdapter {
    final CabSelectionView owner;

    CabTypeSelectAdapter(CabSelectionView owner, Context context, ArrayList arrayList, double distance, double duration) {
        super(context, arrayList, distance, duration);
        this.owner = owner;
    }


    @Override
    protected void onItemClick(View view, int position, boolean isDeSelected) {
        if (!isDeSelected)
        {
            // Zone fares, and any price type other than 2, open the fare details sheet. Only
            // non-zone cabs with price type 2 open the breakdown for the selected cab.
            if ("Y".equalsIgnoreCase(owner.selectedCab.getIsZone()) || owner.selectedCab.getPriceType().intValue() != 2) {
                owner.showFareDetails();
            } else {
                owner.showFareBreakdown(owner.selectedCab);
            }
        } else {
            // A click on a row not yet selected only scrolls the cab list to it.
            owner.cabSelectionBinding.dsvCabTypes.smoothScrollToPosition(position);
        }
    }
}
