/*
 * Exercises cab selection (state 3) and the pickup-stand step (state 4) of the map screen, along
 * with scheduling, promo codes, notes, wallets, pool rides and due payments. Most tests start with
 * trip, which opens the screen and calls showTripDetails directly for a route to PARK. It then
 * waits until a fare shows and the request button is enabled. The post helper sends authenticated
 * requests through ApiRequest with the stored token, so tests can set up server-side state before
 * the screen reads it. Examples are a cancelled scheduled trip or an unpaid ride. Launched screens
 * are checked through started, which takes the next queued intent.
 */
package com.telteren.bookingnormal.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputLayout;
import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.activities.pool.PoolFindingYourRidesActivity;
import com.telteren.core.utils.DateUtils;
import com.telteren.payment.ui.activities.DuePaymentActivity;
import com.telteren.payment.ui.activities.PaymentActivity;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Calendar;
import java.util.HashMap;

import app.ride.network.api.ApiRequest;
import app.ride.network.api.callback.ApiCallback;
import org.json.JSONObject;
import ride.payment.FlutterwavePayment;

/** Cab selection and the pickup stand on the map screen (its third and fourth states). */
@RunWith(RobolectricTestRunner.class)
public class MainNewBookingTest extends MainNewTestBase {

    /** Opens cab selection from the pickup to the park and waits for cabs, fares and time. */
    private void trip(LatLng from) throws InterruptedException {
        open(from);
        // The pickup address is the one open resolved, so open must run first; the trailing
        // arguments are false, null, null, null, false in every call in this file.
        activity.showTripDetails(activity.pickupAddress, from.latitude, from.longitude, "Business Park", PARK.latitude, PARK.longitude,
                false, null, null, null, false);
        // Waits for both an enabled request button and a non-empty fare, so later assertions do
        // not read a panel that is still loading.
        await(() -> panel(R.id.btnRequestCab).isEnabled() && text(panel(R.id.tvFare)).length() > 0);
    }

    /** The fare text of a cab list row. */
    private static TextView fare(RecyclerView cabs, int position) {
        // findViewHolderForAdapterPosition returns null for a row with no view holder, so this
        // throws for rows that are not laid out.
        return cabs.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvFare);
    }

    private static void button(Dialog dialog, int id) {
        // Clicks a view inside the dialog and, through click, drains the main looper.
        click(dialog.findViewById(id));
    }

    @Test
    public void cabsFaresSheetsPromoAndNotesThenRideNowFindsARide() throws Exception {
        trip(MALL);
        DiscreteScrollView cabs = panel(R.id.dsvCabTypes);
        // Needs at least two cab types, so that scrolling to position 0 can change the car type
        // shown.
        assertTrue(cabs.getAdapter().getItemCount() > 1);
        assertEquals(activity.getString(R.string.ride_now), text(panel(R.id.btnRequestCab)));
        // The car type shown at first must differ from row 0's, so the screen does not start on
        // the first cab.
        String second = text(panel(R.id.tvCarType));
        cabs.smoothScrollToPosition(0);
        // Runs the posted scroll work, so the panel updates its car type text before it is read.
        idle(0);
        assertNotEquals(second, text(panel(R.id.tvCarType)));

        click(panel(R.id.llFare));
        // The fare sheet's fourth detail line must show the car type currently selected.
        assertEquals(text(panel(R.id.tvCarType)), text(dialog().findViewById(R.id.tvDetail4)));
        click(panel(R.id.llCabType));
        RecyclerView list = dialog().findViewById(R.id.rvCabs);
        assertEquals(cabs.getAdapter().getItemCount(), list.getAdapter().getItemCount());
        // Tapping row 2 in the cab-type sheet makes that row's fare bold and every other row's
        // fare normal; the loop checks each row.
        click(list.findViewHolderForAdapterPosition(2).itemView);
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            assertEquals(row == 2 ? Typeface.BOLD : Typeface.NORMAL, fare(list, row).getTypeface().getStyle());
        }
        // Reloading the trip refreshes the panel; the sheet opened after it marks row 1 with
        // ivSelected and leaves row 0 unmarked.
        activity.showTripDetails(activity.pickupAddress, MALL.latitude, MALL.longitude, "Business Park", PARK.latitude, PARK.longitude,
                false, null, null, null, false);
        await(() -> panel(R.id.btnRequestCab).isEnabled());
        click(panel(R.id.llCabType));
        RecyclerView sheet = dialog().findViewById(R.id.rvCabs);
        assertEquals(View.VISIBLE, sheet.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivSelected).getVisibility());
        assertEquals(View.GONE, sheet.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSelected).getVisibility());

        click(panel(R.id.llAddPromoCode));
        Dialog promo = dialog();
        // Pressing OK with an empty field only sets the validation error on the TextInputLayout.
        button(promo, R.id.btnOk);
        assertEquals(activity.getString(R.string.val_promo_code), ((TextInputLayout) promo.findViewById(R.id.tilPromo)).getError());
        ((EditText) promo.findViewById(R.id.etPromo)).setText("WELCOME10");
        button(promo, R.id.btnOk);
        // The code is applied after a server round trip, so the test polls instead of asserting at
        // once.
        await(() -> text(panel(R.id.tvAppliedPromoCode)).equals("WELCOME10"));

        click(panel(R.id.cvNotes));
        ((EditText) dialog().findViewById(R.id.etNotes)).setText("Blue door");
        button(dialog(), R.id.btnOk);
        assertEquals("Blue door", text(panel(R.id.tvNotes)));

        // For a trip from MALL, requesting goes straight to FindingYourRidesActivity; from STATION
        // a later test shows it stops at the pickup-stand state.
        click(panel(R.id.btnRequestCab));
        assertEquals(FindingYourRidesActivity.class.getName(), started());
    }

    /** Picks tomorrow at 10:00 in the schedule sheet and sets the pickup window. */
    private void scheduleForTomorrow() {
        click(panel(R.id.ivScheduleRide));
        Dialog sheet = dialog();
        Calendar tomorrow = Calendar.getInstance();
        // Calendar.DATE is the day of the month, and add rolls over into the next month or year,
        // for example 31 January becomes 1 February.
        tomorrow.add(Calendar.DATE, 1);
        button(sheet, R.id.tvFutureRideDate);
        DatePickerDialog date = (DatePickerDialog) dialog();
        // Calendar months are zero-based, as are DatePickerDialog's, so the month passes through
        // unchanged.
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DATE));
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        button(sheet, R.id.tvFutureRideTime);
        TimePickerDialog time = (TimePickerDialog) dialog();
        time.updateTime(10, 0);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        // Only the prefix is checked, so any text the sheet adds after 10:00 is accepted.
        assertTrue(((TextView) sheet.findViewById(R.id.tvFutureRideTime)).getText().toString().startsWith("10:00"));
        button(sheet, R.id.btnSetPickWindow);
    }

    @Test
    public void schedulingSendsTheBookingAndShowsItsDialog() throws Exception {
        // Stored as the string Y before trip, so the screen reads it when it opens.
        prefs.putString("is_ride_later", "Y");
        trip(MALL);
        scheduleForTomorrow();
        await(() -> dialog().findViewById(R.id.btnDone) != null);
        button(dialog(), R.id.btnDone);
        assertEquals(YourTripsNewActivity.class.getName(), started());
        // After Done the screen is back in its home state, 1.
        assertEquals(1, activity.currentState);
    }

    @Test
    public void pickupStandPointsFollowListAndMapAndChoosingOneBooks() throws Exception {
        // STATION has a pickup stand: requesting enters state 4, with one polygon and two stand
        // markers, instead of booking at once.
        trip(STATION);
        click(panel(R.id.btnRequestCab));
        assertEquals(4, activity.currentState);
        assertEquals(1, activity.map.getPolygons().size());
        assertEquals(2, activity.map.getMarkers().size());
        DiscreteScrollView points = panel(R.id.pickupStandList);
        assertEquals(2, points.getAdapter().getItemCount());
        points.smoothScrollToPosition(1);
        // Advances the paused looper 200 ms so the smooth scroll and camera move can run; the
        // camera should then be on the second marker.
        idle(200);
        LatLng gateB = activity.map.getMarkers().get(1).getPosition();
        // Only the longitude is compared, within 1e-6 degrees.
        assertEquals(gateB.longitude, activity.map.getCameraPosition().target.longitude, 1e-6);
        click(panel(R.id.tvPickup));
        assertEquals(FindingYourRidesActivity.class.getName(), started());
    }

    @Test
    public void aScheduledRideFromAPickupStandIsSent() throws Exception {
        prefs.putString("is_ride_later", "Y");
        trip(STATION);
        scheduleForTomorrow();
        // Scheduling from a stand also ends in state 4, and choosing the stand there sends the
        // scheduled booking.
        assertEquals(4, activity.currentState);
        click(panel(R.id.tvPickup));
        await(() -> dialog().findViewById(R.id.btnDone) != null);
    }

    /**
     * Sends params, read as name and value pairs, with the stored token as a Bearer header. It
     * blocks in await until onSuccess fills answer; onFailure fails the test. For example,
     * ("trip_id", "7", "reason_for_cancel", "x") gives two form entries. An odd number of params
     * throws at the last name.
     */
    private JSONObject post(String endpoint, String... params) throws InterruptedException {
        // A one-element array lets the anonymous callback hand back its result, because inner
        // classes can capture only effectively final locals.
        JSONObject[] answer = new JSONObject[1];
        ApiRequest request = new ApiRequest(activity, endpoint);
        request.setCallback(new ApiCallback() {
            @Override public void onSuccess(int code, JSONObject root) { answer[0] = root; }
            @Override public void onFailure(int code, String message) { throw new AssertionError(message); }
        });
        HashMap<String, String> headers = new HashMap<>(), form = new HashMap<>();
        headers.put("Authorization", "Bearer " + prefs.getString("token", ""));
        for (int i = 0; i < params.length; i += 2) {
            form.put(params[i], params[i + 1]);
        }
        request.setHeaders(headers);
        request.execute(form);
        await(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void aLateCancellationsChargeIsShownAndKeepsThePaymentMethod() throws Exception {
        prefs.putBoolean("is_payment_enable", true);
        trip(MALL);
        // Books a trip scheduled 30 minutes ahead (1800_000 ms) and then cancels it, so the next
        // trip should show a cancellation charge.
        String tripId = post("trip/request", "pickup_location", "Riverside Mall", "pickup_latitude", "" + MALL.latitude,
                "pickup_longitude", "" + MALL.longitude, "cab_type_id", "1", "is_scheduled", "Y",
                "request_time", DateUtils.toServerTime(System.currentTimeMillis() + 1800_000)).getString("trip_id");
        post("trip/cancelschedulepassenger", "trip_id", tripId, "reason_for_cancel", "Plans changed");
        trip(MALL);
        await(() -> panel(R.id.tvCancellationMessage).getVisibility() == View.VISIBLE);
        // Checks only that the message contains a 5.
        assertTrue(text(panel(R.id.tvCancellationMessage)).contains("5"));
        click(panel(R.id.linPayment));
        // While the charge is shown, tapping the payment row must start no activity.
        assertEquals(null, started());
    }

    @Test
    public void aPoolCabAsksHowManyRideAndFindsAPoolRide() throws Exception {
        trip(MALL);
        DiscreteScrollView cabs = panel(R.id.dsvCabTypes);
        cabs.smoothScrollToPosition(2);
        idle(0);
        assertEquals("Pool", text(panel(R.id.tvCarType)));
        click(panel(R.id.btnRequestCab));
        // Accepts the rider-count dialog as it stands, which leads to
        // PoolFindingYourRidesActivity.
        button(dialog(), R.id.btnOk);
        assertEquals(PoolFindingYourRidesActivity.class.getName(), started());
    }

    @Test
    public void anUnpaidCardRideOpensTheDueScreenWhichPaysAndGoesHome() throws Exception {
        open(MALL);
        // payment_mode 2 creates the unpaid card ride that the due-payment prompt picks up.
        String tripId = post("trip/request", "pickup_latitude", "" + MALL.latitude, "pickup_longitude", "" + MALL.longitude,
                "cab_type_id", "1", "payment_mode", "2").getString("trip_id");
        activity.showTripDetails(activity.pickupAddress, MALL.latitude, MALL.longitude, "Business Park", PARK.latitude, PARK.longitude,
                false, null, null, null, false);
        // The prompt appears only once the screen has learned of the unpaid ride, so the test
        // polls for a showing AlertDialog.
        await(() -> dialog() instanceof AlertDialog && dialog().isShowing());
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent due = shadowOf(app).getNextStartedActivity();
        assertEquals(DuePaymentActivity.class.getName(), due.getComponent().getClassName());
        assertEquals(tripId, due.getStringExtra("paymentId"));
        // DuePaymentActivity is built from the captured intent, because Robolectric records
        // started activities but does not launch them.
        DuePaymentActivity pay = Robolectric.buildActivity(DuePaymentActivity.class, due).setup().get();
        RecyclerView cards = pay.findViewById(R.id.rvCards);
        // Both saved cards and the due message must load before the second card is deleted.
        await(() -> cards.getChildCount() == 2 && text(pay.findViewById(R.id.dueMessageText)).length() > 0);
        click(cards.getChildAt(1).findViewById(R.id.ivDelete));
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> cards.getAdapter().getItemCount() == 1);
        click(cards.getChildAt(0).findViewById(R.id.tvCard));
        // Makes the next payment succeed, so the pay button leads to the payment_done dialog.
        FlutterwavePayment.approveNextPayment();
        click(pay.findViewById(R.id.payButton));
        await(() -> dialog() instanceof AlertDialog && text(dialog().findViewById(android.R.id.message)).equals(pay.getString(R.string.payment_done)));
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(MainNewActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pay.isFinishing());
    }

    /** Opens the payment method from cab selection, taps the wallet in the given row and hands the choice back; the wallet's name. */
    private String chooseWallet(int row) throws InterruptedException {
        // Written before the payment screen opens, so that screen lists the wallets.
        prefs.putString("is_wallet_enable", "Y");
        click(panel(R.id.linPayment));
        assertEquals(PaymentActivity.class.getName(), started());
        // The pending request holds the requestCode that must be passed back to onActivityResult.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, asked.intent).setup().get();
        RecyclerView wallets = payment.findViewById(R.id.rvWallets);
        await(() -> wallets.getChildCount() == 2);
        // The wallet's name is the text of the row's first child view.
        String name = text(((ViewGroup) wallets.getChildAt(row)).getChildAt(0));
        click(wallets.getChildAt(row));
        assertTrue(payment.isFinishing());
        // Passes PaymentActivity's result back by hand, because nothing delivers results between
        // activities that were built separately.
        activity.onActivityResult(asked.requestCode, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        return name;
    }

    @Test
    public void aChosenWalletShowsOnThePaymentRowAndPaysTheScheduledRide() throws Exception {
        prefs.putString("is_ride_later", "Y");
        trip(MALL);
        String wallet = chooseWallet(0);
        assertEquals(wallet, text(panel(R.id.tvAddPaymentMethod)));
        scheduleForTomorrow();
        await(() -> dialog().findViewById(R.id.btnDone) != null);
        // The first History entry's Ride must carry payment_mode 3 and the chosen wallet's name.
        JSONObject ride = post("trip/upcomming", "start", "0", "limit", "5").getJSONArray("History").getJSONObject(0).getJSONObject("Ride");
        assertEquals(3, ride.getInt("payment_mode"));
        assertEquals(wallet, ride.getString("wallet_name"));
    }

    @Test
    public void aWalletShortOfTheEstimateShowsTheLowBalanceDialogAndBooksNothing() throws Exception {
        trip(MALL);
        // The wallet in row 1 cannot cover the estimate, so the request shows the low-balance
        // message and starts nothing.
        chooseWallet(1);
        click(panel(R.id.btnRequestCab));
        assertEquals(activity.getString(R.string.wallet_low_balance), text(dialog().findViewById(android.R.id.message)));
        assertEquals(null, started());
    }
}
