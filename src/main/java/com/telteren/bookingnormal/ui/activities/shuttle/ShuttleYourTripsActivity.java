package com.telteren.bookingnormal.ui.activities.shuttle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telteren.bookingnormal.R;
import com.telteren.common.base.BaseActivity;

import app.home.whereto.ShuttleHistoryFragment;

/** The rider's shuttle trips: hosts the shuttle history list. */
public class ShuttleYourTripsActivity extends BaseActivity {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ShuttleYourTripsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shuttle_your_trips);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, ShuttleHistoryFragment.newInstance()).commitNow();
        }
    }
}
