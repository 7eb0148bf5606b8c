/*
 * Shows the user's past trips in a vertical list. On creation it binds the layout, sets up the
 * toolbar and an empty list adapter, then requests trip history from the trip/history endpoint
 * with the stored auth token. Each batch that comes back is appended by showHistory, which also
 * toggles the no-trips view. The request window comes from the offset and limit fields.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.DefaultTripAdapter;
import com.telteren.common.base.BaseActivity;
import com.telteren.bookingnormal.R;
import app.ride.network.api.ApiRequest;
import app.ui.binding.ActivityYourTripsPastBinding;

import com.telteren.bookingnormal.ui.models.HistoryAPIModel;

import java.util.ArrayList;
import java.util.HashMap;

public class YourTripPastActivity extends BaseActivity {

    ActivityYourTripsPastBinding binding;
    LinearLayoutManager layoutManager;

    DefaultTripAdapter adapter;
    /**
     * Sent to the server as the start parameter, with limit sent as limit. With the initial
     * values, the first request carries start 0 and limit 10.
     */
    int offset = 0;
    int limit = 10;
    int pageSize = 5;
    boolean isLoading;
    int pageCount, pageIndex;
    String pastFilter = "Y";


    public static void start(Activity activity) {
        Intent starter = new Intent(activity, YourTripPastActivity.class);
        activity.startActivity(starter);
    }


    /**
     * Appends rather than replaces, so the no-trips view shows only while no response so far has
     * added any trip.
     */
    void showHistory(HistoryAPIModel history) {
        adapter.addTrips(history.getHistory());
        binding.noTripsLayout.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void setupList() {
        adapter = new DefaultTripAdapter(this, new ArrayList<>());
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new PastTripsScrollListener(this));
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        binding.toolbarLayout.toolbarTitle.setText(R.string.side_menu_your_trips);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(new PastTripsBackListener(this));
    }

    public void loadHistory() {
        ApiRequest request = new ApiRequest(this, "trip/history");
        request.setCallback(new HistoryApiCallback(this));

        HashMap<String, String> payload = new HashMap<>();
        payload.put("start", String.valueOf(offset));
        payload.put("limit", String.valueOf(limit));

        HashMap<String, String> customHeaders = new HashMap<>();
        // The header is the stored token_token value, a space, then the token. For example, stored
        // values Bearer and abc give Bearer abc; a missing key contributes an empty part.
        customHeaders.put("Authorization", preferences.getString("token_token", "") + " " + preferences.getString("token", ""));
        request.setHeaders(customHeaders);
        request.execute(payload);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_your_trips_past);
        setupToolbar();
        setupList();
        // Runs last, so the adapter already exists when history arrives for showHistory.
        loadHistory();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dummy, menu);
        return true;
    }
}
