/*
 * Sets up the titled shuttle trips layout, then places the shuttle history fragment in its
 * container.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.activities.TitledScreenActivity;

import app.home.whereto.ShuttleHistoryFragment;

/** The rider's shuttle trips: hosts the shuttle history list. */
public class ShuttleYourTripsActivity extends TitledScreenActivity {
    public ShuttleYourTripsActivity() {
        super(R.layout.activity_shuttle_your_trips, R.string.trips_shuttle_title);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ShuttleYourTripsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, so adding another would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, ShuttleHistoryFragment.newInstance()).commitNow();
        }
    }
}
