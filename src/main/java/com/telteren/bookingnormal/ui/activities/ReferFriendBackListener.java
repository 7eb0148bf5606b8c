/*
 * Toolbar click handler that routes a tap to the refer-a-friend activity's back navigation, as if
 * the back key were pressed.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class ReferFriendBackListener implements View.OnClickListener {
    final ReferFriendActivity activity;

    ReferFriendBackListener(ReferFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
