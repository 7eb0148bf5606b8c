/*
 * Subclasses must call super.onCreate before using preferences or messageHelper, since both are
 * created there. The progress dialog is created lazily on the first showProgress call and reused
 * after that.
 */
package com.telteren.common.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telteren.common.location.UiHelper;
import com.telteren.core.utils.Preferences;

/**
 * The screens' base: stored settings, the message helper and a blocking progress dialog.
 */
public class BaseActivity extends AppCompatActivity {
    public Preferences preferences;
    public UiHelper messageHelper;
    /**
     * One dialog per activity, so repeated showProgress calls only change its message.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new Preferences(this);
        messageHelper = new UiHelper(this);
    }

    public void showProgress() {
        showProgress(null);
    }

    public void showProgress(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            // The dialog is not cancelable, so only hideProgress closes it.
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        // Skips show when the dialog is already visible, or when the activity is finishing and its
        // window is going away.
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        // Does nothing if no dialog was ever created or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
