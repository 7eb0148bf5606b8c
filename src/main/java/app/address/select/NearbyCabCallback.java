/*
 * Handles the nearby-cab response for CabSelectionView and sets up cab selection from it. Results
 * are applied only while the activity's current state is 3. In any other state both outcomes are
 * ignored and the progress bar stays visible. A success is checked first for unpaid trip dues and
 * then for cancellation charges that must be paid now. Only when neither blocks does it check the
 * geofence, request time and distance, fill taxes, pickup stand, surge multiplier and cab types,
 * and show markers or a route.
 */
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

class NearbyCabCallback implements ApiCallback {
    final CabSelectionView screen;

    NearbyCabCallback(CabSelectionView screen) {
        this.screen = screen;
    }

    @Override
    public void onStart() {
        screen.cabSelectionBinding.pbProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(int code, String message) {
        if (screen.activity.getCurrentState() == 3) {
            screen.cabSelectionBinding.pbProgress.setVisibility(View.INVISIBLE);
            screen.activity.getMessageHelper().showError(screen.cabSelectionBinding.getRoot(), message);
        }
    }

    @Override
    public void onSuccess(int code, JSONObject response) {
        if (screen.activity.getCurrentState() == 3) {
            screen.cabSelectionBinding.pbProgress.setVisibility(View.INVISIBLE);
            try {
                // Dues come first: the pay-dues prompt for that trip is shown and the rest of the
                // setup is skipped, though the payment icon is still refreshed.
                if ("Y".equalsIgnoreCase(response.optString("payment_due"))) {
                    screen.showPayDuesConfirm(response.getString("trip_id"));
                } else {
                    // is_cancellation Y with force_pay Y blocks setup with a pay dialog for the
                    // amount. With force_pay N the charge is only shown as a formatted message,
                    // and setup goes on.
                    if ("Y".equalsIgnoreCase(response.optString("is_cancellation")) && "Y".equalsIgnoreCase(response.optString("force_pay"))) {
                        screen.hasCancellationCharges = true;
                        screen.showPayDuesDialog(response.getDouble("cancellation_amount"));
                    } else {
                        if ("Y".equalsIgnoreCase(response.optString("is_cancellation")) && "N".equalsIgnoreCase(response.optString("force_pay"))) {
                            screen.hasCancellationCharges = true;
                            double cancellationAmount = response.getDouble("cancellation_amount");
                            screen.cabSelectionBinding.tvCancellationMessage.setText(screen.activity.getString(R.string.cancellation_charges_message, CurrencyUtils.format(screen.preferences.getBoolean("is_rounded_fare", false).booleanValue(), Double.valueOf(cancellationAmount), screen.preferences.getString("company_currency_symbol", "$"))));
                            screen.cabSelectionBinding.tvCancellationMessage.setVisibility(View.VISIBLE);
                        }
                        screen.checkGeofence(response);
                        // Time, distance and the pickup address lookup depend on the geofence
                        // result, but the cab list below is filled either way.
                        if (screen.serviceAvailable) {
                            screen.requestTimeDistance(screen.pickupLatitude, screen.pickupLongitude, screen.dropOffLatitude, screen.dropOffLongitude);
                            if (TextUtils.isEmpty(screen.pickupAddress)) {
                                screen.lookUpPickupAddress(new LatLng(screen.pickupLatitude, screen.pickupLongitude), 0);
                            }
                        }

                        // Gson maps the whole response to the model, so the typed getters read the
                        // same JSON as the raw lookups.
                        NearByCabAPIModel nearByCabAPIModel = new GsonBuilder().create().fromJson(response.toString(), NearByCabAPIModel.class);
                        screen.taxes = nearByCabAPIModel.getTaxList();
                        screen.pickupStand = nearByCabAPIModel.getNearPickupStand();
                        if (nearByCabAPIModel.getCompany() != null) {
                            screen.preferences.putString("company_id", nearByCabAPIModel.getCompany().getId());
                        }
                        // getJSONObject and getDouble throw when surgePrice or its multiplier is
                        // missing; the catch then skips the rest of the setup and the payment icon
                        // update.
                        JSONObject surgePriceJson = response.getJSONObject("surgePrice");
                        screen.surgePrice = surgePriceJson.toString();
                        screen.fareMultiplier = surgePriceJson.getDouble("multiplier");
                        // Clearing first means a repeated response replaces the earlier cab types
                        // instead of adding to them.
                        screen.cabTypes.clear();
                        screen.cabTypes.addAll(nearByCabAPIModel.getCabType());
                        if (!screen.cabTypes.isEmpty()) {
                            screen.cabAdapter.setCabTypes(screen.cabTypes, screen.fareMultiplier);
                            // With two or more types the one at index 1 is preselected and
                            // scrolled to; with exactly one, selectCab picks index 0.
                            if (screen.cabTypes.size() > 1) {
                                screen.cabAdapter.setSelectedPosition(1);
                                screen.cabSelectionBinding.dsvCabTypes.scrollToPosition(1);
                            } else {
                                screen.selectCab(0, false);
                            }
                        }
                        if (nearByCabAPIModel.getTaxList() != null) {
                            screen.cabAdapter.setTaxes(nearByCabAPIModel.getTaxList());
                        }
                        // With a drop-off set, directions are fetched if draw_path_on_ride_enable
                        // is on, otherwise both markers are placed; without a drop-off only the
                        // pickup marker is shown.
                        if (!TextUtils.isEmpty(screen.dropOffAddress)) {
                            if (screen.preferences.getBoolean("draw_path_on_ride_enable", false)) {
                                screen.fetchDirections();
                            } else {
                                screen.showSourceMarker();
                                screen.showDestinationMarker();
                            }
                        } else {
                            screen.showSourceMarker();
                        }
                    }
                }
                // Reached by every branch that does not throw, the dues cases included.
                screen.updatePaymentIcon(screen.preferences.getString("payment_mode", "1"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
