/*
 * Reuses FindingYourRidesActivity unchanged except for the request endpoint, which becomes the
 * corporate one. start passes this class, so the base's launcher opens this screen.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.app.Activity;

import com.telteren.bookingnormal.ui.activities.FindingYourRidesActivity;
import com.telteren.bookingnormal.ui.models.RideRequestModel;

/** Finding a ride booked on the company's account. */
public class CorporateFindingYourRidesActivity extends FindingYourRidesActivity {
    public static void start(Activity activity, RideRequestModel model) {
        start(activity, model, CorporateFindingYourRidesActivity.class);
    }

    @Override
    protected String endpoint() {
        return "corporate/request";
    }
}
