/*
 * Opens the fare breakdown screen. The constructor gives TitledScreenActivity the layout and
 * title, and start packs the trip figures as extras.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;

import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;

import java.util.ArrayList;

import com.telteren.bookingnormal.R;

public class FareBreakDownActivity extends TitledScreenActivity {
    public FareBreakDownActivity() {
        super(R.layout.activity_fare_break_down, R.string.fare_breakdown);
    }

    public static void start(Activity activity, double distance, double time, NearByCabAPIModel.CabType cab, Object fareInfo, ArrayList<?> taxes) {
        // Only distance, time and cab become extras. The cab type must be Serializable or
        // Parcelable for this putExtra to compile.
        activity.startActivity(new Intent(activity, FareBreakDownActivity.class).putExtra("distance", distance).putExtra("time", time).putExtra("cab", cab));
    }
}
