/*
 * Lists the saved cards through CardListAdapter, marking the stored card when the stored mode is
 * card. A card choice goes through selectCard and a wallet choice through the WalletAdapter
 * callback. Each stores its mode and, when startForResult was set, finishes the screen with that
 * mode. Deletion reloads the list through the same request method.
 */
package com.telteren.payment.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telteren.bookingnormal.R;
import com.telteren.common.base.BaseActivity;
import com.telteren.payment.ui.models.CardModel;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.ride.network.api.ApiRequest;
import app.ride.network.api.callback.ApiCallback;
import app.ui.binding.ActivityPaymentInfoBinding;

/**
 * The rider's saved cards, and their wallets where the wallet is enabled: choosing one makes card
 * (or wallet) the payment mode (and hands it back when started for a result), deleting a card asks
 * first.
 */
public class PaymentActivity extends BaseActivity {
    ArrayList cards = new ArrayList();
    CardListAdapter adapter;
    ActivityPaymentInfoBinding binding;
    WalletAdapter wallets;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PaymentActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_info);
        setTitle(R.string.payment);
        findViewById(R.id.ivBack).setOnClickListener(new PaymentBackClickListener(this));
        RecyclerView list = findViewById(R.id.rvCards);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CardListAdapter(this, this, cards);
        list.setAdapter(adapter);
        // With no mode stored, the default is "1". Only mode "2" marks a card, and the marked card
        // is the id kept under payment_token.
        adapter.setSelectedCardId("2".equals(preferences.getString("payment_mode", "1")) ? preferences.getString("payment_token", null) : null);
        request("card/list", new HashMap<>());
        // The "Y" test ignores case; otherwise wallets stays null and selectCard skips it.
        if ("Y".equalsIgnoreCase(preferences.getString("is_wallet_enable", "N"))) {
            wallets = new WalletAdapter(this, () -> {
                // By this point WalletAdapter has already stored mode "3", so this only clears the
                // card mark and reports the choice.
                adapter.setSelectedCardId(null);
                chosen("3");
            });
        }
    }

    private void request(String endpoint, HashMap<String, String> params) {
        ApiRequest request = new ApiRequest(this, endpoint);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", preferences.getString("token_token", "") + " " + preferences.getString("token", ""));
        request.setHeaders(headers);
        request.setProgress(1, binding.getRoot());
        // One callback serves both list and delete, since each answer carries the card array under
        // "Card".
        request.setCallback(new ApiCallback() {
            @Override
            public void onSuccess(int code, JSONObject response) {
                cards.clear();
                // A missing Card key parses "[]" as an empty list, and the old entries are
                // replaced rather than merged.
                cards.addAll(new Gson().fromJson(response.optString("Card", "[]"), new CardListTypeToken(null).getType()));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onEmpty() {
                cards.clear();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
        request.execute(params);
    }

    void selectCard(CardModel card) {
        preferences.putString("payment_mode", "2");
        // The card id goes under payment_token, the key onCreate reads to mark the chosen card.
        preferences.putString("payment_token", card.getId());
        adapter.setSelectedCardId(card.getId());
        if (wallets != null) {
            // Re-marks the wallets against the new mode "2", which clears any wallet mark.
            wallets.markChosen();
        }
        chosen("2");
    }

    private void chosen(String mode) {
        // Without startForResult, the screen stays open after a choice and the stored mode is the
        // only outcome.
        if (getIntent().getBooleanExtra("startForResult", false)) {
            setResult(RESULT_OK, new Intent().putExtra("payment_mode", mode));
            finish();
        }
    }

    /**
     * The row goes away when the list is refreshed from the server's answer, not by a local
     * removal.
     */
    void deleteCard(CardModel card, int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("card_id", card.getId());
        request("card/delete", params);
    }
}
