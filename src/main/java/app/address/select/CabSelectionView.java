/*
 * Drives the cab-selection step of booking. setBookingData stores the pickup and drop-off and
 * resets per-booking state, then requestNearbyCabs asks the server for cabs near the pickup. When
 * the carousel stops scrolling, selectCab updates the fare, labels, request button and car markers
 * on the Google map. The request button then either books at once through requestRide, which opens
 * a finding-ride screen or hands off to a pickup stand, or goes through the future-ride sheet, the
 * date and time pickers and validateSchedule to scheduleRideAt and scheduleRide. All these paths
 * share fields for coordinates, estimates, the selected cab, notes, promo code and surge price,
 * and network and dialog results come back through small callback classes that receive this view.
 */
package app.address.select;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telteren.bookingnormal.R;
import app.ui.binding.CabSelectionBinding;
import app.ui.binding.FareChartBinding;
import app.ui.binding.FutureRideBinding;
import app.ui.binding.PersonSelectBinding;
import app.ui.binding.RecyclerBaseBinding;
import app.ui.binding.FareDetailsBaseBinding;
import com.telteren.bookingnormal.events.AppEventBus;
import com.telteren.bookingnormal.events.SocketMessageEvent;
import app.adapters.PassengerCountAdapter;
import app.adapters.CabTypeAdapter;
import app.ride.network.api.ApiRequest;
import app.ride.core.network.ApiService;
import com.telteren.common.network.ApiConstants;
import com.telteren.common.location.AddressLookupTask;
import ride.payment.FlutterwavePayment;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.telteren.bookingnormal.markerutils.MarkerLabel;
import com.telteren.bookingnormal.markerutils.DecodeRoute;
import com.telteren.bookingnormal.ui.activities.EditLocationActivity;
import com.telteren.bookingnormal.ui.activities.FindingYourRidesActivity;
import com.telteren.bookingnormal.ui.activities.MainNewActivity;
import com.telteren.bookingnormal.ui.activities.corporate.CorporateFindingYourRidesActivity;
import com.telteren.bookingnormal.ui.activities.pool.PoolFindingYourRidesActivity;
import com.telteren.bookingnormal.ui.models.BookingFee;
import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;
import com.telteren.bookingnormal.ui.models.PickLocation;
import com.telteren.bookingnormal.ui.models.RideRequestModel;
import com.telteren.core.utils.AppConfig;
import com.telteren.core.utils.AppConstants;
import com.telteren.core.utils.DateUtils;
import com.telteren.core.utils.CurrencyUtils;
import com.telteren.core.utils.ImageUtils;
import com.telteren.core.utils.Logger;
import com.telteren.core.utils.Preferences;
import com.telteren.payment.ui.activities.PaymentActivity;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.maps.android.PolyUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CabSelectionView implements View.OnClickListener,
        DiscreteScrollView.ScrollStateChangeListener<CabTypeAdapter.CabTypeViewHolder>,
        DiscreteScrollView.OnItemChangedListener<CabTypeAdapter.CabTypeViewHolder>, DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener, GoogleMap.OnMarkerClickListener, FlutterwavePayment.PaymentListener, FareEstimateCallback.RouteOwner {

    /**
     * Host screen used as context for requests, dialogs, strings and navigation. The route and
     * marker methods act only when its getCurrentState returns 3.
     */
    MainNewActivity activity;
    Preferences preferences;

    /**
     * The most recent request of each kind, kept so clearRequests can cancel it. A new call to
     * requestNearbyCabs or requestTimeDistance overwrites the reference, so only the latest one
     * can be cancelled.
     */
    private ApiRequest nearbyCabRequest, timeDistanceRequest;

    CabSelectionBinding cabSelectionBinding;

    /**
     * Created once by showFareDetails together with fareSheet and reused on every later opening.
     */
    private FareDetailsBaseBinding fareSheetBinding;

    /**
     * Pickup time for a scheduled ride. It is first set when showFutureRideDialog builds its
     * sheet, then onDateSet and onTimeSet edit it in place, so the pickers and scheduleRideAt
     * expect that sheet to have been built. Because the sheet is cached, the value survives later
     * openings.
     */
    private Calendar selectedDateTime;

    CabTypeAdapter cabAdapter;

    /**
     * Map route helper. It stays null until drawRoute, showSourceMarker or showDestinationMarker
     * creates one, and clearRequests, setBookingData and an edited location reset it to null,
     * which is why selectCab checks it before touching the pickup label.
     */
    DecodeRoute route;
    private BottomSheetDialog futureRideSheet;
    private FutureRideBinding futureRideBinding;
    private BottomSheetDialog cabSelectionSheet;

    private GoogleMap googleMap;

    /**
     * Cab types for the carousel and the list sheet. selectCab reads it by adapter position, and
     * every CabTypeSelectAdapter built in initViews gets this same list instance.
     */
    ArrayList<NearByCabAPIModel.CabType> cabTypes = new ArrayList<>();
    private ArrayList<BookingFee> bookingFees = new ArrayList<>();
    ArrayList<NearByCabAPIModel.Tax> taxes = new ArrayList<>();

    /**
     * Trip estimates passed into every FareBreakdown calculation and sent with ride requests;
     * setBookingData puts them back to 0 and 1 for each new booking.
     */
    double estimatedTime = 0;
    double fareMultiplier = 1.0;

    NearByCabAPIModel.CabType selectedCab;

    BottomSheetDialog fareSheet, fareChartSheet;

    private boolean hasAdditionalPassenger;
    private String additionalFirstName, additionalDialCode, additionalPhoneNo;

    private Call<ResponseBody> routeCall;

    FareBreakdown fareCalculator;

    /**
     * Car markers of the selected cab type. initViews creates the list fresh, and selectCab
     * removes the previous markers from the map and refills it.
     */
    private ArrayList<Marker> markers;

    String surgePrice;

    double pickupLatitude, pickupLongitude;
    /**
     * A drop-off pair of exactly 0.0 is read as no destination by requestNearbyCabs and
     * checkGeofence.
     */
    double dropOffLatitude, dropOffLongitude;
    double estimatedDistance;
    /**
     * Destination marker label: the drop-off address itself, or the Home or Work string when
     * resolveDropOffTitle finds it among saved places.
     */
    String pickupAddress, dropOffDisplayAddress;

    String dropOffAddress;
    /**
     * Pickup stand for the current booking. When it holds at least one point, requestRide and
     * scheduleRideAt pass the request to the activity instead of booking directly.
     */
    NearByCabAPIModel.PickupStand pickupStand;

    String notes = "", promoCode = "";
    private String luggage = "";
    /**
     * Written by checkGeofence and read by selectCab, which disables the request button and shows
     * the no-service text while it is false.
     */
    boolean serviceAvailable = true;
    /**
     * While true, tapping the payment row only shows a message and does not open the payment
     * screen.
     */
    boolean hasCancellationCharges;

    /**
     * When set, it receives every activity result before this view handles its own request codes.
     */
    FlutterwavePayment activityResultHandler;

    /**
     * Inflates the layout attached to container, so it shows at once, wires the click listeners,
     * then runs initViews. No booking data is set yet, so the first drop-off title is built from a
     * null address.
     */
    public CabSelectionView(MainNewActivity activity, Preferences preferences, FrameLayout container) {
        this.activity = activity;
        this.preferences = preferences;

        cabSelectionBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.layout_cab_selection,
                container, true);
        setClickListeners();
        initViews();
    }

    /**
     * Returns the top of the estimated fare range. FareBreakdown runs on the current estimates,
     * then fare_percentage (default 5) of the subtotal is added. A subtotal of 200 at 5 percent
     * gives 200 + 10 = 210, the same upper bound showFareDetails shows as 190 - 210. A percentage
     * of 0 or less returns the calculator's total fare instead.
     */
    private double calculateFare(NearByCabAPIModel.CabType cabType) {
        fareCalculator.calculate(preferences, cabType, taxes, estimatedDistance, estimatedTime, fareMultiplier);
        int percentage = preferences.getInt("fare_percentage", 5);
        if (percentage > 0) {
            double plus = fareCalculator.getSubtotal() * percentage / 100;
            return fareCalculator.getSubtotal() + (plus);
        } else {
            return fareCalculator.getTotalFare();
        }
    }

    /**
     * Builds the relative directions query that fetchDirections appends to
     * ApiConstants.DIRECTIONS_URL. Coordinates use Java's default double text, so origin (6.5,
     * 3.25) becomes origin=6.5,3.25. The maps key comes from AppConfig.
     */
    private String buildDirectionsUrl(LatLng origin, LatLng dest){
        String apiKey = AppConfig.getMapsKey(activity, preferences);
        return  "json?origin="+origin.latitude +","+origin.longitude+
                "&destination="+dest.latitude +","+dest.longitude+
                "&sensor=false"+
                "&key="+ apiKey;
    }

    /**
     * Request for Time Distance between pick up and drop address
     *
     * @param pickupLatitude    Pick up address Latitude
     * @param pickupLongitude   Pick up address Longitude
     * @param dropOffLatitude   Destination address Latitude
     * @param dropOffLongitude  Destination address Longitude
     */

    final void requestTimeDistance(double pickupLatitude, double pickupLongitude,
                                   double dropOffLatitude, double dropOffLongitude) {
        // Each call replaces timeDistanceRequest so clearRequests can cancel it; the reply goes to
        // an EstimateCallback that holds this view.
        timeDistanceRequest = new ApiRequest(activity, "user/timedistance");
        timeDistanceRequest.setCallback(new EstimateCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("pickup_latitude", String.valueOf(pickupLatitude));
        params.put("pickup_longitude", String.valueOf(pickupLongitude));
        params.put("dropoff_latitude", String.valueOf(dropOffLatitude));
        params.put("dropoff_longitude", String.valueOf(dropOffLongitude));
        HashMap<String, String> headers = new HashMap<>();
        // Authorization is the token type and the token joined by one space; with neither stored,
        // the header is a lone space. Every request built in this class sends the same header.
        headers.put("Authorization", preferences.getString("token_token", "")
                + " " + preferences.getString("token", ""));
        timeDistanceRequest.setHeaders(headers);
        timeDistanceRequest.execute(params);
    }

    /**
     * Builds the ride request for the selected cab and opens the matching finding-ride screen
     *
     * @param personSelected Number of person selected by user
     */
    void requestRide(int personSelected) {
        // Nothing is sent while no cab is selected, for example between setBookingData and the
        // next selection.
        if (selectedCab != null) {
            RideRequestModel rideRequestModel = new RideRequestModel();

            rideRequestModel.setTripLuggage(luggage);
            rideRequestModel.setPickUpLocation(pickupAddress);
            rideRequestModel.setPickUpLatitude(pickupLatitude);
            rideRequestModel.setPickUpLongitude(pickupLongitude);

            // The drop-off is optional. An empty address leaves all drop-off fields unset, even if
            // coordinates are stored.
            if (!TextUtils.isEmpty(dropOffAddress)) {
                rideRequestModel.setDropOffLocation(dropOffAddress);
                rideRequestModel.setDropOffLatitude(dropOffLatitude);
                rideRequestModel.setDropOffLongitude(dropOffLongitude);
            }

            rideRequestModel.setCabTypeId(String.valueOf(selectedCab.getId()));
            if (hasAdditionalPassenger) {
                rideRequestModel.setAdditionalFirstName(additionalFirstName);
                rideRequestModel.setAdditionalDialCode(additionalDialCode);
                rideRequestModel.setAdditionalPhoneNo(additionalPhoneNo);
            }
            String paymentMode = preferences.getString("payment_mode", "1");

            // Wallet mode (3) stops at the low-balance dialog when the stored balance is below
            // calculateFare, the upper end of the fare range.
            if ("3".equalsIgnoreCase(paymentMode)) {
                if (hasInsufficientBalance()) {
                    showLowBalanceDialog();
                    return;
                }
            }

            rideRequestModel.setPaymentMode(paymentMode);
            // Only card mode (2) carries the stored payment token, and only wallet mode (3)
            // carries the wallet id; other modes send empty strings.
            rideRequestModel.setPaymentToken(paymentMode.equalsIgnoreCase("2") ?
                    preferences.getString("payment_token", "") : "");
            rideRequestModel.setWalletId(paymentMode.equalsIgnoreCase("3") ?
                    preferences.getString("payment_wallet_id", "") : "");
            rideRequestModel.setPromoCode(promoCode);

            // Tag "2" marks a corporate trip: the user is an employee and cabSelectionBinding.switchTripType is unchecked.
            // The same condition picks the corporate finding screen below and the corporate API in
            // scheduleRide.
            if ("Y".equalsIgnoreCase(preferences.getString("is_employee"))
                    && !cabSelectionBinding.switchTripType.isChecked()) {
                rideRequestModel.setTag("2");
            } else {
                rideRequestModel.setTag("1");
            }

            rideRequestModel.setSurgePrice(!TextUtils.isEmpty(surgePrice) ? surgePrice : "");
            // The passenger count is whatever the caller passes; the request button in onClick
            // passes the cab's full seat count.
            rideRequestModel.setNo_of_passenger(String.valueOf(personSelected));
            rideRequestModel.setEstDistance(String.valueOf(estimatedDistance));
            rideRequestModel.setEstTime(String.valueOf(estimatedTime));
            rideRequestModel.setNotes(notes);

            // With final fare enabled, the server's final fare object for this cab is attached as
            // JSON.
            if ("Y".equalsIgnoreCase(preferences.getString("is_final_fare"))) {
                rideRequestModel.setFinalFare(new Gson().toJson(selectedCab.getFinalFare()));
            }

            // No usable stand (null, no point list, or an empty one) books directly. Pool cabs
            // take precedence, then corporate trips by the same employee-and-switch test used for
            // the tag, then the personal finding screen.
            if (pickupStand == null || pickupStand.getPointsList() == null
                    || pickupStand.getPointsList().size() <= 0) {
                if (selectedCab.getIsPool().equalsIgnoreCase("Y")) {
                    PoolFindingYourRidesActivity.start(activity, rideRequestModel);
                } else {
                    if ("Y".equalsIgnoreCase(preferences.getString("is_employee"))
                            && !cabSelectionBinding.switchTripType.isChecked()) {
                        CorporateFindingYourRidesActivity.start(activity, rideRequestModel);
                    } else {
                        FindingYourRidesActivity.start(activity, rideRequestModel);
                    }
                }
            } else {
                boolean poolEnable = "Y".equalsIgnoreCase(selectedCab.getIsPool());
                boolean isCorporate =  "Y".equalsIgnoreCase(preferences.getString("is_employee"))
                        && !cabSelectionBinding.switchTripType.isChecked();
                // With stand points, the activity receives the request flagged as not scheduled,
                // along with the pool and corporate flags. clearRequests then cancels pending
                // calls, drops the route and hides the address bar.
                activity.showPickupState(pickupStand, rideRequestModel,
                        false, poolEnable, isCorporate);
                clearRequests();
            }
        }
    }

    /**
     * Makes cabTypes[position] the selected cab and refreshes everything that depends on it: the
     * pickup label on the route, the fare text when showFare is true, the title, booking-fee
     * label, image, seat count, request button and car markers. The position must be inside
     * cabTypes.
     */
    void selectCab(int position, boolean showFare) {

        selectedCab = cabTypes.get(position);
        // This runs only once a route exists. The preference chooses between redrawing the pickup
        // label with the driver-time text and placing just the source marker.
        if (route != null) {
            if (preferences.getBoolean("draw_path_on_ride_enable", false)) {
                drawRouteToDriver();
            } else {
                showSourceMarker();
            }
        }
        if (showFare) {
            fareCalculator.calculate(preferences, selectedCab, taxes, estimatedDistance, estimatedTime, fareMultiplier);

            // Price type 2 shows starting-from text with the minimum fare, formatted with grouping
            // and two decimals, so 1234.5 with symbol $ reads $ 1,234.50. Other types show the
            // total fare through CurrencyUtils.
            if (selectedCab.getPriceType() == 2) {
                cabSelectionBinding.tvFare.setText(MessageFormat.format("{0}\n{1}", activity.getString(R.string.starting_from),
                        String.format(preferences.getString("company_currency_symbol", "$") + " %,.2f", fareCalculator.getMinimumFare())));
            } else {
                cabSelectionBinding.tvFare.setText(CurrencyUtils.format(preferences.getBoolean("is_rounded_fare", false),
                        fareCalculator.getTotalFare(), preferences.getString("company_currency_symbol", "$")));
            }

            cabSelectionBinding.ivInfo.setVisibility(View.VISIBLE);
        }
        cabSelectionBinding.tvCarType.setText(selectedCab.getTitle());
        // The booking-fee label is shown only for vehicle type 3.
        if (selectedCab.getVehicleType() == 3) {
            cabSelectionBinding.tvBookingFee.setVisibility(View.VISIBLE);
        } else {
            cabSelectionBinding.tvBookingFee.setVisibility(View.GONE);
        }
        ImageUtils.load(Glide.with(activity), selectedCab.getImage(), cabSelectionBinding.ivCarIcon);

        cabSelectionBinding.tvCapacity.setText(String.valueOf(selectedCab.getNoOfSeat()));

        // The label mirrors the action onClick will take: schedule ride when
        // business_schedule_ride_only is set and the trip switch is unchecked, otherwise ride now.
        if (serviceAvailable) {
            cabSelectionBinding.btnRequestCab.setEnabled(true);
            if (preferences.getBoolean("business_schedule_ride_only", false)
                    && !cabSelectionBinding.switchTripType.isChecked()) {
                cabSelectionBinding.btnRequestCab.setText(R.string.schedule_ride);
            } else {
                cabSelectionBinding.btnRequestCab.setText(R.string.ride_now);
            }
        } else {
            cabSelectionBinding.btnRequestCab.setEnabled(false);
            cabSelectionBinding.btnRequestCab.setText(R.string.no_service);
        }

        // Old car markers are always removed from the map and the list. New ones are added only
        // when a map is set, and only for cabs that report a location.
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        if (googleMap != null) {
            for (NearByCabAPIModel.CabType.Cab cab : selectedCab.getCab()) {
                if (cab.getLocation() != null) {
                    Marker marker = googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(cab.getLocation().getLatitude(), cab.getLocation().getLongitude()))
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_car)));
                    markers.add(marker);
                }
            }
        }
    }

    /**
     * Asks the server for nearby cabs around latLng; the reply goes to a NearbyCabCallback that
     * holds this view. Destination fields are added only when both drop-off coordinates are
     * non-zero, and the address only when it is non-empty. For corporate trips, corporate_id
     * (default 0) is added.
     */
    void requestNearbyCabs(LatLng latLng) {
        nearbyCabRequest = new ApiRequest(activity, "user/nearbycab");
        nearbyCabRequest.setCallback(new NearbyCabCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("latitude", String.valueOf(latLng.latitude));
        params.put("longitude", String.valueOf(latLng.longitude));
        if (dropOffLatitude != 0.0 && dropOffLongitude != 0.0) {
            params.put("destination_latitude", String.valueOf(dropOffLatitude));
            params.put("destination_longitude", String.valueOf(dropOffLongitude));
            if (!TextUtils.isEmpty(dropOffAddress)) {
                params.put("destination_location", dropOffAddress);
            }
        }
        params.put("default_company_id", AppConstants.DEFAULT_COMPANY_ID);
        params.put("company", AppConstants.COMPANY);
        if ("Y".equalsIgnoreCase(preferences.getString("is_employee"))
                && !cabSelectionBinding.switchTripType.isChecked()) {
            params.put("corporate_id", preferences.getString("corporate_id", "0"));
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", preferences.getString("token_token", "")
                + " " + preferences.getString("token", ""));
        nearbyCabRequest.setHeaders(headers);
        nearbyCabRequest.execute(params);
    }

    /**
     * Runs an address lookup for the given point; the seat count is passed on to the task.
     *
     * @param latLng       requested latitude and longitude
     * @param personSelect Number of person selected want to book.
     */
    void lookUpPickupAddress(LatLng latLng, int personSelect) {
        // The seat count is handed to AddressLookupTask, and its result goes to a
        // PickupLookupCallback that holds this view. A count of 0 starts the lookup without the
        // progress indicator.
        AddressLookupTask addressLookupTask;
        addressLookupTask = new AddressLookupTask(activity,
                latLng.latitude, latLng.longitude, personSelect);

        addressLookupTask.setListener(new PickupLookupCallback(this));

        if (personSelect != 0) {
            activity.showProgress();
        }
        addressLookupTask.start();
    }

    /**
     * Non-cancelable prompt that shows the cancellation fee in company currency. The negative
     * button goes to FinishDialogListener and the positive one to PayDuesDialogListener with the
     * same fee.
     */
    void showPayDuesDialog(final Double cancelFee) {

        String amount = CurrencyUtils.format(preferences.getBoolean("is_rounded_fare", false),
                cancelFee, preferences.getString("company_currency_symbol", "$"));

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle(R.string.cancellation_pay_dues_title);
        alertDialog.setCancelable(false);
        alertDialog.setMessage(activity.getString(R.string.cancellation_pay_dues_message, amount));
        alertDialog.setNegativeButton(R.string.str_cancel, new FinishDialogListener(this));
        alertDialog.setPositiveButton(R.string.str_Ok, new PayDuesDialogListener(this, cancelFee));
        alertDialog.create().show();
    }

    /**
     * Updates serviceAvailable from the response's geofence polygon. A response without the key
     * leaves the flag unchanged, an empty polygon sets it true, and otherwise pickup and drop-off
     * must both lie inside. With no drop-off (both coordinates 0.0) only the pickup counts. A
     * point without lat or lng throws JSONException, which is printed and leaves the flag
     * unchanged.
     */
    void checkGeofence(JSONObject responseData) {
        if (responseData.has("geofence")) {
            try {
                ArrayList<LatLng> latLngList = new ArrayList<>();
                JSONArray geofenceArray = responseData.optJSONArray("geofence");
                for (int g = 0; g < geofenceArray.length(); g++) {
                    JSONObject latLng = geofenceArray.optJSONObject(g);
                    latLngList.add(new LatLng(latLng.getDouble("lat"), latLng.getDouble("lng")));
                }
                if (latLngList.size() == 0) {
                    serviceAvailable = true;
                    return;
                }
                // The tests use straight edges (geodesic false) between polygon vertices.
                boolean pickupInGeofence = PolyUtil.containsLocation(new LatLng(pickupLatitude, pickupLongitude), latLngList, false);
                boolean dropOffInGeofence;
                if (dropOffLatitude != 0.0 && dropOffLongitude != 0.0) {
                    dropOffInGeofence = PolyUtil.containsLocation(new LatLng(dropOffLatitude, dropOffLongitude), latLngList, false);
                } else {
                    dropOffInGeofence = true;
                }
                serviceAvailable = pickupInGeofence && dropOffInGeofence;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true when selectedTime is an allowed pickup relative to cal, which callers pass as
     * now; on refusal it shows a message and returns false. cal is shifted in place so the message
     * shows the earliest or latest allowed time. Hours and minutes are compared as truncated whole
     * units, so a lead of 1 h 59 min counts as 1 hour.
     */
    private boolean validateSchedule(Calendar selectedTime, Calendar cal) {
        StringBuilder builder = new StringBuilder();
        if (selectedTime.getTimeInMillis() < cal.getTimeInMillis()) {
            activity.getMessageHelper().show(activity.getString(R.string.val_time_selection));
            return false;
        } else {
            // Hour window set: with min_schedule_window 2 and now 10:00, a pickup at 11:30 gives 1
            // whole hour and is refused, with a message naming 12:00. A pickup at 13:30 gives 3
            // hours and goes on to the maximum check.
            if (preferences.getInt("min_schedule_window", 0) > 0) {
                long diff = selectedTime.getTimeInMillis() - cal.getTimeInMillis();
                if (TimeUnit.MILLISECONDS.toHours(diff) <
                        preferences.getInt("min_schedule_window", 0)) {
                    cal.add(Calendar.HOUR_OF_DAY, preferences.getInt("min_schedule_window", 0));
                    activity.getMessageHelper().show(builder.append(activity.getString(R.string.select_time_after))
                            .append(activity.getString(R.string.space))
                            .append(DateUtils.format(cal.getTimeInMillis(), "hh:mm aa")).toString());
                    return false;
                } else {
                    // cal moves to now plus the minimum window, and the maximum is measured from
                    // there. With min 2, max 24 and now 10:00, a 13:30 pickup is 1 whole hour past
                    // 12:00 and passes. Anything 24 or more whole hours past 12:00 is refused,
                    // with a message showing 12:00 the next day.
                    if (preferences.getInt("min_schedule_window", 0) > 0) {
                        cal.add(Calendar.HOUR_OF_DAY, preferences.getInt("min_schedule_window", 1));
                    }
                    if (preferences.getInt("max_schedule_window", 0) > 0) {
                        long maxDiff = selectedTime.getTimeInMillis() - cal.getTimeInMillis();
                        if (TimeUnit.MILLISECONDS.toHours(maxDiff) <
                                preferences.getInt("max_schedule_window", 0)) {
                            return true;
                        } else {
                            cal.add(Calendar.HOUR_OF_DAY, preferences.getInt("max_schedule_window", 0));
                            activity.getMessageHelper().show(builder.append(activity.getString(R.string.select_time_before))
                                    .append(activity.getString(R.string.space))
                                    .append(DateUtils.format(cal.getTimeInMillis(), "hh:mm aa")).toString());
                            return false;
                        }
                    } else {
                        return true;
                    }
                }
            } else {
                // Without an hour window, the minimum lead falls back to
                // ApiConstants.MIN_SCHEDULE_MINUTES, compared in whole minutes.
                long diff = selectedTime.getTimeInMillis() - cal.getTimeInMillis();
                // A lead shorter than the constant moves cal forward by it and shows that earliest
                // time. A longer lead goes on to the maximum check, measured from now because no
                // hour window is added in this branch.
                if (TimeUnit.MILLISECONDS.toMinutes(diff) < ApiConstants.MIN_SCHEDULE_MINUTES) {
                    cal.add(Calendar.MINUTE, ApiConstants.MIN_SCHEDULE_MINUTES);
                    activity.getMessageHelper().show(builder.append(activity.getString(R.string.select_time_after))
                            .append(activity.getString(R.string.space))
                            .append(DateUtils.format(cal.getTimeInMillis(), "hh:mm aa")).toString());
                    return false;
                } else {
                    if (preferences.getInt("min_schedule_window", 0) > 0) {
                        cal.add(Calendar.HOUR_OF_DAY, preferences.getInt("min_schedule_window", 1));
                    }
                    if (preferences.getInt("max_schedule_window", 0) > 0) {
                        long maxDiff = selectedTime.getTimeInMillis() - cal.getTimeInMillis();
                        if (TimeUnit.MILLISECONDS.toHours(maxDiff) <
                                preferences.getInt("max_schedule_window", 0)) {
                            return true;
                        } else {
                            cal.add(Calendar.HOUR_OF_DAY, preferences.getInt("max_schedule_window", 0));
                            activity.getMessageHelper().show(builder.append(activity.getString(R.string.select_time_before))
                                    .append(activity.getString(R.string.space))
                                    .append(DateUtils.format(cal.getTimeInMillis(), "hh:mm aa")).toString());
                            return false;
                        }
                    } else {
                        return true;
                    }
                }


            }
        }
    }

    /**
     * Request booking for new time
     *
     * @param personSelected number of person selected by user
     */
    private void scheduleRideAt(int personSelected) {
        // Books selectedDateTime once validateSchedule accepts it against the current time. A
        // refused time only shows validateSchedule's message and sends nothing.
        if (selectedCab != null) {
            Calendar selectedTime = Calendar.getInstance();
            selectedTime.setTimeInMillis(selectedDateTime.getTimeInMillis());
            if (validateSchedule(selectedTime, Calendar.getInstance())) {
                RideRequestModel rideRequestModel = new RideRequestModel();

                rideRequestModel.setTripLuggage(luggage);
                rideRequestModel.setPickUpLocation(pickupAddress);
                rideRequestModel.setPickUpLatitude(pickupLatitude);
                rideRequestModel.setPickUpLongitude(pickupLongitude);

                if (!TextUtils.isEmpty(dropOffAddress)) {
                    rideRequestModel.setDropOffLocation(dropOffAddress);
                    rideRequestModel.setDropOffLatitude(dropOffLatitude);
                    rideRequestModel.setDropOffLongitude(dropOffLongitude);
                }
                rideRequestModel.setNo_of_passenger(String.valueOf(personSelected));
                rideRequestModel.setCabTypeId(String.valueOf(selectedCab.getId()));

                String paymentMode = preferences.getString("payment_mode", "1");

                // Same wallet check as requestRide: a balance below the top of the fare range
                // stops the booking at the low-balance dialog.
                if ("3".equalsIgnoreCase(paymentMode)) {
                    if (hasInsufficientBalance()) {
                        showLowBalanceDialog();
                        return;
                    }
                }

                rideRequestModel.setPaymentMode(paymentMode);
                rideRequestModel.setPaymentToken(paymentMode.equalsIgnoreCase("2") ?
                        preferences.getString("payment_token", "") : "");
                rideRequestModel.setWalletId(paymentMode.equalsIgnoreCase("3") ?
                        preferences.getString("payment_wallet_id", "") : "");
                rideRequestModel.setPromoCode(promoCode);
                rideRequestModel.setPromoCode(promoCode);

                if ("Y".equalsIgnoreCase(preferences.getString("is_employee"))
                        && !cabSelectionBinding.switchTripType.isChecked()) {
                    rideRequestModel.setTag("2");
                } else {
                    rideRequestModel.setTag("1");
                }

                rideRequestModel.setSurgePrice(!TextUtils.isEmpty(surgePrice) ? surgePrice : "");
                rideRequestModel.setEstDistance(String.valueOf(estimatedDistance));
                rideRequestModel.setEstTime(String.valueOf(estimatedTime));
                // The pickup time is stored in DateUtils server form, and scheduleRide sends it as
                // request_time.
                rideRequestModel.setDate(DateUtils.toServerTime(selectedDateTime.getTimeInMillis()));
                rideRequestModel.setNotes(notes);

                if ("Y".equalsIgnoreCase(preferences.getString("is_final_fare"))) {
                    rideRequestModel.setFinalFare(new Gson().toJson(selectedCab.getFinalFare()));
                }

                // No usable stand sends the booking now through scheduleRide. With stand points,
                // the activity takes the request flagged as scheduled and never as pool, and this
                // view's requests are cleared.
                if (pickupStand == null || pickupStand.getPointsList() == null
                        || pickupStand.getPointsList().size() <= 0) {
                    scheduleRide(rideRequestModel);
                } else {
                    boolean isCorporate =  "Y".equalsIgnoreCase(preferences.getString("is_employee"))
                            && !cabSelectionBinding.switchTripType.isChecked();
                    activity.showPickupState(pickupStand, rideRequestModel,
                            true, false, isCorporate);
                    clearRequests();
                }
            }
        }
    }

    /**
     * Displays fare details for single cab type
     *
     * @param cabType cab type to describe
     */
    void showFareBreakdown(NearByCabAPIModel.CabType cabType) {
        // Builds a new sheet on each call for the given cab type, which need not be the selected
        // one; fareChartSheet always refers to the latest sheet.
        fareChartSheet = new BottomSheetDialog(activity);

        FareChartBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.layout_bottom_sheet_for_chart_price, null, false);

        fareChartSheet.setContentView(binding.getRoot());
        binding.tvSeats.setText(MessageFormat.format("{0}{1}{2}", cabType.getNoOfSeat(),
                activity.getString(R.string.space), activity.getString(R.string.people)));

        binding.tvTitle.setText(cabType.getTitle());
        binding.tvDescription.setText(cabType.getDescription());
        // Zone-priced cabs show the zone minimum fare cut to a whole number, so 12.75 is shown as
        // 12; other cabs show their own minimum fare unchanged.
        double minFare = "Y".equalsIgnoreCase(cabType.getIsZone()) ? cabType.getZonePriceModel().getMinimum_fare().intValue() :
                cabType.getMinimumFare().doubleValue();

        binding.tvMinFare.setText(CurrencyUtils.format(preferences.getBoolean("is_rounded_fare", false),
                minFare, preferences.getString("company_currency_symbol", "$")));
        ImageUtils.load(Glide.with(activity), cabType.getImage(), binding.ivCabImage);

        binding.btnClose.setOnClickListener(new CloseFareChartClickListener(this));
        fareChartSheet.setOnShowListener(new FareChartSheetShowListener(this));
        fareChartSheet.show();
    }

    /**
     * Non-cancelable prompt. The positive button goes to DuePaymentDialogListener with tripId, and
     * the negative one to BackPressDialogListener.
     */
    void showPayDuesConfirm(final String tripId) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle(R.string.pay_dues);
        alertDialog.setCancelable(false);
        alertDialog.setMessage(R.string.pay_dues_message);
        alertDialog.setNegativeButton(R.string.str_cancel, new BackPressDialogListener(this));
        alertDialog.setPositiveButton(R.string.str_Ok, new DuePaymentDialogListener(this, tripId));
        alertDialog.create().show();
    }

    @SuppressLint("StaticFieldLeak")
    public void drawRoute(JSONObject responseData) {
        // Acts only in activity state 3 and when there is at least one route. The first route's
        // overview polyline feeds a new DecodeRoute that replaces any earlier one, and
        // drawRouteToDriver then labels the pickup and starts drawing.
        if (activity.getCurrentState() == 3) {
            JSONArray routeData = responseData.optJSONArray("routes");
            if (routeData.length() > 0) {
                String routePoints = routeData.optJSONObject(0).optJSONObject("overview_polyline")
                        .optString("points");
                route = new DecodeRoute(activity, googleMap, routePoints);
                // The destination label gets whole minutes when an estimate exists, so 12.7 gives
                // 12 min; with no estimate it carries no time.
                if (estimatedTime > 0)
                    route.setDestinationAddress(new MarkerLabel(dropOffDisplayAddress, (int) estimatedTime + " " + activity.getString(R.string.min)));
                else
                    route.setDestinationAddress(new MarkerLabel(dropOffDisplayAddress, null));
                drawRouteToDriver();
            }
        }
    }

    /**
     * Sets the label and icon for payment modes 1 to 4; any other value leaves the row unchanged.
     */
    final void updatePaymentIcon(String paymentMode) {
        switch (paymentMode) {
            case "4":
                cabSelectionBinding.tvAddPaymentMethod.setText(R.string.mobile_money);
                cabSelectionBinding.ivIcon.setImageResource(R.drawable.ic_side_menu_wallet);
                break;
            case "3":
                cabSelectionBinding.tvAddPaymentMethod.setText(preferences.getString("payment_wallet_name", ""));
                cabSelectionBinding.ivIcon.setImageResource(R.drawable.ic_side_menu_wallet);
                break;
            case "2":
                cabSelectionBinding.tvAddPaymentMethod.setText(R.string.credit_small_caps);
                cabSelectionBinding.ivIcon.setImageResource(R.drawable.ic_card_new_small);
                break;
            case "1":
                cabSelectionBinding.tvAddPaymentMethod.setText(R.string.cash);
                cabSelectionBinding.ivIcon.setImageResource(R.drawable.ic_payment_cash);
                break;
        }
    }

    /**
     * Rebuilds per-booking view state: a fresh FareBreakdown and marker list, the drop-off title,
     * the visibility of the schedule and estimate labels from preferences, the carousel adapter
     * and listeners, the trip switch listener and the corporate row. Both the constructor and
     * setBookingData call it.
     */
    private void initViews() {
        fareCalculator = new FareBreakdown();
        markers = new ArrayList<>();

        resolveDropOffTitle();

        cabSelectionBinding.ivScheduleRide.setVisibility("Y".equalsIgnoreCase(preferences.getString("is_ride_later", "N")) ?
                View.VISIBLE : View.GONE);

        cabSelectionBinding.tvEstFareLabel.setVisibility(preferences.getBoolean("show_est_fare_label", false) ? View.VISIBLE : View.GONE);

        // The adapter takes estimatedDistance and estimatedTime at their current values, which
        // setBookingData has just reset to 0.
        cabAdapter = new CabTypeSelectAdapter(this, activity, cabTypes, estimatedDistance, estimatedTime);
        // The cab list sheet is built again on the new adapter when it is next shown.
        cabSelectionSheet = null;
        cabSelectionBinding.dsvCabTypes.setSlideOnFling(true);
        cabSelectionBinding.dsvCabTypes.setAdapter(cabAdapter);
        cabSelectionBinding.dsvCabTypes.addOnItemChangedListener(this);
        cabSelectionBinding.dsvCabTypes.addScrollStateChangeListener(this);
        // Side items shrink to 70% of full size while the centred one stays at 100%.
        com.yarolegovich.discretescrollview.transform.ScaleTransformer.Builder transformerBuilder =
                new com.yarolegovich.discretescrollview.transform.ScaleTransformer.Builder();
        transformerBuilder.setMinScale(0.7f);
        transformerBuilder.setMaxScale(1f);
        cabSelectionBinding.dsvCabTypes.setItemTransformer(transformerBuilder.build());
        cabSelectionBinding.tvTripType.setText(activity.getString(R.string.trip_type_personal));

        // setBookingData removes this listener before checking the switch, so that reset does not
        // reach TripTypeListener; the listener is attached again here.
        cabSelectionBinding.switchTripType.setOnCheckedChangeListener(new TripTypeListener(this));

        // The corporate row is hidden only when is_employee is N, its default; any other value
        // shows it.
        if ("N".equalsIgnoreCase(preferences.getString("is_employee", "N"))) {
            cabSelectionBinding.llCorporate.setVisibility(View.GONE);
        } else {
            cabSelectionBinding.llCorporate.setVisibility(View.VISIBLE);
        }

        // Posts a SocketMessageEvent with an empty message on the app event bus each time the
        // views are set up.
        SocketMessageEvent event = new SocketMessageEvent("");
        AppEventBus.getInstance().post(event);
    }

    /**
     * True when the stored wallet balance is below calculateFare for the selected cab; a balance
     * of 200 against a top fare of 210 is insufficient. A stored balance that is not a number
     * makes parseDouble throw.
     */
    private boolean hasInsufficientBalance() {
        double balance = Double.parseDouble(preferences.getString("payment_wallet_balance", "0.0"));
        double fare = calculateFare(selectedCab);
        Logger.debug("Checking For Low Balance : " + balance + " Total Fare : " + fare);
        return balance < fare;
    }

    /**
     * Animates the camera to show the pickup, plus the drop-off when its address is non-empty,
     * using the full screen size. Padding is a quarter of the screen width, so a 1080-pixel screen
     * gets 270. Any exception, such as one from a null map, is printed and the camera stays put.
     */
    private void zoomToBounds() {
        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(new LatLng(pickupLatitude, pickupLongitude));

            if (!TextUtils.isEmpty(dropOffAddress)) {
                builder.include(new LatLng(dropOffLatitude, dropOffLongitude));
            }

            int width = activity.getResources().getDisplayMetrics().widthPixels;
            int height = activity.getResources().getDisplayMetrics().heightPixels;
            int padding = (int) (width * 0.25);

            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, padding);
            googleMap.animateCamera(cameraUpdate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches directions between the stored pickup and drop-off with a fresh Retrofit client on
     * ApiConstants.DIRECTIONS_URL. The call is kept in routeCall so clearRequests can cancel it,
     * and the reply goes to a FareEstimateCallback that gets this view as its RouteOwner. Errors
     * while building or enqueueing the call are printed.
     */
    final void fetchDirections() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(ApiConstants.DIRECTIONS_URL);
        ApiService apiService = retrofitBuilder.build().create(ApiService.class);

        try {
            routeCall = apiService.getRoute(buildDirectionsUrl(new LatLng(pickupLatitude,
                    pickupLongitude), new LatLng(dropOffLatitude, dropOffLongitude)));
            routeCall.enqueue(new FareEstimateCallback(this, activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes taps on the main layout to onClick. The future-ride sheet wires its own views when
     * showFutureRideDialog builds it.
     */
    private void setClickListeners() {
        cabSelectionBinding.ivBackCabSelection.setOnClickListener(this);
        cabSelectionBinding.ivCurrentLoc.setOnClickListener(this);
        cabSelectionBinding.linPayment.setOnClickListener(this);
        cabSelectionBinding.btnRequestCab.setOnClickListener(this);
        cabSelectionBinding.llCabType.setOnClickListener(this);
        cabSelectionBinding.llAddPromoCode.setOnClickListener(this);
        cabSelectionBinding.ivScheduleRide.setOnClickListener(this);
        cabSelectionBinding.tvTripType.setOnClickListener(this);
        cabSelectionBinding.llFare.setOnClickListener(this);
        cabSelectionBinding.cvNotes.setOnClickListener(this);
    }

    /**
     * Sets dropOffDisplayAddress to the drop-off address, then searches the saved places stored as
     * JSON under array_location. The first place titled Home or Work (any case) whose location
     * text exactly equals the drop-off replaces it with the localised Home or Work string; other
     * titles are ignored.
     */
    private void resolveDropOffTitle() {
        dropOffDisplayAddress = dropOffAddress;
        if (!TextUtils.isEmpty(preferences.getString("array_location", ""))) {
            ArrayList<PickLocation.Location> locationList = new Gson()
                    .fromJson(preferences.getString("array_location", ""),
                            new PickLocationListToken(this).getType());
            for (PickLocation.Location location : locationList) {
                if (location.getTitle().equalsIgnoreCase("Home")) {
                    if (location.getLocation().equals(dropOffAddress)) {
                        dropOffDisplayAddress = activity.getString(R.string.home);
                        break;
                    }
                } else if (location.getTitle().equalsIgnoreCase("Work")) {
                    if (location.getLocation().equals(dropOffAddress)) {
                        dropOffDisplayAddress = activity.getString(R.string.work);
                        break;
                    }
                }
            }
        }
    }

    /**
     * In state 3, creates the route helper if needed and adds the destination marker with whole
     * estimated minutes, or with no time when the estimate is 0.
     */
    final void showDestinationMarker() {
        if (activity.getCurrentState() == 3) {
            if (route == null) {
                route = new DecodeRoute(activity, googleMap);
            }
            if (estimatedTime > 0)
                route.addDestinationMarker(new MarkerLabel(dropOffDisplayAddress,
                        (int) estimatedTime + " " + activity.getString(R.string.min)),
                        new LatLng(dropOffLatitude, dropOffLongitude));
            else
                route.addDestinationMarker(new MarkerLabel(dropOffDisplayAddress,
                        null), new LatLng(dropOffLatitude, dropOffLongitude));
        }
    }

    /**
     * Labels the pickup with the cab's time estimate of 5 minutes per 1000 distance units, with a
     * floor of 4. A distance of 1200 gives 1.2 × 5 = 6 min, while 500 gives 2 and is raised to 4.
     * Without a selected cab or distance the label reads -- min. Callers must have set route.
     */
    private void drawRouteToDriver() {
        String minsText;
        if (selectedCab != null && selectedCab.getDistance() != null) {
            int mins = (int) ((selectedCab.getDistance() / 1000.0) * 5);
            if (mins < 4) {
                mins = 4;
            }
            minsText = mins + " " + activity.getString(R.string.min);
        } else {
            minsText = "-- min";
        }
        route.setSourceAddress(new MarkerLabel(pickupAddress, minsText));
        route.start();
    }

    /**
     * In state 3, creates the route helper if needed and puts the pickup marker at the pickup
     * point. It uses the same 5-per-1000 estimate as drawRouteToDriver, but falls back to 4 min
     * rather than a dash.
     */
    final void showSourceMarker() {
        if (activity.getCurrentState() == 3) {
            if (route == null) {
                route = new DecodeRoute(activity, googleMap);
            }

            String minsText = 4 + " " + activity.getString(R.string.min);

            if (selectedCab != null && selectedCab.getDistance() != null) {
                int mins = (int) ((selectedCab.getDistance() / 1000.0) * 5);
                if (mins < 4) {
                    mins = 4;
                }
                minsText = mins + " " + activity.getString(R.string.min);
            }

            route.addSourceMarker(new MarkerLabel(pickupAddress, minsText),
                    new LatLng(pickupLatitude, pickupLongitude));
        }
    }

    /**
     * Builds the future-ride sheet only on first use; later calls reopen it with the date and time
     * already chosen. On the first build, selectedDateTime starts at the earliest allowed time and
     * the window text runs from there to the latest allowed time.
     */
    final void showFutureRideDialog() {
        if (futureRideSheet == null) {
            futureRideSheet = new BottomSheetDialog(activity);
            futureRideBinding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                    R.layout.layout_future_ride_date_selection, null, false);
            futureRideSheet.setContentView(futureRideBinding.getRoot());
            futureRideBinding.tvFutureRideDate.setOnClickListener(this);
            futureRideBinding.tvFutureRideTime.setOnClickListener(this);
            futureRideBinding.btnSetPickWindow.setOnClickListener(this);

            selectedDateTime = Calendar.getInstance();
            String range = activity.getString(R.string.schedule_window_from)
                    + activity.getString(R.string.space);

            // The default pickup time is the earliest allowed time: now plus min_schedule_window
            // hours, or plus ApiConstants.MIN_SCHEDULE_MINUTES when no hour window is set.
            if (preferences.getInt("min_schedule_window", 0) > 0) {
                selectedDateTime.add(Calendar.HOUR_OF_DAY, preferences.getInt("min_schedule_window", 1));
            } else {
                selectedDateTime.add(Calendar.MINUTE, ApiConstants.MIN_SCHEDULE_MINUTES);
            }
            range += DateUtils.format(selectedDateTime.getTimeInMillis(), "h:mm a, dd MMM yyyy")
                    + " to ";
            Calendar windowEnd = Calendar.getInstance();
            windowEnd.setTimeInMillis(selectedDateTime.getTimeInMillis());
            // The shown time slot is 15 minutes long, so 12:00 gives 12:00 PM - 12:15 PM. Calendar
            // rolls the minute over, so 11:50 ends at 12:05.
            windowEnd.set(Calendar.MINUTE, windowEnd.get(Calendar.MINUTE) + 15);
            futureRideBinding.tvFutureRideDate.setText(DateUtils.format(selectedDateTime.getTimeInMillis(), "MMM dd, yyyy"));
            futureRideBinding.tvFutureRideTime.setText(MessageFormat.format("{0} - {1}", DateUtils.format(selectedDateTime.getTimeInMillis(), "hh:mm aa"),
                    DateUtils.format(windowEnd.getTimeInMillis(), "hh:mm aa")));

            // With max_schedule_window set, the window ends that many hours after the default
            // time, so 12:00 plus 24 ends at 12:00 the next day. Without it, windowEnd is not
            // reset, so the end is one month after the slot end.
            if (preferences.getInt("max_schedule_window", 0) > 0) {
                windowEnd.setTimeInMillis(selectedDateTime.getTimeInMillis());
                windowEnd.add(Calendar.HOUR_OF_DAY, preferences.getInt("max_schedule_window", 1));
            } else {
                windowEnd.add(Calendar.MONTH, 1);
            }
            range += DateUtils.format(windowEnd.getTimeInMillis(), "h:mm a, dd MMM yyyy") + " ";
            futureRideBinding.tvFutureRideWindow.setText(range);
        }
        futureRideSheet.show();
    }

    /**
     * Built lazily and then reused; it shows the same cabAdapter instance the carousel uses.
     */
    private void showCabSelection() {
        if (cabSelectionSheet == null) {
            cabSelectionSheet = new BottomSheetDialog(activity);
            RecyclerBaseBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                    R.layout.bottomsheet_cab_selection, null, false);
            cabSelectionSheet.setContentView(binding.getRoot());

            binding.rvCabs.setLayoutManager(new LinearLayoutManager(activity));
            binding.rvCabs.setItemAnimator(new DefaultItemAnimator());
            binding.rvCabs.setAdapter(cabAdapter);
        }
        cabSelectionSheet.show();
    }

    /**
     * Opens on selectedDateTime's date. The earliest date is now plus min_schedule_window hours;
     * the latest adds max_schedule_window hours to that earliest point, or one month when unset.
     * With min 2 and max 24 at 10:00, dates run from today to tomorrow.
     */
    private void showDatePicker() {
        Calendar dateLimit = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity,
                R.style.datepicker,
                this, selectedDateTime.get(Calendar.YEAR), selectedDateTime.get(Calendar.MONTH),
                selectedDateTime.get(Calendar.DATE));
        if (preferences.getInt("min_schedule_window", 0) > 0) {
            dateLimit.add(Calendar.HOUR_OF_DAY, preferences.getInt("min_schedule_window", 1));
        }
        dialog.getDatePicker().setMinDate(dateLimit.getTimeInMillis());
        if (preferences.getInt("max_schedule_window", 0) > 0) {
            dateLimit.add(Calendar.HOUR_OF_DAY, preferences.getInt("max_schedule_window", 1));
        } else {
            dateLimit.add(Calendar.MONTH, 1);
        }
        dialog.getDatePicker().setMaxDate(dateLimit.getTimeInMillis());
        dialog.show();
    }

    /**
     * Opens a full-width, non-cancelable notes dialog prefilled with the current notes, with the
     * cursor at the end. NoteClickListener gets the field, its layout and the dialog, and
     * DismissClickListener gets the dialog.
     */
    private void showNotesDialog() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_add_notes);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (dialog.getWindow() != null) {
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(layoutParams);
        }
        dialog.setCancelable(false);

        EditText etNotes = dialog.findViewById(R.id.etNotes);
        etNotes.setText(notes);
        etNotes.setSelection(etNotes.length());
        TextInputLayout tilNotes = dialog.findViewById(R.id.tilNotes);
        dialog.findViewById(R.id.btnOk)
                .setOnClickListener(new NoteClickListener(this, etNotes, tilNotes, dialog));
        dialog.findViewById(R.id.btnCancel)
                .setOnClickListener(new DismissClickListener(this, dialog));
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Same full-width, non-cancelable layout with an empty promo field. The OK button goes to
     * PromoCodeApplyListener with the field, its layout and the dialog.
     */
    private void showPromoDialog() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_promo_code);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (dialog.getWindow() != null) {
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(layoutParams);
        }
        dialog.setCancelable(false);

        EditText etPromo = dialog.findViewById(R.id.etPromo);
        TextInputLayout tilPromo = dialog.findViewById(R.id.tilPromo);
        dialog.findViewById(R.id.btnOk)
                .setOnClickListener(new PromoCodeApplyListener(this, etPromo, tilPromo, dialog));
        dialog.findViewById(R.id.btnCancel)
                .setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Passenger picker sized by the selected cab's seat count, so a selected cab must exist.
     * BookDialogClickListener receives both the dialog and the adapter.
     */
    private void showPassengerDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PersonSelectBinding dialogBinding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.dialog_select_person, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (dialog.getWindow() != null) {
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(layoutParams);
        }

        PassengerCountAdapter adapter = new PassengerCountAdapter(new ArrayList<>(), R.layout.raw_item_select_persons,
                activity, selectedCab.getNoOfSeat());
        dialogBinding.rvPersons.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        dialogBinding.rvPersons.setAdapter(adapter);

        ImageUtils.load(Glide.with(activity), selectedCab.getImage(), dialogBinding.ivCabImage);
        dialogBinding.btnOk.setOnClickListener(new BookDialogClickListener(this, dialog, adapter));
        dialogBinding.btnCancel.setOnClickListener(new DismissDialogClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Dialog display when ride is booked for future date successfully
     */
    final void showBookingSuccess() {
        // Non-cancelable, so only the done button's BookingDoneClickListener closes it.
        Dialog successDialog = new Dialog(activity);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(R.layout.dialog_future_ride_booking_success);
        successDialog.findViewById(R.id.btnDone)
                .setOnClickListener(new BookingDoneClickListener(this, successDialog));
        successDialog.setCancelable(false);
        successDialog.show();
    }

    /**
     * Shown by requestRide and scheduleRideAt when the wallet balance is short; OK goes to
     * DismissDialogListener.
     */
    private void showLowBalanceDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle(R.string.low_balance);
        alertDialog.setMessage(R.string.wallet_low_balance);
        alertDialog.setPositiveButton(R.string.str_Ok, new DismissDialogListener(this));
        alertDialog.create().show();
    }

    /**
     * Fills the cached fare sheet for the selected cab each time it opens. With is_final_fare Y it
     * shows the server's final fare, tax, booking fee and discount plus the calculator's total;
     * otherwise it shows the estimate breakdown.
     */
    final void showFareDetails() {
        if (fareSheet == null) {
            fareSheet = new BottomSheetDialog(this.activity);
            fareSheet.setOnShowListener(new FareSheetShowListener(this));
            fareSheetBinding = DataBindingUtil.inflate(this.activity.getLayoutInflater(),
                    R.layout.layout_bottom_sheet, null, false);
            fareSheet.setContentView(fareSheetBinding.getRoot());
        }

        fareSheetBinding.tvDetail3.setText(MessageFormat.format("{0}{1}{2}", selectedCab.getNoOfSeat(),
                this.activity.getString(R.string.space), this.activity.getString(R.string.people)));

        fareSheetBinding.tvDetail4.setText(selectedCab.getTitle());
        fareSheetBinding.tvDetail5.setText(selectedCab.getDescription());
        fareCalculator.calculate(preferences, selectedCab, taxes, estimatedDistance, estimatedTime, fareMultiplier);

        if ("Y".equalsIgnoreCase(preferences.getString("is_final_fare"))) {
            fareSheetBinding.tvDetail16.setText(CurrencyUtils.format(preferences.getBoolean("is_rounded_fare", false),
                    selectedCab.getFinalFare().getAmount(), preferences.getString("company_currency_symbol", "$")));
            fareSheetBinding.tvDetail15.setText(CurrencyUtils.format(preferences.getBoolean("is_rounded_fare", false),
                    selectedCab.getFinalFare().getTaxAmount(), preferences.getString("company_currency_symbol", "$")));
            fareSheetBinding.tvDetail2.setText(CurrencyUtils.format(preferences.getBoolean("is_rounded_fare", false),
                    selectedCab.getFinalFare().getBookingFee(), preferences.getString("company_currency_symbol", "$")));
            fareSheetBinding.tvDetail6.setText(CurrencyUtils.format(preferences.getBoolean("is_rounded_fare", false),
                    selectedCab.getFinalFare().getDiscount(), preferences.getString("company_currency_symbol", "$")));
            fareSheetBinding.tvDetail7.setText(CurrencyUtils.format(preferences.getBoolean("is_rounded_fare", false),
                    fareCalculator.getTotalFare(), preferences.getString("company_currency_symbol", "$")));
            fareSheetBinding.llThird.setVisibility(View.GONE);
            fareSheetBinding.llSecond.setVisibility(View.VISIBLE);
        } else {
            // The total reads as a range of fare_percentage around the subtotal, so 200 at 5
            // percent shows 190 - 210. A percentage of 0 or less shows the single total fare.
            int percentage = preferences.getInt("fare_percentage", 5);
            if (percentage > 0) {
                double plus = (fareCalculator.getSubtotal() * percentage / 100);
                double min = fareCalculator.getSubtotal() - plus;
                double max = fareCalculator.getSubtotal() + plus;
                fareSheetBinding.tvDetail7.setText(MessageFormat.format("{0} - {1}", CurrencyUtils.format(preferences.getBoolean("is_rounded_fare", true), (min),
                        preferences.getString("company_currency_symbol", "$")), CurrencyUtils.format(preferences.getBoolean("is_rounded_fare", true), (max),
                        preferences.getString("company_currency_symbol", "$"))));
            } else {
                fareSheetBinding.tvDetail7.setText(CurrencyUtils.format(preferences.getBoolean("is_rounded_fare", false),
                        fareCalculator.getTotalFare(), preferences.getString("company_currency_symbol", "$")));
            }
            fareSheetBinding.tvDetail8.setText(CurrencyUtils.format(preferences.getBoolean("is_rounded_fare", false),
                    fareCalculator.getMinimumFare(), preferences.getString("company_currency_symbol", "$")));

            fareSheetBinding.tvDetail1.setText(CurrencyUtils.format(preferences.getBoolean("is_rounded_fare", false),
                    fareCalculator.getBaseFare(), preferences.getString("company_currency_symbol", "$")));

            fareSheetBinding.tvDetail12.setText(CurrencyUtils.format(preferences.getBoolean("is_rounded_fare", false),
                    fareCalculator.getTimeCharge(), preferences.getString("company_currency_symbol", "$")));

            fareSheetBinding.tvDetail10.setText(CurrencyUtils.format(preferences.getBoolean("is_rounded_fare", false),
                    fareCalculator.getDistanceCharge(), preferences.getString("company_currency_symbol", "$")));

            // The tax row is only made visible here when there is a positive tax total.
            if (fareCalculator.getTaxTotal() > 0) {
                fareSheetBinding.flContainer.setVisibility(View.VISIBLE);
                fareSheetBinding.tvDetail14.setText(CurrencyUtils.format(preferences.getBoolean("is_rounded_fare", false),
                        fareCalculator.getTaxTotal(), preferences.getString("company_currency_symbol", "$")));
            } else {
                fareSheetBinding.flContainer.setVisibility(View.GONE);
            }
            fareSheetBinding.tvDetail7.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info, 0);
            fareSheetBinding.llSecond.setVisibility(View.GONE);
            fareSheetBinding.llThird.setVisibility(View.VISIBLE);
            // Only the estimate branch makes the first row open FareBreakdownClickListener.
            fareSheetBinding.llFirst.setOnClickListener(new FareBreakdownClickListener(this));
        }

        ImageUtils.load(Glide.with(this.activity), selectedCab.getImage(),
                fareSheetBinding.ivIcon);

        fareSheetBinding.tvTitle.setOnClickListener(new CloseFareSheetClickListener(this));
        fareSheet.show();
    }

    /**
     * 12-hour picker that starts at selectedDateTime's hour and minute; onTimeSet checks the
     * chosen time.
     */
    private void showTimePicker() {
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity,
                R.style.datepicker,
                this, selectedDateTime.get(Calendar.HOUR_OF_DAY),
                selectedDateTime.get(Calendar.MINUTE), false);
        timePickerDialog.show();
    }

    /**
     * Cancel all ongoing request before navigating from screen
     */
    public void clearRequests() {
        // Stops map animations and forgets the route, cancels any stored nearby-cab and
        // time-distance requests, and hides the address bar. It runs before handing off to a
        // pickup stand.
        if (route != null) {
            route.removeAnimations();
            route = null;
        }
        if (nearbyCabRequest != null) {
            nearbyCabRequest.cancel();
        }
        if (timeDistanceRequest != null) {
            timeDistanceRequest.cancel();
        }
        // A directions call is cancelled only once it has been enqueued, which marks it executed.
        if (routeCall != null && routeCall.isExecuted()) {
            routeCall.cancel();
        }
        cabSelectionBinding.included_address_bar.setVisibility(View.GONE);
    }

    @Override
    public void onScroll(float offset, int currentPosition, int newPosition,
                                     CabTypeAdapter.CabTypeViewHolder currentHolder,
                                     CabTypeAdapter.CabTypeViewHolder newCurrent) {
    }

    /**
     * Request code 100 is the payment screen opened from onClick; success refreshes the payment
     * row from the stored mode. An edit-location result with latitude, longitude and location
     * replaces the pickup or drop-off, then nearby cabs are fetched again and the route and map
     * drawings are cleared.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (activityResultHandler != null) {
            activityResultHandler.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                updatePaymentIcon(preferences.getString("payment_mode", "1"));
            }
        } else if (requestCode == EditLocationActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data.hasExtra("latitude") && data.hasExtra("longitude")
                    && data.hasExtra("location")) {
                // A missing isForPickup flag is treated as a pickup edit.
                if (data.getBooleanExtra("isForPickup", true)) {
                    pickupLatitude = data.getDoubleExtra("latitude", 0);
                    pickupLongitude = data.getDoubleExtra("longitude", 0);
                    pickupAddress = data.getStringExtra("location");
                } else {
                    dropOffLatitude = data.getDoubleExtra("latitude", 0);
                    dropOffLongitude = data.getDoubleExtra("longitude", 0);
                    dropOffAddress = data.getStringExtra("location");
                    resolveDropOffTitle();
                }
                // The refetch always uses the pickup point, whichever end was edited.
                requestNearbyCabs(new LatLng(pickupLatitude, pickupLongitude));
                route = null;
                if (googleMap != null) {
                    googleMap.clear();
                }
            }
        }
    }

    @Override
    public void onCurrentItemChanged(CabTypeAdapter.CabTypeViewHolder viewHolder, int adapterPosition) {
    }

    /**
     * Stores the map, moves the camera to the booking points and makes this view handle marker
     * taps. Pickup and drop-off should already be set, since zoomToBounds reads them, and
     * selectCab needs this map before it can draw car markers.
     */
    public void setGoogleMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
        zoomToBounds();
        this.googleMap.setOnMarkerClickListener(this);
    }

    /**
     * Posts a scheduled booking from the model. Corporate trips go to corporate/request and others
     * to trip/request, and the reply reaches a RideBookingCallback that holds this view. Drop-off
     * fields are sent only when the model has a drop-off address.
     */
    public void scheduleRide(RideRequestModel rideRequestModel) {
        String apiName;

        if ("Y".equalsIgnoreCase(preferences.getString("is_employee"))
                && !cabSelectionBinding.switchTripType.isChecked()) {
            apiName = "corporate/request";
        } else {
            apiName = "trip/request";
        }

        Logger.info("Schedule Ride API : " + apiName);
        ApiRequest scheduleRideRequest = new ApiRequest(activity, apiName);
        scheduleRideRequest.setCallback(new RideBookingCallback(this));

        HashMap<String, String> params = new HashMap<>();
        params.put("pickup_location", rideRequestModel.getPickUpLocation());
        params.put("pickup_latitude", "" + rideRequestModel.getPickUpLatitude());
        params.put("pickup_longitude", "" + rideRequestModel.getPickUpLongitude());
        if (!TextUtils.isEmpty(rideRequestModel.getDropOffLocation())) {
            params.put("dropoff_location", rideRequestModel.getDropOffLocation());
            params.put("dropoff_latitude", "" + rideRequestModel.getDropOffLatitude());
            params.put("dropoff_longitude", "" + rideRequestModel.getDropOffLongitude());
        }
        params.put("cab_type_id", rideRequestModel.getCabTypeId());
        // payment_mode is read from preferences here, not from the model.
        params.put("payment_mode", preferences.getString("payment_mode", "1"));
        params.put("wallet_id", rideRequestModel.getWalletId());
        params.put("promocode", rideRequestModel.getPromoCode());
        params.put("tag", rideRequestModel.getTag());
        params.put("notes", rideRequestModel.getNotes());

        params.put("surgePrice", rideRequestModel.getSurgePrice());
        params.put("no_of_passenger", rideRequestModel.getNo_of_passenger());
        params.put("est_distance", rideRequestModel.getEstDistance());
        params.put("est_time", rideRequestModel.getEstTime());
        params.put("request_time", rideRequestModel.getDate());
        params.put("trip_luggage", rideRequestModel.getTripLuggage());
        params.put("is_scheduled", "Y");

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", preferences.getString("token_token", "")
                + " " + preferences.getString("token", ""));
        scheduleRideRequest.setHeaders(headers);
        scheduleRideRequest.execute(params);
    }

    /**
     * Sends the code to trip/checkpromocode; CouponStatusCallback gets the code along with this
     * view.
     */
    public void checkPromoCode(String code) {
        ApiRequest promoRequest = new ApiRequest(activity, "trip/checkpromocode");
        promoRequest.setCallback(new CouponStatusCallback(this, code));
        HashMap<String, String> params = new HashMap<>();
        params.put("promocode", String.valueOf(code));
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", preferences.getString("token_token", "")
                + " " + preferences.getString("token", ""));
        promoRequest.setHeaders(headers);
        promoRequest.execute(params);
    }

    /**
     * Starts a new booking. It stores both ends and any additional passenger, clears notes,
     * luggage, promo, surge, estimates and route, and resets the controls. It then sets the trip
     * switch to checked, reruns initViews, shows the address bar and requests cabs for the pickup.
     */
    public void setBookingData(String pickupAddress, double pickupLatitude,
                               double pickupLongitude, String dropOffAddress,
                               double dropOffLatitude, double dropOffLongitude,
                               boolean hasAdditionalPassenger, String additionalFirstName,
                               String additionalDialCode, String additionalPhoneNo, boolean isAirport) {
        this.pickupAddress = pickupAddress;
        this.pickupLatitude = pickupLatitude;
        this.pickupLongitude = pickupLongitude;
        this.dropOffAddress = dropOffAddress;
        this.dropOffLatitude = dropOffLatitude;
        this.dropOffLongitude = dropOffLongitude;
        this.hasAdditionalPassenger = hasAdditionalPassenger;
        this.additionalFirstName = additionalFirstName;
        this.additionalDialCode = additionalDialCode;
        this.additionalPhoneNo = additionalPhoneNo;
        notes = "";
        luggage = "";
        promoCode = "";
        estimatedTime = 0;
        fareMultiplier = 1;
        surgePrice = null;
        route = null;
        // The cab, stand and distance are the new pickup's once its cab list arrives; until then
        // nothing can be requested.
        selectedCab = null;
        pickupStand = null;
        estimatedDistance = 0;
        cabSelectionBinding.btnRequestCab.setEnabled(false);
        cabSelectionBinding.tvLuggage.setText("0");
        cabSelectionBinding.tvNotes.setText(R.string.plus_add_notes);
        cabSelectionBinding.tvBookingFee.setVisibility(View.GONE);
        cabSelectionBinding.tvCancellationMessage.setVisibility(View.GONE);
        cabSelectionBinding.tvNotes.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        cabSelectionBinding.tvAppliedPromoCode.setText("");
        cabSelectionBinding.tvAppliedPromoCode.setVisibility(View.GONE);

        // The listener is removed first so forcing the switch on does not call TripTypeListener.
        // Checked means a personal trip in every employee test in this class.
        cabSelectionBinding.switchTripType.setOnCheckedChangeListener(null);
        cabSelectionBinding.switchTripType.setChecked(true);
        initViews();
        cabSelectionBinding.included_address_bar.setVisibility(View.VISIBLE);
        cabSelectionBinding.cardWhereTo.setVisibility(View.INVISIBLE);
        cabSelectionBinding.cvNotes.setVisibility(View.INVISIBLE);
        // Airport bookings hide the back button but keep its space.
        if (!isAirport) {
            cabSelectionBinding.ivBackCabSelection.setVisibility(View.VISIBLE);
        } else {
            cabSelectionBinding.ivBackCabSelection.setVisibility(View.INVISIBLE);
        }
        // cabSelectionBinding.included_address_bar is made visible just above, so its next layout pass triggers
        // SlideInLayoutListener.
        cabSelectionBinding.included_address_bar.getViewTreeObserver().addOnGlobalLayoutListener(new SlideInLayoutListener(this));
        // Requested last, after every field is set, so the request carries the new drop-off and
        // the personal trip type.
        requestNearbyCabs(new LatLng(pickupLatitude, pickupLongitude));
    }

    public void onResume() {
    }

    /**
     * When scrolling stops, the adapter marks the centred position and selectCab shows its fare.
     */
    @Override
    public void onScrollEnd(CabTypeAdapter.CabTypeViewHolder clickedViewHolder, int adapterPosition) {
        cabAdapter.setSelectedPosition(adapterPosition);
        selectCab(adapterPosition, true);
    }

    public void onPause() {

    }

    @Override
    public void onScrollStart(CabTypeAdapter.CabTypeViewHolder viewHolder, int adapterPosition) {

    }

    public void onDestroy() {

    }

    public void onMapTouchDown() {
    }

    public void onMapTouchUp() {
    }

    public void onMapDrag() {
    }

    /**
     * After a payment succeeds, cabs are requested again for the pickup.
     */
    @Override
    public void onPaymentSuccess() {
        activity.getMessageHelper().show(cabSelectionBinding.btnRequestCab, activity.getString(R.string.payment_done));
        requestNearbyCabs(new LatLng(pickupLatitude, pickupLongitude));
    }

    /**
     * Dispatches taps from the main layout and the future-ride sheet by view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBackCabSelection) {
            activity.onBackPressed();
        } else if (id == R.id.ivCurrentLoc) {
            zoomToBounds();
        } else if (id == R.id.btnRequestCab) {
            // Request button: pool cabs open the passenger picker, and an empty pickup address
            // starts a lookup with the seat count. Schedule-only business trips open the
            // future-ride sheet; otherwise the ride is requested now for all seats. selectedCab
            // must be set.
            if ("Y".equalsIgnoreCase(selectedCab.getIsPool())) {
                showPassengerDialog();
            } else {
                if (TextUtils.isEmpty(pickupAddress)) {
                    lookUpPickupAddress(new LatLng(pickupLatitude,
                                    pickupLongitude),
                            selectedCab.getNoOfSeat());
                } else {
                    if (preferences.getBoolean("business_schedule_ride_only", false)
                            && !cabSelectionBinding.switchTripType.isChecked()) {
                        showFutureRideDialog();
                    } else {
                        requestRide(selectedCab.getNoOfSeat());
                    }
                }
            }
        } else if (id == R.id.tvLuggage) {
        } else if (id == R.id.ivScheduleRide) {
            showFutureRideDialog();
        } else if (id == R.id.tvFutureRideDate) {
            showDatePicker();
        } else if (id == R.id.tvFutureRideTime) {
            showTimePicker();
        } else if (id == R.id.btnSetPickWindow) {
            // The sheet closes first, then the booking runs with the seat count, or with 0 when no
            // cab is selected.
            if (futureRideSheet != null) {
                futureRideSheet.dismiss();
            }
            scheduleRideAt(selectedCab == null ? 0 : selectedCab.getNoOfSeat());
        } else if (id == R.id.linPayment) {
            // The payment screen opens with request code 100 only when payments or the wallet are
            // enabled and there are no cancellation charges.
            if ((preferences.getBoolean("is_payment_enable", false) ||
                    "Y".equalsIgnoreCase(preferences.getString("is_wallet_enable", "N")))) {
                if (hasCancellationCharges) {
                    activity.getMessageHelper().show(v, activity.getString(R.string.cancellation_charges_cash));
                } else {
                    activity.startActivityForResult(new Intent(activity,
                            PaymentActivity.class)
                            .putExtra("startForResult", true), 100);
                }
            }
        } else if (id == R.id.llAddPromoCode || id == R.id.tvPromoCodeSuccess) {
            showPromoDialog();
        } else if (id == R.id.llCabType) {
            showCabSelection();
        } else if (id == R.id.tvTripType) {
        } else if (id == R.id.llFare) {
            showFareDetails();
        } else if (id == R.id.cvNotes) {
            showNotesDialog();
        }
    }

    /**
     * Checks the chosen day at the current time of day, so today passes and only earlier days are
     * refused. On success only the year, month and day of selectedDateTime change, and
     * scheduleRideAt validates the full time again.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar selectedTime = Calendar.getInstance();
        long now = selectedTime.getTimeInMillis();
        selectedTime.set(Calendar.YEAR, year);
        selectedTime.set(Calendar.MONTH, month);
        selectedTime.set(Calendar.DATE, dayOfMonth);

        if (selectedTime.getTimeInMillis() < now) {
            activity.getMessageHelper().show(activity.getString(R.string.val_date_selection));
        } else {
            selectedDateTime.set(Calendar.YEAR, year);
            selectedDateTime.set(Calendar.MONTH, month);
            selectedDateTime.set(Calendar.DATE, dayOfMonth);
            futureRideBinding.tvFutureRideDate.setText(DateUtils.format(selectedDateTime.getTimeInMillis(), "MMM dd, yyyy"));
        }
    }

    /**
     * Markers tagged m0 open the pickup editor and m1 the drop-off editor, and results come back
     * through onActivityResult. Returning true consumes the tap, so the map neither shows an info
     * window nor moves the camera.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Object tag = marker.getTag();
        if (tag != null) {
            if (tag.toString().equalsIgnoreCase("m0")) {
                EditLocationActivity.start(activity, pickupAddress, new LatLng(pickupLatitude, pickupLongitude),
                        true);

            } else if (tag.toString().equalsIgnoreCase("m1")) {
                EditLocationActivity.start(activity, dropOffAddress, new LatLng(dropOffLatitude, dropOffLongitude),
                        false);
            }
        }
        return true;
    }

    /**
     * On payment failure the error is shown and the activity's back action runs.
     */
    @Override
    public void onPaymentError(String err) {
        activity.getMessageHelper().show(err);
        activity.onBackPressed();
    }

    /**
     * Applies the chosen hour and minute to a copy of selectedDateTime and validates it against
     * now. Only an accepted time is stored and shown with its 15-minute slot; a refused one keeps
     * the previous time.
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        Calendar selectedTime = Calendar.getInstance();
        selectedTime.setTimeInMillis(selectedDateTime.getTimeInMillis());
        selectedTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
        selectedTime.set(Calendar.MINUTE, minute);
        selectedTime.set(Calendar.DATE, selectedDateTime.get(Calendar.DATE));
        if (validateSchedule(selectedTime, Calendar.getInstance())) {
            selectedDateTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
            selectedDateTime.set(Calendar.MINUTE, minute);
            Calendar windowEnd = Calendar.getInstance();
            windowEnd.setTimeInMillis(selectedDateTime.getTimeInMillis());
            windowEnd.set(Calendar.MINUTE, windowEnd.get(Calendar.MINUTE) + 15);
            futureRideBinding.tvFutureRideTime.setText(MessageFormat.format("{0} - {1}",
                    DateUtils.format(selectedDateTime.getTimeInMillis(), "hh:mm aa"),
                    DateUtils.format(windowEnd.getTimeInMillis(), "hh:mm aa")));
        }
    }
}
