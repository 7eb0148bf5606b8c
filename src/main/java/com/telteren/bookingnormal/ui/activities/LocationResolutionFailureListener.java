/*
 * Handles a failed location-settings check. When the status says the user can resolve the problem,
 * it opens the system resolution dialog on the main activity, using the activity's
 * permissionRequestCode as the request code. Any other status, or a failure to launch the dialog,
 * is ignored.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.IntentSender;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Resolution failure listener for location settings.
 */
class LocationResolutionFailureListener implements OnFailureListener {
    final MainNewActivity activity;

    LocationResolutionFailureListener(MainNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        int statusCode = ((ApiException) e).getStatusCode();
        if (statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            try {
                // Show the dialog by calling startResolutionForResult().
                ResolvableApiException rae = (ResolvableApiException) e;
                // The user's choice comes back to the activity's onActivityResult under this
                // request code.
                rae.startResolutionForResult(activity, activity.permissionRequestCode);
            } catch (IntentSender.SendIntentException sie) {
                // Resolution could not be started; ignored.
            }
        }
    }
}
