/*
 * Dexter listener for MainNewActivity's permission request; its report leads either to the
 * location settings check or to the app-settings dialog.
 */
package com.telteren.bookingnormal.ui.activities;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Location permission outcome: granted goes on to the settings check, a permanent denial offers
 * the app settings.
 */
class MainNewPermissionListener implements MultiplePermissionsListener {
    final MainNewActivity activity;

    MainNewPermissionListener(MainNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            activity.checkLocationSettings();
        } else if (report.isAnyPermissionPermanentlyDenied()) {
            activity.showPermissionDialog();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        // Continues the request without showing any rationale, so the system prompt appears
        // directly.
        token.continuePermissionRequest();
    }
}
