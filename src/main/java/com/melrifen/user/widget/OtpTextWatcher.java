/*
 * Moves focus between the OTP fields as digits are typed or deleted, and reports after every edit
 * whether the whole code is entered. It acts on view.currentField, which OtpFocusListener sets
 * each time a field gains focus, so each decision applies to the field that last took focus.
 * Filling the last field hides the soft keyboard instead of moving on.
 */
package com.melrifen.user.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class OtpTextWatcher implements TextWatcher {
    final OtpView view;

    OtpTextWatcher(OtpView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // currentField stays null until a field has gained focus, so navigation is skipped then,
        // but the listener below is still notified.
        if (view.currentField != null) {
            // Move to the next field once a digit is entered, hide the keyboard on the last one,
            // and step back when a field is cleared.
            if (view.currentField.getText().length() >= 1 && view.currentField != view.lastField) {
                view.currentField.focusSearch(View.FOCUS_RIGHT).requestFocus();
            } else if (view.currentField.getText().length() >= 1 && view.currentField == view.lastField) {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } else if (view.currentField.getText().toString().length() <= 0 && view.currentField.getSelectionStart() <= 0) {
                view.currentField.focusSearch(View.FOCUS_LEFT).requestFocus();
            }
        }

        if (view.otpListener != null) {
            // The joined OTP length is compared with OtpView.LENGTH, so the listener hears false
            // after every edit until all fields hold a digit, then true.
            if (view.getOtp().length() == OtpView.LENGTH) {
                view.otpListener.onOtpComplete(true);
            } else {
                view.otpListener.onOtpComplete(false);
            }
        }
    }
}
