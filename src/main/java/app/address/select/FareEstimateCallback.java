package app.address.select;

import android.annotation.SuppressLint;
import android.content.Context;

import com.telteren.core.utils.ApiRequestTask;

import org.json.JSONObject;

/**
 * Route estimate request. Failures are silently ignored.
 */
class FareEstimateCallback extends ApiRequestTask {
    final CabSelectionView bookingFragment;

    FareEstimateCallback(CabSelectionView cabSelectionView, Context context) {
        super(context);
        this.bookingFragment = cabSelectionView;
    }

    @Override
    protected void onFailure(int i2, String str) {
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    protected void onSuccess(int i2, JSONObject jSONObject) {
        // The whole response is handed on for drawing.
        this.bookingFragment.drawRoute(jSONObject);
    }
}
