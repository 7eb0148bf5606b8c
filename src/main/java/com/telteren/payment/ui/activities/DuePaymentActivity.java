/*
 * Requests the trip detail and the rider's cards when created, both with the stored token, and
 * lists the cards through an anonymous WalletListAdapter. Payment has two stages: the pay button
 * starts a Flutterwave charge for the trip's total fare, and only onPaymentSuccess posts
 * trip/payment in card mode with the tapped card. The request callbacks receive this activity.
 */
package com.telteren.payment.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.bookingnormal.R;
import com.telteren.common.base.BaseActivity;
import com.telteren.payment.ui.models.CardModel;
import com.telteren.payment.ui.models.RideDetailAPIModel;

import java.util.ArrayList;
import java.util.HashMap;

import app.modules.payment.adapters.list.WalletListAdapter;
import app.ride.network.api.ApiRequest;
import app.ride.network.api.callback.ApiCallback;
import app.ui.binding.ActivityPaymentInfoNewBinding;
import ride.payment.FlutterwavePayment;

/**
 * Pays what a ride left due: the ride's amount, destination, driver and vehicle, the saved cards,
 * and the pay button, which goes through the card payment and then tells the server. Deleting a
 * card asks first.
 */
public class DuePaymentActivity extends BaseActivity implements FlutterwavePayment.PaymentListener {
    ActivityPaymentInfoNewBinding binding;
    /**
     * This raw list is shared with the adapter, and the handlers cast its entries to CardModel.
     */
    ArrayList cards = new ArrayList();
    WalletListAdapter cardAdapter;
    RideDetailAPIModel rideDetail;
    /**
     * Holds the tapped card's id. It is null until a tap and again after that card is deleted, and
     * it is sent as card_id after a successful payment.
     */
    String selectedCardId;

    public static void start(Activity activity, boolean isForce, String paymentId) {
        activity.startActivity(new Intent(activity, DuePaymentActivity.class).putExtra("isForce", isForce).putExtra("paymentId", paymentId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_info_new);
        setTitle(R.string.pay_dues);
        RecyclerView list = findViewById(R.id.rvCards);
        list.setLayoutManager(new LinearLayoutManager(this));
        cardAdapter = new WalletListAdapter(this, cards) {
            public void onSelectionChanged(boolean isSelected) {
            }

            public void onItemClick(int position) {
                selectedCardId = ((CardModel) cards.get(position)).getId();
                setSelectedCardId(selectedCardId);
            }

            public void onDeleteClick(int position) {
                CardModel card = (CardModel) cards.get(position);
                new AlertDialog.Builder(DuePaymentActivity.this).setMessage(R.string.delete_card_message)
                        .setPositiveButton(R.string.str_Ok, (dialog, which) -> deleteCard(card))
                        .setNegativeButton(R.string.str_cancel, null).show();
            }

            public void onDefaultClick(int position) {
            }
        };
        list.setAdapter(cardAdapter);
        // The charge goes to Flutterwave with this activity as listener; the server hears of it
        // only in onPaymentSuccess.
        binding.payButton.setOnClickListener(v -> new FlutterwavePayment().setupPayment(this, rideDetail.getRide().getFare().getTotalFare(), this));
        HashMap<String, String> params = new HashMap<>();
        // The detail request and the card request go out together, so their answers may arrive in
        // either order.
        params.put("trip_id", getIntent().getStringExtra("paymentId"));
        request("trip/detail", params, new RideDetailCallback(this));
        request("card/list", new HashMap<>(), new CardListCallback(this));
    }

    private void request(String endpoint, HashMap<String, String> params, ApiCallback callback) {
        ApiRequest request = new ApiRequest(this, endpoint);
        HashMap<String, String> headers = new HashMap<>();
        // The stored token_token and token are joined by a space, so "T" and "abc" give "T abc";
        // with neither stored, the header is a single space.
        headers.put("Authorization", preferences.getString("token_token", "") + " " + preferences.getString("token", ""));
        request.setHeaders(headers);
        request.setCallback(callback);
        request.execute(params);
    }

    /** Deletes the card on the server, which answers the cards left; a deleted chosen card is no longer chosen. */
    void deleteCard(CardModel card) {
        // Clearing the choice before the request keeps a deleted card from being sent later as
        // card_id.
        if (card.getId().equals(selectedCardId)) {
            selectedCardId = null;
            cardAdapter.setSelectedCardId(null);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("card_id", card.getId());
        request("card/delete", params, new CardListCallback(this));
    }

    void showLoading() {
        showProgress();
    }

    void hideLoading() {
        hideProgress();
    }

    void showError(String message) {
        messageHelper.showError(binding.getRoot(), message);
    }

    /** The ride is known: the rider may pay. */
    void showNextStep() {
        binding.payButton.setEnabled(true);
    }

    void showPaymentSuccess() {
        // The dialog cannot be cancelled, so the only way out is OK, which is handled by
        // GoHomeClickListener.
        new AlertDialog.Builder(this).setMessage(R.string.payment_done).setCancelable(false)
                .setPositiveButton(R.string.str_Ok, new GoHomeClickListener(this)).show();
    }

    @Override
    public void onPaymentSuccess() {
        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", getIntent().getStringExtra("paymentId"));
        // Mode "2" is the card mode, the same value PaymentActivity stores when a card is chosen.
        params.put("payment_mode", "2");
        // This is null when no card was tapped, and the request then carries a null card_id.
        params.put("card_id", selectedCardId);
        request("trip/payment", params, new PaymentCallback(this));
    }

    @Override
    public void onPaymentError(String message) {
        // A payment error stays on this screen as a message anchored to the pay button, and no
        // server request is made.
        messageHelper.showError(binding.payButton, message);
    }
}
