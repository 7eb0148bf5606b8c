/*
 * Runs the map-based home screen as a small state machine: currentState holds one of four cases
 * (home, choose destination, choose cab, pickup stand), and each case has a controller that draws
 * into flContainer and works with the shared GoogleMap. Map touches, back presses and activity
 * results are sent to the controller of the current case, and showSelectDestination,
 * showTripDetails and showPickupState move forward while onBackPressed tears the current
 * controller down and returns home. The rider's position comes either from splash extras in the
 * intent or from a permission request followed by a location lookup once the map is ready. Every
 * change of position is turned into an address by a single AddressLookupTask, which is replaced on
 * each new lookup.
 */
package com.telteren.bookingnormal.ui.activities;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.tasks.Task;
import com.karumi.dexter.Dexter;
import com.telteren.bookingnormal.R;
import app.address.select.CabSelectionView;
import app.address.select.DrawerMenu;
import app.address.select.HomeController;
import app.address.select.PickupStandController;
import app.address.select.SelectAddressView;
import app.ui.binding.MainDrawerBaseBinding;
import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;
import com.telteren.bookingnormal.ui.models.RideRequestModel;
import com.telteren.common.base.BaseActivity;
import com.telteren.common.location.AddressLookupTask;
import com.telteren.common.location.UiHelper;
import com.telteren.core.utils.Logger;
import com.telteren.core.widget.TouchSupportMapFragment;

public class MainNewActivity extends BaseActivity implements OnMapReadyCallback,
        TouchSupportMapFragment.MapTouchListener // map touch callbacks
{
    /**
     * Distinct values 1 to 4; currentState holds one of them.
     */
    static final int CASE_HOME = 1;
    static final int CASE_SELECT_DESTINATION = 2;
    private static final int CASE_SELECT_CAB = 3;
    private static final int CASE_SHOW_PICKUP = 4;
    /**
     * Used as the camera zoom level in newLatLngZoom.
     */
    private static final int LOCATION_ZOOM = 16;
    /**
     * The three controllers below are created on entering their case and set back to null when it
     * is left; homeController and drawerController are made once in initViews and kept.
     */
    private CabSelectionView tripController;
    SelectAddressView rideController;
    private DrawerMenu drawerController;
    HomeController homeController;
    private PickupStandController pickupController;
    /**
     * Starts at home and changes only inside this class; onMapTouchDown, onMapTouchUp, onMapDrag,
     * onActivityResult and onResume all branch on it.
     */
    int currentState = CASE_HOME;
    MainDrawerBaseBinding binding;
    FusedLocationProviderClient fusedLocationClient;
    GoogleMap map;
    /**
     * currentLatLng is the pickup point the camera centres on; splashLatLng is set only from
     * intent extras and, when present, is where resetMap returns the camera.
     */
    LatLng currentLatLng, splashLatLng;
    /**
     * An empty value means no address is known yet; onLocationSet starts a lookup only in that
     * case.
     */
    String pickupAddress = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews reads views through the binding, so the content view must be set first.
        binding = DataBindingUtil.setContentView(MainNewActivity.this, R.layout.activity_main_new);
        initViews();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // A style that fails to parse is only logged; the rest of the map setup still runs.
        boolean success = map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style));
        if (!success) {
            Logger.error("Style parsing failed.");
        }
        this.map = map;
        this.map.setTrafficEnabled(false);
        this.map.getUiSettings().setMapToolbarEnabled(false);
        this.map.getUiSettings().setTiltGesturesEnabled(false);
        this.map.getUiSettings().setRotateGesturesEnabled(false);
        this.map.getUiSettings().setIndoorLevelPickerEnabled(false);
        this.map.getUiSettings().setMyLocationButtonEnabled(false);
        this.map.setMyLocationEnabled(false);
        // With a splash location the permission request is skipped at startup and the camera goes
        // straight to that point.
        if (splashLatLng != null) {
            Logger.debug("Location Set From Splash");
            onLocationSet(splashLatLng);
        } else {
            Logger.debug("Location Set From Home Screen");
            requestLocationPermission(false);
        }

        // Controllers get the map only once it exists; rideController may already be present if
        // the destination view opened before the map was ready.
        homeController.setMap(map);
        if (rideController != null) {
            rideController.attachMap(map);
        }
    }

    /**
     * resetMap runs while currentState still holds the old case, so the lookup it starts does not
     * trigger the home "looking for address" state; the state then becomes home and the drawer can
     * be swiped again.
     */
    private void resetToHome() {
        hideProgress();
        resetMap();
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED);
        currentState = CASE_HOME;
        homeController.showHomeLayout();
    }

    /**
     * Removes markers and the camera, marker and info window listeners other cases set, so none of
     * them fire at home. Nothing happens while the map is not ready.
     */
    private void resetMap() {
        if (map != null) {
            map.clear();
            map.setOnMarkerClickListener(null);
            map.setOnCameraIdleListener(null);
            map.setOnInfoWindowClickListener(null);
            map.setOnMapLoadedCallback(null);
            // without a splash location the current position is kept
            if (splashLatLng != null) {
                currentLatLng = splashLatLng;
            }
            // The address is cleared before handing the position to the home controller, so no
            // stale address shows until the new lookup returns.
            pickupAddress = "";
            homeController.setCurrentLocation(currentLatLng, pickupAddress);
            if (currentLatLng != null) {
                fetchAddress(currentLatLng.latitude, currentLatLng.longitude);
                // Both choices of the conditional give the same point here, because currentLatLng
                // was just set to splashLatLng whenever that is not null.
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        splashLatLng == null ? currentLatLng : splashLatLng, LOCATION_ZOOM));
            }
        }
    }

    /**
     * At most one lookup is kept; fetchAddress cancels the previous one and onDestroy cancels the
     * last.
     */
    private AddressLookupTask geocodeTask;

    /**
     * Expects map to be set. The position becomes the new pickup and is sent for lookup; the
     * camera animates only when animateNextLocation was requested and the flag is then cleared, so
     * later moves jump instead. After 1500 ms MainNewSavedPlacesRunnable is posted on flContainer.
     */
    void moveCameraTo(LatLng latLng) {
        fetchAddress(latLng.latitude, latLng.longitude);
        currentLatLng = latLng;
        if (animateNextLocation) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, LOCATION_ZOOM));
            animateNextLocation = false;
        } else {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, LOCATION_ZOOM));
        }
        binding.flContainer.postDelayed(new MainNewSavedPlacesRunnable(this), 1500);
    }

    private void fetchAddress(double lat, double lng) {
        // Cancelling first means a quick series of drags leaves only the latest lookup alive.
        if (geocodeTask != null)
            geocodeTask.cancel(true);
        geocodeTask = new AddressLookupTask(MainNewActivity.this, lat, lng);
        // The callback keeps the coordinates it was started for.
        geocodeTask.setListener(new MainNewAddressLookupCallback(this, lat, lng));

        // The home panel shows a lookup-in-progress state only in the home case; other cases get
        // the result without it.
        if (currentState == CASE_HOME) {
            homeController.showLookingForAddress();
        }
        geocodeTask.start();
    }

    /**
     * Set by requestLocationPermission and consumed once by moveCameraTo.
     */
    private boolean animateNextLocation;

    /**
     * Dexter asks for fine and coarse location together; the outcome is handled by
     * MainNewPermissionListener.
     */
    public void requestLocationPermission(boolean animate) {
        animateNextLocation = animate;
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MainNewPermissionListener(this))
                .check();
    }

    /** Asks for the rider's place again: the retry button of MainNewRetryDialogListener. */
    void retry() {
        requestLocationPermission(false);
    }

    /**
     * The address lookup starts at once, while the camera move waits 300 ms; pendingRunnable keeps
     * only the last runnable posted.
     */
    private void onLocationSet(LatLng latLng) {
        if (TextUtils.isEmpty(pickupAddress)) {
            fetchAddress(latLng.latitude, latLng.longitude);
        }

        pendingRunnable = new MainNewMoveCameraRunnable(this, latLng);
        new Handler().postDelayed(pendingRunnable, 300);
    }

    /**
     * Launches the home screen, clearing the activities above it.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, MainNewActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of this screen
        // in the task.
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(starter);
    }

    /**
     * Matched in onActivityResult in the home case.
     */
    final int permissionRequestCode = 1000;
    final float defaultRadius = 200.0F;
    int locationAttempts = 1;
    final int retryLimit = 6;
    /**
     * Time allowed between two back presses for the exit in onBackPressed.
     */
    private final int exitDelayMillis = 2000;

    /**
     * Creates a high accuracy location request.
     */
    final LocationRequest createLocationRequest() {
        // Asks for updates every 10 s, no faster than every 5 s, at high accuracy.
        // checkLocationSettings checks the device settings against this request.
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return mLocationRequest;
    }

    /**
     * Show dialog that leads the user to the permission settings.
     */
    final void showPermissionDialog() {
        // MainNewAppSettingsListener handles the positive button and MainNewDismissDialogListener
        // the cancel button.
        AlertDialog.Builder popBuilder = new AlertDialog.Builder(this);
        popBuilder.setMessage(R.string.go_permission_settings);
        popBuilder.setPositiveButton(R.string.str_go_settings, new MainNewAppSettingsListener(this));
        popBuilder.setNegativeButton(R.string.str_cancel, new MainNewDismissDialogListener(this));
        popBuilder.show();
    }

    /**
     * Check for location permission and request for location.
     */
    final void checkLocationPermission() {
        // Does nothing until the map is ready. Only fine location is checked; without it the call
        // just logs.
        if (map != null) {
            boolean permission = ContextCompat.checkSelfPermission(MainNewActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            if (!permission) {
                Logger.debug("Permission Check");
            } else {
                showProgress(getString(R.string.getting_current_location));
                // A delay of 0 still goes through a Handler, so the location runnable runs after
                // the current message rather than inside this call.
                postDelayedAction(0);
            }
        }
    }

    private void initViews() {
        // Both controllers are made before the intent is read, because the splash branch hands its
        // location to homeController, and onMapReady later expects it too.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        drawerController = new DrawerMenu(this, binding.drawerLayout, preferences, binding.drawerLayout, binding.layoutMenu);
        homeController = new HomeController(this, preferences, binding.layoutHome);
        if (getIntent() != null) {
            if (getIntent().getBooleanExtra("isLocationSetFromSplash", false)) {
                // Missing coordinates default to 0.0; a missing address leaves pickupAddress null,
                // which TextUtils.isEmpty treats as empty, so a lookup is started later.
                double lat = getIntent().getDoubleExtra("splash_lat", 0.0);
                double lng = getIntent().getDoubleExtra("splash_long", 0.0);
                pickupAddress = getIntent().getStringExtra("splash_location");
                splashLatLng = new LatLng(lat, lng);
                homeController.setCurrentLocation(splashLatLng, pickupAddress);
            }
        }

        binding.drawerLayout.addDrawerListener(new MainNewDrawerListener(this));

        // The map fragment in the layout is cast to TouchSupportMapFragment; registering this
        // activity as its touch listener is what makes onMapTouchDown, onMapTouchUp and onMapDrag
        // run.
        TouchSupportMapFragment mapFragment = (TouchSupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        mapFragment.setMapTouchListener(this);
    }

    /**
     * Holds the most recently posted camera or location runnable; each new post replaces the
     * reference.
     */
    private Runnable pendingRunnable;

    /**
     * The argument is the delay in milliseconds.
     */
    void postDelayedAction(int delayMillis) {
        pendingRunnable = new MainNewLocationRunnable(this);
        new Handler().postDelayed(pendingRunnable, delayMillis);
    }

    /**
     * Returns the animator unstarted, so the caller sets listeners and starts it. For example,
     * ("translationY", 0, 100) moves a view 100 px over 500 ms, easing in and out.
     */
    public ObjectAnimator animateFloat(View view, String propertyName, float from, float to) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, propertyName, from, to);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(500);
        return animation;
    }

    /**
     * Leaves the cab selection case if it is active, resets the map, then shows the pickup stand.
     * The pickup controller is reused when it already exists. The map is cleared again before the
     * controller draws on it, and the drawer is locked closed so it cannot be swiped open outside
     * the home case.
     */
    public void showPickupState(NearByCabAPIModel.PickupStand stand, RideRequestModel model, boolean scheduled, boolean pool, boolean corporate) {
        if (tripController != null) {
            tripController.clearRequests();
            binding.flContainer.removeAllViews();
            tripController = null;
            System.gc();
        }
        resetMap();
        currentState = CASE_SHOW_PICKUP;
        if (pickupController == null)
            pickupController = new PickupStandController(this, preferences, binding.flContainer);
        pickupController.bindPickupStand(stand, model, scheduled, pool, corporate);
        if (map != null) {
            map.clear();
            pickupController.setupMap(map);
        }
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void showTrip(String pickupAddress, double pickupLatitude, double pickupLongitude,
                         String dropAddress, double dropLatitude, double dropLongitude,
                         boolean outstation) {
        // A plain trip has no extra passenger; the outstation flag goes into the
        // showAdvanceBooking parameter.
        showTripDetails(pickupAddress, pickupLatitude, pickupLongitude,
                dropAddress, dropLatitude, dropLongitude, false, null,
                null, null, outstation);
    }

    public void showTripDetails(
            String pickupAddress, double pickupLatitude, double pickupLongitude,
            String dropAddress, double dropLatitude, double dropLongitude,
            boolean hasAdditionalPassenger, String additionalPassengerName,
            String additionalPassengerCountryCode, String additionalPassengerContact,
            boolean showAdvanceBooking) {

        // Drops the destination view and its views from flContainer before the cab selection view
        // is placed there.
        if (rideController != null) {
            rideController.release();
            binding.flContainer.removeAllViews();
            rideController = null;
            System.gc();
        }

        resetMap();

        currentState = CASE_SELECT_CAB;
        if (tripController == null)
            tripController = new CabSelectionView(this, preferences, binding.flContainer);
        // A reused controller simply receives the new booking data.
        tripController.setBookingData(pickupAddress, pickupLatitude, pickupLongitude,
                dropAddress, dropLatitude, dropLongitude,
                hasAdditionalPassenger, additionalPassengerName,
                additionalPassengerCountryCode, additionalPassengerContact, showAdvanceBooking);
        // If the map is not ready yet, the controller gets no map here.
        if (map != null)
            tripController.setGoogleMap(map);
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void showTripWithNotes(String pickupAddress, double pickupLatitude, double pickupLongitude,
                                  boolean hasAdditionalPassenger, String additionalPassengerName,
                                  String additionalPassengerCountryCode, String additionalPassengerContact,
                                  boolean showAdvanceBooking) {
        // No drop point: the drop address is null and the drop coordinates are 0, 0.
        showTripDetails(pickupAddress, pickupLatitude, pickupLongitude, null, 0, 0,
                hasAdditionalPassenger, additionalPassengerName, additionalPassengerCountryCode,
                additionalPassengerContact, showAdvanceBooking);
    }

    @Override
    protected void onDestroy() {
        // Pending lookups and controller work are cancelled before super.onDestroy.
        if (geocodeTask != null)
            geocodeTask.cancel(true);
        homeController.cancelPendingHide();
        if (rideController != null)
            rideController.cancelTasks();
        super.onDestroy();
    }

    /**
     * Gives the controllers, which receive this activity, access to the base class message helper.
     */
    public UiHelper getMessageHelper() {
        return messageHelper;
    }

    public int getCurrentState() {
        return currentState;
    }

    public void openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    public void showSelectDestination() {
        // Does nothing until a pickup position is known, so the destination view always gets a
        // source point.
        if (currentLatLng != null) {
            currentState = CASE_SELECT_DESTINATION;
            homeController.hideHomeLayout();
            if (rideController == null)
                rideController = new SelectAddressView(this, preferences, binding.flContainer);
            rideController.setSourceAddress(pickupAddress, currentLatLng);
            if (map != null)
                rideController.attachMap(map);
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug("Fragment onActivityResult");
        // In the home case this screen handles the results itself; in the destination and cab
        // cases the matching controller gets them; in the pickup stand case they are ignored.
        if (currentState == CASE_HOME) {
            if (requestCode == permissionRequestCode) {
                if (resultCode == Activity.RESULT_OK) {
                    // Coming back with RESULT_OK is not enough: fine location is checked again
                    // before asking for the location.
                    boolean permission = ContextCompat.checkSelfPermission(MainNewActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                    if (permission) {
                        requestLocationPermission(false);
                        map.setMyLocationEnabled(false);
                    }
                }
            } else if (requestCode == PickLocationActivity.REQUEST_PICK_LOCATION) {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.hasExtra("location")) {
                        // Missing coordinates default to 0; the picked place replaces the pickup,
                        // and the camera moves and home data reloads only when the map is ready.
                        pickupAddress = data.getStringExtra("location");
                        double lat = data.getDoubleExtra("latitude", 0);
                        double lng = data.getDoubleExtra("longitude", 0);
                        currentLatLng = new LatLng(lat, lng);
                        homeController.setCurrentLocation(currentLatLng, pickupAddress);
                        if (map != null) {
                            map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, LOCATION_ZOOM));
                            homeController.fetchHomeData(currentLatLng);
                        }
                    }
                }
            }
        } else if (currentState == CASE_SELECT_DESTINATION) {
            // Assumes rideController exists, which holds while the state is
            // CASE_SELECT_DESTINATION.
            rideController.handleActivityResult(requestCode, resultCode, data);
        } else if (currentState == CASE_SELECT_CAB) {
            tripController.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onMapTouchDown() {
        // A touch at home cancels any pending panel hide; in the other cases the touch is passed
        // to the active controller.
        if (currentState == CASE_HOME) {
            homeController.cancelPendingHide();
        } else if (currentState == CASE_SELECT_DESTINATION) {
            rideController.clearCallbacks();
        } else if (currentState == CASE_SELECT_CAB) {
            tripController.onMapTouchDown();
        } else if (currentState == CASE_SHOW_PICKUP) {
            pickupController.markCameraChanged();
        }
    }

    @Override
    public void onMapTouchUp() {
        if (currentState == CASE_HOME) {
            // Lifting a finger at home makes the camera centre the new pickup: the old address is
            // cleared, the panel comes back and a lookup starts for the new centre.
            pickupAddress = "";
            if (map != null) {
                currentLatLng = map.getCameraPosition().target;
                homeController.setCurrentLocation(currentLatLng, pickupAddress);
            }
            homeController.showPanel();
            if (currentLatLng != null) {
                fetchAddress(currentLatLng.latitude, currentLatLng.longitude);
            }
        } else if (currentState == CASE_SELECT_DESTINATION) {
            // In the destination case the lookup uses the camera centre directly and the
            // controller clears its active field.
            fetchAddress(map.getCameraPosition().target.latitude, map.getCameraPosition().target.longitude);
            rideController.clearActiveField();
        } else if (currentState == CASE_SELECT_CAB) {
            tripController.onMapTouchUp();
        } else if (currentState == CASE_SHOW_PICKUP) {
            pickupController.markCameraChanged();
        }
    }

    @Override
    public void onMapDrag() {
        // Dragging hides the home panel; onMapTouchUp shows it again.
        if (currentState == CASE_HOME) {
            homeController.hidePanel();
        } else if (currentState == CASE_SELECT_DESTINATION) {
            rideController.clearCallbacks();
        } else if (currentState == CASE_SELECT_CAB) {
            tripController.onMapDrag();
        } else if (currentState == CASE_SHOW_PICKUP) {
            pickupController.markCameraChanged();
        }
    }

    /**
     * Set by the first back press at home; MainNewBackPressResetRunnable runs exitDelayMillis
     * later and holds this activity.
     */
    boolean exitPending = false;

    @Override
    public void onBackPressed() {
        // At home the drawer closes first, and otherwise two presses are needed to finish.
        if (currentState == CASE_HOME) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                if (exitPending) {
                    finish();
                } else {
                    exitPending = true;
                    messageHelper.show(binding.flContainer, getString(R.string.msg_exit));
                    new Handler().postDelayed(new MainNewBackPressResetRunnable(this), exitDelayMillis);
                }
            }
        } else {
            // Outside home, the active controller stops its work, its views leave flContainer and
            // it is dropped, then resetToHome restores the map and unlocks the drawer. For
            // example, back in the cab case clears requests and returns to home with the drawer
            // unlocked.
            if (currentState == CASE_SELECT_DESTINATION) {
                if (rideController != null) {
                    rideController.release();
                    binding.flContainer.removeAllViews();
                    rideController = null;
                    System.gc();
                }
            } else if (currentState == CASE_SELECT_CAB) {
                if (tripController != null) {
                    tripController.clearRequests();
                    binding.flContainer.removeAllViews();
                    tripController = null;
                    System.gc();
                }
            } else if (currentState == CASE_SHOW_PICKUP) {
                if (pickupController != null) {
                    pickupController.hideLoading();
                    binding.flContainer.removeAllViews();
                    pickupController = null;
                    System.gc();
                }
            }
            resetToHome();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.debug("onNewIntent Home");
        // A new intent unwinds any non-home case to home; in those cases onBackPressed always
        // resets instead of finishing.
        if (currentState != CASE_HOME) {
            onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a session the screen closes and the controllers below are not refreshed.
        if (preferences.isLoggedOut() || preferences.isSessionExpired()) {
            finish();
            return;
        }
        // The drawer profile is refreshed on every resume, so edits made in other screens show up.
        drawerController.updateProfile();
        if (currentState == CASE_HOME) {
            homeController.onResume();
            homeController.refreshHome();
        } else if (currentState == CASE_SELECT_DESTINATION) {
            // Saved places are reloaded in the destination case; the cab and pickup stand cases
            // are not refreshed here.
            rideController.loadSavedLocations();
        }
    }

    /*
     * Checks the device location settings against the location request.
     */
    public void checkLocationSettings() {
        // Builds the settings check from the same request createLocationRequest makes; the result
        // goes to SettingsSuccessListener or LocationResolutionFailureListener, both of which hold
        // this activity.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest
                .Builder()
                .addLocationRequest(createLocationRequest());
        SettingsClient client = LocationServices.getSettingsClient(MainNewActivity.this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        task.addOnSuccessListener(new SettingsSuccessListener(this));
        task.addOnFailureListener(new LocationResolutionFailureListener(this));
    }

}
