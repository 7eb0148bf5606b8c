/*
 * Listener for AppUpdaterUtils' version check on MainActivity: a positive result shows an
 * AlertDialog whose Update button opens the Play Store listing for this package, and a failure is
 * only logged.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.telteren.bookingnormal.R;
import com.telteren.core.utils.Logger;

/**
 * Hears the store's update check: when a newer version is out, a dialog offers the store page.
 */
class MainUpdateCheckListener implements AppUpdaterUtils.AppUpdaterListener {
    final MainActivity activity;

    MainUpdateCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String latestVersion, Boolean isUpdateAvailable) {
        // Boolean.TRUE.equals treats a null flag as no update; the isFinishing check keeps the
        // dialog off an activity that is closing.
        if (Boolean.TRUE.equals(isUpdateAvailable) && !this.activity.isFinishing()) {
            // The message is only the latest version string; Cancel has a null listener, which
            // just closes the dialog.
            new AlertDialog.Builder(this.activity).setTitle(R.string.update).setMessage(latestVersion)
                    .setPositiveButton(R.string.update, (dialog, which) -> this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName()))))
                    .setNegativeButton(R.string.str_cancel, null).show();
        }
    }

    @Override
    public void onFailed(String error) {
        Logger.debug(error);
    }
}
