package com.telteren.bookingnormal.ui.activities;

import android.os.Bundle;

import com.telteren.bookingnormal.R;

/** Reports an issue; the toolbar's arrow goes back through SubmitIssueBackListener. */
public class SubmitIssueActivity extends MenuScreenActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(R.layout.activity_submit_issue, R.string.submit_issue, new SubmitIssueBackListener(this));
    }
}
