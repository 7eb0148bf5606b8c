/*
 * Hosts the older home screen: a navigation drawer over a fragment container that first shows
 * HomeWhereToFragment, with drawer items leading to trips, wallet, payment, profile, help and
 * other screens. onCreate binds the layout, then setupViews wires the drawer, passes any location
 * from the launching intent to the home fragment and starts a Play Store update check, and finally
 * the socket service is started or nudged. onResume refreshes the drawer header from preferences
 * and closes the screen once the session is gone. Back presses close the drawer, pop fragments, or
 * need a second press within two seconds to exit.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telteren.bookingnormal.R;
import app.ui.binding.ActivityMainBinding;
import com.telteren.bookingnormal.events.AppEventBus;
import com.telteren.bookingnormal.events.SocketMessageEvent;
import app.home.whereto.HomeWhereToFragment;
import com.telteren.bookingnormal.service.SocketService;
import com.telteren.bookingnormal.ui.activities.shuttle.ShuttleYourTripsActivity;
import com.telteren.common.base.BaseActivity;
import com.telteren.common.network.ApiConstants;
import app.address.select.LogoutCallback;
import app.ride.network.api.ApiRequest;
import com.telteren.common.web.WebPageLauncher;
import com.telteren.core.utils.ImageUtils;
import com.telteren.core.utils.Logger;
import com.telteren.core.utils.AppUtils;
import com.telteren.payment.ui.activities.PaymentActivity;
import com.telteren.payment.ui.activities.WalletListActivity;

import com.bumptech.glide.Glide;
import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.enums.UpdateFrom;

import java.text.MessageFormat;
import java.util.HashMap;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate before setupViews runs; every view reference in this class goes through it.
     */
    private ActivityMainBinding binding;

    /**
     * Taken from the binding in setupViews; onBackPressed and onClick depend on it, so it must be
     * set before any back press or drawer click.
     */
    public DrawerLayout drawerLayout;

    /**
     * Checks Google Play for a newer release; the outcome goes to MainUpdateCheckListener, which
     * holds a reference back to this screen.
     */
    private void startPlayStoreFlow() {
        AppUpdaterUtils manager = new AppUpdaterUtils(MainActivity.this);
        manager.setUpdateFrom(UpdateFrom.GOOGLE_PLAY);
        manager.withListener(new MainUpdateCheckListener(this));
        manager.start();
    }

    private void initStoreFlow() {
        startPlayStoreFlow();
    }

    private void setupViews() {
        drawerLayout = binding.drawerLayout;
        // The home fragment is always created; the splash location is copied into its arguments
        // only when the launching intent says one was set.
        Fragment fragment = new HomeWhereToFragment();
        if (getIntent() != null) {
            if (getIntent().getBooleanExtra("isLocationSetFromSplash", false)) {
                // Missing coordinates default to 0.0, and the address may be null if the extra is
                // absent; the values are passed on under the same keys the intent used.
                double lat = getIntent().getDoubleExtra("splash_lat", 0.0);
                double lng = getIntent().getDoubleExtra("splash_long", 0.0);
                String address = getIntent().getStringExtra("splash_location");
                Bundle bundle = new Bundle();
                bundle.putBoolean("isLocationSetFromSplash", true);
                bundle.putDouble("splash_lat", lat);
                bundle.putDouble("splash_long", lng);
                bundle.putString("splash_location", address);
                fragment.setArguments(bundle);
            }
        }
        addFragment(fragment);
        // Payment is read as a boolean preference and is shown or hidden explicitly, while the
        // three items below use "Y"/"N" string flags and are only ever made visible here, so
        // otherwise they keep their visibility from the layout.
        if (preferences.getBoolean("is_payment_enable", false)) {
            binding.layoutMenu.tvPayment.setVisibility(View.VISIBLE);
        } else {
            binding.layoutMenu.tvPayment.setVisibility(View.GONE);
        }
        // All drawer items share the single onClick below, which tells them apart by view id.
        binding.layoutMenu.tvHome.setOnClickListener(this);
        binding.layoutMenu.tvAboutUs.setOnClickListener(this);
        binding.layoutMenu.tvWallet.setOnClickListener(this);
        binding.layoutMenu.tvRewards.setOnClickListener(this);
        binding.layoutMenu.tvPayment.setOnClickListener(this);
        binding.layoutMenu.tvReferAFriend.setOnClickListener(this);
        binding.layoutMenu.tvSignOut.setOnClickListener(this);
        binding.layoutMenu.tvYourTrips.setOnClickListener(this);
        binding.layoutMenu.tvShuttleMyTrip.setOnClickListener(this);
        binding.layoutMenu.rlMyProfile.setOnClickListener(this);
        binding.layoutMenu.tvHelp.setOnClickListener(this);
        binding.layoutMenu.tvNotifications.setOnClickListener(this);
        binding.layoutMenu.tvSettings.setOnClickListener(this);
        binding.layoutMenu.tvUpcomingTrips.setOnClickListener(this);
        binding.layoutMenu.tvShareApp.setOnClickListener(this);

        // equalsIgnoreCase accepts "y" as well as "Y"; the "N" default keeps the item unchanged
        // when the flag was never stored.
        if ("Y".equalsIgnoreCase(preferences.getString("is_refer_a_friend_enable", "N"))) {
            binding.layoutMenu.tvReferAFriend.setVisibility(View.VISIBLE);
        }

        if ("Y".equalsIgnoreCase(preferences.getString("is_wallet_enable", "N"))) {
            binding.layoutMenu.tvWallet.setVisibility(View.VISIBLE);
        }

        if ("Y".equalsIgnoreCase(preferences.getString("is_reward_enable", "N"))) {
            binding.layoutMenu.tvRewards.setVisibility(View.VISIBLE);
        }

        // The pattern joins four pieces with a dot before the last, so with the fixed arguments
        // the text reads as the v string, the space string, then "1.1.0".
        binding.layoutMenu.tvVersion.setText(MessageFormat.format("{0}{1}{2}.{3}", getString(R.string.v), getString(R.string.space), String.valueOf(1), "1.0"));

        initStoreFlow();
    }

    /**
     * Sends the logout call to the server; the progress indicator is tied to the drawer layout and
     * the reply is handled by LogoutCallback.
     */
    final void logout() {
        ApiRequest request = new ApiRequest(this, "driver/logout");
        request.setProgress(1, binding.drawerLayout);
        request.setCallback(new LogoutCallback(this));

        HashMap<String, String> param = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        // The Authorization value is the stored token type and token joined by one space; a
        // missing preference becomes an empty string, leaving only the space.
        header.put("Authorization", preferences.getString("token_token", "") + " " + preferences.getString("token", ""));
        request.setHeaders(header);
        request.execute(param);
    }

    private void shareApp() {
        String appName = getString(R.string.app_name);
        // The message resource gets the app name and a store link built from this app's package
        // name.
        String message = getString(R.string.share_app_message, appName, "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, message);
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }

    /**
     * Uses the fragment's class name both as back stack name and tag. If an entry with that name
     * is already on the back stack, popBackStackImmediate returns to it and nothing new is added.
     * A second HomeWhereToFragment, for example, therefore pops back to the first instead of
     * stacking a copy. A new fragment replaces the container contents and is pushed under that
     * name only when it is neither on the back stack nor found by tag.
     */
    public void addFragment(Fragment fragment) {
        String backStateName = fragment.getClass().getName();
        FragmentManager manager = getSupportFragmentManager();
        boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);
        if (!fragmentPopped && manager.findFragmentByTag(backStateName) == null) { //fragment not in back stack, create it
            FragmentTransaction ft = manager.beginTransaction();
            ft.replace(R.id.container, fragment, backStateName);
            ft.addToBackStack(backStateName);
            ft.commit();
        }
    }

    // set on the first back press; a second press within two seconds closes the screen
    boolean backPressedOnce = false;

    /**
     * Opens the new home screen.
     */
    public static void launchMainNew(Activity activity) {
        MainNewActivity.start(activity);
    }

    /**
     * When the service is already running, an empty SocketMessageEvent is posted on the app event
     * bus instead of starting it again.
     */
    public void startSocketService() {
        boolean running = AppUtils.isServiceRunning(MainActivity.this, SocketService.class);
        Logger.debug("Service Running : " + running);
        if (running) {
            SocketMessageEvent socketMessage = new SocketMessageEvent("");
            AppEventBus.getInstance().post(socketMessage);
        } else {
            Intent intentService = new Intent(MainActivity.this, SocketService.class);
            startService(intentService);
        }
    }

    public void stopSocketService() {
        Intent intentService = new Intent(MainActivity.this, SocketService.class);
        stopService(intentService);
    }

    /**
     * Passes results on to the fragment currently in the container, so a fragment whose request
     * was started through this activity still receives the reply.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        Logger.debug("Main Act onActivityResult");
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            try {
                // A count of one or less means only the home fragment is left, so the press counts
                // toward exiting instead of popping.
                if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
                    if (backPressedOnce) {
                        finish();
                    } else {
                        backPressedOnce = true;
                        messageHelper.show(binding.container, getString(R.string.msg_exit));
                        // MainBackPressResetRunnable runs 2000 ms later and holds this activity.
                        new Handler().postDelayed(new MainBackPressResetRunnable(this), 2000);
                    }
                } else {
                    getSupportFragmentManager().popBackStack();
                }
            } catch (Exception e) {
                Logger.error(e.toString());
                super.onBackPressed();
            }
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch either opens another screen, opens the sign-out dialog or shares the app;
        // after any click the drawer is closed if it is open.
        if (id == R.id.tvHome) {
        } else if (id == R.id.tvSignOut) {
            // Sign-out needs confirmation; what each button does is up to the two listeners.
            AlertDialog.Builder popBuilder = new AlertDialog.Builder(this);
            popBuilder.setTitle(R.string.sign_out);
            popBuilder.setMessage(R.string.signout_message);
            popBuilder.setNegativeButton(R.string.str_cancel, new MainLogoutCancelListener(this));
            popBuilder.setPositiveButton(R.string.str_Ok, new MainLogoutConfirmListener(this));
            popBuilder.create().show();
        } else if (id == R.id.tvYourTrips) {
            // If any one of the rental, outstation or ride-later flags is "Y", the broader trips
            // screen opens; only when all three are off does the past-trips screen open.
            if ("Y".equalsIgnoreCase(preferences.getString("is_rental", "N")) ||
                    "Y".equalsIgnoreCase(preferences.getString("is_outstation", "N")) ||
                    "Y".equalsIgnoreCase(preferences.getString("is_ride_later", "N"))) {
                YourTripsNewActivity.start(this);
            } else {
                YourTripPastActivity.start(this);
            }
        } else if (id == R.id.tvUpcomingTrips) {
            UpcomingTripsTabsActivity.start(MainActivity.this);
        } else if (id == R.id.tvShuttleMyTrip) {
            ShuttleYourTripsActivity.start(MainActivity.this);
        } else if (id == R.id.tvWallet) {
            WalletListActivity.start(MainActivity.this);
        } else if (id == R.id.tvRewards) {
            RewardsActivity.start(MainActivity.this);
        } else if (id == R.id.tvPayment) {
            PaymentActivity.start(MainActivity.this);
        } else if (id == R.id.tvReferAFriend) {
            ReferFriendActivity.start(MainActivity.this);
        } else if (id == R.id.tvNewsFeed) {
        } else if (id == R.id.rlMyProfile) {
            EditProfileActivity.start(MainActivity.this);
        } else if (id == R.id.tvSettings) {
            SettingActivity.start(MainActivity.this);
        } else if (id == R.id.tvHelp) {
            IssueActivity.start(MainActivity.this, false);
        } else if (id == R.id.tvNotifications) {
            ActivityNotification.start(MainActivity.this);
        } else if (id == R.id.tvAboutUs) {
            WebPageLauncher.open(MainActivity.this, ApiConstants.URL_ABOUT_US);
        } else if (id == R.id.tvShareApp) {
            shareApp();
        }
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setupViews, which reads the drawer and menu views from it.
        binding = DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_main);

        setupViews();

        // Runs after the views are set up, on every creation of this screen.
        startSocketService();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_dummy, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The header is rebuilt on every resume so name, email and photo edits made in other
        // screens show up on return.
        binding.layoutMenu.tvUserName.setText(MessageFormat.format("{0}{1}{2}",
                preferences.getString("first_name", ""), getString(R.string.space), preferences.getString("last_name", "")));

        binding.layoutMenu.tvEmail.setText(preferences.getString("email", ""));

        String imageUrl = preferences.getString("user_image", "");

        // TextUtils.isEmpty also treats null as empty, so a missing image preference is passed on
        // as "".
        ImageUtils.loadProfileImage(Glide.with(MainActivity.this), TextUtils.isEmpty(imageUrl) ? "" : imageUrl, binding.layoutMenu.ivProfile);

        // Checked after the header refresh; a logged-out or expired session closes this screen.
        if (preferences.isLoggedOut() || preferences.isSessionExpired()) {
            finish();
        }
    }
}
