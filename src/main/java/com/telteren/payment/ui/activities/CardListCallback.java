/*
 * Handles the response to the saved-cards request for DuePaymentActivity. It shows loading when
 * the call starts. On failure it empties the shared cards list and shows the error. On success it
 * replaces the list with the cards parsed from the response's "Card" field, hands them to the
 * adapter and sets the add-card button and the selected card from the new count.
 */
package com.telteren.payment.ui.activities;

import android.view.View;

import com.google.gson.Gson;
import app.ride.network.api.callback.ApiCallback;

import java.util.ArrayList;

import org.json.JSONObject;

class CardListCallback implements ApiCallback {

    private final DuePaymentActivity activity;

    CardListCallback(DuePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading();
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        activity.cards.clear();
        activity.cardAdapter.notifyDataSetChanged();
        activity.showError(errorMessage);
        activity.hideLoading();
    }

    @Override
    public void onSuccess(int statusCode, JSONObject responseJsonObject) {
        activity.hideLoading();
        activity.cards.clear();
        activity.cardAdapter.notifyDataSetChanged();
        activity.showNextStep();

        Gson gson = new Gson();
        // Replaces the activity's list object with a new one rather than filling it, which is why
        // the new list is then passed to the adapter explicitly.
        activity.cards = (ArrayList) gson.fromJson(responseJsonObject.optString("Card"),new CardListTypeToken(this).getType());
        activity.cardAdapter.setCards(activity.cards);

        // Three or more cards hide the add button. For example, 3 cards hide it and 2 cards show
        // it.
        if (activity.cards.size() >= 3) {
            activity.binding.addCardButton.setVisibility(View.GONE);
        } else {
            activity.binding.addCardButton.setVisibility(View.VISIBLE);
        }

        // With no cards left, the adapter's selected id is cleared so that no removed card stays
        // selected.
        if (activity.cards.size() == 0) {
            activity.cardAdapter.setSelectedCardId(null);
        }
    }

}
