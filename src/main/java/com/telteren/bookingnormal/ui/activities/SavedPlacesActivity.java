package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;

import com.telteren.bookingnormal.R;

public class SavedPlacesActivity extends TitledScreenActivity {
    public SavedPlacesActivity() {
        super(R.layout.activity_saved_places, R.string.saved_places);
    }

    public static final int REQUEST_CODE = 1201;

    public static void start(Activity activity, boolean forResult) {
        activity.startActivityForResult(new Intent(activity, SavedPlacesActivity.class).putExtra("forResult", forResult), REQUEST_CODE);
    }
}
