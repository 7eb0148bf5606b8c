/*
 * Reads the saved-places JSON that PickLocationActivity stores under array_location and parses it
 * with Gson into a list. It shows that list in a ListView with a fallback view for when nothing is
 * saved. The layout and title go to TitledScreenActivity through the constructor. start always
 * launches for a result under REQUEST_CODE, and a tap returns the tapped place and closes the
 * screen.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.models.PickLocation;

import java.util.ArrayList;

/**
 * Lists the rider's saved places (array_location); a tap hands the chosen one back as savedLocation.
 */
public class SavedPlacesActivity extends TitledScreenActivity {
    public SavedPlacesActivity() {
        super(R.layout.activity_saved_places, R.string.saved_places);
    }

    public static final int REQUEST_CODE = 1201;

    public static void start(Activity activity, boolean forResult) {
        activity.startActivityForResult(new Intent(activity, SavedPlacesActivity.class).putExtra("forResult", forResult), REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String saved = preferences.getString("array_location", "");
        // An empty or missing preference gives an empty list without parsing; LocationListToken
        // supplies the generic list type Gson needs.
        ArrayList<PickLocation.Location> places = TextUtils.isEmpty(saved) ? new ArrayList<>() : new Gson().fromJson(saved, new LocationListToken(this).getType());
        ListView list = findViewById(R.id.lvSavedPlaces);
        // When there are no places, tvNoSavedPlaces shows in place of the list.
        list.setEmptyView(findViewById(R.id.tvNoSavedPlaces));
        list.setAdapter(new ArrayAdapter<PickLocation.Location>(this, R.layout.raw_item_saved_places, places) {
            @NonNull
            @Override
            public View getView(int position, View row, @NonNull ViewGroup parent) {
                // A row is inflated only when no recycled row is given; a recycled row is just
                // relabelled.
                if (row == null) {
                    row = getLayoutInflater().inflate(R.layout.raw_item_saved_places, parent, false);
                }
                ((TextView) row.findViewById(R.id.tvTitle)).setText(places.get(position).getTitle());
                ((TextView) row.findViewById(R.id.tvAddress)).setText(places.get(position).getLocation());
                return row;
            }
        });
        list.setOnItemClickListener((parent, row, position, id) -> {
            // The place is put into the Intent as an extra, so PickLocation.Location must be
            // Parcelable or Serializable.
            setResult(RESULT_OK, new Intent().putExtra("savedLocation", places.get(position)));
            finish();
        });
    }
}
