/*
 * A Gson TypeToken whose type is ArrayList<CardModel>, used to parse card lists; it also carries a
 * callback field.
 */
package com.telteren.payment.ui.activities;

import com.google.gson.reflect.TypeToken;
import com.telteren.payment.ui.models.CardModel;

import java.util.ArrayList;

class CardListTypeToken extends TypeToken<ArrayList<CardModel>> {
    final CardListCallback callback;

    CardListTypeToken(CardListCallback callback) {
        this.callback = callback;
    }
}
