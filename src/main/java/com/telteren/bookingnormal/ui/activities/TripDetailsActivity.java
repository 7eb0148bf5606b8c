/*
 * Screen showing one past trip's details in tabs. A caller launches it through start, which packs
 * the trip and three mode flags into the intent. onCreate binds the layout, reads those extras
 * back, fills the header with the trip number and location image, and builds the tabs. The
 * details, receipt and help tabs are all built from the same history object, and the receipt tab
 * is added only for ride status 8. The close icon leaves through onBackPressed.
 */
package com.telteren.bookingnormal.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telteren.bookingnormal.ui.models.HistoryAPIModel;
import com.telteren.core.utils.ImageUtils;
import com.bumptech.glide.Glide;

import com.telteren.bookingnormal.R;
import app.ui.binding.ActivityTripDetailsBinding;
import app.adapters.TabFragmentAdapter;
import shared.taxi.booking.ui.fragments.HelpFragment;
import app.home.whereto.ReceiptFragment;
import shared.taxi.booking.ui.fragments.TripInfoFragment;
import com.telteren.common.base.BaseActivity;

public class TripDetailsActivity extends BaseActivity implements View.OnClickListener {
    private HistoryAPIModel.History history;
    private boolean isRental;
    private boolean isCorporate;
    private boolean isOutstation;
    ActivityTripDetailsBinding binding;

    /**
     * The extra keys here must match those read in readIntentExtras. History is read back with
     * getSerializable.
     */
    public static void start(Context context, HistoryAPIModel.History history, boolean isRental, boolean isOutstation, boolean isCorporate) {
        Intent intent = new Intent(context, TripDetailsActivity.class);
        intent.putExtra("mHistoryModel", history);
        intent.putExtra("isRental", isRental);
        intent.putExtra("isOutstation", isOutstation);
        intent.putExtra("isCorporate", isCorporate);
        context.startActivity(intent);
    }

    /**
     * When the extras lack mHistoryModel, history stays null and all three flags stay false; the
     * flags are read only together with history.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("mHistoryModel")) {
            history = (HistoryAPIModel.History) getIntent().getExtras().getSerializable("mHistoryModel");
            isRental = getIntent().getBooleanExtra("isRental", false);
            isOutstation = getIntent().getBooleanExtra("isOutstation", false);
            isCorporate = getIntent().getBooleanExtra("isCorporate", false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_details);

        readIntentExtras();
        populateViews();
    }

    private void populateViews() {
        // With no history the header stays empty, but the close button and tabs are still set up.
        if (history != null) {
            binding.tvTripId.setText(String.format(getString(R.string.trip_id), history.getRide().getTripNumber()));
            ImageUtils.load(Glide.with(this), history.getRide().getLocation().getImage(), binding.ivLocationImage);
        }
        binding.ivClose.setOnClickListener(this);
        setupTabs();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dummy, menu);
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupTabs() {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        TripInfoFragment tripInfoFragment = TripInfoFragment.newInstance(history);
        // The fragments receive history even when it is null; only the tab list below checks it.
        ReceiptFragment receiptDetailFragment = ReceiptFragment.newInstance(history, isRental, isOutstation);
        HelpFragment helpFragment = HelpFragment.newInstance(history);

        adapter.addFragment(tripInfoFragment, getResources().getString(R.string.details));
        // A null history or any status other than 8 yields two tabs, details and help. Status 8
        // puts the receipt between them, giving three.
        if (history != null && history.getRide().getStatus() == 8)
            adapter.addFragment(receiptDetailFragment, getResources().getString(R.string.receipt));
        adapter.addFragment(helpFragment, getResources().getString(R.string.help));

        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setOnTouchListener(new ListTouchListener(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivClose)
            onBackPressed();
    }
}
