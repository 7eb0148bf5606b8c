/*
 * Completes a logout request. A progress message shows while it runs, and when it ends, whether it
 * succeeded or failed, stored preferences are cleared, the socket service is stopped and the login
 * screen replaces this activity.
 */
package app.address.select;

import android.content.Intent;

import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.service.SocketService;
import com.telteren.common.base.BaseActivity;
import com.telteren.core.utils.Preferences;

import org.json.JSONObject;

import app.ride.network.api.ApiRequest;
import app.ride.network.api.callback.ApiCallback;

public class LogoutCallback implements ApiCallback {
    final BaseActivity activity;

    public LogoutCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int responseCode, JSONObject object) {
        this.activity.hideProgress();
        new Preferences(this.activity).clear();
        this.activity.stopService(new Intent(this.activity, SocketService.class));
        Intent intent = new Intent(this.activity, ApiRequest.loginActivityClass);
        this.activity.startActivity(intent);
        // finish() takes this activity off the back stack, so going back from login does not
        // return here.
        this.activity.finish();
    }

    /**
     * Failure takes the same path as success, so the user is logged out locally even when the
     * server call fails.
     */
    @Override
    public void onFailure(int statusCode, String error) {
        this.activity.hideProgress();
        new Preferences(this.activity).clear();
        this.activity.stopService(new Intent(this.activity, SocketService.class));
        Intent intent = new Intent(this.activity, ApiRequest.loginActivityClass);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    @Override
    public void onStart() {
        this.activity.showProgress(this.activity.getString(R.string.logging_out));
    }
}
