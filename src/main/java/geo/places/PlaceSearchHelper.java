package geo.places;

import android.app.Activity;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.telteren.core.utils.AppConfig;
import com.telteren.core.utils.Preferences;

import java.util.Collections;
import java.util.HashMap;

/**
 * Places autocomplete for the address search. search hands the predictions near a point to the
 * callback, only the latest search's, as answers may come in any order; fetchPlace resolves the
 * full text of a prediction it handed on to coordinates. The callback is told on the main thread,
 * and onSearchFinished ends a search and a failed fetch.
 */
public class PlaceSearchHelper {

    public interface Callback {
        void onSearchStarted();

        void onLocationResolved(double latitude, double longitude);

        void onPredictionsReceived(FindAutocompletePredictionsResponse response);

        void onSearchFinished();
    }

    private final Callback callback;
    private final PlacesClient client;
    /** Place ids of the predictions handed on, by full text. */
    private final HashMap<String, String> placeIds = new HashMap<>();
    /** How many searches have started; only the latest one's answer is handed on. */
    private int searches;

    public PlaceSearchHelper(Activity activity, Callback callback) {
        this.callback = callback;
        if (!Places.isInitialized()) {
            Places.initialize(activity.getApplicationContext(), AppConfig.getMapsKey(activity, new Preferences(activity)));
        }
        client = Places.createClient(activity);
    }

    public void search(String query, LatLng near) {
        int search = ++searches;
        callback.onSearchStarted();
        client.findAutocompletePredictions(FindAutocompletePredictionsRequest.builder().setQuery(query).setOrigin(near).build())
                .addOnSuccessListener(response -> {
                    if (search != searches) {
                        return;
                    }
                    for (AutocompletePrediction p : response.getAutocompletePredictions()) {
                        placeIds.put(p.getFullText(null).toString(), p.getPlaceId());
                    }
                    callback.onPredictionsReceived(response);
                })
                .addOnCompleteListener(task -> {
                    if (search == searches) {
                        callback.onSearchFinished();
                    }
                });
    }

    public void fetchPlace(String fullText) {
        String placeId = placeIds.get(fullText);
        if (placeId == null) {
            callback.onSearchFinished();
            return;
        }
        callback.onSearchStarted();
        client.fetchPlace(FetchPlaceRequest.newInstance(placeId, Collections.singletonList(Place.Field.LAT_LNG)))
                .addOnSuccessListener(response -> callback.onLocationResolved(
                        response.getPlace().getLatLng().latitude, response.getPlace().getLatLng().longitude))
                .addOnFailureListener(e -> callback.onSearchFinished());
    }
}
