/*
 * Receives the reply to a configuration request made for HomeController and copies selected fields
 * of the JSON into the owner's preferences, then hands the whole reply to the owner's
 * applyHomeData. Every outcome first hides the owner activity's progress indicator. On success it
 * also subscribes the device to a messaging topic built from the stored company id.
 */
package app.address.select;

import com.google.firebase.messaging.FirebaseMessaging;
import app.ride.network.api.callback.ApiCallback;
import com.telteren.core.utils.AppConstants;

import org.json.JSONObject;

class ConfigResponseHandler implements ApiCallback {
    final HomeController owner;

    ConfigResponseHandler(HomeController owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int requestCode, JSONObject result) {
        owner.activity.hideProgress();
        // Yes/no fields count as true only for "Y" in any case, and any other text stores false; a
        // key that is absent keeps whatever value was stored before.
        if (result.has("is_draw_path")) {
            owner.prefs.putBoolean("draw_path_on_ride_enable", "Y".equalsIgnoreCase(result.optString("is_draw_path")));
        }
        if (result.has("is_enabled_direction")) {
            owner.prefs.putBoolean("call_distance_api_multiple", "Y".equalsIgnoreCase(result.optString("is_enabled_direction")));
        }
        if (result.has("google_api_keys")) {
            owner.prefs.putString("google_api_keys", result.optJSONArray("google_api_keys").toString());
        }
        if (result.has("search_char")) {
            owner.prefs.putInt("char_count_for_place_search", result.optInt("search_char"));
        }
        // Unlike the flags above, a missing acknowledge_enabled key resets the setting to false
        // instead of keeping the old value.
        if (result.has("acknowledge_enabled")) {
            owner.prefs.putBoolean("is_send_acknowledgement", "Y".equalsIgnoreCase(result.optString("acknowledge_enabled")));
        } else {
            owner.prefs.putBoolean("is_send_acknowledgement", false);
        }
        // required_join defaults to true: only an explicit "N" in any case turns it off, so a
        // missing key or any other text stores true.
        if (result.has("required_join") && "N".equalsIgnoreCase(result.optString("required_join"))) {
            owner.prefs.putBoolean("required_join", false);
        } else {
            owner.prefs.putBoolean("required_join", true);
        }
        if (result.has("min_schedule_window")) {
            owner.prefs.putInt("min_schedule_window", result.optInt("min_schedule_window"));
        }
        if (result.has("max_schedule_window")) {
            owner.prefs.putInt("max_schedule_window", result.optInt("max_schedule_window"));
        }
        // The preferences are written first, so they already hold the new values when
        // applyHomeData is called.
        owner.applyHomeData(result);
        // The topic is the stored company_id, or AppConstants.DEFAULT_COMPANY_ID when none is
        // stored, followed by "_users"; a company id of 42 gives "42_users".
        FirebaseMessaging.getInstance().subscribeToTopic(owner.prefs.getString("company_id", AppConstants.DEFAULT_COMPANY_ID) + "_users");
    }

    /**
     * Errors and empty responses leave every stored setting untouched.
     * Both hide the progress; an error also shows its message.
     */
    @Override
    public void onFailure(int requestCode, String message) {
        owner.activity.hideProgress();
        owner.activity.getMessageHelper().show(message);
    }

    @Override
    public void onEmpty() {
        owner.activity.hideProgress();
    }
}
