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

import app.ride.booking.DrawableIds;
import app.binding.LayoutIds;
import app.ride.booking.StringIds;
import app.ride.booking.StyleIds;
import app.binding.ViewIds;
import app.ui.binding.CabSelectionBinding;
import app.ui.binding.FareChartBinding;
import app.ui.binding.FutureRideBinding;
import app.ui.binding.PersonSelectBinding;
import app.ui.binding.RecyclerBaseBinding;
import app.ui.binding.TripDetailsBaseBinding;
import app.ride.booking.event.AppEventBus;
import app.ride.booking.event.MessageEvent;
import app.adapters.BookingDetails;
import app.adapters.CabTypeAdapter;
import app.ride.core.network.ApiRequest;
import app.ride.core.network.ApiService;
import app.ride.core.network.ScheduleConfig;
import app.ride.core.task.AddressLookupTask;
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
import com.telteren.bookingnormal.markerutils.DecodeAddress;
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
import com.telteren.core.utils.DateFormatter;
import com.telteren.core.utils.FareFormatter;
import com.telteren.core.utils.ImageLoader;
import com.telteren.core.utils.Logger;
import com.telteren.core.utils.Preferences;
import com.telteren.payment.ui.activities.PaymentActivity;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CabSelectionView implements View.OnClickListener,
        DiscreteScrollView.b_2<CabTypeAdapter.CabTypeViewHolder>,
        DiscreteScrollView.a_2<CabTypeAdapter.CabTypeViewHolder>, DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener, GoogleMap.OnMarkerClickListener, FlutterwavePayment.PaymentListener {

    MainNewActivity activity;
    Preferences preferences;

    private ApiRequest nearbyCabRequest, timeDistanceRequest;

    CabSelectionBinding binding2;

    private TripDetailsBaseBinding fareSheetBinding;

    private Calendar selectedDateTime;

    CabTypeAdapter cabAdapter;

    DecodeRoute route;
    private BottomSheetDialog futureRideSheet;
    private FutureRideBinding futureRideBinding;
    private BottomSheetDialog cabSelectionSheet;

    private GoogleMap googleMap;

    ArrayList<NearByCabAPIModel.CabType> cabTypes = new ArrayList<>();
    private ArrayList<BookingFee> bookingFees = new ArrayList<>();
    ArrayList<NearByCabAPIModel.Tax> taxes = new ArrayList<>();

    /**
     * Reset for each booking in setBookingData. A multiplier of 1.0 applies no surge.
     */
    double estimatedTime = 0;
    double fareMultiplier = 1.0;

    NearByCabAPIModel.CabType selectedCab;

    BottomSheetDialog fareSheet;

    private boolean hasAdditionalPassenger;
    private String additionalFirstName, additionalDialCode, additionalPhoneNo;

    private h.b_2<ResponseBody> routeCall;

    private FareBreakdown fareCalculator;

    private ArrayList<Marker> markers;

    /**
     * Sent as an empty string when null or empty.
     */
    String surgePrice;

    double pickupLatitude, pickupLongitude;
    double dropOffLatitude, dropOffLongitude;
    double estimatedDistance;
    String pickupAddress, pickupDisplayAddress;

    String dropOffAddress;
    NearByCabAPIModel.PickupStand pickupStand;

    String notes = "", promoCode = "";
    private String luggage = "";
    /**
     * Set from the geofence check. When false, the request button is disabled in selectCab.
     */
    boolean serviceAvailable = true;
    boolean hasCancellationCharges;

    FlutterwavePayment activityResultHandler;

    public CabSelectionView(MainNewActivity activity, Preferences preferences, FrameLayout container) {
        this.activity = activity;
        this.preferences = preferences;

        binding2 = DataBindingUtil.inflate(activity.getLayoutInflater(), LayoutIds.layout_cab_selection,
                container, true);
        setClickListeners();
        initViews();
    }

    /**
     * Fare used for the wallet balance check. When fare_percentage is above 0, it takes the top of
     * the estimate range rather than the total. With an estimated fare of 200 and the default 5
     * percent, 200 * 5 / 100 = 10, so it returns 210. At 0 or below it returns the calculator's
     * total fare.
     */
    private double calculateFare(NearByCabAPIModel.CabType cabType) {
        fareCalculator.calculate(preferences, cabType, taxes, estimatedDistance, estimatedTime, fareMultiplier);
        int percentage = preferences.getInt("fare_percentage", 5);
        if (percentage > 0) {
            double plus = fareCalculator.getEstimatedFare() * (double)percentage / 100;
            return fareCalculator.getEstimatedFare() + (plus);
        } else {
            return fareCalculator.getTotalFare();
        }
    }

    /**
     * Returns a path relative to the directions base URL. Origin (1.5, 2.5) gives
     * "json?origin=1.5,2.5&destination=...". The maps key from AppConfig is appended last.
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
        timeDistanceRequest = new ApiRequest(activity, "user/timedistance");
        timeDistanceRequest.setListener(new TimeDistanceListener(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("pickup_latitude", String.valueOf(pickupLatitude));
        params.put("pickup_longitude", String.valueOf(pickupLongitude));
        params.put("dropoff_latitude", String.valueOf(dropOffLatitude));
        params.put("dropoff_longitude", String.valueOf(dropOffLongitude));
        HashMap<String, String> headers = new HashMap<>();
        // The Authorization header is token_token and token joined by one space. The same header
        // is built for every request in this class.
        headers.put("Authorization", preferences.getValue("token_token", "")
                + " " + preferences.getValue("token", ""));
        timeDistanceRequest.setHeaders(headers);
        timeDistanceRequest.post(params);
    }

    /**
     * Builds the ride request for the selected cab and opens the matching finding-ride screen
     *
     * @param personSelected Number of person selected by user
     */
    private void requestRide(int personSelected) {
        // Does nothing until a cab type has been selected.
        if (selectedCab != null) {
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

            rideRequestModel.setCabTypeId(String.valueOf(selectedCab.getId()));
            if (hasAdditionalPassenger) {
                rideRequestModel.setAdditionalFirstName(additionalFirstName);
                rideRequestModel.setAdditionalDialCode(additionalDialCode);
                rideRequestModel.setAdditionalPhoneNo(additionalPhoneNo);
            }
            String paymentMode = preferences.getString("payment_mode", "1");

            // Wallet payments (mode "3") are checked against the upper fare estimate first. On a
            // shortfall only the low-balance dialog is shown and no request is built.
            if ("3".equalsIgnoreCase(paymentMode)) {
                if (hasInsufficientBalance()) {
                    showLowBalanceDialog();
                    return;
                }
            }

            rideRequestModel.setPaymentMode(paymentMode);
            // The card token is sent only for mode "2" and the wallet id only for mode "3". For
            // other modes both are empty strings.
            rideRequestModel.setPaymentToken(paymentMode.equalsIgnoreCase("2") ?
                    preferences.getString("payment_token", "") : "");
            rideRequestModel.setWalletId(paymentMode.equalsIgnoreCase("3") ?
                    preferences.getString("payment_wallet_id", "") : "");
            rideRequestModel.setPromoCode(promoCode);

            // Tag "2" marks a corporate trip: the user is an employee and binding2.Q is unchecked.
            // The same condition picks the corporate finding screen below and the corporate API in
            // scheduleRide.
            if ("Y".equalsIgnoreCase(preferences.getValue("is_employee"))
                    && !binding2.Q.isChecked()) {
                rideRequestModel.setTag("2");
            } else {
                rideRequestModel.setTag("1");
            }

            rideRequestModel.setSurgePrice(!TextUtils.isEmpty(surgePrice) ? surgePrice : "");
            rideRequestModel.setNo_of_passenger(String.valueOf(personSelected));
            rideRequestModel.setEstDistance(String.valueOf(estimatedDistance));
            rideRequestModel.setEstTime(String.valueOf(estimatedTime));
            rideRequestModel.setNotes(notes);

            if ("Y".equalsIgnoreCase(preferences.getValue("is_final_fare"))) {
                rideRequestModel.setFinalFare(new c.d.c.q().a(selectedCab.getFinalFare()));
            }

            // Without pickup stand points, the finding screen opens directly. Pool cab types take
            // priority over the corporate check. With stand points, the activity shows the stand
            // selection first and this view's pending requests are cancelled.
            if (pickupStand == null || pickupStand.getPointsList() == null
                    || pickupStand.getPointsList().size() <= 0) {
                if (selectedCab.getIsPool().equalsIgnoreCase("Y")) {
                    PoolFindingYourRidesActivity.start(activity, rideRequestModel);
                } else {
                    if ("Y".equalsIgnoreCase(preferences.getValue("is_employee"))
                            && !binding2.Q.isChecked()) {
                        CorporateFindingYourRidesActivity.start(activity, rideRequestModel);
                    } else {
                        FindingYourRidesActivity.start(activity, rideRequestModel);
                    }
                }
            } else {
                boolean poolEnable = "Y".equalsIgnoreCase(selectedCab.getIsPool());
                boolean isCorporate =  "Y".equalsIgnoreCase(preferences.getValue("is_employee"))
                        && !binding2.Q.isChecked();
                activity.showPickupState(pickupStand, rideRequestModel,
                        false, poolEnable, isCorporate);
                clearRequests();
            }
        }
    }

    /**
     * Makes the cab type at position current. It redraws the pickup marker or route, updates the
     * summary, and replaces the map car markers with this type's cabs. position must be a valid
     * index into cabTypes.
     */
    private void selectCab(int position, boolean showFare) {

        selectedCab = cabTypes.get(position);
        if (route != null) {
            if (preferences.getBoolean("draw_path_on_ride_enable", false)) {
                drawRouteToDriver();
            } else {
                showSourceMarker();
            }
        }
        if (showFare) {
            fareCalculator.calculate(preferences, selectedCab, taxes, estimatedDistance, estimatedTime, fareMultiplier);

            // Price type 2 shows only a starting fare, prefixed with the "starting from" label.
            // Other types show the full calculated total.
            if (selectedCab.getPriceType() == 2) {
                binding2.Y.setText(MessageFormat.format("{0}\n{1}", activity.getString(StringIds.starting_from),
                        String.format(preferences.getValue("company_currency_symbol", "$") + " %,.2f", fareCalculator.getStartingFare())));
            } else {
                binding2.Y.setText(FareFormatter.format(preferences.getBoolean("is_rounded_fare", false),
                        fareCalculator.getTotalFare(), preferences.getValue("company_currency_symbol", "$")));
            }

            binding2.G.setVisibility(View.VISIBLE);
        }
        binding2.W.setText(selectedCab.getTitle());
        if (selectedCab.getVehicleType() == 3) {
            binding2.T.setVisibility(View.VISIBLE);
        } else {
            binding2.T.setVisibility(View.GONE);
        }
        ImageLoader.loadImage(c.b.a.c_2.a(activity), selectedCab.getImage(), binding2.D);

        binding2.V.setText(String.valueOf(selectedCab.getNoOfSeat()));

        // When the pickup or drop-off lies outside the service area, the request button is
        // disabled and relabelled. Otherwise it reads schedule ride for business-only scheduling
        // on a corporate trip, and ride now in every other case.
        if (serviceAvailable) {
            binding2.x.setEnabled(true);
            if (preferences.getBoolean("business_schedule_ride_only", false)
                    && !binding2.Q.isChecked()) {
                binding2.x.setText(StringIds.schedule_ride);
            } else {
                binding2.x.setText(StringIds.ride_now);
            }
        } else {
            binding2.x.setEnabled(false);
            binding2.x.setText(StringIds.no_service);
        }

        // The previous cab type's car markers are removed before the new ones are added, so
        // markers from different types never stack. Cabs without a location get no marker.
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        if (googleMap != null) {
            for (NearByCabAPIModel.CabType.Cab cab : selectedCab.getCab()) {
                if (cab.getLocation() != null) {
                    Marker marker = googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(cab.getLocation().getLatitude(), cab.getLocation().getLongitude()))
                            .icon(BitmapDescriptorFactory.fromResource(DrawableIds.ic_marker_car)));
                    markers.add(marker);
                }
            }
        }
    }

    private void requestNearbyCabs(LatLng latLng) {
        nearbyCabRequest = new ApiRequest(activity, "user/nearbycab");
        nearbyCabRequest.setListener(new NearbyCabListener(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("latitude", String.valueOf(latLng.latitude));
        params.put("longitude", String.valueOf(latLng.longitude));
        // The destination is sent only when both drop-off coordinates are non-zero. A coordinate
        // of exactly 0.0 is treated as no drop-off.
        if (dropOffLatitude != 0.0 && dropOffLongitude != 0.0) {
            params.put("destination_latitude", String.valueOf(dropOffLatitude));
            params.put("destination_longitude", String.valueOf(dropOffLongitude));
            if (!TextUtils.isEmpty(dropOffAddress)) {
                params.put("destination_location", dropOffAddress);
            }
        }
        params.put("default_company_id", AppConfig.defaultCompanyId);
        params.put("company", AppConfig.company);
        // Corporate trips add the corporate id, defaulting to "0" when none is stored.
        if ("Y".equalsIgnoreCase(preferences.getValue("is_employee"))
                && !binding2.Q.isChecked()) {
            params.put("corporate_id", preferences.getString("corporate_id", "0"));
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", preferences.getValue("token_token", "")
                + " " + preferences.getValue("token", ""));
        nearbyCabRequest.setHeaders(headers);
        nearbyCabRequest.post(params);
    }

    /**
     * Runs an address lookup for the given point; the seat count is passed on to the task.
     *
     * @param latLng       requested latitude and longitude
     * @param personSelect Number of person selected want to book.
     */
    private void requestCabsAtLocation(LatLng latLng, int personSelect) {
        AddressLookupTask addressLookupTask;
        addressLookupTask = new AddressLookupTask(activity,
                latLng.latitude, latLng.longitude, personSelect);

        addressLookupTask.setListener(new AddressLookupListener(this));

        // A seat count of 0 runs the lookup without showing a progress indicator.
        if (personSelect != 0) {
            activity.showProgress();
        }
        addressLookupTask.start();
    }

    /**
     * The dialog cannot be dismissed by tapping outside. The fee is passed on to the pay listener
     * unchanged.
     */
    private void showPayDuesDialog(final Double cancelFee) {

        String amount = FareFormatter.format(preferences.getBoolean("is_rounded_fare", false),
                cancelFee, preferences.getValue("company_currency_symbol", "$"));

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle(StringIds.cancellation_pay_dues_title);
        alertDialog.setCancelable(false);
        alertDialog.setMessage(activity.getString(StringIds.cancellation_pay_dues_message, amount));
        alertDialog.setNegativeButton(StringIds.str_cancel, new CancellationDuesCancelListener(this));
        alertDialog.setPositiveButton(StringIds.str_Ok, new CancellationDuesPayListener(this, cancelFee));
        alertDialog.create().show();
    }

    /**
     * Sets serviceAvailable from the optional geofence array in the nearby-cab response. Without
     * the key, the flag keeps its previous value. An empty array means the area is unrestricted,
     * so service is available.
     */
    private void checkGeofence(JSONObject responseData) {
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
                boolean inGeofence = c.d.d.a.b_2.a(new LatLng(pickupLatitude, pickupLongitude), latLngList, false);
                boolean inGeofence1;
                // When no drop-off is set, only the pickup decides availability.
                if (dropOffLatitude != 0.0 && dropOffLongitude != 0.0) {
                    inGeofence1 = c.d.d.a.b_2.a(new LatLng(dropOffLatitude, dropOffLongitude), latLngList, false);
                } else {
                    inGeofence1 = true;
                }
                serviceAvailable = inGeofence && inGeofence1;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks a candidate schedule time against the current time in cal and shows a message when it
     * fails. Returns true only when the time is in the future, at least the minimum lead time
     * away, and (when max_schedule_window is above 0) less than max_schedule_window hours past the
     * earliest allowed time. cal is moved forward while checking, so callers pass a fresh
     * Calendar.getInstance() each time.
     */
    private boolean validateSchedule(Calendar selectedTime, Calendar cal) {
        StringBuilder builder = new StringBuilder();
        if (selectedTime.getTimeInMillis() < cal.getTimeInMillis()) {
            activity.getAddress().show(activity.getString(StringIds.val_time_selection));
            return false;
        } else {
            // With a minimum window set, the lead time is compared in whole hours.
            // TimeUnit.toHours truncates, so with min_schedule_window = 3, a time 2 h 59 min ahead
            // counts as 2 and is rejected.
            if (preferences.getInt("min_schedule_window", 0) > 0) {
                long diff = selectedTime.getTimeInMillis() - cal.getTimeInMillis();
                if (TimeUnit.MILLISECONDS.toHours(diff) <
                        preferences.getInt("min_schedule_window", 0)) {
                    // The error names the earliest valid time: now plus the window. At 10:00 with
                    // a 2-hour window the message shows 12:00 PM.
                    cal.add(Calendar.HOUR_OF_DAY, preferences.getInt("min_schedule_window", 0));
                    activity.getAddress().show(builder.append(activity.getString(StringIds.select_time_after))
                            .append(activity.getString(StringIds.space))
                            .append(DateFormatter.format(cal.getTimeInMillis(), "hh:mm aa")).toString());
                    return false;
                } else {
                    if (preferences.getInt("min_schedule_window", 0) > 0) {
                        // The maximum is measured from the earliest allowed time, not from now.
                        // With min 2 and max 24 at 10:00, the latest accepted time is just before
                        // 10:00 the next day.
                        cal.add(Calendar.HOUR_OF_DAY, preferences.getInt("min_schedule_window", 1));
                    }
                    if (preferences.getInt("max_schedule_window", 0) > 0) {
                        long maxDiff = selectedTime.getTimeInMillis() - cal.getTimeInMillis();
                        if (TimeUnit.MILLISECONDS.toHours(maxDiff) <
                                preferences.getInt("max_schedule_window", 0)) {
                            return true;
                        } else {
                            cal.add(Calendar.HOUR_OF_DAY, preferences.getInt("max_schedule_window", 0));
                            activity.getAddress().show(builder.append(activity.getString(StringIds.select_time_before))
                                    .append(activity.getString(StringIds.space))
                                    .append(DateFormatter.format(cal.getTimeInMillis(), "hh:mm aa")).toString());
                            return false;
                        }
                    } else {
                        return true;
                    }
                }
            } else {
                // Without an hour window, the minimum lead falls back to
                // ScheduleConfig.MIN_SCHEDULE_MINUTES, compared in whole minutes.
                long diff = selectedTime.getTimeInMillis() - cal.getTimeInMillis();
                if (TimeUnit.MILLISECONDS.toMinutes(diff) < ScheduleConfig.MIN_SCHEDULE_MINUTES) {
                    cal.add(Calendar.MINUTE, ScheduleConfig.MIN_SCHEDULE_MINUTES);
                    activity.getAddress().show(builder.append(activity.getString(StringIds.select_time_after))
                            .append(activity.getString(StringIds.space))
                            .append(DateFormatter.format(cal.getTimeInMillis(), "hh:mm aa")).toString());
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
                            activity.getAddress().show(builder.append(activity.getString(StringIds.select_time_before))
                                    .append(activity.getString(StringIds.space))
                                    .append(DateFormatter.format(cal.getTimeInMillis(), "hh:mm aa")).toString());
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
        // The schedule time is copied so that validation cannot alter selectedDateTime.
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

                if ("Y".equalsIgnoreCase(preferences.getValue("is_employee"))
                        && !binding2.Q.isChecked()) {
                    rideRequestModel.setTag("2");
                } else {
                    rideRequestModel.setTag("1");
                }

                rideRequestModel.setSurgePrice(!TextUtils.isEmpty(surgePrice) ? surgePrice : "");
                rideRequestModel.setEstDistance(String.valueOf(estimatedDistance));
                rideRequestModel.setEstTime(String.valueOf(estimatedTime));
                rideRequestModel.setDate(DateFormatter.formatForRequest(selectedDateTime.getTimeInMillis()));
                rideRequestModel.setNotes(notes);

                if ("Y".equalsIgnoreCase(preferences.getValue("is_final_fare"))) {
                    rideRequestModel.setFinalFare(new c.d.c.q().a(selectedCab.getFinalFare()));
                }

                // As with immediate rides, pickup stand points divert to the stand selection.
                // Scheduled trips are never sent there as pool trips.
                if (pickupStand == null || pickupStand.getPointsList() == null
                        || pickupStand.getPointsList().size() <= 0) {
                    scheduleRide(rideRequestModel);
                } else {
                    boolean isCorporate =  "Y".equalsIgnoreCase(preferences.getValue("is_employee"))
                            && !binding2.Q.isChecked();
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
    private void showFareBreakdown(NearByCabAPIModel.CabType cabType) {
        fareSheet = new BottomSheetDialog(activity);

        FareChartBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                LayoutIds.layout_bottom_sheet_for_chart_price, null, false);

        fareSheet.setContentView(binding.e());
        binding.B.setText(MessageFormat.format("{0}{1}{2}", cabType.getNoOfSeat(),
                activity.getString(StringIds.space), activity.getString(StringIds.people)));

        binding.C.setText(cabType.getTitle());
        binding.D.setText(cabType.getDescription());
        // For zone cab types the minimum comes from the zone price model, taken as a whole number
        // by intValue.
        double minFare = "Y".equalsIgnoreCase(cabType.getIsZone()) ? cabType.getZonePriceModel().getMinimum_fare().intValue() :
                cabType.getMinimumFare().doubleValue();

        binding.E.setText(FareFormatter.format(preferences.getBoolean("is_rounded_fare", false),
                minFare, preferences.getValue("company_currency_symbol", "$")));
        ImageLoader.loadImage(c.b.a.c_2.a(activity), cabType.getImage(), binding.z);

        binding.x.setOnClickListener(new FareChartCloseListener(this));
        fareSheet.setOnShowListener(new FareChartShowListener(this));
        fareSheet.show();
    }

    private void showPayDuesConfirm(final String clientId) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle(StringIds.pay_dues);
        alertDialog.setCancelable(false);
        alertDialog.setMessage(StringIds.pay_dues_message);
        alertDialog.setNegativeButton(StringIds.str_cancel, new PayDuesCancelListener(this));
        alertDialog.setPositiveButton(StringIds.str_Ok, new PayDuesConfirmListener(this, clientId));
        alertDialog.create().show();
    }

    @SuppressLint("StaticFieldLeak")
    private void drawRoute(JSONObject responseData) {
        if (activity.getState() == 3) {
            JSONArray routeData = responseData.optJSONArray("routes");
            if (routeData.length() > 0) {
                String route_point = routeData.optJSONObject(0).optJSONObject("overview_polyline")
                        .optString("points");
                route = new DecodeRoute(activity, googleMap, route_point);
                // The minutes label is truncated to a whole number: 12.7 shows as "12 min". With
                // no estimate yet, the destination gets no time label.
                if (estimatedTime > 0)
                    route.setDestinationAddress(new DecodeAddress(pickupDisplayAddress, (int) estimatedTime + " " + activity.getString(StringIds.min)));
                else
                    route.setDestinationAddress(new DecodeAddress(pickupDisplayAddress, null));
                drawRouteToDriver();
            }
        }
    }

    /**
     * Label and icon follow the payment mode: "1" cash, "2" card, "3" the stored wallet name, "4"
     * mobile money. Any other value leaves both unchanged.
     */
    final void updatePaymentIcon(String paymentMode) {
        switch (paymentMode) {
            case "4":
                binding2.R.setText(StringIds.mobile_money);
                binding2.F.setImageResource(DrawableIds.ic_side_menu_wallet);
                break;
            case "3":
                binding2.R.setText(preferences.getString("payment_wallet_name", ""));
                binding2.F.setImageResource(DrawableIds.ic_side_menu_wallet);
                break;
            case "2":
                binding2.R.setText(StringIds.credit_small_caps);
                binding2.F.setImageResource(DrawableIds.ic_card_new_small);
                break;
            case "1":
                binding2.R.setText(StringIds.cash);
                binding2.F.setImageResource(DrawableIds.ic_payment_cash);
                break;
        }
    }

    /**
     * Runs from the constructor and from setBookingData. It gives each booking a fresh fare
     * calculator and marker list. The adapter is rebuilt with the current estimatedDistance and
     * estimatedTime.
     */
    private void initViews() {
        fareCalculator = new FareBreakdown();
        markers = new ArrayList<>();

        resolvePickupTitle();

        // The schedule-ride entry appears only when is_ride_later is Y.
        binding2.H.setVisibility("Y".equalsIgnoreCase(preferences.getString("is_ride_later", "N")) ?
                View.VISIBLE : View.GONE);

        binding2.X.setVisibility(preferences.getBoolean("show_est_fare_label", false) ? View.VISIBLE : View.GONE);

        cabAdapter = new ZoneSelectAdapter(this, activity, cabTypes, estimatedDistance, estimatedTime);
        binding2.A.setSlideOnFling(true);
        binding2.A.setAdapter(cabAdapter);
        binding2.A.a((DiscreteScrollView.a_2) this);
        binding2.A.a((DiscreteScrollView.b_2) this);
        com.yarolegovich.discretescrollview.a.j.a_2 transformerBuilder =
                new com.yarolegovich.discretescrollview.a.j.a_2();
        transformerBuilder.b(0.7f);
        transformerBuilder.a(1f);
        binding2.A.setItemTransformer(transformerBuilder.a());
        binding2.ba.setText(activity.getString(StringIds.trip_type_personal));

        binding2.Q.setOnCheckedChangeListener(new TripTypeChangeListener(this));

        // The trip type controls show for everyone except users whose is_employee is N. A missing
        // value defaults to N.
        if ("N".equalsIgnoreCase(preferences.getString("is_employee", "N"))) {
            binding2.N.setVisibility(View.GONE);
        } else {
            binding2.N.setVisibility(View.VISIBLE);
        }

        MessageEvent event = new MessageEvent("");
        AppEventBus.getInstance().post(event);
    }

    /**
     * Double.parseDouble throws NumberFormatException if the stored balance is not numeric. A
     * missing balance counts as 0.0.
     */
    private boolean hasInsufficientBalance() {
        double balance = Double.parseDouble(preferences.getString("payment_wallet_balance", "0.0"));
        double fare = calculateFare(selectedCab);
        Logger.debug("Checking For Low Balance : " + balance + " Total Fare : " + fare);
        return balance < fare;
    }

    /**
     * Frames pickup, and drop-off when one is set, using the full screen size and a padding of 25
     * percent of the width: 270 px on a 1080 px wide screen. Any failure is printed and the camera
     * stays where it is.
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

            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, padding);
            googleMap.animateCamera(cu);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The request goes to the directions endpoint, with the path and query built by
     * buildDirectionsUrl. The call is kept in routeCall so clearRequests can cancel it.
     */
    final void fetchDirections() {
        h.w.a_2 retrofitBuilder = new h.w.a_2();
        retrofitBuilder.a("https://maps.googleapis.com/maps/api/directions/");
        ApiService apiService = retrofitBuilder.a().a(ApiService.class);

        try {
            routeCall = apiService.getRoute(buildDirectionsUrl(new LatLng(pickupLatitude,
                    pickupLongitude), new LatLng(dropOffLatitude, dropOffLongitude)));
            routeCall.a(new DirectionsCallback(this, activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setClickListeners() {
        binding2.C.setOnClickListener(this);
        binding2.E.setOnClickListener(this);
        binding2.K.setOnClickListener(this);
        binding2.x.setOnClickListener(this);
        binding2.M.setOnClickListener(this);
        binding2.L.setOnClickListener(this);
        binding2.H.setOnClickListener(this);
        binding2.ba.setOnClickListener(this);
        binding2.O.setOnClickListener(this);
        binding2.z.setOnClickListener(this);
    }

    /**
     * Sets the label for the destination marker. By default it is the drop-off address, replaced
     * by the localized Home or Work label when a saved location with that title matches the
     * drop-off address exactly. Titles match ignoring case; addresses must match exactly.
     */
    private void resolvePickupTitle() {
        pickupDisplayAddress = dropOffAddress;
        if (!TextUtils.isEmpty(preferences.getString("array_location", ""))) {
            ArrayList<PickLocation.Location> locationList = new c.d.c.q()
                    .a(preferences.getString("array_location", ""),
                            new LocationListType(this).b());
            for (PickLocation.Location location : locationList) {
                if (location.getTitle().equalsIgnoreCase("Home")) {
                    if (location.getLocation().equals(dropOffAddress)) {
                        pickupDisplayAddress = activity.getString(StringIds.home);
                        break;
                    }
                } else if (location.getTitle().equalsIgnoreCase("Work")) {
                    if (location.getLocation().equals(dropOffAddress)) {
                        pickupDisplayAddress = activity.getString(StringIds.work);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Adds the destination marker in state 3, creating the route holder if needed. It uses the
     * same minutes rule as drawRoute.
     */
    final void showDestinationMarker() {
        if (activity.getState() == 3) {
            if (route == null) {
                route = new DecodeRoute(activity, googleMap);
            }
            if (estimatedTime > 0)
                route.addDestinationMarker(new DecodeAddress(pickupDisplayAddress,
                        (int) estimatedTime + " " + activity.getString(StringIds.min)),
                        new LatLng(dropOffLatitude, dropOffLongitude));
            else
                route.addDestinationMarker(new DecodeAddress(pickupDisplayAddress,
                        null), new LatLng(dropOffLatitude, dropOffLongitude));
        }
    }

    private void drawRouteToDriver() {
        String minsText;
        if (selectedCab != null && selectedCab.getDistance() != null) {
            // ETA label for the pickup marker: getDistance() / 1000 * 5, truncated, with a floor
            // of 4. A distance of 600 gives 3, shown as 4. A distance of 2500 gives 12.5, shown as
            // 12.
            int mins = (int) ((selectedCab.getDistance() / 1000.0) * 5);
            if (mins < 4) {
                mins = 4;
            }
            minsText = mins + " " + activity.getString(StringIds.min);
        } else {
            // With no selected cab or no distance, the label falls back to a fixed placeholder
            // instead of a number.
            minsText = "-- min";
        }
        route.setSourceAddress(new DecodeAddress(pickupAddress, minsText));
        route.start();
    }

    final void showSourceMarker() {
        if (activity.getState() == 3) {
            if (route == null) {
                route = new DecodeRoute(activity, googleMap);
            }

            // Starts at the 4-minute floor, so a cab without a distance still shows 4 min rather
            // than a placeholder.
            String minsText = 4 + " " + activity.getString(StringIds.min);

            if (selectedCab != null && selectedCab.getDistance() != null) {
                int mins = (int) ((selectedCab.getDistance() / 1000.0) * 5);
                if (mins < 4) {
                    mins = 4;
                }
                minsText = mins + " " + activity.getString(StringIds.min);
            }

            route.addSourceMarker(new DecodeAddress(pickupAddress, minsText),
                    new LatLng(pickupLatitude, pickupLongitude));
        }
    }

    /**
     * The sheet, binding and selectedDateTime are created only on the first call. Later calls
     * reopen the sheet with the last chosen date and time. The date and time pickers read
     * selectedDateTime, and they are reached only through views in this sheet.
     */
    final void showFutureRideDialog() {
        if (futureRideSheet == null) {
            futureRideSheet = new BottomSheetDialog(activity);
            futureRideBinding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                    LayoutIds.layout_future_ride_date_selection, null, false);
            futureRideSheet.setContentView(futureRideBinding.e());
            futureRideBinding.y.setOnClickListener(this);
            futureRideBinding.z.setOnClickListener(this);
            futureRideBinding.x.setOnClickListener(this);

            selectedDateTime = Calendar.getInstance();
            String range = activity.getString(StringIds.schedule_window_from)
                    + activity.getString(StringIds.space);

            // The default pickup time is the earliest allowed time: now plus min_schedule_window
            // hours, or plus ScheduleConfig.MIN_SCHEDULE_MINUTES when no hour window is set.
            if (preferences.getInt("min_schedule_window", 0) > 0) {
                selectedDateTime.add(Calendar.HOUR_OF_DAY, preferences.getInt("min_schedule_window", 1));
            } else {
                selectedDateTime.add(Calendar.MINUTE, ScheduleConfig.MIN_SCHEDULE_MINUTES);
            }
            range += DateFormatter.format(selectedDateTime.getTimeInMillis(), "h:mm a, dd MMM yyyy")
                    + " to ";
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(selectedDateTime.getTimeInMillis());
            // The pickup window shown is 15 minutes long. Calendar is lenient, so minutes past 59
            // roll into the next hour: 10:50 gives 10:50 AM - 11:05 AM.
            instance.set(Calendar.MINUTE, instance.get(Calendar.MINUTE) + 15);
            futureRideBinding.y.setText(DateFormatter.format(selectedDateTime.getTimeInMillis(), "MMM dd, yyyy"));
            futureRideBinding.z.setText(MessageFormat.format("{0} - {1}", DateFormatter.format(selectedDateTime.getTimeInMillis(), "hh:mm aa"),
                    DateFormatter.format(instance.getTimeInMillis(), "hh:mm aa")));

            // The end of the allowed range is max_schedule_window hours after the earliest time,
            // or one month later when no maximum is set.
            if (preferences.getInt("max_schedule_window", 0) > 0) {
                instance.setTimeInMillis(selectedDateTime.getTimeInMillis());
                instance.add(Calendar.HOUR_OF_DAY, preferences.getInt("max_schedule_window", 1));
            } else {
                instance.add(Calendar.MONTH, 1);
            }
            range += DateFormatter.format(instance.getTimeInMillis(), "h:mm a, dd MMM yyyy") + " ";
            futureRideBinding.A.setText(range);
        }
        futureRideSheet.show();
    }

    /**
     * Built once and backed by the same adapter as the scrolling cab list, so both show the same
     * items and selection.
     */
    private void showCabSelection() {
        if (cabSelectionSheet == null) {
            cabSelectionSheet = new BottomSheetDialog(activity);
            RecyclerBaseBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                    LayoutIds.bottomsheet_cab_selection, null, false);
            cabSelectionSheet.setContentView(binding.e());

            binding.x.setLayoutManager(new LinearLayoutManager(activity));
            binding.x.setItemAnimator(new DefaultItemAnimator());
            binding.x.setAdapter(cabAdapter);
        }
        cabSelectionSheet.show();
    }

    /**
     * The picker's minimum date is now plus the minimum window. The maximum is counted on from
     * that same calendar, so min 2 and max 48 at Monday 10:00 allow Monday 12:00 up to Wednesday
     * 12:00. With no maximum the limit is one month after the minimum.
     */
    private void showDatePicker() {
        Calendar maxCal = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity,
                StyleIds.datepicker,
                this, selectedDateTime.get(Calendar.YEAR), selectedDateTime.get(Calendar.MONTH),
                selectedDateTime.get(Calendar.DATE));
        if (preferences.getInt("min_schedule_window", 0) > 0) {
            maxCal.add(Calendar.HOUR_OF_DAY, preferences.getInt("min_schedule_window", 1));
        }
        dialog.getDatePicker().setMinDate(maxCal.getTimeInMillis());
        if (preferences.getInt("max_schedule_window", 0) > 0) {
            maxCal.add(Calendar.HOUR_OF_DAY, preferences.getInt("max_schedule_window", 1));
        } else {
            maxCal.add(Calendar.MONTH, 1);
        }
        dialog.getDatePicker().setMaxDate(maxCal.getTimeInMillis());
        dialog.show();
    }

    private void showNotesDialog() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.dialog_add_notes);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (dialog.getWindow() != null) {
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(layoutParams);
        }
        dialog.setCancelable(false);

        EditText etNotes = dialog.findViewById(ViewIds.etNotes);
        // Existing notes are prefilled with the cursor placed at the end.
        etNotes.setText(notes);
        etNotes.setSelection(etNotes.length());
        TextInputLayout tilNotes = dialog.findViewById(ViewIds.tilNotes);
        dialog.findViewById(ViewIds.btnOk)
                .setOnClickListener(new NotesOkListener(this, etNotes, tilNotes, dialog));
        dialog.findViewById(ViewIds.btnCancel)
                .setOnClickListener(new NotesCancelListener(this, dialog));
        dialog.setCancelable(false);
        dialog.show();
    }

    private void showPromoDialog() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.dialog_promo_code);

        WindowManager.LayoutParams il = new WindowManager.LayoutParams();
        if (dialog.getWindow() != null) {
            il.copyFrom(dialog.getWindow().getAttributes());
            il.width = WindowManager.LayoutParams.MATCH_PARENT;
            il.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(il);
        }
        dialog.setCancelable(false);

        EditText etPromo = dialog.findViewById(ViewIds.etPromo);
        TextInputLayout tilPromo = dialog.findViewById(ViewIds.tilPromo);
        dialog.findViewById(ViewIds.btnOk)
                .setOnClickListener(new PromoOkListener(this, etPromo, tilPromo, dialog));
        dialog.findViewById(ViewIds.btnCancel)
                .setOnClickListener(new PromoCancelListener(this, dialog));
        dialog.setCancelable(false);
        dialog.show();
    }

    private void showPassengerDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PersonSelectBinding dialogBinding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                LayoutIds.dialog_select_person, null, false);
        dialog.setContentView(dialogBinding.e());
        WindowManager.LayoutParams il = new WindowManager.LayoutParams();
        if (dialog.getWindow() != null) {
            il.copyFrom(dialog.getWindow().getAttributes());
            il.width = WindowManager.LayoutParams.MATCH_PARENT;
            il.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(il);
        }

        // The number of passengers offered is bounded by the selected cab's seat count.
        BookingDetails adapter = new BookingDetails(new ArrayList<>(), LayoutIds.raw_item_select_persons,
                activity, selectedCab.getNoOfSeat());
        dialogBinding.A.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        dialogBinding.A.setAdapter(adapter);

        ImageLoader.loadImage(c.b.a.c_2.a(activity), selectedCab.getImage(), dialogBinding.z);
        dialogBinding.y.setOnClickListener(new PassengerOkListener(this, dialog, adapter));
        dialogBinding.x.setOnClickListener(new PassengerCancelListener(this, dialog));
        dialog.show();
    }

    /**
     * Dialog display when ride is booked for future date successfully
     */
    final void showBookingSuccess() {
        // Not cancelable, so the done button is the only way to close it.
        Dialog successDialog = new Dialog(activity);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(LayoutIds.dialog_future_ride_booking_success);
        successDialog.findViewById(ViewIds.btnDone)
                .setOnClickListener(new BookingSuccessDoneListener(this, successDialog));
        successDialog.setCancelable(false);
        successDialog.show();
    }

    private void showLowBalanceDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle(StringIds.low_balance);
        alertDialog.setMessage(StringIds.wallet_low_balance);
        alertDialog.setPositiveButton(StringIds.str_Ok, new LowBalanceOkListener(this));
        alertDialog.create().show();
    }

    final void showFareDetails() {
        // The sheet and its binding are built once and reused. The text below is refreshed on
        // every call, so it always follows selectedCab.
        if (fareSheet == null) {
            fareSheet = new BottomSheetDialog(this.activity);
            fareSheet.setOnShowListener(new FareSheetShowListener(this));
            fareSheetBinding = DataBindingUtil.inflate(this.activity.getLayoutInflater(),
                    LayoutIds.layout_bottom_sheet, null, false);
            fareSheet.setContentView(fareSheetBinding.e());
        }

        fareSheetBinding.G.setText(MessageFormat.format("{0}{1}{2}", selectedCab.getNoOfSeat(),
                this.activity.getString(StringIds.space), this.activity.getString(StringIds.people)));

        fareSheetBinding.H.setText(selectedCab.getTitle());
        fareSheetBinding.I.setText(selectedCab.getDescription());
        fareCalculator.calculate(preferences, selectedCab, taxes, estimatedDistance, estimatedTime, fareMultiplier);

        // When is_final_fare is Y, amount, tax, booking fee and discount come straight from the
        // cab type's final fare. Only the total comes from the local calculation.
        if ("Y".equalsIgnoreCase(preferences.getValue("is_final_fare"))) {
            fareSheetBinding.T.setText(FareFormatter.format(preferences.getBoolean("is_rounded_fare", false),
                    selectedCab.getFinalFare().getAmount(), preferences.getValue("company_currency_symbol", "$")));
            fareSheetBinding.S.setText(FareFormatter.format(preferences.getBoolean("is_rounded_fare", false),
                    selectedCab.getFinalFare().getTaxAmount(), preferences.getValue("company_currency_symbol", "$")));
            fareSheetBinding.F.setText(FareFormatter.format(preferences.getBoolean("is_rounded_fare", false),
                    selectedCab.getFinalFare().getBookingFee(), preferences.getValue("company_currency_symbol", "$")));
            fareSheetBinding.J.setText(FareFormatter.format(preferences.getBoolean("is_rounded_fare", false),
                    selectedCab.getFinalFare().getDiscount(), preferences.getValue("company_currency_symbol", "$")));
            fareSheetBinding.K.setText(FareFormatter.format(preferences.getBoolean("is_rounded_fare", false),
                    fareCalculator.getTotalFare(), preferences.getValue("company_currency_symbol", "$")));
            fareSheetBinding.D.setVisibility(View.GONE);
            fareSheetBinding.C.setVisibility(View.VISIBLE);
        } else {
            // Without a fixed final fare, the total is shown as a range of plus or minus
            // fare_percentage around the estimate. An estimate of 200 at 5 percent shows 190 -
            // 210. The same upper figure is what calculateFare checks against the wallet balance.
            int percentage = preferences.getInt("fare_percentage", 5);
            if (percentage > 0) {
                double plus = (fareCalculator.getEstimatedFare() * (double)percentage / 100);
                double min = fareCalculator.getEstimatedFare() - plus;
                double max = fareCalculator.getEstimatedFare() + plus;
                fareSheetBinding.K.setText(MessageFormat.format("{0} - {1}", FareFormatter.format(preferences.getBoolean("is_rounded_fare", true), (min),
                        preferences.getValue("company_currency_symbol", "$")), FareFormatter.format(preferences.getBoolean("is_rounded_fare", true), (max),
                        preferences.getValue("company_currency_symbol", "$"))));
            } else {
                fareSheetBinding.K.setText(FareFormatter.format(preferences.getBoolean("is_rounded_fare", false),
                        fareCalculator.getTotalFare(), preferences.getValue("company_currency_symbol", "$")));
            }
            fareSheetBinding.L.setText(FareFormatter.format(preferences.getBoolean("is_rounded_fare", false),
                    fareCalculator.getStartingFare(), preferences.getValue("company_currency_symbol", "$")));

            fareSheetBinding.E.setText(FareFormatter.format(preferences.getBoolean("is_rounded_fare", false),
                    fareCalculator.getBaseFare(), preferences.getValue("company_currency_symbol", "$")));

            fareSheetBinding.P.setText(FareFormatter.format(preferences.getBoolean("is_rounded_fare", false),
                    fareCalculator.getTimeFare(), preferences.getValue("company_currency_symbol", "$")));

            fareSheetBinding.N.setText(FareFormatter.format(preferences.getBoolean("is_rounded_fare", false),
                    fareCalculator.getDistanceFare(), preferences.getValue("company_currency_symbol", "$")));

            // The surcharge row is only made visible here when there is a positive surcharge.
            if (fareCalculator.getSurcharge() > 0) {
                fareSheetBinding.y.setVisibility(View.VISIBLE);
                fareSheetBinding.R.setText(FareFormatter.format(preferences.getBoolean("is_rounded_fare", false),
                        fareCalculator.getSurcharge(), preferences.getValue("company_currency_symbol", "$")));
            }
            fareSheetBinding.K.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_info, 0);
            fareSheetBinding.C.setVisibility(View.GONE);
            fareSheetBinding.D.setVisibility(View.VISIBLE);
            fareSheetBinding.B.setOnClickListener(new FareInfoClickListener(this));
        }

        ImageLoader.loadImage(c.b.a.c_2.a(this.activity), selectedCab.getImage(),
                fareSheetBinding.A);

        fareSheetBinding.x.setOnClickListener(new FareSheetCloseListener(this));
        fareSheet.show();
    }

    private void showTimePicker() {
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity,
                StyleIds.datepicker,
                this, selectedDateTime.get(Calendar.HOUR_OF_DAY),
                selectedDateTime.get(Calendar.MINUTE), false);
        timePickerDialog.show();
    }

    /**
     * Cancel all ongoing request before navigating from screen
     */
    public void clearRequests() {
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
        if (routeCall != null && routeCall.isExecuted()) {
            routeCall.cancel();
        }
        binding2.B.setVisibility(View.GONE);
    }

    @Override
    public void a(float offset, int currentPosition, int newPosition,
                                     CabTypeAdapter.CabTypeViewHolder currentHolder,
                                     CabTypeAdapter.CabTypeViewHolder newCurrent) {
    }

    /**
     * The payment listener sees every result first. Code 100 matches the payment screen started
     * from onClick. On success the payment label is refreshed from the stored mode.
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
                // A missing isForPickup extra is treated as a pickup change. Only a drop-off
                // change affects the Home/Work label, so only that path re-resolves it.
                if (data.getBooleanExtra("isForPickup", true)) {
                    pickupLatitude = data.getDoubleExtra("latitude", 0);
                    pickupLongitude = data.getDoubleExtra("longitude", 0);
                    pickupAddress = data.getStringExtra("location");
                } else {
                    dropOffLatitude = data.getDoubleExtra("latitude", 0);
                    dropOffLongitude = data.getDoubleExtra("longitude", 0);
                    dropOffAddress = data.getStringExtra("location");
                    resolvePickupTitle();
                }
                // Cabs are fetched again for the new points. The route and all map overlays are
                // cleared so markers are redrawn from scratch.
                requestNearbyCabs(new LatLng(pickupLatitude, pickupLongitude));
                route = null;
                if (googleMap != null) {
                    googleMap.clear();
                }
            }
        }
    }

    @Override
    public void c(CabTypeAdapter.CabTypeViewHolder viewHolder, int adapterPosition) {
    }

    public void setGoogleMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
        zoomToBounds();
        this.googleMap.setOnMarkerClickListener(this);
    }

    /**
     * Posts a scheduled trip with is_scheduled set to Y. Corporate trips use the corporate
     * endpoint, the same condition as tag "2". payment_mode is read from preferences again at send
     * time, not taken from the model.
     */
    public void scheduleRide(RideRequestModel rideRequestModel) {
        String apiName;

        if ("Y".equalsIgnoreCase(preferences.getValue("is_employee"))
                && !binding2.Q.isChecked()) {
            apiName = "corporate/request";
        } else {
            apiName = "trip/request";
        }

        Logger.info("Schedule Ride API : " + apiName);
        ApiRequest scheduleRideRequest = new ApiRequest(activity, apiName);
        scheduleRideRequest.setListener(new ScheduleRideListener(this));

        HashMap<String, String> params = new HashMap<>();
        params.put("pickup_location", rideRequestModel.getPickUpLocation());
        // Coordinates are turned into text by string concatenation. Drop-off fields are sent only
        // when a drop-off location is set.
        params.put("pickup_latitude", "" + rideRequestModel.getPickUpLatitude());
        params.put("pickup_longitude", "" + rideRequestModel.getPickUpLongitude());
        if (!TextUtils.isEmpty(rideRequestModel.getDropOffLocation())) {
            params.put("dropoff_location", rideRequestModel.getDropOffLocation());
            params.put("dropoff_latitude", "" + rideRequestModel.getDropOffLatitude());
            params.put("dropoff_longitude", "" + rideRequestModel.getDropOffLongitude());
        }
        params.put("cab_type_id", rideRequestModel.getCabTypeId());
        params.put("payment_mode", preferences.getString("payment_mode", "1"));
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
        headers.put("Authorization", preferences.getValue("token_token", "")
                + " " + preferences.getValue("token", ""));
        scheduleRideRequest.setHeaders(headers);
        scheduleRideRequest.post(params);
    }

    public void checkPromoCode(String code) {
        ApiRequest promoRequest = new ApiRequest(activity, "trip/checkpromocode");
        promoRequest.setListener(new PromoCodeListener(this, code));
        HashMap<String, String> params = new HashMap<>();
        params.put("promocode", String.valueOf(code));
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", preferences.getValue("token_token", "")
                + " " + preferences.getValue("token", ""));
        promoRequest.setHeaders(headers);
        promoRequest.post(params);
    }

    /**
     * Loads a new booking and resets every per-booking field and label, so nothing carries over
     * from the previous booking. It ends by requesting cabs for the new pickup.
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
        binding2.Z.setText("0");
        binding2.aa.setText(StringIds.plus_add_notes);
        binding2.T.setVisibility(View.GONE);
        binding2.U.setVisibility(View.GONE);
        binding2.aa.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding2.S.setText("");
        binding2.S.setVisibility(View.GONE);

        // The listener is detached before the reset so that setChecked(true) does not fire it.
        // initViews attaches it again.
        binding2.Q.setOnCheckedChangeListener(null);
        binding2.Q.setChecked(true);
        initViews();
        binding2.B.setVisibility(View.VISIBLE);
        binding2.y.setVisibility(View.INVISIBLE);
        binding2.z.setVisibility(View.INVISIBLE);
        if (!isAirport) {
            binding2.C.setVisibility(View.VISIBLE);
        } else {
            binding2.C.setVisibility(View.INVISIBLE);
        }
        // binding2.B is made visible just above, so its next layout pass triggers
        // CabSelectionLayoutListener.
        binding2.B.getViewTreeObserver().addOnGlobalLayoutListener(new CabSelectionLayoutListener(this));
        requestNearbyCabs(new LatLng(pickupLatitude, pickupLongitude));
    }

    public void onResume() {
    }

    /**
     * Selecting an item updates the adapter's highlight and the current cab, with the fare shown.
     */
    @Override
    public void b(CabTypeAdapter.CabTypeViewHolder clickedViewHolder, int adapterPosition) {
        cabAdapter.setSelectedPosition(adapterPosition);
        selectCab(adapterPosition, true);
    }

    public void onPause() {

    }

    @Override
    public void a(CabTypeAdapter.CabTypeViewHolder viewHolder, int offset) {

    }

    public void onDestroy() {

    }

    /**
     * After a successful payment, cabs are requested again for the same pickup.
     */
    @Override
    public void onPaymentSuccess() {
        activity.getAddress().showAt(binding2.x, activity.getString(StringIds.payment_done));
        requestNearbyCabs(new LatLng(pickupLatitude, pickupLongitude));
    }

    /**
     * Single handler for every view registered in setClickListeners and in the future-ride sheet,
     * dispatched by view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.ivBackCabSelection) {
            activity.onBackPressed();
        } else if (id == ViewIds.ivCurrentLoc) {
            zoomToBounds();
        } else if (id == ViewIds.btnRequestCab) {
            // Pool cab types ask for the passenger count first. Others book with the cab's seat
            // count. An empty pickup address triggers an address lookup before booking. Business
            // schedule-only corporate trips open the schedule sheet instead of booking now.
            if ("Y".equalsIgnoreCase(selectedCab.getIsPool())) {
                showPassengerDialog();
            } else {
                if (TextUtils.isEmpty(pickupAddress)) {
                    requestCabsAtLocation(new LatLng(pickupLatitude,
                                    pickupLongitude),
                            selectedCab.getNoOfSeat());
                } else {
                    if (preferences.getBoolean("business_schedule_ride_only", false)
                            && !binding2.Q.isChecked()) {
                        showFutureRideDialog();
                    } else {
                        requestRide(selectedCab.getNoOfSeat());
                    }
                }
            }
        } else if (id == ViewIds.tvLuggage) {
        } else if (id == ViewIds.ivScheduleRide) {
            showFutureRideDialog();
        } else if (id == ViewIds.tvFutureRideDate) {
            showDatePicker();
        } else if (id == ViewIds.tvFutureRideTime) {
            showTimePicker();
        } else if (id == ViewIds.btnSetPickWindow) {
            // The schedule sheet is closed before validation, so an error message appears over the
            // main screen.
            if (futureRideSheet != null) {
                futureRideSheet.dismiss();
            }
            scheduleRideAt(selectedCab.getNoOfSeat());
        } else if (id == ViewIds.linPayment) {
            // Payment options open only when payments or the wallet are enabled. Outstanding
            // cancellation charges block changing the method and show a message instead.
            if ((preferences.getBoolean("is_payment_enable", false) ||
                    "Y".equalsIgnoreCase(preferences.getString("is_wallet_enable", "N")))) {
                if (hasCancellationCharges) {
                    activity.getAddress().showAt(v, activity.getString(StringIds.cancellation_charges_cash));
                } else {
                    activity.startActivityForResult(new Intent(activity,
                            PaymentActivity.class)
                            .putExtra("startForResult", true), 100);
                }
            }
        } else if (id == ViewIds.llAddPromoCode || id == ViewIds.tvPromoCodeSuccess) {
            showPromoDialog();
        } else if (id == ViewIds.llCabType) {
            showCabSelection();
        } else if (id == ViewIds.tvTripType) {
        } else if (id == ViewIds.llFare) {
            showFareDetails();
        } else if (id == ViewIds.cvNotes) {
            showNotesDialog();
        }
    }

    /**
     * Past dates are rejected. Only the date fields of selectedDateTime change, so the chosen time
     * of day is kept.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar selectedTime = Calendar.getInstance();
        selectedTime.set(Calendar.YEAR, year);
        selectedTime.set(Calendar.MONTH, month);
        selectedTime.set(Calendar.DATE, dayOfMonth);

        if (selectedTime.getTimeInMillis() < Calendar.getInstance().getTimeInMillis()) {
            activity.getAddress().show(activity.getString(StringIds.val_date_selection));
        } else {
            selectedDateTime.set(Calendar.YEAR, year);
            selectedDateTime.set(Calendar.MONTH, month);
            selectedDateTime.set(Calendar.DATE, dayOfMonth);
            futureRideBinding.y.setText(DateFormatter.format(selectedDateTime.getTimeInMillis(), "MMM dd, yyyy"));
        }
    }

    /**
     * Marker tags "m0" and "m1" open the location editor for pickup and drop-off. Returning true
     * consumes every marker click, so the map's default marker behaviour never runs.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Object obj = marker.getTag();
        if (obj != null) {
            if (obj.toString().equalsIgnoreCase("m0")) {
                EditLocationActivity.start(activity, pickupAddress, new LatLng(pickupLatitude, pickupLongitude),
                        true);

            } else if (obj.toString().equalsIgnoreCase("m1")) {
                EditLocationActivity.start(activity, dropOffAddress, new LatLng(dropOffLatitude, dropOffLongitude),
                        false);
            }
        }
        return true;
    }

    /**
     * A payment error is shown and then the screen is left through the back action.
     */
    @Override
    public void onPaymentError(String err) {
        activity.getAddress().show(err);
        activity.onBackPressed();
    }

    /**
     * The new time is built on the chosen date and validated first. A rejected time leaves
     * selectedDateTime and the displayed window unchanged.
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
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(selectedDateTime.getTimeInMillis());
            instance.set(Calendar.MINUTE, instance.get(Calendar.MINUTE) + 15);
            futureRideBinding.z.setText(MessageFormat.format("{0} - {1}",
                    DateFormatter.format(selectedDateTime.getTimeInMillis(), "hh:mm aa"),
                    DateFormatter.format(instance.getTimeInMillis(), "hh:mm aa")));
        }
    }
}
