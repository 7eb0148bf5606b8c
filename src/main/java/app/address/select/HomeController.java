/*
 * Drives the home map screen of a ride-booking activity: it shows the service tabs that prefs
 * flags enable, slides the top bar, locate button, bottom panel, drop-off field and saved-location
 * row in and out, and routes taps to the activity or to a screen for each ride type. The
 * constructor wires listeners, styles the tab for rideType, may show a first-run tap-target
 * prompt, and slides the panels in. setMap and setCurrentLocation supply the map and pickup point
 * that the taps and marker code read. fetchHomeData sends that point to the user/homepage
 * endpoint. applyHomeData turns a homepage result into driver markers and an ETA, and restarts
 * SocketService when the company changes. rideType, the pickup point, the saved home and work
 * locations and panelHidden are the state shared across these paths.
 */
package app.address.select;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ride.network.api.ApiRequest;
import com.telteren.bookingnormal.R;
import app.ui.binding.HomeMapBaseBinding;
import com.telteren.bookingnormal.events.AppEventBus;
import com.telteren.bookingnormal.events.SocketMessageEvent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telteren.bookingnormal.service.SocketService;
import com.telteren.bookingnormal.ui.activities.MainNewActivity;
import com.telteren.bookingnormal.ui.activities.PickLocationActivity;
import com.telteren.bookingnormal.ui.activities.outstation.OutStationAddDropOffLocationActivity;
import com.telteren.bookingnormal.ui.activities.rental.RentalPackageSelectionActivity;
import com.telteren.bookingnormal.ui.activities.shuttle.ShuttleSelectAddressActivity;
import com.telteren.bookingnormal.ui.models.NearByDriverHomeAPIModel;
import com.telteren.bookingnormal.ui.models.PickLocation;
import com.telteren.core.utils.AppConstants;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.Logger;
import com.telteren.core.utils.Preferences;
import com.telteren.core.utils.animation.LatLngInterpolator;
import com.telteren.core.utils.animation.MarkerAnimation;
import com.telteren.core.widget.CustomTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.FullscreenPromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * Acts as the single click listener for every tappable home view, so onClick dispatches on view
 * id. All state lives in instance fields with no locking, and each Handler created with no
 * argument binds to the looper of the thread that creates it.
 */
public class HomeController implements View.OnClickListener {

    /**
     * Set once in the constructor and read by nearly every method; they must be non-null before
     * setupViews runs.
     */
    MainNewActivity activity;
    Preferences prefs;
    HomeMapBaseBinding binding;

    /**
     * Last pickup point and address from setCurrentLocation. While null, location-dependent taps
     * request permission or return; updateDriverMarkers reads the point for distances.
     */
    private LatLng currentLatLng;
    private String currentAddress;
    /**
     * Stays null until setMap; onClick location branches check it, and new driver markers are
     * added to it.
     */
    private GoogleMap map;


    /**
     * Tab currently styled as selected; null before the first updateServiceTabs call, which then
     * only enlarges the new tab.
     */
    private TextView selectedTab;
    /**
     * Rebuilt by updateSavedLocations from prefs; whether either is non-null decides if the
     * saved-locations row slides with the other panels.
     */
    PickLocation.Location homeLocation;
    PickLocation.Location workLocation;

    /**
     * Drivers from the latest homepage response, replaced as a whole on each applyHomeData.
     */
    private List<NearByDriverHomeAPIModel.Driver> drivers = new ArrayList<>();
    /**
     * Live map markers keyed by driver id; updateDriverMarkers adds, moves and removes entries so
     * the keys match the latest driver list.
     */
    @SuppressLint("UseSparseArrays")
    private HashMap<String, Marker> driverMarkers = new HashMap<>();
    // 1 normal, 2 rental, 3 outstation, 4 shuttle
    private int rideType = 1;
    /**
     * Starts true and becomes false once any service flag is Y; it picks which top bar, plain or
     * with service tabs, is shown and animated.
     */
    private boolean noExtraServices = true;
    /**
     * Guards showPanel and hidePanel so a repeat call in the same state starts no new animation.
     */
    private boolean panelHidden = false;
    /**
     * Reads three prefs flags, each compared case-insensitively to Y with N as default, to show or
     * hide the rental, outstation and shuttle layouts. With none enabled the plain top bar is
     * used, otherwise the services bar. For example is_rental=y alone shows the rental layout and
     * the services bar and hides the other two layouts. The bottom panel and drop-off field are
     * set gone first, then made visible by animateBottomPanels(true) as they slide in.
     */
    private void setupServiceVisibility() {
        if ("Y".equalsIgnoreCase(prefs.getString("is_rental", "N"))) {
            binding.layoutRental.setVisibility(View.VISIBLE);
            noExtraServices = false;
        } else {
            binding.layoutRental.setVisibility(View.GONE);
        }
        if ("Y".equalsIgnoreCase(prefs.getString("is_outstation", "N"))) {
            binding.layoutOutstation.setVisibility(View.VISIBLE);
            noExtraServices = false;
        } else {
            binding.layoutOutstation.setVisibility(View.GONE);
        }
        if ("Y".equalsIgnoreCase(prefs.getString("is_shuttle", "N"))) {
            binding.layoutShuttle.setVisibility(View.VISIBLE);
            noExtraServices = false;
        } else {
            binding.layoutShuttle.setVisibility(View.GONE);
        }
        if (noExtraServices) {
            binding.layoutTopBar.setVisibility(View.VISIBLE);
            binding.layoutTopBarServices.setVisibility(View.GONE);
        } else {
            binding.layoutTopBar.setVisibility(View.GONE);
            binding.layoutTopBarServices.setVisibility(View.VISIBLE);
        }
        binding.layoutBottom.setVisibility(View.GONE);
        binding.tvDropOffLocation.setVisibility(View.GONE);
        animateBottomPanels(true);
    }



    private void openSelectDestination() {
        activity.showSelectDestination();
    }

    /**
     * Registers this controller for every tappable view, then styles the tab for rideType. The map
     * prompt is shown only while the is_fab_prompt_shown_home pref is false; this method does not
     * set that pref.
     */
    private void setupViews() {

        binding.ivMenu.setOnClickListener(this);
        binding.ivMenu2.setOnClickListener(this);
        binding.tvDropOffLocation.setOnClickListener(this);
        binding.ivCurrentLoc.setOnClickListener(this);
        binding.tvNormal.setOnClickListener(this);
        binding.tvRental.setOnClickListener(this);
        binding.tvOutstation.setOnClickListener(this);
        binding.tvShuttle.setOnClickListener(this);
        binding.cardWhereTo.setOnClickListener(this);
        binding.linLocHome.setOnClickListener(this);
        binding.linLocWork.setOnClickListener(this);
        binding.llPickup.setOnClickListener(this);
        // rideType is 1 when the constructor runs this, so the first case applies then. Each case
        // passes the chosen tab first and the other three after it, as updateServiceTabs expects.
        switch (rideType) {
            case 1:
                updateServiceTabs(binding.tvNormal, binding.tvRental, binding.tvOutstation, binding.tvShuttle);
                break;
            case 2:
                updateServiceTabs(binding.tvRental, binding.tvNormal, binding.tvOutstation, binding.tvShuttle);
                break;
            case 3:
                updateServiceTabs(binding.tvOutstation, binding.tvNormal, binding.tvRental, binding.tvShuttle);
                break;
            case 4:
                updateServiceTabs(binding.tvShuttle, binding.tvNormal, binding.tvRental, binding.tvOutstation);
                break;

        }


        if (!prefs.getBoolean("is_fab_prompt_shown_home", false)) {
            showMapPrompt();
        }
    }

    /**
     * Kept so onClick can ignore a tab tap while that tab's prompt is on screen; each stays null
     * until its show method runs.
     */
    private MaterialTapTargetPrompt normalPrompt, shuttlePrompt, rentalPrompt, outstationPrompt;

    /**
     * Highlights the normal tab with a padded rectangular focal, the accent background and the
     * text colour, and hands state changes to RentalPromptListener. The rental, outstation and
     * shuttle prompts below use the same styling with their own tab, strings and listener.
     */
    final void showBookRidePrompt() {
        SpannableStringBuilder promptPrimaryTitle =
                new SpannableStringBuilder(activity.getString(R.string.fab_prompt_book_ride_primary));
        final SpannableStringBuilder promptSecondaryTitle =
                new SpannableStringBuilder(activity.getString(R.string.fab_prompt_book_ride_secondary));
        final MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(activity);
        builder.setTarget(binding.tvNormal);
        builder.setPrimaryText(promptPrimaryTitle);
        builder.setSecondaryText(promptSecondaryTitle);
        builder.setBackgroundColour(activity.getResources().getColor(R.color.colorAccent));
        builder.setPrimaryTextColour(activity.getResources().getColor(R.color.text_color));
        builder.setSecondaryTextColour(activity.getResources().getColor(R.color.text_color));
        builder.setBackButtonDismissEnabled(true);
        builder.setPromptFocal(new RectanglePromptFocal());
        builder.setAnimationInterpolator(new FastOutSlowInInterpolator());
        builder.setPromptStateChangeListener(new RentalPromptListener(this));
        builder.setFocalPadding(R.dimen.dp40);
        normalPrompt = builder.create();
        // show and the state log run only when the builder returned a prompt.
        if(normalPrompt!=null) {
            normalPrompt.show();
            Logger.log("State "+normalPrompt.getState());
        }
    }

    /**
     * Points at the map target with a fullscreen background instead of a rectangle focal, and
     * hands state changes to RidePromptListener. Unlike the tab prompts it is not stored in a
     * field, so no tab tap is blocked while it shows.
     */
    private void showMapPrompt() {
        SpannableStringBuilder promptPrimaryTitle =
                new SpannableStringBuilder(activity.getString(R.string.fab_prompt_map_primary));
        final SpannableStringBuilder promptSecondaryTitle =
                new SpannableStringBuilder(activity.getString(R.string.fab_prompt_map_secondary));
        final MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(activity);
        builder.setTarget(binding.mapTarget);
        builder.setPrimaryText(promptPrimaryTitle);
        builder.setSecondaryText(promptSecondaryTitle);
        builder.setBackgroundColour(activity.getResources().getColor(R.color.colorAccent));
        builder.setPrimaryTextColour(activity.getResources().getColor(R.color.text_color));
        builder.setSecondaryTextColour(activity.getResources().getColor(R.color.text_color));
        builder.setBackButtonDismissEnabled(true);
        builder.setAnimationInterpolator(new FastOutSlowInInterpolator());
        builder.setPromptBackground(new FullscreenPromptBackground());
        builder.setPromptStateChangeListener(new RidePromptListener(this));
        MaterialTapTargetPrompt promptView = builder.create();
        if (promptView != null) {
            promptView.show();
        }
    }

    /**
     * Targets the outstation tab, stores the prompt in outstationPrompt for the tap guard and
     * hands state changes to ShuttlePromptListener.
     */
    final void showOutstationPrompt() {

        SpannableStringBuilder promptPrimaryTitle =
                new SpannableStringBuilder(activity.getString(R.string.fab_prompt_book_ride_outstation_primary));
        final SpannableStringBuilder promptSecondaryTitle =
                new SpannableStringBuilder(activity.getString(R.string.fab_prompt_book_ride_outstation_secondary));
        final MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(activity);
        builder.setTarget(binding.tvOutstation);
        builder.setPrimaryText(promptPrimaryTitle);
        builder.setSecondaryText(promptSecondaryTitle);
        builder.setBackgroundColour(activity.getResources().getColor(R.color.colorAccent));
        builder.setPrimaryTextColour(activity.getResources().getColor(R.color.text_color));
        builder.setSecondaryTextColour(activity.getResources().getColor(R.color.text_color));
        builder.setBackButtonDismissEnabled(true);
        builder.setPromptFocal(new RectanglePromptFocal());
        builder.setAnimationInterpolator(new FastOutSlowInInterpolator());
        builder.setPromptStateChangeListener(new ShuttlePromptListener(this));
        builder.setFocalPadding(R.dimen.dp40);
        outstationPrompt = builder.create();
        if(outstationPrompt!=null){
            outstationPrompt.show();
        }
    }



    /**
     * Targets the rental tab, stores the prompt in rentalPrompt and hands state changes to
     * OutstationPromptListener.
     */
    final void showRentalPrompt() {

        SpannableStringBuilder promptPrimaryTitle =
                new SpannableStringBuilder(activity.getString(R.string.fab_prompt_book_ride_rental_primary));
        final SpannableStringBuilder promptSecondaryTitle =
                new SpannableStringBuilder(activity.getString(R.string.fab_prompt_book_ride_rental_secondary));
        final MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(activity);
        builder.setTarget(binding.tvRental);
        builder.setPrimaryText(promptPrimaryTitle);
        builder.setSecondaryText(promptSecondaryTitle);
        builder.setBackgroundColour(activity.getResources().getColor(R.color.colorAccent));
        builder.setPrimaryTextColour(activity.getResources().getColor(R.color.text_color));
        builder.setSecondaryTextColour(activity.getResources().getColor(R.color.text_color));
        builder.setBackButtonDismissEnabled(true);
        builder.setPromptFocal(new RectanglePromptFocal());
        builder.setAnimationInterpolator(new FastOutSlowInInterpolator());
        builder.setPromptStateChangeListener(new OutstationPromptListener(this));
        builder.setFocalPadding(R.dimen.dp40);
        rentalPrompt = builder.create();
        if(rentalPrompt!=null){
            rentalPrompt.show();
        }
    }

    /**
     * Targets the shuttle tab, stores the prompt in shuttlePrompt and hands state changes to
     * HomePromptListener.
     */
    final void showShuttlePrompt() {

        SpannableStringBuilder promptPrimaryTitle =
                new SpannableStringBuilder(activity.getString(R.string.fab_prompt_book_ride_shuttle_primary));
        final SpannableStringBuilder promptSecondaryTitle =
                new SpannableStringBuilder(activity.getString(R.string.fab_prompt_book_ride_shuttle_secondary));
        final MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(activity);
        builder.setTarget(binding.tvShuttle);
        builder.setPrimaryText(promptPrimaryTitle);
        builder.setSecondaryText(promptSecondaryTitle);
        builder.setBackgroundColour(activity.getResources().getColor(R.color.colorAccent));
        builder.setPrimaryTextColour(activity.getResources().getColor(R.color.text_color));
        builder.setSecondaryTextColour(activity.getResources().getColor(R.color.text_color));
        builder.setBackButtonDismissEnabled(true);
        builder.setPromptFocal(new RectanglePromptFocal());
        builder.setAnimationInterpolator(new FastOutSlowInInterpolator());
        builder.setPromptStateChangeListener(new HomePromptListener(this));
        builder.setFocalPadding(R.dimen.dp40);
        shuttlePrompt = builder.create();
        if(shuttlePrompt!=null){
            shuttlePrompt.show();
        }
    }

    /**
     * Fields are assigned before any view work because both setup methods read binding and prefs.
     * setupViews runs first, so tabs have listeners and styling before setupServiceVisibility
     * hides layouts and starts the slide-in.
     */
    public HomeController(MainNewActivity activity, Preferences prefs, HomeMapBaseBinding binding) {
        this.activity = activity;
        this.prefs = prefs;
        this.binding = binding;
        setupViews();

        setupServiceVisibility();
    }

    /**
     * When SocketService is already running, an event with an empty message is posted on the app
     * event bus instead of starting the service again; otherwise the service is started.
     * applyHomeData calls this right after stopping the service when the company changes.
     */
    public void ensureSocketService() {
        boolean isServiceRunning = AppUtils.isServiceRunning(activity, SocketService.class);
        Logger.log("Service Running : " + isServiceRunning);
        if (isServiceRunning) {
            SocketMessageEvent event = new SocketMessageEvent("");
            AppEventBus.getInstance().post(event);
        } else {
            Intent serviceIntent = new Intent(activity, SocketService.class);

            activity.startService(serviceIntent);
        }

    }

    /**
     * Must be called before applyHomeData delivers drivers, because new markers are added to this
     * map; until then the location taps in onClick do nothing.
     */
    public void setMap(GoogleMap map) {
        this.map = map;
    }


    /**
     * Posts the point as decimal strings with the default company id and no progress indicator.
     * The Authorization header joins the token_token and token prefs with one space. The reply
     * goes to a ConfigResponseHandler that holds this controller.
     */
    public void fetchHomeData(LatLng latLng) {
        ApiRequest configRequest = new ApiRequest(activity, "user/homepage");
        configRequest.setShowProgress(false);
        configRequest.setCallback(new ConfigResponseHandler(this));

        HashMap<String, String> params = new HashMap<>();
        params.put("latitude", String.valueOf(latLng.latitude));
        params.put("longitude", String.valueOf(latLng.longitude));
        params.put("default_company_id", AppConstants.DEFAULT_COMPANY_ID);
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));

        configRequest.setHeaders(header);
        configRequest.execute(params);
    }


    /**
     * Sets the pickup text on screen and the values that the where-to, saved-location, drop-off
     * and pickup taps and the ETA calculation read.
     */
    public void setCurrentLocation(LatLng location, String pickupAddress) {
        currentLatLng = location;
        currentAddress = pickupAddress;
        binding.tvPickupAddress.setText(pickupAddress);

    }

    /**
     * Both fields are cleared first so a location removed from prefs disappears. The
     * array_location pref is parsed as a JSON list, and titles are matched to Home and Work
     * case-insensitively, so with duplicates the last match wins.
     */
    public void updateSavedLocations() {
        homeLocation = null;
        workLocation = null;
        if (!TextUtils.isEmpty(prefs.getString("array_location", ""))) {
            Gson gson = new Gson();

            ArrayList<PickLocation.Location> locationArrayList = gson.fromJson(prefs.getString("array_location", ""),
                    new PickLocationListType(this).getType());
            for (PickLocation.Location location : locationArrayList) {
                if (location.getTitle().equalsIgnoreCase("Home")) {
                    homeLocation = location;
                } else if (location.getTitle().equalsIgnoreCase("Work")) {
                    workLocation = location;
                }
            }
        }

        // When neither row is visible, the container slides out right by its width plus right
        // offset and HidePanelRunnable runs 500 ms later. When a row exists but the container is
        // not visible, SlideInRunnable runs after 1000 ms. A container already in the matching
        // state is left alone.
        binding.linLocHome.setVisibility(homeLocation == null ? View.GONE : View.VISIBLE);
        binding.linLocWork.setVisibility(workLocation == null ? View.GONE : View.VISIBLE);
        if (binding.linLocHome.getVisibility() != View.VISIBLE && binding.linLocWork.getVisibility() != View.VISIBLE) {
            if (binding.layoutSavedLocations.getVisibility() != View.GONE) {
                ObjectAnimator objectAnimator = activity.animateFloat(binding.layoutSavedLocations, "translationX", 0, binding.layoutSavedLocations.getWidth() + binding.layoutSavedLocations.getRight());
                objectAnimator.start();
                new Handler().postDelayed(new HidePanelRunnable(this), 500);
            }
        } else if (binding.layoutSavedLocations.getVisibility() != View.VISIBLE) {
            new Handler().postDelayed(new SlideInRunnable(this), 1000);
        }

    }

    /**
     * Converts degrees to radians; for example 180 gives pi.
     */
    private double toRadians(double degrees) {
        return degrees * Math.PI / 180.0d;
    }

    // Great-circle distance in metres (nautical miles times 1852)
    private double distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        // Spherical law of cosines: acos of this sum is the central angle in radians. Converted to
        // degrees and multiplied by 60 it gives arc minutes, which equal nautical miles. Example:
        // two points one degree of latitude apart on the same meridian give pi/180, so 1 degree,
        // 60 nautical miles, 111120 metres.
        double acos = Math.acos((Math.sin(toRadians(lat1)) * Math.sin(toRadians(lat2))) + (Math.cos(toRadians(lat1)) * Math.cos(toRadians(lat2)) * Math.cos(toRadians(lng1 - lng2))));
        return ((180.0d * acos) / Math.PI) * 60.0d * 1852.0d;
    }

    public void onResume() {

    }


    /**
     * Hides the soft keyboard from the focused view and does nothing when the window, focused view
     * or input service is missing; any exception is printed and swallowed.
     */
    public void hideKeyboard() {
        InputMethodManager imm;
        try {
            imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (activity.getWindow() != null && activity.getWindow().getCurrentFocus() != null && imm != null) {

                imm.hideSoftInputFromWindow(activity.getWindow().getCurrentFocus().getWindowToken(), 0);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void hideHomeLayout() {
        binding.layoutHome.setVisibility(View.GONE);
    }

    /**
     * Refreshes saved locations each time the home layout is shown, so the home and work rows match the
     * current prefs.
     */
    public void showHomeLayout() {
        binding.layoutHome.setVisibility(View.VISIBLE);
        updateSavedLocations();
    }
    /**
     * Created once by the first hide in animateBottomPanels and reused afterwards.
     */
    private Runnable hideRunnable;
    private Handler handler;
    /**
     * Does nothing before the first hide, since the handler is still null.
     */
    public void cancelPendingHide() {
        if(handler!=null){
            handler.removeCallbacks(hideRunnable);
        }
    }
    /**
     * Flips panelHidden before animating, so a second show or hide in a row is a no-op.
     */
    public void showPanel(){
        if (panelHidden) {
            panelHidden = false;
            animateBottomPanels(true);
        }
    }

    public void hidePanel(){
        if (!panelHidden) {
            panelHidden = true;
            animateBottomPanels(false);
        }
    }

    /**
     * Show slides each view in from just past its edge to translation 0: the top bar from above by
     * its height plus top, the locate button from the right by its width plus right, the bottom
     * panel and drop-off from below by their height plus bottom. For example a top bar 120 px tall
     * at top 24 starts at translationY -144. Views are made visible before their animator starts.
     * Hide reverses each slide and leaves visibility unchanged here.
     */
    private void animateBottomPanels(boolean show) {

        if (show) {
            ObjectAnimator topBarAnimator=null;
            if(noExtraServices){
                topBarAnimator = activity.animateFloat(binding.layoutTopBar, "translationY", -(binding.layoutTopBar.getHeight() + binding.layoutTopBar.getTop()), 0);
                binding.layoutTopBar.setVisibility(View.VISIBLE);
            }else{
                topBarAnimator = activity.animateFloat(binding.layoutTopBarServices, "translationY", -(binding.layoutTopBarServices.getHeight() + binding.layoutTopBarServices.getTop()), 0);
                binding.layoutTopBarServices.setVisibility(View.VISIBLE);
            }

            topBarAnimator.start();

            ObjectAnimator currentLocAnimator = activity.animateFloat(binding.ivCurrentLoc, "translationX", binding.ivCurrentLoc.getWidth() + binding.ivCurrentLoc.getRight(), 0);
            binding.ivCurrentLoc.setVisibility(View.VISIBLE);
            currentLocAnimator.start();

            ObjectAnimator bottomAnimator = activity.animateFloat(binding.layoutBottom, "translationY", binding.layoutBottom.getHeight() + binding.layoutBottom.getBottom(), 0);
            binding.layoutBottom.setVisibility(View.VISIBLE);
            bottomAnimator.start();

            ObjectAnimator dropOffAnimator = activity.animateFloat(binding.tvDropOffLocation, "translationY", binding.tvDropOffLocation.getHeight() + binding.tvDropOffLocation.getBottom(), 0);
            binding.tvDropOffLocation.setVisibility(View.VISIBLE);
            dropOffAnimator.start();

            // The saved-locations row slides in only when home or work exists; otherwise its
            // visibility stays as updateSavedLocations left it.
            if (homeLocation != null || workLocation != null) {
                ObjectAnimator savedLocationsAnimator = activity.animateFloat(binding.layoutSavedLocations, "translationX", binding.layoutSavedLocations.getWidth() + binding.layoutSavedLocations.getRight(), 0);
                binding.layoutSavedLocations.setVisibility(View.VISIBLE);
                savedLocationsAnimator.start();
            }
            // Cancels a pending ResetPanelsRunnable from an earlier hide so it cannot run after
            // this show.
            if(handler!=null){
                handler.removeCallbacks(hideRunnable);
            }
        } else {
            ObjectAnimator topBarAnimator=null;
            if(noExtraServices){
                topBarAnimator = activity.animateFloat(binding.layoutTopBar, "translationY", 0, -(binding.layoutTopBar.getHeight() + binding.layoutTopBar.getTop()));
            }else{
                topBarAnimator = activity.animateFloat(binding.layoutTopBarServices, "translationY", 0, -(binding.layoutTopBarServices.getHeight() + binding.layoutTopBarServices.getTop()));
            }
            ObjectAnimator currentLocAnimator = activity.animateFloat(binding.ivCurrentLoc, "translationX", 0, binding.ivCurrentLoc.getWidth() + binding.ivCurrentLoc.getRight());
            ObjectAnimator bottomAnimator = activity.animateFloat(binding.layoutBottom, "translationY", 0, binding.layoutBottom.getHeight() + binding.layoutBottom.getBottom());
            ObjectAnimator dropOffAnimator = activity.animateFloat(binding.tvDropOffLocation, "translationY", 0, binding.tvDropOffLocation.getHeight() + binding.tvDropOffLocation.getBottom());
            ObjectAnimator savedLocationsAnimator = null;
            // Without a saved location the row is not animated and stays where it is.
            if (homeLocation != null || workLocation != null)
                savedLocationsAnimator = activity.animateFloat(binding.layoutSavedLocations, "translationX", 0, binding.layoutSavedLocations.getWidth() + binding.layoutSavedLocations.getRight());
            // Removing before posting keeps at most one pending reset, so quick repeated hides
            // push it to 500 ms after the last one.
            if(handler==null){
                handler = new Handler();
                hideRunnable = new ResetPanelsRunnable(this);
            }
            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, 500);



            topBarAnimator.start();
            currentLocAnimator.start();
            bottomAnimator.start();
            dropOffAnimator.start();
            if (savedLocationsAnimator != null)
                savedLocationsAnimator.start();
        }
    }

    /**
     * Location-dependent taps fall back to activity.requestLocationPermission when no pickup point
     * is known but the map is set; the argument is true only for the locate button.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cardWhereTo) {
            if (currentLatLng != null) {
                openSelectDestination();
            } else if (map != null) {
                activity.requestLocationPermission(false);
            }
        } else if (id == R.id.ivCurrentLoc) {
            if (map != null) {
                activity.requestLocationPermission(true);
            }
        } else if (id == R.id.tvRental) {
            // A tab tap is ignored while its prompt is revealing, revealed or finishing. A prompt that was
            // never built does not block the tap.
            if (rentalPrompt != null && (rentalPrompt.getState() == MaterialTapTargetPrompt.STATE_REVEALING || rentalPrompt.getState() == MaterialTapTargetPrompt.STATE_REVEALED || rentalPrompt.getState() == MaterialTapTargetPrompt.STATE_FINISHING)) {
                return;
            }
            rideType = 2;
            updateServiceTabs(binding.tvRental, binding.tvNormal, binding.tvOutstation, binding.tvShuttle);
        } else if (id == R.id.tvOutstation) {
            // Same prompt guard as rental, applied to each tab with its own prompt.
            if (outstationPrompt != null && (outstationPrompt.getState() == MaterialTapTargetPrompt.STATE_REVEALING || outstationPrompt.getState() == MaterialTapTargetPrompt.STATE_REVEALED || outstationPrompt.getState() == MaterialTapTargetPrompt.STATE_FINISHING)) {
                return;
            }
            rideType = 3;
            updateServiceTabs(binding.tvOutstation, binding.tvNormal, binding.tvRental, binding.tvShuttle);
        } else if (id == R.id.tvShuttle) {
            if (shuttlePrompt != null && (shuttlePrompt.getState() == MaterialTapTargetPrompt.STATE_REVEALING || shuttlePrompt.getState() == MaterialTapTargetPrompt.STATE_REVEALED || shuttlePrompt.getState() == MaterialTapTargetPrompt.STATE_FINISHING)) {
                return;
            }
            rideType = 4;
            updateServiceTabs(binding.tvShuttle, binding.tvNormal, binding.tvRental, binding.tvOutstation);
        } else if (id == R.id.tvNormal) {
            if (normalPrompt != null && (normalPrompt.getState() == MaterialTapTargetPrompt.STATE_REVEALING || normalPrompt.getState() == MaterialTapTargetPrompt.STATE_REVEALED || normalPrompt.getState() == MaterialTapTargetPrompt.STATE_FINISHING)) {
                return;
            }
            rideType = 1;
            updateServiceTabs(binding.tvNormal, binding.tvRental, binding.tvOutstation, binding.tvShuttle);
        } else if (id == R.id.linLocHome) {
            // Needs a pickup point and a saved home with text and both coordinates. Coordinates
            // are stored as strings and parsed with Double.parseDouble, which throws on text that
            // is not a number. The trailing true goes to showTrip for both saved-location taps.
            if (currentLatLng == null) {
                return;
            }
            if (homeLocation == null || homeLocation.getLocation() == null || homeLocation.getLatitude() == null || homeLocation.getLongitude() == null) {
                return;
            }
            // The home layout is hidden before the trip screen opens.
            binding.layoutHome.setVisibility(View.GONE);
            activity.showTrip(currentAddress, currentLatLng.latitude, currentLatLng.longitude, homeLocation.getLocation(), Double.parseDouble(homeLocation.getLatitude()), Double.parseDouble(homeLocation.getLongitude()), true);
        } else if (id == R.id.linLocWork) {
            if (currentLatLng == null) {
                return;
            }
            if (workLocation == null || workLocation.getLocation() == null || workLocation.getLatitude() == null || workLocation.getLongitude() == null) {
                return;
            }
            // Same checks and flow as home, with the saved work location as the destination.
            binding.layoutHome.setVisibility(View.GONE);
            activity.showTrip(currentAddress, currentLatLng.latitude, currentLatLng.longitude, workLocation.getLocation(), Double.parseDouble(workLocation.getLatitude()), Double.parseDouble(workLocation.getLongitude()), true);
        } else if (id == R.id.ivMenu || id == R.id.ivMenu2) {
            activity.openDrawer();
        } else if (id == R.id.tvDropOffLocation) {
            // A pickup point with a blank address counts as unknown here, unlike the where-to
            // card, which only needs the point.
            if (currentLatLng == null || TextUtils.isEmpty(currentAddress)) {
                if (map != null) {
                    activity.requestLocationPermission(false);
                }
            }else{
                // Each ride type opens its own flow. Type 1 opens address selection like the "where to"
                // card. Other values do nothing.
                switch (rideType){
                    case 1:
                        openSelectDestination();
                        break;
                    case 2:
                        RentalPackageSelectionActivity.start(activity, currentLatLng.latitude, currentLatLng.longitude, currentAddress);
                        break;
                    case 3:
                        OutStationAddDropOffLocationActivity.start(activity, currentAddress, currentLatLng, false);
                        break;
                    case 4:
                        ShuttleSelectAddressActivity.start(activity, currentAddress, currentLatLng);
                        break;
                }
            }
        } else if (id == R.id.llPickup) {
            // Opens the pick-location screen only once a pickup point is known; the address may
            // still be null or blank here.
            if (currentLatLng != null)
                PickLocationActivity.start(activity, currentAddress, currentLatLng, 4, "-1");
        }

    }

    // The first tab is the selected one, the rest are deselected
    private void updateServiceTabs(CustomTextView... tabs) {
        CustomTextView newTab = tabs[0];
        newTab.setTextColor(ContextCompat.getColor(activity, R.color.text_color));
        newTab.setBackgroundResource(R.drawable.shape_selected_type);
        newTab.setFont(activity.getString(R.string.font_bold));
        // Only visible deselected tabs are restyled, so hidden tabs keep their old styling.
        for (int ind = 1; ind < tabs.length; ind++) {
            if (tabs[ind].getVisibility() == View.VISIBLE) {
                tabs[ind].setTextColor(ContextCompat.getColor(activity, R.color.colorTripTypeDeSelected));
                tabs[ind].setBackground(null);
                tabs[ind].setFont(activity.getString(R.string.font_regular));
            }
        }
        // getTextSize is in pixels, so the new tab grows by 5 px and the previous one shrinks by 5
        // px, for example 40 to 45 and 45 to 40. Tapping the tab that is already selected changes
        // no sizes.
        if (selectedTab != null) {
            if (selectedTab.getId() != newTab.getId()) {
                animateTextSize(newTab, newTab.getTextSize() + 5);
                animateTextSize(selectedTab, selectedTab.getTextSize() - 5);
            }
        } else {
            animateTextSize(newTab, newTab.getTextSize() + 5);
        }
        selectedTab = newTab;
        // The drop-off hint follows rideType; shuttle keeps whatever text the field already had.
        switch (rideType) {
            case 1:
                binding.tvDropOffLocation.setText(R.string.where_to);
                break;
            case 2:
                binding.tvDropOffLocation.setText(R.string.choose_package);
                break;
            case 3:
                binding.tvDropOffLocation.setText(R.string.choose_destination);
                break;
            case 4:
                break;
        }
    }

    /**
     * Runs a 300 ms float animation from the current pixel size to the target; TextSizeAnimator
     * receives each frame for the given view.
     */
    private void animateTextSize(TextView textView, float size) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(textView.getTextSize(), size);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new TextSizeAnimator(this, textView));
        valueAnimator.start();
    }

    /**
     * Brings the panels back, and refetches only once both the map and a pickup point exist, since
     * the request and the marker update need them.
     */
    public void refreshHome() {
        showPanel();
        if(map!=null && currentLatLng!=null){
            fetchHomeData(currentLatLng);
        }
    }

    public void showLookingForAddress() {
        binding.tvPickupAddress.setText(R.string.looking_for_address);
    }

    /**
     * Parses the result with Gson into the homepage model. The Google key is stored and drivers
     * replaced before markers update; updateDriverMarkers reads currentLatLng and map, so both
     * must be set by then.
     */
    void applyHomeData(JSONObject result) {
        NearByDriverHomeAPIModel homeAPIModel = null;
        Gson gson = new GsonBuilder().create();
        if (TextUtils.isEmpty(result.toString())) {
            homeAPIModel = null;
        } else {
            homeAPIModel = gson.fromJson(result.toString(), NearByDriverHomeAPIModel.class);
        }
        if (homeAPIModel != null) {
            prefs.putString("google_api_key", homeAPIModel.getGoogleKey());


            drivers = homeAPIModel.getDrivers();

            updateDriverMarkers();

            // A company id that differs case-insensitively from the stored one, which defaults to
            // the default company id, stops and restarts SocketService, then stores the new id,
            // currency and currency symbol.
            if (homeAPIModel.getCompany() != null
                    && !prefs.getString("company_id", AppConstants.DEFAULT_COMPANY_ID).equalsIgnoreCase(homeAPIModel.getCompany().getId())) {
                activity.stopService(new Intent(activity, SocketService.class));
                ensureSocketService();
                prefs.putString("company_id", homeAPIModel.getCompany().getId());
                prefs.putString("company_currency", homeAPIModel.getCompany().getCurrency());
                prefs.putString("company_currency_symbol", homeAPIModel.getCompany().getCurrencySymbol());
            }

        }
    }

    /**
     * Measures each driver's distance from the pickup point and keeps the smallest, with -1
     * meaning none yet. A known driver's marker is animated to the new point and rotated toward
     * it; a new driver gets a flat car marker centred on its position. Markers whose id is missing
     * from this response are then removed from the map and from driverMarkers.
     */
    private void updateDriverMarkers() {
        ArrayList<String> driverIds = new ArrayList<>();
        double nearestDriverDistance = -1;
        for (NearByDriverHomeAPIModel.Driver driver : drivers) {
            double driverDistance = distanceMeters(currentLatLng.latitude, currentLatLng.longitude,
                    driver.getLat(), driver.getLng());
            if (nearestDriverDistance == -1 || driverDistance < nearestDriverDistance) {
                nearestDriverDistance = driverDistance;
            }

            LatLng newLatLng = new LatLng(driver.getLat(), driver.getLng());
            driverIds.add(String.valueOf(driver.getDriverId()));
            if (driverMarkers.containsKey(driver.getDriverId())) {
                MarkerAnimation.animateMarkerTo(driverMarkers.get(driver.getDriverId()), newLatLng, new LatLngInterpolator.Linear());
                MarkerAnimation.rotateMarker(driverMarkers.get(driver.getDriverId()), driverMarkers.get(driver.getDriverId()).getPosition(), newLatLng);
            } else {
                Marker mDriverMarker = map.addMarker(new MarkerOptions()
                        .flat(true)
                        .anchor(0.5f, 0.5f)
                        .position(newLatLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_car)));
                driverMarkers.put(driver.getDriverId(), mDriverMarker);
            }

        }
        // Iterator.remove lets entries be dropped during the loop; an exception is printed and the
        // ETA is still set.
        try {
            Iterator<Map.Entry<String, Marker>> iterator = driverMarkers.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Marker> driverEntry = iterator.next();
                if (!driverIds.contains(String.valueOf(driverEntry.getKey()))) {
                    driverEntry.getValue().remove();
                    iterator.remove();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // ETA is 5 minutes per kilometre, truncated, with a floor of 4: 1700 m gives 8.5 and shows
        // 8, 500 m gives 2 and shows 4. An empty driver list leaves the distance at -1 and shows a
        // dash.
        if (nearestDriverDistance > -1) {
            // Rough ETA: five minutes per kilometre, at least four minutes
            int minutes = (int) (nearestDriverDistance / 1000 * 5);
            if (minutes < 4) {
                minutes = 4;
            }
            binding.tvEta.setText(String.valueOf(minutes));
        } else {
            binding.tvEta.setText("-");
        }

    }

}
