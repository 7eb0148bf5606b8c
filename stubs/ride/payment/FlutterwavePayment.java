/*
 * Stand-in for the Flutterwave card payment (billing, which cannot run here). No checkout opens
 * and every payment answers unpaid (onPaymentError), on the main thread. Only a test's own call
 * to approveNextPayment() makes the next payment answer paid (onPaymentSuccess).
 */
package ride.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class FlutterwavePayment {
    public interface PaymentListener {
        void onPaymentSuccess();

        void onPaymentError(String message);
    }

    /** The screen a finished payment returns to. */
    public static Class<?> resultActivityClass;

    private static boolean approveNext;

    private PaymentListener listener;

    public FlutterwavePayment() {
    }

    /** preferences: the app's Preferences (payer details); mode: the kind of payment. */
    public FlutterwavePayment(Activity activity, Object preferences, double amount, int mode, PaymentListener listener) {
        this.listener = listener;
    }

    /** For tests only: the next payment started is paid. */
    public static void approveNextPayment() {
        approveNext = true;
    }

    public void setupPayment(Activity activity, Double amount, PaymentListener listener) {
        this.listener = listener;
        start();
    }

    public void start() {
        boolean paid = approveNext;
        approveNext = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) listener.onPaymentSuccess();
            else listener.onPaymentError("Payment not completed");
        });
    }

    /** The stand-in starts no checkout screen, so no result of its own comes back here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
