package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telteren.bookingnormal.R;

/** Help: the issues a rider can report. */
public class IssueActivity extends MenuScreenActivity {
    /** The flag the caller passes with the screen (false from the drawer). */
    public static final String EXTRA_FLAG = "flag";

    public static void start(Activity activity, boolean flag) {
        activity.startActivity(new Intent(activity, IssueActivity.class).putExtra(EXTRA_FLAG, flag));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(R.layout.activity_issue, R.string.help, v -> onBackPressed());
    }
}
