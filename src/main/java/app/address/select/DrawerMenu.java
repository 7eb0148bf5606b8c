/*
 * Runs the navigation drawer. The constructor stores the activity, root view, preferences, drawer
 * and binding, then routes every menu row to this one click handler and shows or hides optional
 * rows according to feature flags in preferences. onClick maps the clicked view id to a screen, a
 * share intent or a sign-out confirmation, then closes the drawer if it is open. updateProfile
 * fills the name, email and picture from preferences and finishes the activity once the user is
 * logged out or blocked. logout sends an authorized request whose response is handled by a
 * separate callback.
 */
package app.address.select;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.telteren.bookingnormal.R;
import app.ui.binding.DrawerBinding;
import com.telteren.common.base.BaseActivity;
import app.ride.network.api.ApiRequest;
import com.telteren.common.network.ApiConstants;
import com.telteren.common.web.WebPageLauncher;

import com.telteren.bookingnormal.ui.activities.ActivityNotification;
import com.telteren.bookingnormal.ui.activities.EditProfileActivity;
import com.telteren.bookingnormal.ui.activities.IssueActivity;
import com.telteren.bookingnormal.ui.activities.ReferFriendActivity;
import com.telteren.bookingnormal.ui.activities.RewardsActivity;
import com.telteren.bookingnormal.ui.activities.SettingActivity;
import com.telteren.bookingnormal.ui.activities.UpcomingTripsActivity;
import com.telteren.bookingnormal.ui.activities.YourTripPastActivity;
import com.telteren.bookingnormal.ui.activities.YourTripsNewActivity;
import com.telteren.bookingnormal.ui.activities.shuttle.ShuttleYourTripsActivity;
import com.bumptech.glide.Glide;
import com.telteren.core.utils.ImageUtils;
import com.telteren.core.utils.Preferences;
import com.telteren.payment.ui.activities.PaymentActivity;
import com.telteren.payment.ui.activities.WalletListActivity;

import java.text.MessageFormat;
import java.util.HashMap;

public class DrawerMenu implements View.OnClickListener
{
    /**
     * This field is package-visible while the others are private, so other classes in this package
     * can reach the activity through the menu.
     */
    BaseActivity activity;
    /**
     * Root view that is handed to the logout request as its progress target.
     */
    private View view;
    private Preferences prefs;
    private DrawerLayout drawer;
    private DrawerBinding binding;

    public DrawerMenu(BaseActivity activity,
        View view,
        Preferences prefs,
        DrawerLayout drawer,
        DrawerBinding binding)
    {
        this.activity = activity;
        this.view = view;
        this.prefs = prefs;
        this.drawer = drawer;
        this.binding = binding;
        // Runs once from the constructor, so the binding must already be inflated and the
        // preferences readable when the menu is built.
        setupViews();
    }

    private void setupViews()
    {
        // Every row shares this listener, and onClick tells the rows apart by view id.
        binding.tvHome.setOnClickListener(this);
        binding.tvAboutUs.setOnClickListener(this);
        binding.tvWallet.setOnClickListener(this);
        binding.tvRewards.setOnClickListener(this);
        binding.tvPayment.setOnClickListener(this);
        binding.tvReferAFriend.setOnClickListener(this);
        binding.tvSignOut.setOnClickListener(this);
        binding.tvYourTrips.setOnClickListener(this);
        binding.tvShuttleMyTrip.setOnClickListener(this);
        binding.rlMyProfile.setOnClickListener(this);
        binding.tvHelp.setOnClickListener(this);
        binding.tvNotifications.setOnClickListener(this);
        binding.tvSettings.setOnClickListener(this);
        binding.tvUpcomingTrips.setOnClickListener(this);
        binding.tvShareApp.setOnClickListener(this);

        // Payment is the only flag read as a boolean and the only row hidden explicitly when its
        // flag is off. The other rows appear only on "Y" in any case, and otherwise keep their
        // layout visibility.
        if (prefs.getBoolean("is_payment_enable", false)) {
            binding.tvPayment.setVisibility(View.VISIBLE);
            binding.paymentDivider.setVisibility(View.VISIBLE);
        }
        else{
            binding.tvPayment.setVisibility(View.GONE);
            binding.paymentDivider.setVisibility(View.GONE);
        }
        if ("Y".equalsIgnoreCase(
            prefs.getString("is_refer_a_friend_enable", "N"))){
            binding.tvReferAFriend.setVisibility(View.VISIBLE);
            binding.referAFriendDivider.setVisibility(View.VISIBLE);
        }

        if ("Y".equalsIgnoreCase(prefs.getString("is_wallet_enable","N"))) {
            binding.tvWallet.setVisibility(View.VISIBLE);
            binding.walletDivider.setVisibility(View.VISIBLE);
        }
        if ("Y".equalsIgnoreCase(prefs.getString("is_reward_enable", "N"))) {
            binding.tvRewards.setVisibility(View.VISIBLE);
            binding.rewardsDivider.setVisibility(View.VISIBLE);
        }
        // The same is_ride_later flag also helps choose the trip history screen in onClick.
        if ("Y".equalsIgnoreCase(prefs.getString("is_ride_later", "N"))) {
            binding.tvUpcomingTrips.setVisibility(View.VISIBLE);
            binding.upcomingTripsDivider.setVisibility(View.VISIBLE);
        }
        // The last two arguments are fixed, so the text is the R.string.v and R.string.space texts
        // followed by "1.1.0". The 1 is passed as a String so MessageFormat applies no number
        // formatting to it.
        binding.tvVersion.setText(
            MessageFormat.format("{0}{1}{2}.{3}", activity.getString(R.string.v),
                activity.getString(R.string.space),
                String.valueOf(1), "1.0"));
    }


    final void logout()
    {
        // The root view is passed to setProgress along with the fixed value 1 before the request
        // runs.
        ApiRequest request = new ApiRequest(activity, "driver/logout");
        request.setProgress(1,view);
        request.setCallback(new LogoutCallback(activity));

        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();

        // The header value is the stored token_token and token joined by one space. The parameter
        // map is sent empty.
        headers.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));

        request.setHeaders(headers);
        // The response is handled by the LogoutCallback set above, not by this method.
        request.execute(params);

    }

    private void shareApp()
    {
        String appname = activity.getString(R.string.app_name);
        // The share text is R.string.share_app_message filled with the app name and a store
        // listing address built from this app's package name.
        String text = activity.getString(R.string.share_app_message, appname, "https://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName());
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
        // A plain ACTION_SEND of text/plain, with no chooser built here.
        sharingIntent.setType("text/plain");
        activity.startActivity(sharingIntent);
    }

    /**
     * Reloads the drawer header from preferences, so it has to run again after profile values
     * change. It can also finish the activity.
     */
    public void updateProfile()
    {
        // First and last name are joined by the R.string.space text. With both missing, only that
        // separator is shown.
        binding.tvUserName.setText(MessageFormat.format("{0}{1}{2}", prefs.getString("first_name", ""), activity.getString(R.string.space), prefs.getString("last_name", "")));
        binding.tvEmail.setText(prefs.getString("email", ""));

        String profileImagePath = prefs.getString("user_image", "");
        // TextUtils.isEmpty also catches a null path, so ImageUtils gets "" for both a missing
        // path and an empty one.
        ImageUtils.loadProfileImage(Glide.with(activity), TextUtils.isEmpty(profileImagePath) ? "" : profileImagePath, binding.ivProfile);

        // Checked after the header is filled, so a logged-out or blocked user is sent off this
        // screen the next time the profile is refreshed.
        if (prefs.isLoggedOut() || prefs.isBlocked())
            activity.finish();
    }

    @Override
    public void onClick(View v)
    {

        int id = v.getId();
        // Home and news feed open nothing. Every branch, and any id that matches none of them,
        // still falls through to closing the drawer below.
        if (id == R.id.tvHome)
        {
            // nothing to open
        } else if(id == R.id.tvSignOut) {
            // Sign-out only asks for confirmation here. The OK button's LogoutConfirmListener
            // receives this menu and handles the rest.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.sign_out);
            builder.setMessage(R.string.signout_message);
            builder.setNegativeButton(R.string.str_cancel, new DismissListener(this));
            builder.setPositiveButton(R.string.str_Ok, new LogoutConfirmListener(this));
            builder.create().show();

        } else if(id == R.id.tvYourTrips)
        {
            // If any of rental, outstation or ride-later is "Y", the newer trips screen opens, and
            // with all three off the past trips screen opens. Example: is_rental "N",
            // is_outstation "n", is_ride_later "y" opens YourTripsNewActivity, because the match
            // ignores case.
            if ("Y".equalsIgnoreCase(prefs.getString("is_rental", "N")) || "Y".equalsIgnoreCase(prefs.getString("is_outstation", "N"))
                    || "Y".equalsIgnoreCase(prefs.getString("is_ride_later", "N")))
            {
                YourTripsNewActivity.start(activity);
            }
            else {
                YourTripPastActivity.start(activity);
            }
        } else if(id == R.id.tvUpcomingTrips)
        {
            UpcomingTripsActivity.start(activity);
        } else if(id ==R.id.tvShuttleMyTrip)
        {
            ShuttleYourTripsActivity.start(activity);
        } else if(id == R.id.tvWallet)
        {
            WalletListActivity.start(activity);
        } else if(id == R.id.tvRewards)
        {
            RewardsActivity.start(activity);
        } else if( id == R.id.tvPayment)
        {
            PaymentActivity.start(activity);
        } else if(id == R.id.tvReferAFriend)
        {
            ReferFriendActivity.start(activity);
        } else if(id == R.id.tvNewsFeed)
        {
            // nothing to open
        } else if (id == R.id.rlMyProfile)
        {
            EditProfileActivity.start(activity);
        } else if (id == R.id.tvSettings)
        {
            SettingActivity.start(activity);
        } else if (id == R.id.tvHelp)
        {
            IssueActivity.start(activity,false);
        } else if (id == R.id.tvNotifications)
        {
            ActivityNotification.start(activity);
        } else if (id == R.id.tvAboutUs)
        {
            // About Us opens the web page at ApiConstants.URL_ABOUT_US instead of an app screen.
            WebPageLauncher.open(activity, ApiConstants.URL_ABOUT_US);
        }  else if (id == R.id.tvShareApp) {
            shareApp();
        }

        // This runs after every click, so the drawer also shuts when a dialog or a new screen is
        // opening.
        if (drawer.isDrawerOpen(GravityCompat.START))
        {
            drawer.closeDrawer(GravityCompat.START);
        }
    }



}
