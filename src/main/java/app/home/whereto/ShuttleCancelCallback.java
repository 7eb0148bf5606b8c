/*
 * Handles an API reply for ShuttleHistoryFragment. On success it hides loading, clears all of the
 * app's notifications, resets the is_refreshing flag and fetches the histories again.
 */
package app.home.whereto;

import android.app.NotificationManager;
import android.content.Context;

import app.ride.network.api.callback.ApiCallback;

import org.json.JSONObject;

class ShuttleCancelCallback implements ApiCallback {
    final ShuttleHistoryFragment owner;

    ShuttleCancelCallback(ShuttleHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onEmpty() {
        // An empty reply shows the fragment's empty state.
        owner.showEmpty();
    }

    @Override
    public void onFailure(int requestCode, String message) {
        // A failure only hides loading; no message is shown and the list is not refetched.
        owner.hideLoading();
    }

    @Override
    public void onSuccess(int requestCode, JSONObject result) {
        owner.hideLoading();
        ((NotificationManager) owner.context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        owner.prefs.putBoolean("is_refreshing", false);
        owner.fetchHistories();
    }
}
