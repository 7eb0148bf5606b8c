/*
 * Keeps all of FindingYourRidesActivity's behaviour and swaps in the pool layout through layout().
 * start passes this class, so the shared launcher opens this screen.
 */
package com.telteren.bookingnormal.ui.activities.pool;

import android.app.Activity;

import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.activities.FindingYourRidesActivity;
import com.telteren.bookingnormal.ui.models.RideRequestModel;

/** Finding a shared (pool) ride. */
public class PoolFindingYourRidesActivity extends FindingYourRidesActivity {
    public static void start(Activity activity, RideRequestModel model) {
        start(activity, model, PoolFindingYourRidesActivity.class);
    }

    @Override
    protected int layout() {
        return R.layout.activity_pool_finding_your_rides;
    }
}
