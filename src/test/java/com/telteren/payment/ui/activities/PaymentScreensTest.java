/*
 * Robolectric tests of saved cards and paying a ride's due amount against the BackendServer. A
 * fresh nanoTime token is stored before each test, so each test works under its own rider. The
 * helper post() sends an authorised form and returns the reply's trip_id or the failure message.
 * FlutterwavePayment.approveNextPayment decides whether the next billing attempt succeeds.
 */
package com.telteren.payment.ui.activities;

import static com.telteren.bookingnormal.ui.activities.BookingScreensTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.bookingnormal.R;
import com.telteren.core.utils.DateUtils;
import com.telteren.core.utils.Preferences;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import app.ride.network.api.ApiRequest;
import app.ride.network.api.callback.ApiCallback;
import ride.payment.FlutterwavePayment;
import standin.backend.BackendServer;

/** Cards and paying what a ride left due, against the backend and billing stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PaymentScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Preferences preferences = new Preferences(app);

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Before
    public void signIn() {
        preferences.putString("token_token", "Bearer");
        preferences.putString("token", "rider-payment-" + System.nanoTime());
    }

    /**
     * Waits for at least one laid-out row, then returns the holder at position 0.
     */
    private static RecyclerView.ViewHolder row(Activity activity) throws InterruptedException {
        RecyclerView rows = activity.findViewById(R.id.rvCards);
        await(() -> rows.getChildCount() > 0);
        return rows.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void cardsLoadDeletingAsksFirstAndSelectingStoresAndReturnsTheMode() throws Exception {
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class,
                new Intent(app, PaymentActivity.class).putExtra("startForResult", true)).setup().get();
        row(activity).itemView.findViewById(R.id.ivDelete).performClick();
        // The delete tap only asks for confirmation, so both cards are still present until the
        // positive button is clicked.
        assertEquals(2, activity.cards.size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> activity.cards.size() == 1);
        String id = ((com.telteren.payment.ui.models.CardModel) activity.cards.get(0)).getId();
        row(activity).itemView.findViewById(R.id.tvCard).performClick();
        // Picking a card stores payment mode "2" and the card's id as the payment token.
        assertEquals("2", preferences.getString("payment_mode", ""));
        assertEquals(id, preferences.getString("payment_token", ""));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    /**
     * Returns the reply's trip_id, or "" when that key is absent since optString never gives null,
     * or the failure message; it waits until either callback has filled the slot.
     */
    private String post(String endpoint, String... params) throws InterruptedException {
        HashMap<String, String> form = new HashMap<>(), headers = new HashMap<>();
        for (int i = 0; i < params.length; i += 2) form.put(params[i], params[i + 1]);
        headers.put("Authorization", "Bearer " + preferences.getString("token", ""));
        String[] tripId = new String[1];
        ApiRequest request = new ApiRequest(app, endpoint);
        request.setHeaders(headers);
        request.setCallback(new ApiCallback() {
            public void onSuccess(int code, JSONObject response) { tripId[0] = response.optString("trip_id"); }
            public void onFailure(int code, String message) { tripId[0] = message; }
        });
        request.execute(form);
        await(() -> tripId[0] != null);
        return tripId[0];
    }

    @Test
    public void dueRideShowsAndIsPaidOnlyWhenTheBillingIsApproved() throws Exception {
        String trip = post("trip/request", "pickup_latitude", "51.5074", "pickup_longitude", "-0.1278", "dropoff_location", "City Airport",
                "dropoff_latitude", "51.5155", "dropoff_longitude", "-0.1278", "cab_type_id", "1", "is_scheduled", "Y",
                "request_time", DateUtils.toServerTime(System.currentTimeMillis() + 1800_000));
        // Cancelling this scheduled trip leaves the amount the due screen then shows as $5.00.
        post("trip/cancelschedulepassenger", "trip_id", trip);
        DuePaymentActivity activity = Robolectric.buildActivity(DuePaymentActivity.class,
                new Intent(app, DuePaymentActivity.class).putExtra("paymentId", trip)).setup().get();
        await(() -> activity.binding.payButton.isEnabled() && activity.rideDetail != null);
        assertEquals("Pay $5.00 due for your last ride", activity.binding.dueMessageText.getText().toString());
        assertEquals("Trip to City Airport", activity.binding.tripToText.getText().toString());
        assertTrue(activity.binding.vehicleInfoText.getText().toString().startsWith("Mini, "));
        // Without approved billing the payment must fail with a snackbar and no AlertDialog.
        activity.binding.payButton.performClick();
        await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Approval is set before a card is picked and paid, so this attempt succeeds and shows the
        // dialog.
        FlutterwavePayment.approveNextPayment();
        row(activity).itemView.findViewById(R.id.tvCard).performClick();
        activity.binding.payButton.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Paying again by mode 1 must be refused with this message, showing that the due was
        // settled.
        assertEquals("Nothing is due for this trip", post("trip/payment", "trip_id", trip, "payment_mode", "1"));
    }
}
