/*
 * Lets a rider choose a vehicle type for a trip from a pickup point to an optional drop point,
 * showing nearby cars, the route and a fare estimate on a map, then sending an immediate or a
 * scheduled ride request. onCreate reads the intent extras, wires the views and asks the server
 * for nearby cab types. Once the map is ready it asks for either directions or a time-and-distance
 * estimate, and callback objects built with this activity pass the results back into its fields
 * and methods. Settling the carousel calls selectCab, which sets selectedCab, recomputes the fare
 * and redraws cab markers. The request button builds a RideRequestModel from the shared pickup,
 * drop, payment, promo and notes fields and either opens a finding or pickup-stand screen or posts
 * a scheduled trip once validateScheduleTime accepts the chosen time.
 */
package com.telteren.bookingnormal.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.telteren.bookingnormal.markerutils.MarkerLabel;
import com.telteren.bookingnormal.markerutils.DecodeRoute;
import com.telteren.bookingnormal.ui.activities.corporate.CorporateFindingYourRidesActivity;
import com.telteren.bookingnormal.ui.activities.pool.PoolFindingYourRidesActivity;
import com.telteren.bookingnormal.ui.models.BookingFee;
import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;
import com.telteren.bookingnormal.ui.models.PickLocation;
import com.telteren.bookingnormal.ui.models.RideRequestModel;
import com.telteren.core.utils.AppConfig;
import com.telteren.core.utils.AppConstants;
import com.telteren.core.utils.CurrencyUtils;
import com.telteren.core.utils.DateUtils;
import com.telteren.core.utils.ImageUtils;
import com.telteren.core.utils.Logger;
import com.telteren.core.utils.Preferences;
import com.telteren.common.location.UiHelper;
import com.telteren.core.widget.TouchSupportMapFragment;
import com.telteren.payment.ui.activities.PaymentActivity;

import com.telteren.bookingnormal.R;
import app.ui.binding.BookingBaseBinding;
import app.ui.binding.RecyclerBaseBinding;
import app.ui.binding.FareChartBinding;
import app.ui.binding.FutureRideBinding;
import app.ui.binding.PersonSelectBinding;
import app.ui.binding.FareDetailsBaseBinding;
import com.telteren.bookingnormal.events.AppEventBus;
import com.telteren.bookingnormal.events.SocketMessageEvent;
import app.adapters.PassengerCountAdapter;
import app.adapters.CabTypeAdapter;
import app.address.select.FareBreakdown;
import app.address.select.FareEstimateCallback;
import app.modules.core.api.RideApi;
import com.telteren.common.base.BaseActivity;
import com.telteren.common.location.AddressLookupTask;
import com.telteren.common.network.ApiConstants;
import app.ride.network.api.ApiRequest;
import app.ride.core.network.ApiService;
import ride.payment.FlutterwavePayment;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.maps.android.PolyUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for map readiness, marker and info-window taps, carousel scroll events, date and time
 * picker results, clicks, payment results and route callbacks. Most fields are package-private, so
 * classes in the same package, such as the callbacks given this activity, can read or update them.
 */
public class CabSelectionActivity extends BaseActivity
		implements OnMapReadyCallback, View.OnClickListener, DiscreteScrollView.ScrollStateChangeListener<CabTypeAdapter.CabTypeViewHolder>,
		DiscreteScrollView.OnItemChangedListener<CabTypeAdapter.CabTypeViewHolder>,
		DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener,
		GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener, FlutterwavePayment.PaymentListener, FareEstimateCallback.RouteOwner {
	/**
	 * Backing list for cabAdapter, which is shared by the carousel and the cab list sheet.
	 * selectCab indexes into it by carousel position, so the two must stay the same size.
	 */
	ArrayList<NearByCabAPIModel.CabType> cabTypes = new ArrayList<>();
	CabTypeAdapter cabAdapter;
	BookingBaseBinding binding;
	String pickupLocation;
	double pickupLat, pickupLng;
	String dropLocation;
	double dropLat, dropLng;
	GoogleMap googleMap;
	/**
	 * Markers for the selected type's cars. It is created in initViews, and selectCab removes and
	 * rebuilds its contents each time a type is chosen.
	 */
	private ArrayList<Marker> cabMarkers;

	/**
	 * Stays null until addDestinationMarker, showSourceMarker or drawRoute creates it. selectCab
	 * only redraws the route or the source marker once it exists.
	 */
	DecodeRoute routeDecoder;
	String dropLabel;

	/**
	 * Created the first time showFutureRideDialog runs. The date picker, time picker, onDateSet,
	 * onTimeSet and scheduleRide all read it, and each is reached from views inside that sheet.
	 */
	private Calendar scheduleCalendar;
	private FutureRideBinding dateSheetBinding;
	private BottomSheetDialog dateSheet;

	private RideApi component;
	// The stored settings and messages of the base screen, under the names this screen reads
	Preferences prefs;
	UiHelper alerts;
	BottomSheetDialog cabListSheet;
	private ArrayList<BookingFee> bookingFees = new ArrayList<>();
	/**
	 * The trip estimate in minutes and kilometres. Every fare calculation uses these values, and
	 * requestRide and scheduleRide send them as strings, for example 12.5 becomes "12.5".
	 */
	double durationMin;
	double distanceKm;
	/**
	 * Filled by calculate(...) and then read through its getters. Every caller runs calculate with
	 * the current cab, taxes, distance, duration and fareMultiplier before reading any amount.
	 */
	private FareBreakdown fareCalculator;
	/**
	 * Passed unchanged into every fare calculation, so it scales every estimate shown here. At the
	 * default of 1.0 it leaves the fare as it is.
	 */
	double fareMultiplier = 1.0;
	ArrayList<NearByCabAPIModel.Tax> taxes = new ArrayList<>();
	String promoCode = "";
	/**
	 * Set by the dues dialogs. While it is true, the payment row shows a message instead of
	 * opening the payment screen.
	 */
	boolean cashCancellationDue;
	String notes = "";
	BottomSheetDialog cabInfoSheet;
	private FareDetailsBaseBinding sheetBinding;
	FlutterwavePayment payment;
	NearByCabAPIModel.CabType selectedCab;
	NearByCabAPIModel.PickupStand pickupStand;
	/**
	 * Only parseGeofence changes this. When it is false, selectCab disables the request button and
	 * labels it as no service.
	 */
	boolean isServiceAvailable = true;
	private boolean isBookForOther;
	private String additionalName;
	private String additionalDialCode;
	private String additionalPhoneNumber;
	private String tripLuggage = "";
	/**
	 * When empty or null, an empty string is sent as the surge price in both request paths.
	 */
	String surgePrice;

	/**
	 * Show dialog confirming that the scheduled ride was booked.
	 */
	final void showFutureRideSuccessDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_future_ride_booking_success);
		dialog.findViewById(R.id.btnDone)
				.setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								Intent intent = new Intent();
								intent.putExtra("isFinishActivity", true);
								setResult(RESULT_OK, intent);
								dialog.dismiss();
								finish();
							}
						});
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * Show low balance dialog
	 */
	private void showLowBalanceDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.low_balance);
		builder.setMessage(R.string.wallet_low_balance);
		builder.setPositiveButton(R.string.str_Ok,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						Intent intent = new Intent();
						intent.putExtra("isFinishActivity", true);
						setResult(RESULT_OK, intent);
						dialogInterface.dismiss();
					}
				});
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Show bottom sheet having Trip Fare Details
	 */
	final void showFareDetailsSheet() {
		if (cabInfoSheet == null) {
			cabInfoSheet = new BottomSheetDialog(this);
			cabInfoSheet.setOnShowListener(
					new DialogInterface.OnShowListener() {
						@Override
						public void onShow(DialogInterface dialog) {

						}
					});
			sheetBinding = DataBindingUtil.inflate(getLayoutInflater(),
					R.layout.layout_bottom_sheet, null, false);
			cabInfoSheet.setContentView(sheetBinding.getRoot());
		}
		sheetBinding.tvDetail3.setText(MessageFormat.format("{0}{1}{2}", selectedCab.getNoOfSeat(), getString(R.string.space), getString(R.string.people)));
		sheetBinding.tvDetail4.setText(selectedCab.getTitle());
		sheetBinding.tvDetail5.setText(selectedCab.getDescription());

		// Recomputes the fare for the current selection so the amounts below match the current
		// distance, duration and taxes.
		fareCalculator.calculate(prefs, selectedCab, taxes, distanceKm, durationMin, fareMultiplier);

		// When the server supplies a final fare, its amount, tax, booking fee and discount are
		// shown as given, and the total comes from the calculator. Otherwise a breakdown with a
		// range is shown.
		if ("Y".equalsIgnoreCase(prefs.getString("is_final_fare"))) {
			sheetBinding.tvDetail16.setText(
					CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), selectedCab.getFinalFare().getAmount(), prefs.getString("company_currency_symbol", "$")));
			sheetBinding.tvDetail15.setText(
					CurrencyUtils.format(
							prefs.getBoolean("is_rounded_fare", false), selectedCab.getFinalFare().getTaxAmount(), prefs.getString("company_currency_symbol", "$")));
			sheetBinding.tvDetail2.setText(
					CurrencyUtils.format(
							prefs.getBoolean("is_rounded_fare", false), selectedCab.getFinalFare().getBookingFee(), prefs.getString("company_currency_symbol", "$")));
			sheetBinding.tvDetail6.setText(
					CurrencyUtils.format(
							prefs.getBoolean("is_rounded_fare", false), selectedCab.getFinalFare().getDiscount(), prefs.getString("company_currency_symbol", "$")));
			sheetBinding.tvDetail7.setText(
					CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fareCalculator.getTotalFare(), prefs.getString("company_currency_symbol", "$")));
			sheetBinding.llThird.setVisibility(View.GONE);
			sheetBinding.llSecond.setVisibility(View.VISIBLE);
		} else {
			// Shows a plus-or-minus range around the subtotal. For example, a subtotal of 200 with
			// the default 5 percent gives an increment of 10 and shows 190 - 210. These two
			// amounts use true as the default for is_rounded_fare, while the other amounts here
			// use false.
			int farePercentage = prefs.getInt("fare_percentage", 5);
			if (farePercentage > 0) {
				double increment = fareCalculator.getSubtotal() * farePercentage / 100.0;
				double low = fareCalculator.getSubtotal() - increment;
				double high = fareCalculator.getSubtotal() + increment;
				sheetBinding.tvDetail7.setText(MessageFormat.format("{0} - {1}", CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", true), low, prefs.getString("company_currency_symbol", "$")), CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", true), high, prefs.getString("company_currency_symbol", "$"))));
			} else
				sheetBinding.tvDetail7.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fareCalculator.getTotalFare(), prefs.getString("company_currency_symbol", "$")));

			sheetBinding.tvDetail8.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fareCalculator.getMinimumFare(), prefs.getString("company_currency_symbol", "$")));
			sheetBinding.tvDetail1.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fareCalculator.getBaseFare(), prefs.getString("company_currency_symbol", "$")));
			sheetBinding.tvDetail12.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fareCalculator.getTimeCharge(), prefs.getString("company_currency_symbol", "$")));
			sheetBinding.tvDetail10.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fareCalculator.getDistanceCharge(), prefs.getString("company_currency_symbol", "$")));
			// The tax row is hidden first and shown again only when the tax total is above zero.
			// Because the sheet is reused, this stops a tax row from an earlier cab staying
			// visible.
			sheetBinding.flContainer.setVisibility(View.GONE);
			if (fareCalculator.getTaxTotal() > 0.0) {
				sheetBinding.flContainer.setVisibility(View.VISIBLE);
				sheetBinding.tvDetail14.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fareCalculator.getTaxTotal(), prefs.getString("company_currency_symbol", "$")));
			}
			sheetBinding.tvDetail7.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info, 0);
			sheetBinding.llSecond.setVisibility(View.GONE);
			sheetBinding.llThird.setVisibility(View.VISIBLE);
			sheetBinding.llFirst.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

				}
			});
		}
		ImageUtils.load(Glide.with(this), selectedCab.getImage(), sheetBinding.ivIcon);
		sheetBinding.tvTitle.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						cabInfoSheet.dismiss();
					}
				});
		cabInfoSheet.show();
	}

	private void showTimePicker() {
		// Opens at the hour and minute already in scheduleCalendar. The final false selects a
		// 12-hour clock, which matches the "hh:mm aa" format used for the chosen window.
		TimePickerDialog picker = new TimePickerDialog(this, R.style.datepicker, this, scheduleCalendar.get(Calendar.HOUR_OF_DAY), scheduleCalendar.get(Calendar.MINUTE), false);
		picker.show();
	}

	/**
	 * Calculate total trip fare depending on time and distance covered.
	 */
	private double calculateFare(NearByCabAPIModel.CabType cab) {
		fareCalculator.calculate(prefs, cab, taxes, distanceKm, durationMin, fareMultiplier);
		int farePercentage = prefs.getInt("fare_percentage", 5);
		if (farePercentage > 0) {
			double increment = fareCalculator.getSubtotal() * farePercentage / 100.0;
			return fareCalculator.getSubtotal() + increment;
		} else
			return fareCalculator.getTotalFare();
	}

	/**
	 * Return the Google Maps directions query to draw the route between Source and Destination location.
	 *
	 * @param origin      Source LatLng
	 * @param destination Destination LatLng
	 * @return Google Maps directions query
	 */
	private String buildDirectionsUrl(LatLng origin, LatLng destination) {
		// Builds a relative query that fetchDirections resolves against
		// ApiConstants.DIRECTIONS_URL. Coordinates are written with Java's default double
		// formatting, for example origin=6.45,3.39.
		String bestApiKey = AppConfig.getMapsKey(this, prefs);
		return "json?" +
				"origin=" + origin.latitude + "," + origin.longitude +
				"&destination=" + destination.latitude + "," + destination.longitude +
				"&sensor=false" +
				"&key=" + bestApiKey;
	}

	/**
	 * Fetch estimated duration and distance.
	 * @param srcLat  Source Point Latitude
	 * @param srcLong Source Point Longitude
	 * @param desLat  Destination Point Latitude
	 * @param desLong Destination Point Longitude
	 */
	final void fetchTimeDistance(double srcLat, double srcLong, double desLat, double desLong) {
		// The response goes to TimeDistanceCallback, which is built with this activity. The
		// Authorization header joins the two stored token values with a single space, the same way
		// as every other request here.
		ApiRequest request = new ApiRequest(this, "user/timedistance");
		request.setCallback(new TimeDistanceCallback(this));
		HashMap<String, String> params = new HashMap<>();
		params.put("pickup_latitude", String.valueOf(srcLat));
		params.put("pickup_longitude", String.valueOf(srcLong));
		params.put("dropoff_latitude", String.valueOf(desLat));
		params.put("dropoff_longitude", String.valueOf(desLong));
		HashMap<String, String> headers = new HashMap<>();
		headers.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));
		request.setHeaders(headers);
		request.execute(params);
	}

	/**
	 * Build the ride request and continue to the matching booking screen.
	 *
	 * @param seats No. of seats
	 */
	void requestRide(int seats) {
		// Does nothing when no cab type is selected yet. When it runs, it ends by starting exactly
		// one of the pickup-stand, pool, corporate or normal finding screens, unless the wallet
		// check stops it first.
		if (selectedCab != null) {
			RideRequestModel model = new RideRequestModel();
			model.setTripLuggage(tripLuggage);
			//PICKUP
			model.setPickUpLocation(pickupLocation);
			model.setPickUpLatitude(pickupLat);
			model.setPickUpLongitude(pickupLng);
			//DROPOFF
			if (!TextUtils.isEmpty(dropLocation)) {
				model.setDropOffLocation(dropLocation);
				model.setDropOffLatitude(dropLat);
				model.setDropOffLongitude(dropLng);
			}
			//CAB TYPE
			model.setCabTypeId(String.valueOf(selectedCab.getId()));
			if (isBookForOther) {
				model.setAdditionalFirstName(additionalName);
				model.setAdditionalDialCode(additionalDialCode);
				model.setAdditionalPhoneNo(additionalPhoneNumber);
			}
			String mode = prefs.getString("payment_mode", "1");
			// With payment mode "3", which updatePaymentModeLabel shows as the wallet, the balance
			// is checked against the upper fare estimate before anything is sent. If it is too
			// low, only the dialog appears.
			if ("3".equalsIgnoreCase(mode) && isLowBalance()) {
				showLowBalanceDialog();
				return;
			}
			model.setPaymentMode(mode);
			model.setPaymentToken(mode.equalsIgnoreCase("2") ? prefs.getString("payment_token", "") : "");
			model.setWalletId(mode.equalsIgnoreCase("3") ? prefs.getString("payment_wallet_id", "") : "");
			model.setPromoCode(promoCode);
			//TYPE
			if ("Y".equalsIgnoreCase(prefs.getString("is_employee")) && !binding.switchTripType.isChecked())
				model.setTag("2");
			else
				model.setTag("1");
			//OTHER
			model.setSurgePrice(!TextUtils.isEmpty(surgePrice) ? surgePrice : "");
			model.setNo_of_passenger(String.valueOf(seats));
			model.setEstDistance(String.valueOf(distanceKm));
			model.setEstTime(String.valueOf(durationMin));
			model.setNotes(notes);
			if ("Y".equalsIgnoreCase(prefs.getString("is_final_fare"))) {
				model.setFinalFare(new Gson().toJson(selectedCab.getFinalFare()));
			}
			// When the server returned a non-empty pickup stand, the model goes to the stand
			// screen together with pool and corporate flags, and this screen closes. Otherwise the
			// pool flag picks the finding screen.
			if (pickupStand != null && pickupStand.getPointsList() != null && pickupStand.getPointsList().size() > 0) {
				ShowPickupStandActivity.start(this, model, pickupStand, false, "Y".equalsIgnoreCase(selectedCab.getIsPool()), "Y".equalsIgnoreCase(prefs.getString("is_employee")) && !binding.switchTripType.isChecked());
				finish();
			} else {
				if (selectedCab.getIsPool().equalsIgnoreCase("Y")) {
					PoolFindingYourRidesActivity.start(this, model);
				} else {
					if ("Y".equalsIgnoreCase(prefs.getString("is_employee")) && !binding.switchTripType.isChecked())
						CorporateFindingYourRidesActivity.start(this, model);
					else
						FindingYourRidesActivity.start(this, model);
				}
			}
		}
	}

	/**
	 * @param position Cab Position
	 * @param updateFare true to Calculate Price also
	 */
	void selectCab(int position, boolean updateFare) {
		// Used when scrolling the carousel. When updateFare is false the fare label is left alone.
		selectedCab = cabTypes.get(position);
		// The route or the source marker is redrawn only after a map object has been set up. The
		// marker label's arrival time depends on the selected cab's distance.
		if (routeDecoder != null) {
			if (prefs.getBoolean("draw_path_on_ride_enable", false))
				startRoute();
			else
				showSourceMarker();
		}
		if (updateFare) {
			fareCalculator.calculate(prefs, selectedCab, taxes, distanceKm, durationMin, fareMultiplier);
			// For price type 2 the label shows "starting from" with the minimum fare. For example,
			// a minimum of 1234.5 with the default symbol reads "$ 1,234.50". Other types show the
			// total fare.
			if (selectedCab.getPriceType() == 2)
				binding.tvEstimatedFare.setText(MessageFormat.format("{0}\n{1}", getString(R.string.starting_from), String.format(prefs.getString("company_currency_symbol", "$") + " %,.2f", fareCalculator.getMinimumFare())));
			else
				binding.tvEstimatedFare.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), fareCalculator.getTotalFare(), prefs.getString("company_currency_symbol", "$")));
			binding.llEstimatedFare.setVisibility(View.VISIBLE);
		}
		binding.tvCabTitle.setText(selectedCab.getTitle());
		if (selectedCab.getVehicleType() == 3)
			binding.viewVehicleType.setVisibility(View.VISIBLE);
		else
			binding.viewVehicleType.setVisibility(View.GONE);
		ImageUtils.load(Glide.with(CabSelectionActivity.this), selectedCab.getImage(), binding.ivCabImage);
		binding.tvNoOfSeats.setText(String.valueOf(selectedCab.getNoOfSeat()));
		if (isServiceAvailable) {
			binding.btnRequestCab.setEnabled(true);
			// When only scheduled rides are allowed for corporate trips, the button reads as
			// scheduling. onClick then opens the date sheet instead of requesting at once.
			if (prefs.getBoolean("business_schedule_ride_only", false) && !binding.switchTripType.isChecked())
				binding.btnRequestCab.setText(R.string.schedule_ride);
			else
				binding.btnRequestCab.setText(R.string.ride_now);
		} else {
			binding.btnRequestCab.setEnabled(false);
			binding.btnRequestCab.setText(R.string.no_service);
		}
		// Cars from the previous selection are removed before the new type's cars are drawn. Cars
		// with no location are skipped, and nothing is drawn until onMapReady has set googleMap.
		for (Marker m : cabMarkers) {
			m.remove();
		}
		cabMarkers.clear();
		if (googleMap != null) {
			for (NearByCabAPIModel.CabType.Cab cab : selectedCab.getCab()) {
				if (cab.getLocation() != null) {
					cabMarkers.add(googleMap.addMarker(new MarkerOptions()
							.position(new LatLng(cab.getLocation().getLatitude(), cab.getLocation().getLongitude()))
							.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_car))));
				}
			}
		}
	}

	/**
	 * Three launchers fill the extras that initViews reads. This one passes pickup and drop.
	 * startForOtherWithDetails adds the other passenger's details, and startForOther passes pickup
	 * only, so the drop coordinates default to 0.0. All three start with request code 1432 so the
	 * caller can read the isFinishActivity result.
	 */
	public static void startWithLocations(Activity activity, String pickupLocation, double pickupLatitude, double pickupLongitude,
										  String dropLocation, double dropLatitude, double dropLongitude) {
		Intent intent = new Intent(activity, CabSelectionActivity.class);
		intent.putExtra("sPickupLocation", pickupLocation);
		intent.putExtra("mPickupLat", pickupLatitude);
		intent.putExtra("mPickupLong", pickupLongitude);
		intent.putExtra("sDestinationLocation", dropLocation);
		intent.putExtra("mDestinationLat", dropLatitude);
		intent.putExtra("mDestinationLong", dropLongitude);
		activity.startActivityForResult(intent, 1432);
	}

	public static void startForOtherWithDetails(Activity activity, String pickupLocation, double pickupLatitude, double pickupLongitude, String dropLocation, double dropLatitude, double dropLongitude, boolean bookForOther, String additionalName, String additionalDialCode, String additionalPhoneNumber) {
		Intent intent = new Intent(activity, CabSelectionActivity.class);
		intent.putExtra("sPickupLocation", pickupLocation);
		intent.putExtra("mPickupLat", pickupLatitude);
		intent.putExtra("mPickupLong", pickupLongitude);
		intent.putExtra("sDestinationLocation", dropLocation);
		intent.putExtra("mDestinationLat", dropLatitude);
		intent.putExtra("mDestinationLong", dropLongitude);
		intent.putExtra("isBookForOther", bookForOther);
		intent.putExtra("additionalName", additionalName);
		intent.putExtra("additionalDialCode", additionalDialCode);
		intent.putExtra("additionalPhoneNumber", additionalPhoneNumber);
		activity.startActivityForResult(intent, 1432);
	}

	public static void startForOther(Activity activity, String pickupLocation, double pickupLatitude, double pickupLongitude, boolean bookForOther, String additionalName, String additionalDialCode, String additionalPhoneNumber) {
		Intent intent = new Intent(activity, CabSelectionActivity.class);
		intent.putExtra("sPickupLocation", pickupLocation);
		intent.putExtra("mPickupLat", pickupLatitude);
		intent.putExtra("mPickupLong", pickupLongitude);
		intent.putExtra("isBookForOther", bookForOther);
		intent.putExtra("additionalName", additionalName);
		intent.putExtra("additionalDialCode", additionalDialCode);
		intent.putExtra("additionalPhoneNumber", additionalPhoneNumber);
		activity.startActivityForResult(intent, 1432);
	}

	/**
	 * Fetch the cab types available near the given location.
	 */
	private void fetchNearbyCabs(LatLng latLng) {
		// The reply goes to NearbyCabsCallback with this activity. It runs again after a payment
		// succeeds and after a location is edited.
		ApiRequest request = new ApiRequest(this, "user/nearbycab");
		request.setCallback(new NearbyCabsCallback(this));
		HashMap<String, String> params = new HashMap<>();
		params.put("latitude", String.valueOf(latLng.latitude));
		params.put("longitude", String.valueOf(latLng.longitude));
		// Destination parameters are sent only when both drop coordinates are non-zero. A drop
		// exactly on the equator or the prime meridian is therefore treated as having no drop.
		if (dropLat != 0.0 && dropLng != 0.0) {
			params.put("destination_latitude", String.valueOf(dropLat));
			params.put("destination_longitude", String.valueOf(dropLng));
			if (!TextUtils.isEmpty(dropLocation)) {
				params.put("destination_location", dropLocation);
			}
		}
		params.put("default_company_id", AppConstants.DEFAULT_COMPANY_ID);
		params.put("company", AppConstants.COMPANY);
		// The corporate id is sent under the same employee-and-switch-unchecked rule that sets tag
		// "2". It defaults to "0" when none is stored.
		if ("Y".equalsIgnoreCase(prefs.getString("is_employee")) && !binding.switchTripType.isChecked()) {
			params.put("corporate_id", prefs.getString("corporate_id", "0"));
		}
		HashMap<String, String> headers = new HashMap<>();
		headers.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));
		request.setHeaders(headers);
		request.execute(params);
	}

	/**
	 * Look up the address of the pickup point before requesting the ride.
	 */
	void fetchPickupAddress(LatLng latLng, int noOfSeats) {
		// A non-zero seat count shows the full progress dialog, and zero shows only the inline
		// progress bar. PickupAddressCallback handles the looked-up address.
		AddressLookupTask task = new AddressLookupTask(this, latLng.latitude, latLng.longitude, noOfSeats);
		task.setListener(new PickupAddressCallback(this));
		if (noOfSeats != 0) {
			showProgress();
		} else {
			binding.progressBar.setVisibility(View.VISIBLE);
		}
		task.start();
	}


	private void initViews() {
		// These two must be created before anything that calls selectCab or calculate, so they are
		// set up first.
		fareCalculator = new FareBreakdown();
		cabMarkers = new ArrayList<>();
		pickupLocation = getIntent().getStringExtra("sPickupLocation");
		pickupLat = getIntent().getDoubleExtra("mPickupLat", 0.0);
		pickupLng = getIntent().getDoubleExtra("mPickupLong", 0.0);
		dropLocation = getIntent().getStringExtra("sDestinationLocation");
		dropLat = getIntent().getDoubleExtra("mDestinationLat", 0.0);
		dropLng = getIntent().getDoubleExtra("mDestinationLong", 0.0);
		// None of the three launchers in this class put these two extras, so both stay 0.0 unless
		// a caller adds them. The adapter below receives whatever values are set at this point.
		distanceKm = getIntent().getDoubleExtra("distanceInKm", 0.0);
		durationMin = getIntent().getDoubleExtra("durationInMin", 0.0);
		//Drop Location label
		dropLabel = dropLocation;
		// The label drawn on the destination marker is the plain drop address. It is replaced by
		// the Home or Work string when a saved location with that title has exactly the same
		// address. The first match ends the search.
		if (!TextUtils.isEmpty(prefs.getString("array_location", ""))) {
			ArrayList<PickLocation.Location> list = new Gson().fromJson(prefs.getString("array_location", ""), new LocationListToken(this).getType());
			for (PickLocation.Location location : list) {
				if (location.getTitle().equalsIgnoreCase("Home")) {
					if (location.getLocation().equals(dropLocation)) {
						dropLabel = getString(R.string.home);
						break;
					}
				} else if (location.getTitle().equalsIgnoreCase("Work")) {
					if (location.getLocation().equals(dropLocation)) {
						dropLabel = getString(R.string.work);
						break;
					}
				}
			}
		}
		//Book for other
		isBookForOther = getIntent().getBooleanExtra("isBookForOther", false);
		if (isBookForOther) {
			additionalName = getIntent().getStringExtra("additionalName");
			additionalDialCode = getIntent().getStringExtra("additionalDialCode");
			additionalPhoneNumber = getIntent().getStringExtra("additionalPhoneNumber");
		}
		binding.tvSourceLocation.setText(pickupLocation);
		binding.tvDestinationLocation.setText(dropLocation);
		// The schedule icon appears only when is_ride_later is "Y". The estimated-fare caption
		// appears only when show_est_fare_label is true.
		binding.ivScheduleRide.setVisibility("Y".equalsIgnoreCase(prefs.getString("is_ride_later", "N")) ? View.VISIBLE : View.GONE);
		binding.tvEstFareLabel.setVisibility(prefs.getBoolean("show_est_fare_label", false) ? View.VISIBLE : View.GONE);
		//GOOGLE MAP
		((TouchSupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
		//Vehicle Types
		binding.dsvCabTypes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		cabAdapter = new CabTypeListAdapter(this, this, cabTypes, distanceKm, durationMin);
		binding.dsvCabTypes.setSlideOnFling(true);
		binding.dsvCabTypes.setAdapter(cabAdapter);
		binding.dsvCabTypes.addOnItemChangedListener(this);
		binding.dsvCabTypes.addScrollStateChangeListener(this);
		binding.dsvCabTypes
				.setItemTransformer(new com.yarolegovich.discretescrollview.transform.ScaleTransformer.Builder()
						.setMinScale(0.7f)
						.setMaxScale(1.0f)
						.build());
		binding.ivBack.setOnClickListener(this);
		binding.ivCurrentLoc.setOnClickListener(this);
		binding.linPayment.setOnClickListener(this);
		binding.btnRequestCab.setOnClickListener(this);
		binding.llCabType.setOnClickListener(this);
		binding.llAddPromoCode.setOnClickListener(this);
		binding.ivScheduleRide.setOnClickListener(this);
		binding.tvTripType.setOnClickListener(this);
		binding.llFare.setOnClickListener(this);
		binding.tvNotes.setOnClickListener(this);
		binding.tvTripType.setText(getString(R.string.trip_type_personal));
		// A checked switch means a personal trip and an unchecked switch means a corporate one.
		// Every corporate check in this class reads the switch this way.
		binding.switchTripType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
				if (isChecked) {
					binding.tvTripType.setText(getString(R.string.trip_type_personal));
				} else {
					binding.tvTripType.setText(getString(R.string.trip_type_corporate));
				}
			}
		});
		// The corporate switch row is hidden when is_employee is "N", which is also the default
		// when the value is missing.
		if ("N".equalsIgnoreCase(prefs.getString("is_employee", "N"))) {
			binding.llCorporate.setVisibility(View.GONE);
		} else {
			binding.llCorporate.setVisibility(View.VISIBLE);
		}
		SocketMessageEvent event = new SocketMessageEvent("");
		AppEventBus.getInstance().post(event);
	}


	private void initComponent() {
		component = AppConfig.createApiBuilder(this).build(RideApi.class);
	}

	/**
	 * Check wallet Balance
	 */
	private boolean isLowBalance() {
		// Throws NumberFormatException if the stored balance is not numeric. For example, a
		// balance of 150 against an upper estimate of 210 returns true and blocks the request.
		double walletBalance = Double.parseDouble(prefs.getString("payment_wallet_balance", "0.0"));
		double totalFare = calculateFare(selectedCab);
		Logger.debug("Checking For Low Balance : " + walletBalance + " Total Fare : " + totalFare);
		return walletBalance < totalFare;
	}


	/**
	 * Fit markers to the bound by showing both source and destination markers in the map.
	 */
	final void fitMapBounds() {
		// The camera covers the pickup point, and the drop point too when there is a drop address,
		// with a padding of a quarter of the screen width. On a 1080 pixel wide screen that is 270
		// pixels. Any exception is swallowed, and then the top overlay stays visible.
		try {
			LatLngBounds.Builder builder = new LatLngBounds.Builder();
			builder.include(new LatLng(pickupLat, pickupLng));
			if (!TextUtils.isEmpty(dropLocation))
				builder.include(new LatLng(dropLat, dropLng));
			int width = getResources().getDisplayMetrics().widthPixels;
			int height = getResources().getDisplayMetrics().heightPixels;
			int padding = (int) (width * 0.25);
			googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, padding));
			binding.flTopLayerMap.setVisibility(View.GONE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calls the directions API with source and destination lat-lng values.
	 */
	final void fetchDirections() {
		// A new Retrofit instance is built on each call, with no converter added, and the reply is
		// handled by FareEstimateCallback, which is given this activity as the route owner.
		retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
		retrofitBuilder.baseUrl(ApiConstants.DIRECTIONS_URL);
		ApiService service = retrofitBuilder.build().create(ApiService.class);
		try {
			String directionsUrl = buildDirectionsUrl(new LatLng(pickupLat, pickupLng), new LatLng(dropLat, dropLng));
			service.getRoute(directionsUrl).enqueue(new FareEstimateCallback(this, this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Add {@link Marker} as a destination in the map
	 */
	final void addDestinationMarker() {
		// Creates the decoder without a polyline when no route exists yet, so the destination
		// marker can be drawn before or without a route.
		if (routeDecoder == null)
			routeDecoder = new DecodeRoute(this, googleMap);
		if (durationMin > 0.0) {
			// The duration is truncated for the label, so 17.8 minutes shows as 17. When there is
			// no estimate, the label has no time.
			routeDecoder.addDestinationMarker(new MarkerLabel(dropLabel, (int) durationMin + " " + getString(R.string.min)), new LatLng(dropLat, dropLng));
		} else {
			routeDecoder.addDestinationMarker(new MarkerLabel(dropLabel, null), new LatLng(dropLat, dropLng));
		}
	}

	private void startRoute() {
		String time;
		if (selectedCab != null && selectedCab.getDistance() != null) {
			// The pickup label's time is the cab's distance divided by 1000 and multiplied by 5,
			// then truncated, with 4 as the minimum. For example, 2500 gives 12 min and 600 gives
			// 4 min. When the distance is missing, the label shows "-- min".
			int estTime = (int) (selectedCab.getDistance() / 1000.0 * 5.0);
			time = (estTime < 4 ? 4 : estTime) + " " + getString(R.string.min);
		} else {
			time = "-- min";
		}
		routeDecoder.setSourceAddress(new MarkerLabel(pickupLocation, time));
		routeDecoder.start();
	}

	/**
	 * Shows {@link Marker} to show source location in the Map.
	 */
	final void showSourceMarker() {
		if (routeDecoder == null)
			routeDecoder = new DecodeRoute(this, googleMap);
		// Uses the same time rule as startRoute, but falls back to 4 min instead of "-- min" when
		// the distance is missing.
		String time = "4 " + getString(R.string.min);
		if (selectedCab != null && selectedCab.getDistance() != null) {
			int estTime = (int) (selectedCab.getDistance() / 1000.0 * 5.0);
			time = (estTime < 4 ? 4 : estTime) + " " + getString(R.string.min);
		}
		routeDecoder.addSourceMarker(new MarkerLabel(pickupLocation, time), new LatLng(pickupLat, pickupLng));
	}

	/**
	 * Show dialog to set future ride date and time.
	 */
	final void showFutureRideDialog() {
		// The sheet and scheduleCalendar are built only once, so the proposed start time is fixed
		// the first time the sheet opens. Later opens show the last chosen date and time.
		if (dateSheet == null) {
			dateSheet = new BottomSheetDialog(this);
			dateSheetBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_future_ride_date_selection, null, false);
			dateSheet.setContentView(dateSheetBinding.getRoot());
			dateSheetBinding.tvFutureRideDate.setOnClickListener(this);
			dateSheetBinding.tvFutureRideTime.setOnClickListener(this);
			dateSheetBinding.btnSetPickWindow.setOnClickListener(this);
			scheduleCalendar = Calendar.getInstance();
			//Window
			String windowDate = getString(R.string.schedule_window_from) + getString(R.string.space);
			// The earliest pickup is now plus min_schedule_window hours, or now plus
			// ApiConstants.MIN_SCHEDULE_MINUTES when no hour window is set.
			if (prefs.getInt("min_schedule_window", 0) > 0)
				scheduleCalendar.add(Calendar.HOUR_OF_DAY, prefs.getInt("min_schedule_window", 1));
			else
				scheduleCalendar.add(Calendar.MINUTE, ApiConstants.MIN_SCHEDULE_MINUTES);
			// The window text runs from the earliest allowed start to the latest. For example, if
			// min_schedule_window is 2 and it is 10:00 now, the window starts at 12:00.
			windowDate = windowDate + DateUtils.format(scheduleCalendar.getTimeInMillis(), "h:mm a, dd MMM yyyy") + " to ";
			//Date
			Calendar toCalendar = Calendar.getInstance();
			toCalendar.setTimeInMillis(scheduleCalendar.getTimeInMillis());
			// The time row shows a 15-minute pickup window. Calendar is lenient, so setting the
			// minute past 59 rolls into the next hour, for example 10:50 becomes 11:05.
			toCalendar.set(Calendar.MINUTE, toCalendar.get(Calendar.MINUTE) + 15);
			dateSheetBinding.tvFutureRideDate.setText(DateUtils.format(scheduleCalendar.getTimeInMillis(), "MMM dd, yyyy"));
			dateSheetBinding.tvFutureRideTime.setText(MessageFormat.format("{0} - {1}", DateUtils.format(scheduleCalendar.getTimeInMillis(), "hh:mm aa"), DateUtils.format(toCalendar.getTimeInMillis(), "hh:mm aa")));
			// The window's end is the start plus max_schedule_window hours, or the start plus one
			// month when no maximum is set.
			if (prefs.getInt("max_schedule_window", 0) > 0) {
				toCalendar.setTimeInMillis(scheduleCalendar.getTimeInMillis());
				toCalendar.add(Calendar.HOUR_OF_DAY, prefs.getInt("max_schedule_window", 1));
			} else {
				toCalendar.add(Calendar.MONTH, 1);
			}
			windowDate = windowDate + DateUtils.format(toCalendar.getTimeInMillis(), "h:mm a, dd MMM yyyy") + " ";
			dateSheetBinding.tvFutureRideWindow.setText(windowDate);
		}
		dateSheet.show();
	}

	/**
	 * Show Available Cabs
	 */
	private void showCabListSheet() {
		// The list sheet reuses the same adapter as the carousel, so both show the same cab types.
		if (cabListSheet == null) {
			cabListSheet = new BottomSheetDialog(this);
			RecyclerBaseBinding sheetBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.bottomsheet_cab_selection, null, false);
			cabListSheet.setContentView(sheetBinding.getRoot());
			sheetBinding.rvCabs.setLayoutManager(new LinearLayoutManager(this));
			sheetBinding.rvCabs.setItemAnimator(new DefaultItemAnimator());
			sheetBinding.rvCabs.setAdapter(cabAdapter);
		}
		cabListSheet.show();
	}

	/**
	 * Show {@link DatePickerDialog} to select date
	 */
	private void showDatePicker() {
		// The earliest date is now plus min_schedule_window hours, without the minute fallback
		// used elsewhere. The latest date adds max_schedule_window hours, or one month, on top of
		// that earliest date.
		Calendar minDateCalendar = Calendar.getInstance();
		DatePickerDialog picker = new DatePickerDialog(this, R.style.datepicker, this,
				scheduleCalendar.get(Calendar.YEAR), scheduleCalendar.get(Calendar.MONTH), scheduleCalendar.get(Calendar.DAY_OF_MONTH));
		if (prefs.getInt("min_schedule_window", 0) > 0)
			minDateCalendar.add(Calendar.HOUR_OF_DAY, prefs.getInt("min_schedule_window", 1));
		picker.getDatePicker().setMinDate(minDateCalendar.getTimeInMillis());
		if (prefs.getInt("max_schedule_window", 0) > 0)
			minDateCalendar.add(Calendar.HOUR_OF_DAY, prefs.getInt("max_schedule_window", 1));
		else
			minDateCalendar.add(Calendar.MONTH, 1);
		picker.getDatePicker().setMaxDate(minDateCalendar.getTimeInMillis());
		picker.show();
	}

	/**
	 * Show dialog to add notes.
	 */
	private void showNotesDialog() {
		final Dialog dialog = new Dialog(this);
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
		final EditText etNotes = dialog.findViewById(R.id.etNotes);
		etNotes.setText(notes);
		final TextInputLayout tilNotes = dialog.findViewById(R.id.tilNotes);
		dialog.findViewById(R.id.btnOk)
				.setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								// The notes are trimmed and stored only on OK, and both request
								// paths send the stored value. Cancel keeps the earlier notes.
								notes = etNotes.getText().toString().trim();
								dialog.dismiss();
								tilNotes.setError(null);
								etNotes.setError(null);
							}
						});
		dialog.findViewById(R.id.btnCancel)
				.setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								dialog.dismiss();
							}
						});
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * Show dialog to add promo code.
	 */
	private void showPromoDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_promo_code);
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		if (dialog.getWindow() != null) {
			layoutParams.copyFrom(dialog.getWindow().getAttributes());
			layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			dialog.getWindow().setAttributes(layoutParams);
		}
		dialog.setCancelable(false);
		final EditText etPromo = dialog.findViewById(R.id.etPromo);
		final TextInputLayout tilPromo = dialog.findViewById(R.id.tilPromo);
		dialog.findViewById(R.id.btnOk)
				.setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								String promo = etPromo.getText().toString().trim();
								// An empty code shows an error and keeps the dialog open.
								// Otherwise the code is sent to the server and the dialog closes
								// without waiting for the reply.
								if (TextUtils.isEmpty(promo)) {
									tilPromo.setError(getString(R.string.enter_promo_code));
								} else {
									checkPromoCode(promo);
									dialog.dismiss();
								}
							}
						});
		dialog.findViewById(R.id.btnCancel)
				.setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								dialog.dismiss();
							}
						});
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * Show Dialog to ask for no of passengers.
	 */
	private void showPersonSelectDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		final PersonSelectBinding personSelectBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_select_person, null, false);
		dialog.setContentView(personSelectBinding.getRoot());
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		if (dialog.getWindow() != null) {
			layoutParams.copyFrom(dialog.getWindow().getAttributes());
			layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			dialog.getWindow().setAttributes(layoutParams);
		}
		// The adapter is limited by the cab's seat count. OK requests the ride with whatever count
		// the adapter holds when it is pressed.
		final PassengerCountAdapter adapter = new PassengerCountAdapter(new ArrayList<>(), R.layout.raw_item_select_persons, this, selectedCab.getNoOfSeat());
		personSelectBinding.rvPersons.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		personSelectBinding.rvPersons.setAdapter(adapter);
		ImageUtils.load(Glide.with(this), selectedCab.getImage(), personSelectBinding.ivCabImage);
		personSelectBinding.btnOk.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						dialog.dismiss();
						requestRide(adapter.count);
					}
				});
		personSelectBinding.btnCancel.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						dialog.dismiss();
					}
				});
		dialog.show();
	}

	@Override
	public void onScroll(float offset, int position, int offsetPixels, CabTypeAdapter.CabTypeViewHolder current, CabTypeAdapter.CabTypeViewHolder next) {

	}

	@Override
	public void onCurrentItemChanged(CabTypeAdapter.CabTypeViewHolder holder, int newPosition) {

	}

	public void postScheduleRide(RideRequestModel requestModel) {
		String url;
		// Corporate trips, meaning an employee with the switch unchecked, go to the corporate
		// endpoint, and all others go to the trip endpoint. ScheduleRideCallback handles the
		// reply.
		if ("Y".equalsIgnoreCase(prefs.getString("is_employee")) && !binding.switchTripType.isChecked())
			url = "corporate/request";
		else
			url = "trip/request";
		Logger.info("Schedule Ride API : " + url);
		ApiRequest request = new ApiRequest(this, url);
		request.setCallback(new ScheduleRideCallback(this));
		HashMap<String, String> params = new HashMap<>();
		params.put("pickup_location", requestModel.getPickUpLocation());
		params.put("pickup_latitude", "" + requestModel.getPickUpLatitude());
		params.put("pickup_longitude", "" + requestModel.getPickUpLongitude());
		if (!TextUtils.isEmpty(requestModel.getDropOffLocation())) {
			params.put("dropoff_location", requestModel.getDropOffLocation());
			params.put("dropoff_latitude", String.valueOf(requestModel.getDropOffLatitude()));
			params.put("dropoff_longitude", "" + requestModel.getDropOffLongitude());
		}
		params.put("cab_type_id", requestModel.getCabTypeId());
		// The payment mode is read again from preferences instead of from the model, and the
		// payment token on the model is not sent.
		params.put("payment_mode", prefs.getString("payment_mode", "1"));
		params.put("wallet_id", requestModel.getWalletId());
		params.put("promocode", requestModel.getPromoCode());
		params.put("tag", requestModel.getTag());
		params.put("notes", requestModel.getNotes());
		params.put("surgePrice", requestModel.getSurgePrice());
		params.put("no_of_passenger", requestModel.getNo_of_passenger());
		params.put("est_distance", requestModel.getEstDistance());
		params.put("est_time", requestModel.getEstTime());
		params.put("request_time", requestModel.getDate());
		params.put("trip_luggage", requestModel.getTripLuggage());
		params.put("is_scheduled", "Y");
		HashMap<String, String> headers = new HashMap<>();
		headers.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));
		request.setHeaders(headers);
		request.execute(params);
	}

	@Override
	public void onScrollEnd(CabTypeAdapter.CabTypeViewHolder holder, int newPosition) {
		// The adapter's highlighted position is updated before selectCab reads cabTypes at the
		// same index and recomputes the fare.
		cabAdapter.setSelectedPosition(newPosition);
		selectCab(newPosition, true);
	}

	@Override
	public void onScrollStart(CabTypeAdapter.CabTypeViewHolder holder, int position) {

	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// The chosen day keeps the current time of day, so today compares equal to now and is
		// accepted. Only earlier days are rejected with a message.
		Calendar selectedCalendar = Calendar.getInstance();
		long now = selectedCalendar.getTimeInMillis();
		selectedCalendar.set(Calendar.YEAR, year);
		selectedCalendar.set(Calendar.MONTH, monthOfYear);
		selectedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		if (selectedCalendar.getTimeInMillis() < now) {
			alerts.show(getString(R.string.val_date_selection));
		} else {
			scheduleCalendar.set(Calendar.YEAR, year);
			scheduleCalendar.set(Calendar.MONTH, monthOfYear);
			scheduleCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			dateSheetBinding.tvFutureRideDate.setText(DateUtils.format(scheduleCalendar.getTimeInMillis(), "MMM dd, yyyy"));
		}
	}

	/**
	 * Does nothing when the reply has no geofence key. An empty polygon leaves service available.
	 */
	void parseGeofence(JSONObject jsonObject) {
		if (jsonObject.has("geofence")) {
			try {
				ArrayList<LatLng> geoFenceArea = new ArrayList<>();
				JSONArray array = jsonObject.optJSONArray("geofence");
				for (int i = 0; i < array.length(); i++) {
					JSONObject latLng = array.optJSONObject(i);
					geoFenceArea.add(new LatLng(latLng.getDouble("lat"), latLng.getDouble("lng")));
				}
				if (geoFenceArea.size() == 0) {
					isServiceAvailable = true;
					return;
				}
				// The pickup must lie inside the polygon. The drop is checked only when both its
				// coordinates are non-zero, otherwise it counts as inside. The false argument
				// treats the edges as non-geodesic segments.
				boolean isOnNetOfGeoFencePickup = PolyUtil.containsLocation(new LatLng(pickupLat, pickupLng), geoFenceArea, false);
				boolean isOnNetOfGeoFenceDrop = true;
				if (dropLat != 0.0 && dropLng != 0.0) {
					isOnNetOfGeoFenceDrop = PolyUtil.containsLocation(new LatLng(dropLat, dropLng), geoFenceArea, false);
				}
				isServiceAvailable = isOnNetOfGeoFencePickup && isOnNetOfGeoFenceDrop;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		// The candidate time keeps the chosen date and is validated against a fresh current time.
		// scheduleCalendar and the window label change only if it passes.
		Calendar selectedCalendar = Calendar.getInstance();
		selectedCalendar.setTimeInMillis(scheduleCalendar.getTimeInMillis());
		selectedCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
		selectedCalendar.set(Calendar.MINUTE, minute);
		selectedCalendar.set(Calendar.DAY_OF_MONTH, scheduleCalendar.get(Calendar.DAY_OF_MONTH));
		if (validateScheduleTime(selectedCalendar, Calendar.getInstance())) {
			scheduleCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
			scheduleCalendar.set(Calendar.MINUTE, minute);
			Calendar newCalendar = Calendar.getInstance();
			newCalendar.setTimeInMillis(scheduleCalendar.getTimeInMillis());
			newCalendar.set(Calendar.MINUTE, newCalendar.get(Calendar.MINUTE) + 15);
			dateSheetBinding.tvFutureRideTime.setText(MessageFormat.format("{0} - {1}", DateUtils.format(scheduleCalendar.getTimeInMillis(), "hh:mm aa"), DateUtils.format(newCalendar.getTimeInMillis(), "hh:mm aa")));
		}
	}

	private boolean validateScheduleTime(Calendar selectedCalendar, Calendar currentTime) {
		// Times in the past are rejected first. When min_schedule_window is positive, the gap is
		// counted in whole hours and truncated, so 1 hour 59 minutes counts as 1. For example,
		// with a minimum of 2, a maximum of 24 and now 10:00, 13:00 passes. 11:00 fails with
		// "select time after 12:00".
		if (selectedCalendar.getTimeInMillis() < currentTime.getTimeInMillis()) {
			alerts.show(getString(R.string.val_time_selection));
			return false;
		} else {
			if (prefs.getInt("min_schedule_window", 0) > 0) {
				if (TimeUnit.MILLISECONDS.toHours(selectedCalendar.getTimeInMillis() - currentTime.getTimeInMillis()) >= prefs.getInt("min_schedule_window", 0)) {
					if (prefs.getInt("min_schedule_window", 0) > 0)
						currentTime.add(Calendar.HOUR_OF_DAY, prefs.getInt("min_schedule_window", 1));
					// The maximum is measured from now plus the minimum window, not from now. With
					// the numbers above, a time 27 hours from now is 25 hours after 12:00, which
					// is at least 24, so the check fails with "select time before" and the next
					// day's 12:00.
					if (prefs.getInt("max_schedule_window", 0) > 0) {
						if (TimeUnit.MILLISECONDS.toHours(selectedCalendar.getTimeInMillis() - currentTime.getTimeInMillis()) >= prefs.getInt("max_schedule_window", 0)) {
							currentTime.add(Calendar.HOUR_OF_DAY, prefs.getInt("max_schedule_window", 0));
							alerts.show(getString(R.string.select_time_before) + getString(R.string.space) + DateUtils.format(currentTime.getTimeInMillis(), "hh:mm aa"));
						} else
							return true;
					} else
						return true;
				} else {
					currentTime.add(Calendar.HOUR_OF_DAY, prefs.getInt("min_schedule_window", 0));
					alerts.show(getString(R.string.select_time_after) + getString(R.string.space) + DateUtils.format(currentTime.getTimeInMillis(), "hh:mm aa"));
				}
				return false;
			} else {
				// Without an hour window, the only lower bound is ApiConstants.MIN_SCHEDULE_MINUTES
				// from now, compared in whole minutes.
				if (TimeUnit.MILLISECONDS.toMinutes(selectedCalendar.getTimeInMillis() - currentTime.getTimeInMillis()) >= ApiConstants.MIN_SCHEDULE_MINUTES) {
					if (prefs.getInt("min_schedule_window", 0) > 0)
						currentTime.add(Calendar.HOUR_OF_DAY, prefs.getInt("min_schedule_window", 1));
					if (prefs.getInt("max_schedule_window", 0) > 0) {
						if (TimeUnit.MILLISECONDS.toHours(selectedCalendar.getTimeInMillis() - currentTime.getTimeInMillis()) >= prefs.getInt("max_schedule_window", 0)) {
							currentTime.add(Calendar.HOUR_OF_DAY, prefs.getInt("max_schedule_window", 0));
							alerts.show(getString(R.string.select_time_before) + getString(R.string.space) + DateUtils.format(currentTime.getTimeInMillis(), "hh:mm aa"));
						} else
							return true;
					} else
						return true;
				} else {
					currentTime.add(Calendar.MINUTE, ApiConstants.MIN_SCHEDULE_MINUTES);
					alerts.show(getString(R.string.select_time_after) + getString(R.string.space) + DateUtils.format(currentTime.getTimeInMillis(), "hh:mm aa"));
				}
				return false;
			}
		}
	}

	private void scheduleRide(int seats) {
		if (selectedCab != null) {
			// The time is validated again when the form is submitted, because it may have slipped
			// into the past while the sheet was open.
			Calendar requestedCalendar = Calendar.getInstance();
			requestedCalendar.setTimeInMillis(scheduleCalendar.getTimeInMillis());
			if (validateScheduleTime(requestedCalendar, Calendar.getInstance())) {
				RideRequestModel model = new RideRequestModel();
				model.setTripLuggage(tripLuggage);
				//PICKUP
				model.setPickUpLocation(pickupLocation);
				model.setPickUpLatitude(pickupLat);
				model.setPickUpLongitude(pickupLng);
				//DROPOFF
				if (!TextUtils.isEmpty(dropLocation)) {
					model.setDropOffLocation(dropLocation);
					model.setDropOffLatitude(dropLat);
					model.setDropOffLongitude(dropLng);
				}
				model.setNo_of_passenger(String.valueOf(seats));
				model.setCabTypeId(String.valueOf(selectedCab.getId()));
				String mode = prefs.getString("payment_mode", "1");
				if ("3".equalsIgnoreCase(mode) && isLowBalance()) {
					showLowBalanceDialog();
					return;
				}
				model.setPaymentMode(mode);
				model.setPaymentToken(mode.equalsIgnoreCase("2") ? prefs.getString("payment_token", "") : "");
				model.setWalletId(mode.equalsIgnoreCase("3") ? prefs.getString("payment_wallet_id", "") : "");
				model.setPromoCode(promoCode);
				model.setPromoCode(promoCode);
				if ("Y".equalsIgnoreCase(prefs.getString("is_employee")) && !binding.switchTripType.isChecked())
					model.setTag("2");
				else
					model.setTag("1");
				model.setSurgePrice(!TextUtils.isEmpty(surgePrice) ? surgePrice : "");
				model.setEstDistance(String.valueOf(distanceKm));
				model.setEstTime(String.valueOf(durationMin));
				// Unlike requestRide, this model carries the chosen time converted by
				// DateUtils.toServerTime. postScheduleRide sends that value as request_time.
				model.setDate(DateUtils.toServerTime(scheduleCalendar.getTimeInMillis()));
				model.setNotes(notes);
				if ("Y".equalsIgnoreCase(prefs.getString("is_final_fare"))) {
					model.setFinalFare(new Gson().toJson(selectedCab.getFinalFare()));
				}
				// The stand screen is started with the scheduled flag true and the pool flag
				// false. Without a stand, the request is posted directly from here.
				if (pickupStand != null && pickupStand.getPointsList() != null && pickupStand.getPointsList().size() > 0) {
					ShowPickupStandActivity.start(this, model, pickupStand, true, false, "Y".equalsIgnoreCase(prefs.getString("is_employee")) && !binding.switchTripType.isChecked());
					finish();
				} else {
					postScheduleRide(model);
				}
			}
		}
	}

	void showCabPriceSheet(NearByCabAPIModel.CabType cabType) {
		// A new sheet is built on every call and replaces cabInfoSheet. Both close paths set the
		// field to null so the fare details sheet is rebuilt later.
		cabInfoSheet = new BottomSheetDialog(this);
		FareChartBinding sheetBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_bottom_sheet_for_chart_price, null, false);
		cabInfoSheet.setContentView(sheetBinding.getRoot());
		sheetBinding.tvSeats.setText(MessageFormat.format("{0}{1}{2}", cabType.getNoOfSeat(), getString(R.string.space), getString(R.string.people)));
		sheetBinding.tvTitle.setText(cabType.getTitle());
		sheetBinding.tvDescription.setText(cabType.getDescription());
		// Zone-priced types show the zone minimum fare truncated to an integer, so 12.75 shows as
		// 12. Other types show their own minimum fare.
		double baseFare = "Y".equalsIgnoreCase(cabType.getIsZone()) ?
				cabType.getZonePriceModel().getMinimum_fare().intValue() : cabType.getMinimumFare();
		sheetBinding.tvMinFare.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), baseFare, prefs.getString("company_currency_symbol", "$")));
		ImageUtils.load(Glide.with(this), cabType.getImage(), sheetBinding.ivCabImage);
		sheetBinding.btnClose.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						cabInfoSheet.dismiss();
						cabInfoSheet = null;
					}
				});
		cabInfoSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				cabInfoSheet = null;
			}
		});
		cabInfoSheet.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {

			}
		});
		cabInfoSheet.show();
	}

	@SuppressLint("StaticFieldLeak")
	public void drawRoute(JSONObject jsonObject) {
		JSONArray array = jsonObject.optJSONArray("routes");
		// Only the first route's overview polyline is used. It replaces any earlier decoder, so
		// the source and destination labels are set on the new one before startRoute draws it.
		if (array.length() > 0) {
			JSONObject route = array.optJSONObject(0);
			JSONObject poly = route.optJSONObject("overview_polyline");
			String polyline = poly.optString("points");
			routeDecoder = new DecodeRoute(this, googleMap, polyline);
			if (durationMin > 0.0) {
				routeDecoder.setDestinationAddress(new MarkerLabel(dropLabel, (int) durationMin + " " + getString(R.string.min)));
			} else {
				routeDecoder.setDestinationAddress(new MarkerLabel(dropLabel, null));
			}
			startRoute();
		}
	}

	/**
	 * Show dialog asking the user to pay pending dues.
	 */
	final void showPayDues(final String tripId) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.pay_dues);
		builder.setCancelable(false);
		builder.setMessage(R.string.pay_dues_message);
		builder.setNegativeButton(R.string.str_cancel,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						cashCancellationDue = true;
						dialogInterface.dismiss();
					}
				});
		builder.setPositiveButton(R.string.str_Ok,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						cashCancellationDue = true;
						startActivityForResult(new Intent(CabSelectionActivity.this, PaymentActivity.class)
										.putExtra("startForResult", true),
								100);
						dialogInterface.dismiss();
					}
				});
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	void showPayDuesDialog(final Double dues) {
		// The amount uses the same rounding and currency settings as the fare labels. OK clears
		// the dues flag and starts a Flutterwave payment for exactly this amount, with this
		// activity receiving the outcome.
		String dueAmount = CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), dues, prefs.getString("company_currency_symbol", "$"));
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.cancellation_pay_dues_title);
		builder.setCancelable(false);
		builder.setMessage(getString(R.string.cancellation_pay_dues_message, dueAmount));
		builder.setNegativeButton(R.string.str_cancel,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						cashCancellationDue = true;
						dialogInterface.dismiss();
					}
				});
		builder.setPositiveButton(R.string.str_Ok,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						cashCancellationDue = false;
						payment = new FlutterwavePayment();
						payment.setupPayment(CabSelectionActivity.this, dues, CabSelectionActivity.this);
						dialogInterface.dismiss();
					}
				});
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Update the payment method label and icon for the given payment mode.
	 */
	final void updatePaymentModeLabel(String mode) {
		// Any mode other than "1" to "4" leaves the label and icon as they were.
		switch (mode) {
			case "1":
				binding.tvAddPaymentMethod.setText(R.string.cash);
				binding.ivIcon.setImageResource(R.drawable.ic_payment_cash);
				break;
			case "2":
				binding.tvAddPaymentMethod.setText(R.string.credit_small_caps);
				binding.ivIcon.setImageResource(R.drawable.ic_card_new_small);
				break;
			case "3":
				binding.tvAddPaymentMethod.setText(prefs.getString("payment_wallet_name", ""));
				binding.ivIcon.setImageResource(R.drawable.ic_side_menu_wallet);
				break;
			case "4":
				binding.tvAddPaymentMethod.setText(R.string.mobile_money);
				binding.ivIcon.setImageResource(R.drawable.ic_side_menu_wallet);
				break;
		}
	}

	@Override
	public void onPaymentSuccess() {
		alerts.show(binding.btnRequestCab, getString(R.string.payment_done));
		// After dues are paid, nearby cabs are fetched again so the list and any server-side state
		// reflect the payment.
		fetchNearbyCabs(new LatLng(pickupLat, pickupLng));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The payment object sees every result first, whatever the request code, before this
		// activity handles codes 100 and the location-edit code.
		if (payment != null) {
			payment.onActivityResult(requestCode, resultCode, data);
		}
		if (requestCode == 100) {
			if (resultCode == RESULT_OK) {
				updatePaymentModeLabel(prefs.getString("payment_mode", "1"));
			}
		} else if (requestCode == EditLocationActivity.REQUEST_CODE && resultCode == RESULT_OK && data.hasExtra("latitude") && data.hasExtra("longitude") && data.hasExtra("location")) {
			// A missing isForPickup flag counts as a pickup edit. A drop edit also recomputes the
			// Home or Work label with the same rule as initViews.
			if (data.getBooleanExtra("isForPickup", true)) {
				pickupLat = data.getDoubleExtra("latitude", 0.0);
				pickupLng = data.getDoubleExtra("longitude", 0.0);
				pickupLocation = data.getStringExtra("location");
			} else {
				dropLat = data.getDoubleExtra("latitude", 0.0);
				dropLng = data.getDoubleExtra("longitude", 0.0);
				dropLocation = data.getStringExtra("location");
				//Drop Location label
				dropLabel = dropLocation;
				if (!TextUtils.isEmpty(prefs.getString("array_location", ""))) {
					ArrayList<PickLocation.Location> list = new Gson().fromJson(prefs.getString("array_location", ""), new LocationListToken(this).getType());
					for (PickLocation.Location location : list) {
						if (location.getTitle().equalsIgnoreCase("Home")) {
							if (location.getLocation().equals(dropLocation)) {
								dropLabel = getString(R.string.home);
								break;
							}
						} else if (location.getTitle().equalsIgnoreCase("Work")) {
							if (location.getLocation().equals(dropLocation)) {
								dropLabel = getString(R.string.work);
								break;
							}
						}
					}
				}
			}
			// The map is cleared and the nearby cabs are fetched again for the new points.
			// Existing markers are dropped from the map, while the routeDecoder and cabMarkers
			// fields stay as they were.
			fetchNearbyCabs(new LatLng(pickupLat, pickupLng));
			if (googleMap != null) {
				googleMap.clear();
			}
		}
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		intent.putExtra("isFinishActivity", true);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.ivBack) {
			onBackPressed();
		} else if (id == R.id.ivCurrentLoc) {
			fitMapBounds();
		} else if (id == R.id.btnRequestCab) {
			// Checks run in order: pool types ask for a passenger count, a missing pickup address
			// is looked up first, schedule-only corporate trips open the date sheet, and
			// everything else requests at once with the cab's seat count.
			if ("Y".equalsIgnoreCase(selectedCab.getIsPool()))
				showPersonSelectDialog();
			else if (TextUtils.isEmpty(pickupLocation)) {
				fetchPickupAddress(new LatLng(pickupLat, pickupLng), selectedCab.getNoOfSeat());
			} else if (prefs.getBoolean("business_schedule_ride_only", false) && !binding.switchTripType.isChecked()) {
				showFutureRideDialog();
			} else {
				requestRide(selectedCab.getNoOfSeat());
			}
		} else if (id == R.id.tvLuggage) {

		} else if (id == R.id.ivScheduleRide) {
			showFutureRideDialog();
		} else if (id == R.id.tvFutureRideDate) {
			showDatePicker();
		} else if (id == R.id.tvFutureRideTime) {
			showTimePicker();
		} else if (id == R.id.btnSetPickWindow) {
			// The date sheet is closed before scheduling, whether the time then passes validation
			// or not.
			if (dateSheet != null)
				dateSheet.dismiss();
			if (selectedCab != null)
				scheduleRide(selectedCab.getNoOfSeat());
		} else if (id == R.id.linPayment) {
			// The payment screen opens only when payments or the wallet are enabled, and never
			// while a cancellation due is pending.
			if (prefs.getBoolean("is_payment_enable", false) || "Y".equalsIgnoreCase(prefs.getString("is_wallet_enable", "N"))) {
				if (cashCancellationDue) {
					alerts.show(view, getString(R.string.cancellation_charges_cash));
				} else {
					startActivityForResult(new Intent(this, PaymentActivity.class).putExtra("startForResult", true), 100);
				}
			}
		} else if (id == R.id.llAddPromoCode || id == R.id.tvPromoCodeSuccess) {
			showPromoDialog();
		} else if (id == R.id.llCabType) {
			showCabListSheet();
		} else if (id == R.id.tvTripType) {

		} else if (id == R.id.llFare) {
			showFareDetailsSheet();
		} else if (id == R.id.tvNotes) {
			showNotesDialog();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The base activity's settings and message helper are copied before initViews, which reads
		// prefs immediately.
		prefs = preferences;
		alerts = messageHelper;
		binding = DataBindingUtil.setContentView(this, R.layout.activity_cab_selection);
		initViews();
		initComponent();
		// With the wallet enabled, the stored mode is reset to "1", which updatePaymentModeLabel
		// shows as cash, before the first fetch.
		if ("Y".equalsIgnoreCase(prefs.getString("is_wallet_enable", "N"))) {
			prefs.putString("payment_mode", "1");
		}
		fetchNearbyCabs(new LatLng(pickupLat, pickupLng));
	}

	@Override
	public void onInfoWindowClick(Marker marker) {
		Intent intent = new Intent();
		// Info-window taps are matched on the marker id. "m0" returns to the caller to edit the
		// pickup, "m1" to edit the drop, and any other marker is ignored.
		if (marker.getId().equalsIgnoreCase("m0")) {
			intent.putExtra("isForEditPickup", true);
		} else if (marker.getId().equalsIgnoreCase("m1")) {
			intent.putExtra("isForEditPickup", false);
		} else {
			return;
		}
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onMapReady(GoogleMap map) {
		// A style that fails to parse is only logged, and the map keeps the default style.
		boolean success = map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style));
		if (!success) {
			Logger.info("Style parsing failed.");
		}
		googleMap = map;
		googleMap.setTrafficEnabled(false);
		googleMap.getUiSettings().setMapToolbarEnabled(false);
		googleMap.getUiSettings().setTiltGesturesEnabled(false);
		googleMap.getUiSettings().setRotateGesturesEnabled(false);
		googleMap.getUiSettings().setIndoorLevelPickerEnabled(false);
		googleMap.getUiSettings().setMyLocationButtonEnabled(false);
		googleMap.setOnInfoWindowClickListener(this);
		googleMap.setOnMarkerClickListener(this);
		// After a 500 ms delay, either full directions are fetched or only the time and distance,
		// depending on draw_path_on_ride_enable. Any exception is printed and swallowed.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				try {
					if (prefs.getBoolean("draw_path_on_ride_enable", false))
						fetchDirections();
					else
						fetchTimeDistance(pickupLat, pickupLng, dropLat, dropLng);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, 500);
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// Marker taps are matched on the tag. "m0" opens the pickup editor and "m1" the drop
		// editor. Returning true skips the map's default marker handling for every marker.
		Object tag = marker.getTag();
		if (tag != null) {
			if (tag.toString().equalsIgnoreCase("m0")) {
				EditLocationActivity.start(this, pickupLocation, new LatLng(pickupLat, pickupLng), true);
			} else if (tag.toString().equalsIgnoreCase("m1")) {
				EditLocationActivity.start(this, dropLocation, new LatLng(dropLat, dropLng), false);
			}
		}
		return true;
	}


	/**
	 * Calls Promo Code Validation api to validate promo code in server.
	 *
	 * @param promo Promo Text
	 */
	public void checkPromoCode(final String promo) {
		// PromoCodeCallback receives the code text so the reply can be matched to the code that
		// was entered.
		ApiRequest request = new ApiRequest(this, "trip/checkpromocode");
		request.setCallback(new PromoCodeCallback(this, promo));
		HashMap<String, String> params = new HashMap<>();
		params.put("promocode", String.valueOf(promo));
		HashMap<String, String> headers = new HashMap<>();
		headers.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));
		request.setHeaders(headers);
		request.execute(params);
	}

	@Override
	public void onPaymentError(String message) {
		// A failed payment shows the message and closes the screen without setting a result.
		alerts.show(message);
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// An expired session closes the screen each time it resumes, including when it returns
		// from another screen.
		if (prefs.isSessionExpired()) {
			finish();
		}
	}
}
