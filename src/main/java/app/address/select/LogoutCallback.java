package app.address.select;

import android.content.Intent;

import com.telteren.bookingnormal.service.SocketService;
import com.telteren.core.utils.Preferences;

import org.json.JSONObject;

import app.ride.booking.StringIds;
import app.ride.network.api.ApiRequest;
import app.ride.network.api.callback.ApiCallback;

/**
 * Success and failure end the same way, so the user is logged out locally even when the server
 * call fails.
 */
class LogoutCallback implements ApiCallback {
    final DrawerMenu screen;

    LogoutCallback(DrawerMenu screen) {
        this.screen = screen;
    }

    @Override
    public void onSuccess(int responseCode, JSONObject object) {
        this.screen.activity.hideProgress();
        // All stored preferences are cleared and the socket service is stopped before the login
        // screen opens.
        new Preferences(this.screen.activity).clear();
        this.screen.activity.stopService(new Intent(this.screen.activity, SocketService.class));
        Intent intent = new Intent(this.screen.activity, ApiRequest.loginActivityClass);
        this.screen.activity.startActivity(intent);
        // Finished so that back from the login screen cannot return to the logged-in screen.
        this.screen.activity.finish();
    }

    @Override
    public void onFailure(int statusCode, String error) {
        this.screen.activity.hideProgress();
        new Preferences(this.screen.activity).clear();
        this.screen.activity.stopService(new Intent(this.screen.activity, SocketService.class));
        Intent intent = new Intent(this.screen.activity, ApiRequest.loginActivityClass);
        this.screen.activity.startActivity(intent);
        this.screen.activity.finish();
    }

    @Override
    public void onStart() {
        this.screen.activity.showProgress(this.screen.activity.getString(StringIds.logging_out));
    }
}
