package app.address.select;

import android.annotation.SuppressLint;
import android.content.Context;

import com.telteren.core.utils.ApiRequestTask;

import org.json.JSONObject;

/**
 * Route estimate request of both cab selection screens. Failures are silently ignored.
 */
public class FareEstimateCallback extends ApiRequestTask {
    /** The screen that draws the route: CabSelectionView or CabSelectionActivity. */
    public interface RouteOwner {
        void drawRoute(JSONObject route);
    }

    final RouteOwner bookingFragment;

    public FareEstimateCallback(RouteOwner cabSelectionView, Context context) {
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
