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

    final RouteOwner routeOwner;

    public FareEstimateCallback(RouteOwner routeOwner, Context context) {
        super(context);
        this.routeOwner = routeOwner;
    }

    @Override
    protected void onFailure(int code, String message) {
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    protected void onSuccess(int code, JSONObject route) {
        // The whole response is handed on for drawing.
        this.routeOwner.drawRoute(route);
    }
}
