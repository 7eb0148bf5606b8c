/*
 * Dialog button handler that opens the system details page for this app, addressed by a package:
 * URI built from getPackageName().
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Opens this app's settings page, where the location permission can be granted. */
class MainNewAppSettingsListener implements DialogInterface.OnClickListener {
    final MainNewActivity activity;

    MainNewAppSettingsListener(MainNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // When no activity can handle that settings intent, the exception is only printed and
            // the click does nothing else.
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
