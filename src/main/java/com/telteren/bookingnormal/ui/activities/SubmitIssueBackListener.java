/*
 * Toolbar click handler that routes a tap to the submit-issue activity's back navigation, as if
 * the back key were pressed.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class SubmitIssueBackListener implements View.OnClickListener {
    final SubmitIssueActivity activity;

    SubmitIssueBackListener(SubmitIssueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
