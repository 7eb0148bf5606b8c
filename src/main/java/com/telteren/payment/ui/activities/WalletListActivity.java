package com.telteren.payment.ui.activities;

import android.app.Activity;
import android.content.Intent;

import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.activities.TitledScreenActivity;

public class WalletListActivity extends TitledScreenActivity {
    public WalletListActivity() {
        super(R.layout.activity_payment_info, R.string.wallet);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WalletListActivity.class));
    }
}
