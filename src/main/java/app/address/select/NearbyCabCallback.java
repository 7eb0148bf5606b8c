package app.address.select;

import android.text.TextUtils;
import android.view.View;

import com.telteren.bookingnormal.R;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.GsonBuilder;
import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;
import com.telteren.core.utils.CurrencyUtils;

import app.ride.network.api.callback.ApiCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the nearby-cab response for the booking screen.
 */
class NearbyCabCallback implements ApiCallback {
    final CabSelectionView bookingFragment;

    NearbyCabCallback(CabSelectionView bookingFragment) {
        this.bookingFragment = bookingFragment;
    }

    @Override
    public void onStart() {
        bookingFragment.cabSelectionBinding.pbProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(int i2, String str) {
        // Responses are acted on only while the screen state is 3. Otherwise the progress bar is
        // left untouched.
        if (bookingFragment.activity.getCurrentState() == 3) {
            bookingFragment.cabSelectionBinding.pbProgress.setVisibility(View.INVISIBLE);
            bookingFragment.activity.getAddress().showError(bookingFragment.cabSelectionBinding.getRoot(), str);
        }
    }

    @Override
    public void onSuccess(int i2, JSONObject jSONObject) {
        if (bookingFragment.activity.getCurrentState() == 3) {
            bookingFragment.cabSelectionBinding.pbProgress.setVisibility(View.INVISIBLE);
            try {
                // A payment due takes precedence. A forced cancellation charge shows the pay
                // dialog and stops there. An unforced one only shows a message and continues.
                if ("Y".equalsIgnoreCase(jSONObject.optString("payment_due"))) {
                    bookingFragment.showPayDuesConfirm(jSONObject.getString("trip_id"));
                } else {
                    if ("Y".equalsIgnoreCase(jSONObject.optString("is_cancellation")) && "Y".equalsIgnoreCase(jSONObject.optString("force_pay"))) {
                        bookingFragment.hasCancellationCharges = true;
                        bookingFragment.showPayDuesDialog(jSONObject.getDouble("cancellation_amount"));
                    } else {
                        if ("Y".equalsIgnoreCase(jSONObject.optString("is_cancellation")) && "N".equalsIgnoreCase(jSONObject.optString("force_pay"))) {
                            bookingFragment.hasCancellationCharges = true;
                            double d2 = jSONObject.getDouble("cancellation_amount");
                            // Formatting defaults to unrounded fares and a "$" symbol when those
                            // settings are absent.
                            bookingFragment.cabSelectionBinding.tvCancellationMessage.setText(bookingFragment.activity.getString(R.string.cancellation_charges_message, CurrencyUtils.format(bookingFragment.preferences.getBoolean("is_rounded_fare", false).booleanValue(), Double.valueOf(d2), bookingFragment.preferences.getString("company_currency_symbol", "$"))));
                            bookingFragment.cabSelectionBinding.tvCancellationMessage.setVisibility(View.VISIBLE);
                        }
                        bookingFragment.checkGeofence(jSONObject);
                        if (bookingFragment.serviceAvailable) {
                            bookingFragment.requestTimeDistance(bookingFragment.pickupLatitude, bookingFragment.pickupLongitude, bookingFragment.dropOffLatitude, bookingFragment.dropOffLongitude);
                            if (TextUtils.isEmpty(bookingFragment.pickupAddress)) {
                                bookingFragment.requestCabsAtLocation(new LatLng(bookingFragment.pickupLatitude, bookingFragment.pickupLongitude), 0);
                            }
                        }

                        // A missing or invalid key below throws JSONException. That skips the
                        // remaining updates, including updatePaymentIcon, so taxes and pickupStand
                        // may already be replaced while cabTypes are not.
                        NearByCabAPIModel nearByCabAPIModel = new GsonBuilder().create().fromJson(jSONObject.toString(), NearByCabAPIModel.class);
                        bookingFragment.taxes = nearByCabAPIModel.getTaxList();
                        bookingFragment.pickupStand = nearByCabAPIModel.getNearPickupStand();
                        if (nearByCabAPIModel.getCompany() != null) {
                            bookingFragment.preferences.putString("company_id", nearByCabAPIModel.getCompany().getId());
                        }
                        JSONObject jSONObject2 = jSONObject.getJSONObject("surgePrice");
                        bookingFragment.surgePrice = jSONObject2.toString();
                        bookingFragment.fareMultiplier = jSONObject2.getDouble("multiplier");
                        // The list is replaced, not appended.
                        bookingFragment.cabTypes.clear();
                        bookingFragment.cabTypes.addAll(nearByCabAPIModel.getCabType());
                        if (!bookingFragment.cabTypes.isEmpty()) {
                            bookingFragment.cabAdapter.setCabTypes(bookingFragment.cabTypes, bookingFragment.fareMultiplier);
                            // With more than one type, index 1 (the second) is preselected. A
                            // single type is selected directly.
                            if (bookingFragment.cabTypes.size() > 1) {
                                bookingFragment.cabAdapter.setSelectedPosition(1);
                                bookingFragment.cabSelectionBinding.dsvCabTypes.scrollToPosition(1);
                            } else {
                                bookingFragment.selectCab(0, false);
                            }
                        }
                        if (nearByCabAPIModel.getTaxList() != null) {
                            bookingFragment.cabAdapter.setTaxes(nearByCabAPIModel.getTaxList());
                        }
                        // Without a drop address, only the source marker is shown.
                        if (!TextUtils.isEmpty(bookingFragment.dropOffAddress)) {
                            if (bookingFragment.preferences.getBoolean("draw_path_on_ride_enable", false)) {
                                bookingFragment.fetchDirections();
                            } else {
                                bookingFragment.showSourceMarker();
                                bookingFragment.showDestinationMarker();
                            }
                        } else {
                            bookingFragment.showSourceMarker();
                        }
                    }
                }
                // This runs on every branch that doesn't throw. Payment mode defaults to "1".
                bookingFragment.updatePaymentIcon(bookingFragment.preferences.getString("payment_mode", "1"));
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
    }
}
