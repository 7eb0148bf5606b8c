/*
 * A static screen: start opens it, and onCreate shows the rewards layout under the titled toolbar,
 * whose arrow runs onBackPressed. No data is loaded.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telteren.bookingnormal.R;

public class RewardsActivity extends MenuScreenActivity {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RewardsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(R.layout.activity_rewards, R.string.rewards, v -> onBackPressed());
    }
}
