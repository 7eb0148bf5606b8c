/*
 * Lists the titled points of one pickup stand. Tapping a point rewrites the ride request so that
 * point is the pickup, tagged with the stand's queue id. The request model and stand arrive as
 * serializable extras along with three flags. When scheduled is set, the request is sent at once
 * through ApiRequest and the reply goes to ShowPickupStandCallback, with this screen left open.
 * Otherwise pool, then corporate, picks which finding-your-rides screen starts, and this screen
 * finishes.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.activities.corporate.CorporateFindingYourRidesActivity;
import com.telteren.bookingnormal.ui.activities.pool.PoolFindingYourRidesActivity;
import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;
import com.telteren.bookingnormal.ui.models.RideRequestModel;
import com.telteren.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.ride.network.api.ApiRequest;

/**
 * The points of a pickup stand: choosing one makes it the pickup, then the ride is scheduled (and
 * the scheduled dialog shown) or looked for.
 */
public class ShowPickupStandActivity extends BaseActivity {
    /**
     * Read from the intent in onCreate; choosePoint writes the chosen point into it before it is
     * sent or passed on.
     */
    private RideRequestModel model;
    private NearByCabAPIModel.PickupStand stand;

    /**
     * Both objects travel as serializable extras. Pool is read only when scheduled is false.
     * Corporate picks the endpoint for a scheduled request, or the screen for an immediate one.
     */
    public static void start(Activity activity, RideRequestModel model, NearByCabAPIModel.PickupStand stand, boolean scheduled, boolean pool, boolean corporate) {
        activity.startActivity(new Intent(activity, ShowPickupStandActivity.class).putExtra("rideRequestModel", model).putExtra("pickupStand", stand)
                .putExtra("scheduled", scheduled).putExtra("pool", pool).putExtra("corporate", corporate));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_show_pickup_stands);
        setTitle(R.string.pickup_stand);
        model = (RideRequestModel) getIntent().getSerializableExtra("rideRequestModel");
        stand = (NearByCabAPIModel.PickupStand) getIntent().getSerializableExtra("pickupStand");
        findViewById(R.id.ivBack).setOnClickListener(new ShowPickupStandBackListener(this));
        ((ListView) findViewById(R.id.lvPoints)).setOnItemClickListener((list, row, position, id) -> choosePoint(stand.getPointsList().get(position)));
        // run() is called directly, so it executes synchronously on the main thread during
        // onCreate rather than being posted.
        new RefreshRunnable(this).run();
    }

    void refreshPickupStands() {
        ArrayList<String> titles = new ArrayList<>();
        for (NearByCabAPIModel.PickupStand.Points point : stand.getPointsList()) {
            titles.add(point.getTitle());
        }
        ((ListView) findViewById(R.id.lvPoints)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    }

    /**
     * The point supplies the pickup's coordinates and location text; the queue id always comes
     * from the stand.
     */
    private void choosePoint(NearByCabAPIModel.PickupStand.Points point) {
        model.setPickUpLatitude(point.getLatitude());
        model.setPickUpLongitude(point.getLongitude());
        model.setPickUpLocation(point.getLocation());
        model.setQueueId(stand.getQueueId());
        boolean corporate = getIntent().getBooleanExtra("corporate", false);
        if (getIntent().getBooleanExtra("scheduled", false)) {
            // Starts from the same parameters as an immediate request, then marks it scheduled at
            // the model's date.
            HashMap<String, String> params = FindingYourRidesActivity.requestParams(model);
            params.put("is_scheduled", "Y");
            params.put("request_time", model.getDate());
            HashMap<String, String> headers = new HashMap<>();
            // The header joins the stored token type and token with a space, the same form
            // AddressLookupTask sends.
            headers.put("Authorization", preferences.getString("token_token", "") + " " + preferences.getString("token", ""));
            ApiRequest request = new ApiRequest(this, corporate ? "corporate/request" : "trip/request");
            request.setHeaders(headers);
            request.setCallback(new ShowPickupStandCallback(this));
            request.execute(params);
            // Returns without finish(), so the screen stays up for whatever the callback shows.
            return;
        }
        // Pool is checked before corporate, so a request with both flags set goes to the pool
        // screen.
        if (getIntent().getBooleanExtra("pool", false)) {
            PoolFindingYourRidesActivity.start(this, model);
        } else if (corporate) {
            CorporateFindingYourRidesActivity.start(this, model);
        } else {
            FindingYourRidesActivity.start(this, model);
        }
        // Finishing removes the stand list, so backing out of the search screen skips it.
        finish();
    }

    /**
     * The dialog is not cancelable, so the Done button's listener is the only way to close it.
     */
    void showRideScheduledDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_future_ride_booking_success);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.btnDone).setOnClickListener(new ShowPickupStandDialogListener(this, dialog));
        dialog.show();
    }
}
