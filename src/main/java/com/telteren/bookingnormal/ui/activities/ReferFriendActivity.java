/*
 * Opened through a static start helper. onCreate builds the toolbar screen, wires the share
 * button, and requests user/referral with the stored token header. The answer goes to
 * ReferFriendCallback, which is given this activity.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telteren.bookingnormal.R;

import org.json.JSONObject;

import java.util.HashMap;

import app.ride.network.api.ApiRequest;
import app.ui.binding.ActivityReferAFriendBinding;

/** Refer a friend: the rider's referral code and its message from user/referral; share sends the message. */
public class ReferFriendActivity extends MenuScreenActivity {
    ActivityReferAFriendBinding binding;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ReferFriendActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = show(R.layout.activity_refer_a_friend, R.string.refer_a_friend, new ReferFriendBackListener(this));
        // Share sends whatever tvReferMessage shows at tap time, so a tap before the answer
        // arrives sends the layout's initial text.
        binding.btnShare.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, binding.tvReferMessage.getText().toString())));
        ApiRequest request = new ApiRequest(this, "user/referral");
        request.setCallback(new ReferFriendCallback(this));
        HashMap<String, String> headers = new HashMap<>();
        // Same header format as the other authorized requests: token type, a space, then the
        // token.
        headers.put("Authorization", preferences.getString("token_token", "") + " " + preferences.getString("token", ""));
        request.setHeaders(headers);
        // The request sends no parameters.
        request.execute(new HashMap<>());
    }

    void showReferralInfo(JSONObject info) {
        // optString returns an empty string for a missing key, so an absent code or message blanks
        // its view.
        binding.tvReferCode.setText(info.optString("referral_code"));
        binding.tvReferMessage.setText(info.optString("message"));
    }
}
