package com.telteren.payment.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.activities.TitledScreenActivity;

/** The drawer's Wallet: the rider's wallets with their balances; a tap chooses one to pay with. */
public class WalletListActivity extends TitledScreenActivity {
    public WalletListActivity() {
        super(R.layout.activity_payment_info, R.string.wallet);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new WalletAdapter(this, null);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WalletListActivity.class));
    }
}
