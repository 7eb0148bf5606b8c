/*
 * Drives the pickup-stand screen: the stand's fenced area and pickup points are drawn on a map,
 * and a vertical picker of those points is kept in step with the camera. bindPickupStand must run
 * before setupMap, because setupMap reads the stand's fence and the point list that binding
 * builds. Scrolling the picker moves the camera to the chosen point. After markCameraChanged, the
 * next camera idle snaps the picker to the nearest point, and two flags stop each path from
 * re-triggering the other. Confirming pickup copies the selected point into the ride request, then
 * either schedules the ride or opens a finding-rides screen.
 */
package app.address.select;

import android.app.Dialog;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.bookingnormal.R;
import app.ui.binding.PickupStandBinding;
import app.adapters.PickupStandAdapter;
import app.ride.network.api.ApiRequest;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.telteren.bookingnormal.ui.activities.FindingYourRidesActivity;
import com.telteren.bookingnormal.ui.activities.MainNewActivity;
import com.telteren.bookingnormal.ui.activities.corporate.CorporateFindingYourRidesActivity;
import com.telteren.bookingnormal.ui.activities.pool.PoolFindingYourRidesActivity;
import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;
import com.telteren.bookingnormal.ui.models.RideRequestModel;
import com.telteren.core.utils.Logger;
import com.telteren.core.utils.Preferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PickupStandController implements View.OnClickListener, GoogleMap.OnCameraIdleListener, DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder> {
    /**
     * Created in bindPickupStand; its selected position is the index into pickupPoints that the
     * picker and the camera share.
     */
    PickupStandAdapter adapter;
    MainNewActivity activity;
    /**
     * Point that moveCameraToTarget animates to; it is set from pickupPoints on setup, on picker
     * scroll and on camera idle.
     */
    private LatLng cameraTarget;
    /**
     * Set by markCameraChanged and cleared by the next onCameraIdle, so only that one idle event
     * reselects the nearest point.
     */
    private boolean cameraIdlePending = false;
    /**
     * corporate, pool and scheduled come from bindPickupStand and decide what tapping pickup does.
     */
    private boolean corporate;
    /**
     * Null until setupMap runs; moveCameraToTarget and markCameraChanged check it.
     */
    private GoogleMap map;
    /**
     * Built in bindPickupStand in the same order as the stand's point list, so its indexes match
     * the adapter's positions.
     */
    private List<LatLng> pickupPoints;
    private Preferences preferences;
    private NearByCabAPIModel.PickupStand pickupStand;
    private boolean pool;
    /**
     * onClick writes the chosen point and queue id into this request before it is sent or handed
     * on.
     */
    private RideRequestModel rideRequest;
    private boolean scheduled;
    /**
     * Cleared just before a programmatic picker scroll, so the next onScrollEnd skips its own
     * camera move and sets the flag back.
     */
    private boolean moveCameraOnSelect = true;
    PickupStandBinding binding;

    /**
     * Inflates the stand layout straight into parent and wires the views; no stand is bound yet.
     */
    public PickupStandController(MainNewActivity activity, Preferences preferences, FrameLayout parent) {
        this.activity = activity;
        this.preferences = preferences;
        this.binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.layout_show_pickup_stands, parent, true);
        initViews();
    }

    private void initViews() {
        this.binding.ivBackShowPickupStand.setOnClickListener(this);
        this.binding.tvPickup.setOnClickListener(this);
        this.binding.tvChange.setOnClickListener(this);
        this.binding.pickupStandList.setSlideOnFling(true);
        this.binding.pickupStandList.addScrollStateChangeListener(this);
        // Keeps five extra items laid out beyond the visible ones.
        this.binding.pickupStandList.setOffscreenItems(5);
        this.binding.pickupStandList.setOrientation(DSVOrientation.VERTICAL);
        com.yarolegovich.discretescrollview.transform.ScaleTransformer.Builder itemTransformer = new com.yarolegovich.discretescrollview.transform.ScaleTransformer.Builder();
        // The centred item is drawn at full size, and items further out shrink toward 90%.
        itemTransformer.setMinScale(0.9f);
        itemTransformer.setMaxScale(1.0f);
        this.binding.pickupStandList.setItemTransformer(itemTransformer.build());
    }

    /**
     * Animates the camera, unlike the instant bounds fit in setupMap.
     */
    final void moveCameraToTarget() {
        if (this.map != null) {
            this.map.animateCamera(CameraUpdateFactory.newLatLng(this.cameraTarget));
        }
    }

    /**
     * Not cancelable, so only the Done button closes it.
     */
    final void showSuccessDialog() {
        Dialog successDialog = new Dialog(this.activity);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(R.layout.dialog_future_ride_booking_success);
        successDialog.findViewById(R.id.btnDone).setOnClickListener(new TripsSuccessDialogListener(this, successDialog));
        successDialog.setCancelable(false);
        successDialog.show();
    }

    public void hideLoading() {
        // contentView is only INVISIBLE, so it still keeps its layout space.
        this.binding.pickupStandContainer.setVisibility(View.GONE);
        this.binding.contentView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onScrollStart(RecyclerView.ViewHolder holder, int adapterPosition) {
    }

    @Override
    public void onScroll(float position, int currentPosition, int newPosition, RecyclerView.ViewHolder currentHolder, RecyclerView.ViewHolder newCurrentHolder) {
    }

    public void setupMap(GoogleMap map) {
        this.map = map;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        PolygonOptions polygonOptions = new PolygonOptions();
        // Each fence vertex becomes a polygon corner and widens the bounds used to fit the camera.
        for (NearByCabAPIModel.PickupStand.GeoFence geoFence : this.pickupStand.getGeoFenceList()) {
            LatLng point = new LatLng(geoFence.getLat(), geoFence.getLng());
            polygonOptions.add(point);
            builder.include(point);
        }
        polygonOptions.strokeColor(ContextCompat.getColor(this.activity, R.color.colorPrimary));
        polygonOptions.fillColor(ContextCompat.getColor(this.activity, R.color.colorFillPickUpStand));
        polygonOptions.strokeWidth(5.0f);
        this.map.addPolygon(polygonOptions);
        // Every pickup point gets the same circle marker, whether it is selected or not.
        for (LatLng point : this.pickupPoints) {
            this.map.addMarker(new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_circle)));
        }
        int widthPixels = this.activity.getResources().getDisplayMetrics().widthPixels;
        int heightPixels = this.activity.getResources().getDisplayMetrics().heightPixels;
        // Fits the fence to the full screen with padding of a quarter of the width; for example,
        // 1080 px wide gives 270 px.
        this.map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), widthPixels, heightPixels, (int) (widthPixels * 0.25d)));
        // The first point is the initial target, so the list must not be empty. Since
        // cameraIdlePending is false, the idle that ends these moves selects nothing.
        this.cameraTarget = this.pickupPoints.get(0);
        moveCameraToTarget();
        this.map.setOnCameraIdleListener(this);
    }

    public void bindPickupStand(NearByCabAPIModel.PickupStand pickupStand, RideRequestModel rideRequest, boolean scheduled, boolean pool, boolean corporate) {
        this.pickupStand = pickupStand;
        this.rideRequest = rideRequest;
        this.scheduled = scheduled;
        this.pool = pool;
        this.corporate = corporate;
        // Points are kept in two forms in one order: LatLng for the map and the raw models for the
        // adapter.
        List<NearByCabAPIModel.PickupStand.Points> listPoints = pickupStand.getPointsList();
        this.pickupPoints = new ArrayList<>();
        for (NearByCabAPIModel.PickupStand.Points points : listPoints) {
            this.pickupPoints.add(new LatLng(points.getLatitude().doubleValue(), points.getLongitude().doubleValue()));
        }
        this.adapter = new StandPointAdapter(this, this.activity, listPoints);
        this.binding.pickupStandList.setAdapter(this.adapter);
        // The container is shown and the content hidden before the layout listener is added.
        this.binding.pickupStandContainer.setVisibility(View.VISIBLE);
        this.binding.contentView.setVisibility(View.INVISIBLE);
        // The layout listener runs after the container, just made visible, has been laid out.
        this.binding.pickupStandContainer.getViewTreeObserver().addOnGlobalLayoutListener(new SlideInOnLayoutListener(this));
    }

    public void onResume() {
    }

    /**
     * Always marks pos as selected. The camera moves only when moveCameraOnSelect is true; otherwise
     * the flag is just reset, because the camera is already there.
     */
    @Override
    public void onScrollEnd(RecyclerView.ViewHolder holder, int pos) {
        this.adapter.setSelectedPosition(pos);
        if (this.moveCameraOnSelect) {
            // For example, scrolling to position 2 animates the camera to the third pickup point.
            this.cameraTarget = this.pickupPoints.get(pos);
            moveCameraToTarget();
            return;
        }
        this.moveCameraOnSelect = true;
    }

    /**
     * Has no effect before setupMap has stored the map.
     */
    public void markCameraChanged() {
        if (this.map != null) {
            this.cameraIdlePending = true;
        }
    }

    public void onPause() {
    }

    /**
     * Posts the confirmed request, with is_scheduled Y, to the corporate or regular trip endpoint;
     * ScheduleRideCallback shows progress and then the success dialog.
     */
    public void scheduleRide() {
        String scheduleApi;
        if (this.corporate) {
            scheduleApi = "corporate/request";
        } else {
            scheduleApi = "trip/request";
        }
        Logger.debug("Schedule Ride API : " + scheduleApi);
        ApiRequest apiRequest = new ApiRequest(this.activity, scheduleApi);
        apiRequest.setCallback(new ScheduleRideCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("pickup_location", this.rideRequest.getPickUpLocation());
        params.put("pickup_latitude", this.rideRequest.getPickUpLatitude() + "");
        params.put("pickup_longitude", this.rideRequest.getPickUpLongitude() + "");
        // Drop-off fields are sent only when a drop-off location is set, so a ride can be
        // scheduled with a pickup only.
        if (!TextUtils.isEmpty(this.rideRequest.getDropOffLocation())) {
            params.put("dropoff_location", this.rideRequest.getDropOffLocation());
            params.put("dropoff_latitude", this.rideRequest.getDropOffLatitude() + "");
            params.put("dropoff_longitude", this.rideRequest.getDropOffLongitude() + "");
        }
        params.put("cab_type_id", this.rideRequest.getCabTypeId() + "");
        // Payment mode falls back to "1" when none is stored.
        params.put("payment_mode", this.preferences.getString("payment_mode", "1"));
        params.put("wallet_id", this.rideRequest.getWalletId());
        params.put("promocode", this.rideRequest.getPromoCode());
        params.put("tag", this.rideRequest.getTag());
        params.put("notes", this.rideRequest.getNotes());
        params.put("surgePrice", this.rideRequest.getSurgePrice());
        params.put("no_of_passenger", this.rideRequest.getNo_of_passenger());
        params.put("est_distance", this.rideRequest.getEstDistance());
        params.put("est_time", this.rideRequest.getEstTime());
        params.put("request_time", this.rideRequest.getDate());
        params.put("trip_luggage", this.rideRequest.getTripLuggage());
        params.put("is_scheduled", "Y");
        HashMap<String, String> headers = new HashMap<>();
        // The header joins the stored token_token and token with a space, and a missing value
        // becomes an empty string.
        headers.put("Authorization", this.preferences.getString("token_token", "") + " " + this.preferences.getString("token", ""));
        apiRequest.setHeaders(headers);
        apiRequest.execute(params);
    }

    @Override
    public void onCameraIdle() {
        if (this.cameraIdlePending) {
            // Cleared first, so the camera moves started below end in an idle that does nothing.
            this.cameraIdlePending = false;
            // Select the pickup point nearest to where the camera came to rest
            LatLng cameraTarget = this.map.getCameraPosition().target;
            // These two Location objects are reused across the loop, with only latitude and
            // longitude set.
            Location viewportLoc = new Location("");
            Location pickupLoc = new Location("");
            viewportLoc.setLatitude(cameraTarget.latitude);
            viewportLoc.setLongitude(cameraTarget.longitude);
            pickupLoc.setLatitude(this.pickupPoints.get(0).latitude);
            pickupLoc.setLongitude(this.pickupPoints.get(0).longitude);
            // Linear scan where ties keep the lower index; for example, distances 40, 25, 25 pick
            // index 1.
            double minDistance = viewportLoc.distanceTo(pickupLoc);
            int minIdx = 0;
            for (int i = 1; i < this.pickupPoints.size(); i++) {
                pickupLoc.setLatitude(this.pickupPoints.get(i).latitude);
                pickupLoc.setLongitude(this.pickupPoints.get(i).longitude);
                double distance = viewportLoc.distanceTo(pickupLoc);
                if (distance < minDistance) {
                    minDistance = distance;
                    minIdx = i;
                }
            }
            // The list is scrolled only when the nearest point differs. moveCameraOnSelect=false stops
            // that scroll from moving the camera itself.
            if (this.adapter.getSelectedPosition() != minIdx) {
                this.moveCameraOnSelect = false;
                this.binding.pickupStandList.smoothScrollToPosition(minIdx);
                // The target moves to the nearest point here, so the delayed runnable centres the
                // camera on it.
                this.cameraTarget = this.pickupPoints.get(minIdx);
            }
            // Runs even when the selection is unchanged, pulling the camera back to cameraTarget;
            // posting it 100 ms later lets this idle callback return first.
            new Handler(Looper.getMainLooper()).postDelayed(new CameraCenterRunnable(this), 100);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back arrow and Change both leave the screen the same way.
        if (id == R.id.ivBackShowPickupStand || id == R.id.tvChange) {
            this.activity.onBackPressed();
        } else if (id == R.id.tvPickup) {
            // The picker's selected point becomes the pickup, and the stand's queue id is attached
            // to the request.
            NearByCabAPIModel.PickupStand.Points selectedPoint = this.adapter.getSelectedPoint();
            this.rideRequest.setPickUpLatitude(selectedPoint.getLatitude());
            this.rideRequest.setPickUpLongitude(selectedPoint.getLongitude());
            this.rideRequest.setPickUpLocation(selectedPoint.getLocation());
            this.rideRequest.setQueueId(this.pickupStand.getQueueId());
            // Scheduled takes precedence over pool, and pool over corporate; the corporate flag
            // still picks the corporate endpoint inside scheduleRide.
            if (this.scheduled) {
                scheduleRide();
            } else if (this.pool) {
                PoolFindingYourRidesActivity.start(this.activity, this.rideRequest);
            } else if (this.corporate) {
                CorporateFindingYourRidesActivity.start(this.activity, this.rideRequest);
            } else {
                FindingYourRidesActivity.start(this.activity, this.rideRequest);
            }
        }
    }
}
