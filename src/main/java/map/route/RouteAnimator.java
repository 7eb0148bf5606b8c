package map.route;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a route as it is travelled: first a light line grows along it (secondary duration), then
 * a dark line over it (primary duration). The animation starts on the next turn of the main loop,
 * so durations set right after animateRoute apply to it. A new route replaces the last.
 */
public class RouteAnimator {
    private static RouteAnimator instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Polyline> lines = new ArrayList<>();
    private AnimatorSet animation;
    private Runnable pending;
    private int primaryDuration = 2000, secondaryDuration = 2000;

    public static RouteAnimator getInstance() {
        if (instance == null) instance = new RouteAnimator();
        return instance;
    }

    /** Durations in milliseconds. */
    public void setPrimaryDuration(int millis) {
        primaryDuration = millis;
    }

    public void setSecondaryDuration(int millis) {
        secondaryDuration = millis;
    }

    public void animateRoute(GoogleMap map, List<LatLng> route) {
        stop();
        if (route.isEmpty()) return;
        Polyline secondary = map.addPolyline(new PolylineOptions().add(route.get(0)).color(Color.LTGRAY).width(10f));
        Polyline primary = map.addPolyline(new PolylineOptions().add(route.get(0)).color(Color.BLACK).width(10f));
        lines.add(secondary);
        lines.add(primary);
        pending = () -> {
            animation = new AnimatorSet();
            animation.playSequentially(grow(secondary, route, secondaryDuration), grow(primary, route, primaryDuration));
            animation.start();
        };
        handler.post(pending);
    }

    /** Stops the animation and takes its lines off the map. */
    public void stop() {
        handler.removeCallbacks(pending);
        if (animation != null) animation.cancel();
        for (Polyline line : lines) line.remove();
        lines.clear();
    }

    private static ValueAnimator grow(Polyline line, List<LatLng> route, int millis) {
        ValueAnimator grow = ValueAnimator.ofInt(1, route.size());
        grow.setDuration(millis);
        grow.addUpdateListener(a -> line.setPoints(route.subList(0, (int) a.getAnimatedValue())));
        return grow;
    }
}
