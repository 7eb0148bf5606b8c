package com.telteren.bookingnormal.ui.activities;

import android.content.Context;
import android.view.View;

import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;

import java.util.ArrayList;

import app.adapters.CabTypeAdapter;

/**
 * The cab types of the carousel and of the list sheet. A tap on the selected type shows its
 * fares; a tap on another one scrolls the carousel to it.
 */
class CabTypeListAdapter extends CabTypeAdapter {
    final CabSelectionActivity owner;

    CabTypeListAdapter(CabSelectionActivity owner, Context context, ArrayList<NearByCabAPIModel.CabType> cabTypes, double distance, double duration) {
        super(context, cabTypes, distance, duration);
        this.owner = owner;
    }

    @Override
    protected void onItemClick(View view, int position, boolean isDeSelected) {
        if (!isDeSelected) {
            // Zone cabs and cabs not priced from a minimum show the fare sheet.
            if ("Y".equalsIgnoreCase(owner.selectedCab.getIsZone()) || owner.selectedCab.getPriceType() != 2) {
                owner.showFareDetailsSheet();
            } else {
                owner.showCabPriceSheet(owner.selectedCab);
            }
        } else {
            if (owner.cabListSheet != null) {
                owner.cabListSheet.dismiss();
            }
            owner.binding.dsvCabTypes.smoothScrollToPosition(position);
        }
    }
}
