/*
 * Runs the rider's home screen: a map whose centre is the pickup point, a reverse-geocoded pickup
 * address, nearby driver car markers with an ETA, and entry points into each booking flow.
 * setupViews asks for the map, and onMapReady then either replays a location handed over in the
 * arguments or goes through permission, location settings and a last-known-location read. Each fix
 * reaches updateLocation, which looks up the address, moves the camera and schedules the next fix
 * while followDeviceLocation holds. A found address triggers fetchHomePage, whose response
 * refreshes drivers and company prefs. currentLatLng and pickupAddress are shared by all paths and
 * read when a booking screen is opened.
 */
package app.home.whereto;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import app.booking.core.base.BaseFragment;
import app.ride.network.api.ApiRequest;
import app.ride.network.api.callback.ApiCallback;
import com.telteren.bookingnormal.R;
import com.telteren.common.location.AddressLookupTask;
import com.telteren.common.location.UiHelper;
import app.ui.binding.HomeWhereToBinding;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.telteren.bookingnormal.ui.activities.CabSelectionActivity;
import com.telteren.bookingnormal.ui.activities.MainActivity;
import com.telteren.bookingnormal.ui.activities.PickLocationActivity;
import com.telteren.bookingnormal.ui.activities.SelectAddressActivity;
import com.telteren.bookingnormal.ui.activities.outstation.OutStationAddDropOffLocationActivity;
import com.telteren.bookingnormal.ui.activities.rental.RentalPackageSelectionActivity;
import com.telteren.bookingnormal.ui.activities.shuttle.ShuttleSelectAddressActivity;
import com.telteren.bookingnormal.ui.models.NearByDriverHomeAPIModel;
import com.telteren.bookingnormal.ui.models.PickLocation;
import com.telteren.core.utils.AppConstants;
import com.telteren.core.utils.Logger;
import com.telteren.core.utils.animation.LatLngInterpolator;
import com.telteren.core.utils.animation.MarkerAnimation;
import com.telteren.core.widget.CustomTextView;
import com.telteren.core.widget.TouchSupportMapFragment;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.FullscreenPromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The fragment is both the map's ready and touch listener and the single click handler for every
 * tappable view wired in setupViews.
 */
public class HomeWhereToFragment extends BaseFragment implements
        OnMapReadyCallback, TouchSupportMapFragment.MapTouchListener, View.OnClickListener{

    /**
     * Set in onCreateView; every view access in this class goes through it, so methods that touch
     * it must not run before inflation.
     */
    HomeWhereToBinding binding;

    /**
     * Host cast from hostContext in onAttach; used as the Context for requests, dialogs, prompts
     * and the activities started from here.
     */
    AppCompatActivity activity;
    /**
     * Current pickup point, replaced by each device fix, by the map centre after a drag, and by a
     * point returned from the pick screen; null until one of these happens, which blocks the
     * booking taps.
     */
    LatLng currentLatLng;
    /**
     * Null until onMapReady runs, so several click branches return early instead of requesting
     * location.
     */
    GoogleMap map;
    /**
     * The prompt fields are kept so onClick can ignore trip type taps while the matching prompt is
     * on screen.
     */
    private MaterialTapTargetPrompt normalPrompt;
    private MaterialTapTargetPrompt rentalPrompt;
    private MaterialTapTargetPrompt outstationPrompt;
    private MaterialTapTargetPrompt shuttlePrompt;
    FusedLocationProviderClient fusedLocationClient;
    /**
     * Location passed in the arguments by the previous screen; when set, onMapReady uses it
     * instead of asking for the device location.
     */
    LatLng splashLatLng;
    /**
     * Saved places titled Home and Work, rebuilt by loadSavedLocations; each is null when no
     * matching entry exists, which also hides its row.
     */
    private PickLocation.Location home,work;
    /**
     * Drivers from the last home page response; updateDrivers redraws markers from this list.
     */
    private List<NearByDriverHomeAPIModel.Driver> drivers = new ArrayList<>();

    /**
     * Holds either the one-off splash runnable from scheduleLocationRefresh or a reusable
     * LocationRequestTask.
     */
    private Runnable locationRequestRunnable;
    /**
     * Latest reverse-geocoding lookup, kept so a newer lookup, a picked location or onDestroy can
     * cancel it.
     */
    private AddressLookupTask task;
    /**
     * Address text shown as pickup and passed to booking screens; empty means no address yet,
     * which blocks the drop-off tap.
     */
    String pickupAddress = "";
    /**
     * Car markers keyed by driver id, so a driver seen again is animated instead of added twice,
     * and a driver missing from the latest list is removed.
     */
    @SuppressLint("UseSparseArrays")
    private HashMap<String,Marker> markerMap = new HashMap<>();
    int bookingType = 1;
    final int MIN_CHAR_LENGTH = 6;
    final int DEBOUNCE_TIME = 2 * 1000;
    /**
     * 1 normal, 2 rental, 3 outstation, 4 shuttle, as routed in onClick for the drop-off tap.
     */
    private int tripType = 1;
    /**
     * One-shot flag: the next updateLocation animates the camera instead of jumping, then clears
     * it.
     */
    private boolean moveCameraToCurrentLocation = false;
    // Whether the pickup follows the device; off once the rider drags the map or picks a point.
    private boolean followDeviceLocation = true;
    /**
     * Starts true and is only ever cleared by updateServiceVisibility, when any extra service is
     * enabled.
     */
    private boolean isNormalRideOnly = true;
    private boolean isAsap=false;
    /**
     * Seat filter for updateDrivers; -1 shows every driver.
     */
    private int seats=-1;
    // Location attempts of the top-level LocationRequestTask: from 1, the sixth takes any fix or gives up
    int locationAttempts = 1;
    UiHelper messages;
    public HomeWhereToFragment() {
        // Required empty public constructor
    }

    private double toRad(double degree) {
        return degree * Math.PI / 180;
    }

    // Great-circle distance in meters
    private double getDistance(double lat1, double lon1, double lat2, double lon2) {

        // Spherical law of cosines gives the central angle in radians; converting to degrees and
        // multiplying by 60 yields nautical miles, and each nautical mile is 1852 m. Example: two
        // points one degree of latitude apart on the same meridian give acos(cos 1°) = 1°, so 60 ×
        // 1852 = 111120 m.
        return Math.acos(Math.sin(toRad(lat1)) * Math.sin(toRad(lat2)) + Math.cos(toRad(lat1)) * Math.cos(toRad(lat2)) * Math.cos(toRad(lon1 - lon2))) * 180 / Math.PI * 60 * 1852;
    }


    /**
     * Reverse-geocodes a point into the pickup label and, once an address is found, refreshes the
     * driver list for that same point.
     */
    private void lookUpPickupAddress(double lat, double lng) {
        // Cancels any lookup still running so the label is driven by the newest point only.
        if (task != null) {
            task.cancel(true);
        }

        task = new AddressLookupTask(getContext(), lat, lng);
        task.setListener(new AddressLookupTask.AddressCallback() {
            @Override
            public void onAddressFound(String address, String extra, int seats) {

                // The callback's seats argument is not copied into the seats field that
                // updateDrivers filters on.
                pickupAddress = address;

                binding.tvPickupAddress.setText(pickupAddress);

                fetchHomePage(new LatLng(lat, lng));
            }

            // On failure the label keeps the looking-for-address text set below and no home page
            // request is made.
            @Override
            public void onLookupFailed() {

            }
        });


        // Placeholder shown until the lookup answers; onMapTouchUp clears the label first, so a
        // drag shows this text next.
        binding.tvPickupAddress.setText(R.string.looking_for_address);
        task.start();

    }

    /**
     * Requests the user/homepage endpoint for a point; the response carries nearby drivers, the
     * maps key and the company serving that area.
     */
    final void fetchHomePage(LatLng location) {
        ApiRequest homeRequest = new ApiRequest(activity, "user/homepage");
        // Runs without a progress indicator because it is fired on every fix and every map drag;
        // failures are ignored, leaving the previous markers and ETA in place.
        homeRequest.setShowProgress(false);

        homeRequest.setCallback(new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                parseHomePage(response);
            }

            @Override
            public void onFailure(int statusCode, String message) {

            }
        });

        // Coordinates go as decimal strings, e.g. 12.97 and 77.59, together with the app's default
        // company id.
        HashMap<String, String> params = new HashMap<>();
        params.put("latitude", String.valueOf(location.latitude));
        params.put("longitude", String.valueOf(location.longitude));
        params.put("default_company_id", AppConstants.DEFAULT_COMPANY_ID);

        HashMap<String, String> headers = new HashMap<>();
        // Authorization is the stored token_token and token values joined by one space; with
        // neither stored it is a single space.
        headers.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));

        homeRequest.setHeaders(headers);
        homeRequest.execute(params);

    }
    /**
     * The first argument is styled as selected and the other three as deselected, so callers pass
     * the chosen trip type's view first.
     */
    private void highlightTripType(CustomTextView normal,CustomTextView rental,CustomTextView outstation,CustomTextView shuttle)
    {
        normal.setTextColor(ContextCompat.getColor(activity,R.color.black));
        rental.setTextColor(ContextCompat.getColor(activity,R.color.colorTripTypeDeSelected));
        outstation.setTextColor(ContextCompat.getColor(activity,R.color.colorTripTypeDeSelected));
        shuttle.setTextColor(ContextCompat.getColor(activity,R.color.colorTripTypeDeSelected));
        normal.setBackgroundResource(R.drawable.shape_selected_type);
        rental.setBackground(null);
        outstation.setBackground(null);
        shuttle.setBackground(null);
    }


    /**
     * Applies a home page response: stores the maps key, redraws drivers, and switches
     * company-dependent state when the server reports a different company.
     */
    private void parseHomePage(JSONObject response) {
        Gson gson = new GsonBuilder().create();
        // An empty body yields no model, and then nothing is changed.
        NearByDriverHomeAPIModel homeModel = TextUtils.isEmpty(response.toString()) ? null : gson.fromJson(response.toString(), NearByDriverHomeAPIModel.class);

        if (homeModel != null) {
            // drivers is replaced before updateDrivers runs so the markers match this response.
            prefs.putString("google_api_key",homeModel.getGoogleKey());
            drivers  = homeModel.getDrivers();
            updateDrivers();
            if(homeModel.getCompany()!=null) {
                // The stored company id defaults to the app default and is compared
                // case-insensitively; only a change restarts the socket service and rewrites the
                // id, currency and currency symbol.
                if (!prefs.getString("company_id", AppConstants.DEFAULT_COMPANY_ID).equalsIgnoreCase(homeModel.getCompany().getId())) {
                    ((MainActivity) activity).stopSocketService();
                    ((MainActivity) activity).startSocketService();
                    prefs.putString("company_id", homeModel.getCompany().getId());
                    prefs.putString("company_currency", homeModel.getCompany().getCurrency());
                    prefs.putString("company_currency_symbol",homeModel.getCompany().getCurrencySymbol());
                }
            }

        }

    }

    /**
     * Entry point for every location request: records whether the camera should animate, resumes
     * following the device, then asks for fine and coarse location.
     */
    private void requestLocationPermission(boolean moveToCurrentLocation){
        this.moveCameraToCurrentLocation = moveToCurrentLocation;
        followDeviceLocation = true;
        // Granting both leads to ensureLocationSettings; a permanent denial opens the settings
        // dialog; a plain denial does nothing, so the next tap asks again.
        Dexter.withActivity(activity)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(@NonNull MultiplePermissionsReport multiplePermissionsReport) {

                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            ensureLocationSettings();
                        } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                            showPermissionDeniedDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {

                        // Continues straight to the system prompt without showing an explanation
                        // first.
                        permissionToken.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Central handler for a device or splash fix: updates the address, the pickup point and the
     * camera, then keeps the refresh loop going.
     */
    final void updateLocation(LatLng latLng){

        // Every fix starts a new lookup, which on success also calls fetchHomePage, so drivers are
        // refreshed at the pace of the loop.
        lookUpPickupAddress(latLng.latitude, latLng.longitude);


        this.currentLatLng = latLng;
        // animateCamera is used once after the current-location button; every other fix jumps with
        // moveCamera at zoom 16.
        if (this.moveCameraToCurrentLocation){
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f));
            this.moveCameraToCurrentLocation = false;
        }else{
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f));
        }
        if( ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
            // This schedules the next fix. locateCurrentPosition leads back here through
            // LocationRequestTask whenever a location comes in, so while permission holds the
            // position refreshes about every 1.5 s, as long as the pickup follows the device.
            binding.cardWhereTo.postDelayed(() -> {
                if (followDeviceLocation) locateCurrentPosition();
            }, 1500);

            // Load the saved locations
            loadSavedLocations();

        }
    }

    /**
     * Replays a location handed over by the previous screen once the map is ready.
     */
    private void scheduleLocationRefresh(LatLng latLng){
        // The handed-over address is normally already shown, so a lookup is needed only when it
        // arrived empty.
        if (TextUtils.isEmpty(pickupAddress)) {
            lookUpPickupAddress(latLng.latitude, latLng.longitude);
        }
        locationRequestRunnable = new Runnable() {
            @Override
            public void run() {
                updateLocation(latLng);
            }
        };

        // The 300 ms delay lets onMapReady finish configuring the map before updateLocation moves
        // the camera.
        new Handler().postDelayed(locationRequestRunnable, 300);
    }

    /**
     * Syncs car markers with drivers and sets the ETA label from the nearest matching driver.
     */
    private void updateDrivers() {
        List<String> currUpdatingDriverIds = new ArrayList<>();
        // -1 stands for "no matching driver yet", since a real distance is never negative. It
        // stays -1 when the seat filter below keeps no driver, and the label then shows "-".
        double currMinDistance = -1;
        for (NearByDriverHomeAPIModel.Driver driver : drivers) {
            // Drivers whose seat count equals seats, or every driver while seats is unset (-1), get
            // a marker and count toward the closest distance.
            if (seats == -1 || driver.getNoOfSeat() == seats) {
                // Distance is measured from the pickup point, which must be set before any
                // response arrives; responses are only requested for a known point.
                double distance = getDistance(this.currentLatLng.latitude, this.currentLatLng.longitude, driver.getLat(), driver.getLng());
                if (currMinDistance == -1 || distance < currMinDistance) {
                    currMinDistance = distance;
                }
                LatLng driverLatLng = new LatLng(driver.getLat(), driver.getLng());


                currUpdatingDriverIds.add(String.valueOf(driver.getDriverId()));

                // Known drivers slide linearly to the new position and rotate to face their travel
                // direction, using the old position as the start.
                if (markerMap.containsKey(driver.getDriverId())) {
                    MarkerAnimation.animateMarkerTo(markerMap.get(driver.getDriverId()), driverLatLng, new LatLngInterpolator.Linear());
                    MarkerAnimation.rotateMarker(markerMap.get(driver.getDriverId()), markerMap.get((driver.getDriverId())).getPosition(), driverLatLng);
                } else {
                    Marker driverMarker = map.addMarker(new MarkerOptions().flat(true).anchor(0.5f, 0.5f).position(driverLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_car)));
                    markerMap.put(driver.getDriverId(), driverMarker);
                }
            }
        }
        // Second pass: any marker whose driver id was not seen in this update is taken off the map
        // and out of markerMap, using the iterator so removal is allowed mid-loop.
        Iterator<Map.Entry<String, Marker>> iterator = markerMap.entrySet().iterator();
        try {
            while (iterator.hasNext()) {
                Map.Entry<String, Marker> pair = iterator.next();
                // Both sides are compared as strings, the form in which ids were collected above.
                if (!currUpdatingDriverIds.contains(String.valueOf(pair.getKey()))) {
                    pair.getValue().remove();
                    iterator.remove();
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        if (currMinDistance > -1) {
            // About 5 minutes per km, truncated, with 4 minutes as the floor. Example: 2500 m
            // gives 2.5 × 5 = 12.5, shown as 12; 500 m gives 2.5, raised to 4.
            int minutes = (int) ((currMinDistance / 1000) * 5);
            minutes = minutes < 4 ? 4 : minutes;
            binding.tvEta.setText(String.valueOf(minutes));
        } else {
            binding.tvEta.setText("-");
        }
    }
    /**
     * Shows a tab row for each extra service whose pref is "Y" (case-insensitive, default "N").
     */
    private void updateServiceVisibility() {

        if ("Y".equalsIgnoreCase(prefs.getString("is_rental", "N"))) {
            binding.layoutRental.setVisibility(View.VISIBLE);
            isNormalRideOnly=false;

        }
        else {
            binding.layoutRental.setVisibility(View.GONE);
        }
        if ("Y".equalsIgnoreCase(prefs.getString("is_outstation", "N"))) {
            binding.layoutOutstation.setVisibility(View.VISIBLE);
            isNormalRideOnly=false;

        }
        else {
            binding.layoutOutstation.setVisibility(View.GONE);
        }
        if ("Y".equalsIgnoreCase(prefs.getString("is_shuttle", "N"))) {
            binding.layoutShuttle.setVisibility(View.VISIBLE);
            isNormalRideOnly=false;

        }
        else {
            binding.layoutShuttle.setVisibility(View.GONE);
        }
        // With no extra service the single normal-ride layout is shown in place of the trip type
        // tabs.
        if(isNormalRideOnly)
        {
            binding.layoutNormalRide.setVisibility(View.VISIBLE);
            binding.layoutTripTypes.setVisibility(View.GONE);
        }
        else
        {
            binding.layoutNormalRide.setVisibility(View.GONE);
            binding.layoutTripTypes.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Rebuilds the Home and Work shortcuts from the JSON list stored under array_location.
     */
    final void loadSavedLocations(){

        // Cleared first so a place deleted from the saved list also disappears here.
        this.home = null;
        this.work = null;

        String savedLocationsJson = prefs.getString("array_location", "");

        if(!TextUtils.isEmpty(savedLocationsJson)){
            Gson gson = new Gson();
            Type type = new LocationListType(this).getType();
            ArrayList<PickLocation.Location> locArrayList = gson.fromJson(savedLocationsJson, type);

            // Titles match case-insensitively; if several entries share a title, the last one
            // wins.
            for (PickLocation.Location location : locArrayList) {
                if (location.getTitle().equalsIgnoreCase("Home")) {
                    this.home = location;
                } else if (location.getTitle().equalsIgnoreCase("Work")) {
                    this.work = location;
                }
            }
        }
        binding.linLocHome.setVisibility(this.home == null ? View.GONE : View.VISIBLE);
        binding.linLocWork.setVisibility(this.work == null ? View.GONE : View.VISIBLE);
        // The section is shown when either row is shown and hidden only when both are gone.
        binding.layoutSavedLocations.setVisibility((binding.linLocHome.getVisibility() == View.VISIBLE || binding.linLocWork.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);
    }

    /**
     * Used for the settings check: 10 s normal and 5 s fastest interval at high accuracy, so the
     * device must allow high-accuracy location to pass.
     */
    final LocationRequest createLocationRequest(){
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }

    /**
     * Starts one last-known-location read right away, provided the map exists and fine permission
     * is granted.
     */
    final void locateCurrentPosition(){
        if (map != null){
            // Coarse permission alone is not enough here; the call only logs, and the refresh loop
            // stops.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Logger.log("Permission Check");

            }else {
                map.setMyLocationEnabled(true);
                if (isAdded()) {
                    // Because the loop comes back here on each fix, this message appears on every
                    // refresh while the fragment is attached.
                    messages.show(getString(R.string.getting_current_location));
                }

                scheduleDelayedRefresh(0);
            }
        }
    }

    /**
     * Opens address selection seeded with the current pickup text and point; does nothing without
     * a point.
     */
    private void openSelectAddress(){
        if (currentLatLng != null) {
            SelectAddressActivity.start(activity, pickupAddress, this.currentLatLng);
        }
    }

    /**
     * After a drag the map centre becomes the pickup point, device following stops, and the
     * address is cleared and looked up again.
     */
    @Override
    public void onMapTouchUp() {
        followDeviceLocation = false;
        if (map != null){
            // Drivers are requested for the new centre at once; a successful lookup below requests
            // them a second time.
            currentLatLng = map.getCameraPosition().target;
            fetchHomePage(currentLatLng);
        }
        // Clearing the address blocks the drop-off tap until the lookup for the new point answers.
        binding.tvPickupAddress.setText("");
        pickupAddress = "";
        if(currentLatLng != null)
            lookUpPickupAddress(currentLatLng.latitude, currentLatLng.longitude);

    }

    @Override
    public void onMapTouchDown() {

    }

    @Override
    public void onMapDrag() {

    }

    /**
     * Checks that device location settings meet createLocationRequest before reading a position.
     */
    public void ensureLocationSettings() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(createLocationRequest());
        Task<LocationSettingsResponse> settingsTask = LocationServices.getSettingsClient(activity)
                .checkLocationSettings(builder.build());
        // Settings already fine: go straight to locating.
        settingsTask.addOnSuccessListener(locationSettingsResponse -> locateCurrentPosition());
        settingsTask.addOnFailureListener(e -> {
            // Let the user turn location on, the result comes back with request code 1000
            if (e instanceof ResolvableApiException) {
                try {
                    ((ResolvableApiException) e).startResolutionForResult(activity, 1000);
                } catch (IntentSender.SendIntentException sendEx) {
                    sendEx.printStackTrace();
                }
            }
        });
    }

    /**
     * Handles the location-settings dialog result (code 1000) and a point returned by the pick
     * screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Logger.log("Fragment onActivityResult");
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                // After the user turns location on, the permission path runs again so the settings
                // check passes and locating starts.
                if ( ContextCompat.checkSelfPermission(hostContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    requestLocationPermission(false);
                    map.setMyLocationEnabled(false);
                }
            }
        } else if (requestCode == PickLocationActivity.REQUEST_PICK_LOCATION) {
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("location")) {
                followDeviceLocation = false;
                // The pick takes the place of a pending lookup, whose answer must not overwrite it.
                if (task != null) {
                    task.cancel(true);
                }
                pickupAddress = data.getStringExtra("location");
                // Missing coordinates default to 0.0, so the pick screen is expected to send both
                // with the location text.
                double locationLatitude = data.getDoubleExtra("latitude", 0.0d);
                double locationLongitude = data.getDoubleExtra("longitude", 0.0d);
                this.currentLatLng = new LatLng(locationLatitude, locationLongitude);
                binding.tvPickupAddress.setText(pickupAddress);
                if (map != null){
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16.0f));
                    fetchHomePage(currentLatLng);
                }

            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // hostContext from the base class is used as the activity, not the context argument.
        activity = (AppCompatActivity) hostContext;
        messages = new UiHelper(activity);
    }

    /**
     * Single dispatcher for every view registered in setupViews, switching on view id.
     */
    @Override
    public void onClick(View clickedView) {


        // Without a point yet, the card tap starts the location flow instead of opening address
        // selection.
        if (clickedView.getId() == R.id.cardWhereTo) {
            if (currentLatLng != null){
                openSelectAddress();
            } else {
                if (map == null){
                    return;
                }
                requestLocationPermission(false);
            }

        }else if (clickedView.getId() == R.id.ivCurrentLoc){
            if (map == null){
                return;
            }
            // The current-location button passes true so the next fix animates the camera.
            requestLocationPermission(true);

        } else if (clickedView.getId() == R.id.tvRental){
            // The tap is ignored while this trip type's prompt is revealing, revealed or finishing.
            if(rentalPrompt!=null && (rentalPrompt.getState()==MaterialTapTargetPrompt.STATE_REVEALING||rentalPrompt.getState()==MaterialTapTargetPrompt.STATE_REVEALED||rentalPrompt.getState()==MaterialTapTargetPrompt.STATE_FINISHING)){
                return;
            }
            // Trip type taps only change tripType and the highlight; the flow starts from the
            // drop-off tap.
            tripType = 2;
            highlightTripType(binding.tvRental,binding.tvNormal,binding.tvOutstation,binding.tvShuttle);

        }else if (clickedView.getId() == R.id.tvOutstation){
            if(outstationPrompt!=null && (outstationPrompt.getState()==MaterialTapTargetPrompt.STATE_REVEALING||outstationPrompt.getState()==MaterialTapTargetPrompt.STATE_REVEALED||outstationPrompt.getState()==MaterialTapTargetPrompt.STATE_FINISHING)){
                return;
            }
            tripType = 3;
            highlightTripType(binding.tvOutstation,binding.tvNormal,binding.tvRental,binding.tvShuttle);

        } else if (clickedView.getId() == R.id.tvShuttle){
            if(shuttlePrompt!=null &&(shuttlePrompt.getState()==MaterialTapTargetPrompt.STATE_REVEALING||shuttlePrompt.getState()==MaterialTapTargetPrompt.STATE_REVEALED||shuttlePrompt.getState()==MaterialTapTargetPrompt.STATE_FINISHING) ) {
                return;
            }
            tripType = 4;
            highlightTripType(binding.tvShuttle,binding.tvNormal,binding.tvRental,binding.tvOutstation);

        } else if (clickedView.getId() == R.id.tvNormal){
            if(normalPrompt!=null && (normalPrompt.getState()==MaterialTapTargetPrompt.STATE_REVEALING||normalPrompt.getState()==MaterialTapTargetPrompt.STATE_REVEALED||normalPrompt.getState()==MaterialTapTargetPrompt.STATE_FINISHING)){
                return;
            }
            tripType = 1;
            highlightTripType(binding.tvNormal,binding.tvRental,binding.tvOutstation,binding.tvShuttle);
        }
        else if (clickedView.getId() == R.id.linLocHome){
            // home and work are non-null here because their rows are shown only when
            // loadSavedLocations found them.
            if(currentLatLng==null)
            {
                return;
            }
            // Stored coordinates are strings parsed with Double.parseDouble, which throws
            // NumberFormatException on text that is not a number.
            CabSelectionActivity.startWithLocations(activity,pickupAddress,currentLatLng.latitude,currentLatLng.longitude,home.getLocation(),Double.parseDouble(home.getLatitude()),Double.parseDouble(home.getLongitude()));

        }
        else if (clickedView.getId() == R.id.linLocWork){
            if(currentLatLng==null)
            {
                return;
            }
            CabSelectionActivity.startWithLocations(activity,pickupAddress,currentLatLng.latitude,currentLatLng.longitude,work.getLocation(),Double.parseDouble(work.getLatitude()),Double.parseDouble(work.getLongitude()));

        }
        else if (clickedView.getId() == R.id.ivMenu || clickedView.getId() == R.id.ivMenu2){
            // The menu buttons assume the host is MainActivity and open its drawer from the start
            // edge.
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.drawerLayout.openDrawer(GravityCompat.START);

        }
        else if (clickedView.getId() == R.id.tvDropOffLocation) {
            // Booking needs both a point and a resolved address; otherwise the tap restarts the
            // location flow.
            if (currentLatLng != null && !TextUtils.isEmpty(pickupAddress)) {
                // Each trip type opens its own booking screen; a tripType outside 1 to 4 does
                // nothing.
                switch (tripType) {
                    case 1:
                        openSelectAddress();
                        break;
                    case 2:
                        RentalPackageSelectionActivity.start(activity,currentLatLng.latitude,currentLatLng.longitude,pickupAddress);
                        break;
                    case 3:
                        OutStationAddDropOffLocationActivity.start(activity,pickupAddress,currentLatLng,false);
                        break;
                    case 4:
                        ShuttleSelectAddressActivity.start(activity,pickupAddress,currentLatLng);
                        break;
                }
            } else {
                if (map == null){
                    return;
                }
                requestLocationPermission(false);
            }

        }
        else if (clickedView.getId() == R.id.llPickup) {
            if (currentLatLng != null){
                // Opened for a result so the choice comes back through onActivityResult with
                // REQUEST_PICK_LOCATION.
                PickLocationActivity.startForResult(this, pickupAddress,currentLatLng,4,"-1");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_home_where_to,container, false);

        setupViews();
        prefs.putSelectedId("-1");
        // Runs after setupViews so the tab row reflects the current service prefs on every new
        // view.
        updateServiceVisibility();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (task != null) {
            task.cancel(true);
        }
        // Ends the location refresh loop, whose next step would touch the map and binding.
        followDeviceLocation = false;
    }

    /**
     * Configures the map once it exists and starts the first pickup fix.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        boolean success = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                        activity, R.raw.map_style));

        if (!success) {
            Logger.warn("Style parsing failed.");
        }


        // map is assigned before the location paths below, which use it.
        map = googleMap;
        map.setTrafficEnabled(false);
        map.getUiSettings().setMapToolbarEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(false);
        map.getUiSettings().setIndoorLevelPickerEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);

        // A handed-over location is shown without asking for permission; otherwise the permission
        // flow starts.
        if (splashLatLng != null){
            Logger.log("Location Set From Splash");
            scheduleLocationRefresh(splashLatLng);
        } else {
            Logger.log("Location Set From Home Screen");
            requestLocationPermission(false);
        }

        // The blue location dot is enabled here only when both fine and coarse permission are
        // held.
        if( ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }


    }


    @Override
    public void onResume() {
        super.onResume();
        hideKeyboard();

        // Saved places are reloaded on resume only on the splash path; on the other path
        // updateLocation loads them on each fix.
        if (splashLatLng != null){
            loadSavedLocations();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }
    /**
     * Hides the soft keyboard for the focused view; any exception is printed and ignored.
     */
    private void hideKeyboard() {
        // Check if no view has focus:

        try {
            InputMethodManager inputManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Skipped when nothing has focus, since there is no window token to hide from.
            if (activity.getWindow() != null && activity.getWindow().getCurrentFocus()!=null && inputManager != null)
                inputManager.hideSoftInputFromWindow((null == activity.getWindow().getCurrentFocus()) ? null : activity.getWindow()
                        .getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Reads arguments, starts map loading, wires listeners and highlights the chosen trip type;
     * runs once per view from onCreateView.
     */
    private void setupViews(){

        Bundle bundle = this.getArguments();
        if(bundle != null){
            boolean setFromSplash = bundle.getBoolean("isLocationSetFromSplash", false);
            // tripType defaults to normal when the arguments lack it.
            tripType = bundle.getInt("tripType",1);
            // With the splash flag set, the given point and address become the pickup, and
            // onMapReady then uses scheduleLocationRefresh.
            if(setFromSplash){
                double splashLat = bundle.getDouble("splash_lat");
                double splashLng = bundle.getDouble("splash_long");
                pickupAddress = bundle.getString("splash_location");
                splashLatLng = new LatLng(splashLat, splashLng);
                binding.tvPickupAddress.setText(pickupAddress);
            }
        }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);

        // Set On Map Ready Listener
        TouchSupportMapFragment mapFragment = (TouchSupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        // The map comes asynchronously through onMapReady; touch callbacks drive onMapTouchUp.
        mapFragment.getMapAsync(this);
        mapFragment.setMapTouchListener(this);

        binding.ivCurrentLoc.setOnClickListener(this);
        binding.ivMenu.setOnClickListener(this);
        binding.tvDropOffLocation.setOnClickListener(this);
        binding.cardWhereTo.setOnClickListener(this);
        binding.tvNormal.setOnClickListener(this);
        binding.tvRental.setOnClickListener(this);
        binding.tvOutstation.setOnClickListener(this);
        binding.tvShuttle.setOnClickListener(this);
        binding.ivMenu2.setOnClickListener(this);
        binding.linLocHome.setOnClickListener(this);
        binding.linLocWork.setOnClickListener(this);
        binding.llPickup.setOnClickListener(this);



        // Values outside 1 to 4 leave every tab unhighlighted.
        switch (tripType){
            case 1:
                highlightTripType(binding.tvNormal,binding.tvRental,binding.tvOutstation,binding.tvShuttle);
                break;
            case 2:
                highlightTripType(binding.tvRental,binding.tvNormal,binding.tvOutstation,binding.tvShuttle);
                break;
            case 3:
                highlightTripType(binding.tvOutstation,binding.tvNormal,binding.tvRental,binding.tvShuttle);
                break;
            case 4:
                highlightTripType(binding.tvShuttle,binding.tvNormal,binding.tvRental,binding.tvOutstation);
                break;
        }
        // The first-run prompt chain starts when the shown flag is false or missing.
        if(!prefs.getBoolean("is_fab_prompt_shown_home", false))
            showMapPrompt();
    }

    final void removeLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(null);
    }

    void scheduleDelayedRefresh(int delay) {
        // A stored LocationRequestTask is reused. The one-off splash runnable that
        // scheduleLocationRefresh stores is replaced, so refreshes read the device location.
        if (!(locationRequestRunnable instanceof LocationRequestTask)) {
            locationRequestRunnable = new LocationRequestTask();
        }

        // A new Handler on the calling thread runs the task after delay ms; locateCurrentPosition
        // passes 0.
        new Handler().postDelayed(locationRequestRunnable, delay);
    }

    /**
     * Reads the last known device location and feeds it to updateLocation.
     */
    private class LocationRequestTask implements Runnable{
        @SuppressLint("MissingPermission")
        @Override
        public void run() {
            // A null location ends this round without calling updateLocation, so the 1.5 s loop
            // stops until another location request starts it again.
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(location -> {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                            updateLocation(latLng);
                        }
                    });
        }

    }
    /**
     * Second prompt of the first-run chain, pointing at the normal ride tab; when it finishes, the
     * rental prompt follows.
     */
    final void showBookRidePrompt()
    {
        SpannableStringBuilder primaryText = new SpannableStringBuilder(getString(R.string.fab_prompt_book_ride_primary));
        SpannableStringBuilder secondaryText = new SpannableStringBuilder(getString(R.string.fab_prompt_book_ride_secondary));


        normalPrompt = new MaterialTapTargetPrompt.Builder(activity)
                .setTarget(binding.tvNormal)
                .setPrimaryText(primaryText)
                .setSecondaryText(secondaryText)
                .setBackgroundColour(getResources().getColor(R.color.colorAccent))
                .setPrimaryTextColour(getResources().getColor(R.color.text_color))
                .setSecondaryTextColour(getResources().getColor(R.color.text_color))
                .setCaptureTouchEventOutsidePrompt(true)
                .setPromptFocal(new RectanglePromptFocal())
                .setAnimationInterpolator(new FastOutSlowInInterpolator())
                .setPromptStateChangeListener((prompt, state) -> {
                    // Chain the next prompt once this one is finishing
                    if (state == MaterialTapTargetPrompt.STATE_FINISHING) {

                        // Posting defers the next prompt until after this state change is handled.
                        binding.tvRental.post(()->
                                showRentalPrompt());

                    }

                })
                .setFocalRadius(R.dimen.dp40)
                .create();

        if (normalPrompt != null)
        {
            normalPrompt.show();
            Logger.log("State "+normalPrompt.getState());
        }

    }

    /**
     * First prompt of the chain, a full-screen highlight of the map anchor; when it finishes, the
     * normal ride prompt follows.
     */
    private void showMapPrompt() {
        SpannableStringBuilder primaryText = new SpannableStringBuilder(getString(R.string.fab_prompt_map_primary));
        SpannableStringBuilder secondaryText = new SpannableStringBuilder(getString(R.string.fab_prompt_map_secondary));

        MaterialTapTargetPrompt mapPrompt = new MaterialTapTargetPrompt.Builder(activity)
                .setTarget(binding.mapPromptAnchor)
                .setPrimaryText(primaryText)
                .setSecondaryText(secondaryText)
                .setBackgroundColour(getResources().getColor(R.color.colorAccent))
                .setPrimaryTextColour(getResources().getColor(R.color.text_color))
                .setSecondaryTextColour(getResources().getColor(R.color.text_color))
                .setCaptureTouchEventOutsidePrompt(true)
                .setAnimationInterpolator(new FastOutSlowInInterpolator())
                .setPromptBackground(new FullscreenPromptBackground())
                .setPromptStateChangeListener((prompt, state) -> {
                    if (state == MaterialTapTargetPrompt.STATE_FINISHING) {
                        // The chain runs map, normal, rental, outstation, then shuttle.
                        binding.tvOutstation.post(()->
                                showBookRidePrompt());
                    }
                })
                .create();

        if (mapPrompt != null)
        {
            mapPrompt.show();
        }
    }
    /**
     * Fourth prompt, on the outstation tab; its end starts the shuttle prompt.
     */
    final void showOutstationPrompt()
    {
        SpannableStringBuilder primaryText = new SpannableStringBuilder(getString(R.string.fab_prompt_book_ride_outstation_primary));
        SpannableStringBuilder secondaryText = new SpannableStringBuilder(getString(R.string.fab_prompt_book_ride_outstation_secondary));


        outstationPrompt = new MaterialTapTargetPrompt.Builder(activity)
                .setTarget(binding.tvOutstation)
                .setPrimaryText(primaryText)
                .setSecondaryText(secondaryText)
                .setBackgroundColour(getResources().getColor(R.color.colorAccent))
                .setPrimaryTextColour(getResources().getColor(R.color.text_color))
                .setSecondaryTextColour(getResources().getColor(R.color.text_color))
                .setCaptureTouchEventOutsidePrompt(true)
                .setPromptFocal(new RectanglePromptFocal())
                .setAnimationInterpolator(new FastOutSlowInInterpolator())
                .setPromptStateChangeListener((prompt, state) -> {
                    if (state == MaterialTapTargetPrompt.STATE_FINISHING) {
                        binding.tvShuttle.post(()->
                                showShuttlePrompt());
                    }
                })
                .setFocalRadius(R.dimen.dp40)
                .create();

        if (outstationPrompt != null)
        {
            outstationPrompt.show();
        }

    }
    /**
     * Third prompt, on the rental tab; its end starts the outstation prompt.
     */
    final void showRentalPrompt()
    {
        SpannableStringBuilder primaryText = new SpannableStringBuilder(getString(R.string.fab_prompt_book_ride_rental_primary));
        SpannableStringBuilder secondaryText = new SpannableStringBuilder(getString(R.string.fab_prompt_book_ride_rental_secondary));


        rentalPrompt = new MaterialTapTargetPrompt.Builder(activity)
                .setTarget(binding.tvRental)
                .setPrimaryText(primaryText)
                .setSecondaryText(secondaryText)
                .setBackgroundColour(getResources().getColor(R.color.colorAccent))
                .setPrimaryTextColour(getResources().getColor(R.color.text_color))
                .setSecondaryTextColour(getResources().getColor(R.color.text_color))
                .setCaptureTouchEventOutsidePrompt(true)
                .setPromptFocal(new RectanglePromptFocal())
                .setAnimationInterpolator(new FastOutSlowInInterpolator())
                .setPromptStateChangeListener((prompt, state) -> {
                    if (state == MaterialTapTargetPrompt.STATE_FINISHING) {
                        binding.tvOutstation.post(()->
                                showOutstationPrompt());
                    }
                })
                .setFocalRadius(R.dimen.dp40)
                .create();

        if (rentalPrompt != null)
        {
            rentalPrompt.show();
        }

    }
    /**
     * Last prompt, on the shuttle tab; its listener is empty, so the chain ends here.
     */
    final void showShuttlePrompt()
    {
        SpannableStringBuilder primaryText = new SpannableStringBuilder(getString(R.string.fab_prompt_book_ride_shuttle_primary));
        SpannableStringBuilder secondaryText = new SpannableStringBuilder(getString(R.string.fab_prompt_book_ride_shuttle_secondary));


        shuttlePrompt = new MaterialTapTargetPrompt.Builder(activity)
                .setTarget(binding.tvShuttle)
                .setPrimaryText(primaryText)
                .setSecondaryText(secondaryText)
                .setBackgroundColour(getResources().getColor(R.color.colorAccent))
                .setPrimaryTextColour(getResources().getColor(R.color.text_color))
                .setSecondaryTextColour(getResources().getColor(R.color.text_color))
                .setCaptureTouchEventOutsidePrompt(true)
                .setPromptFocal(new RectanglePromptFocal())
                .setAnimationInterpolator(new FastOutSlowInInterpolator())
                .setPromptStateChangeListener((prompt, state) -> {
                })
                .setFocalRadius(R.dimen.dp40)
                .create();

        if (shuttlePrompt != null)
        {
            shuttlePrompt.show();
        }

    }

    /**
     * Shown after a permanent denial, since the system will no longer prompt; offers the app's
     * settings page or cancel.
     */
    final void showPermissionDeniedDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);

        // Setting Dialog Message
        alertDialog.setMessage(R.string.go_permission_settings);

        // Setting Positive "Yes" Button
        alertDialog.setPositiveButton(R.string.str_go_settings,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        try {
                            // Opens this app's details page in system settings, built from its
                            // package name; a missing settings screen is caught and printed.
                            Intent intent = new Intent(
                                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri
                                    .fromParts("package", activity.getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });

        // Setting Negative "NO" Button
        alertDialog.setNegativeButton(R.string.str_cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.cancel();
                    }
                });

        // Showing Alert Message
        alertDialog.show();
    }
}
