package com.melrifen.user.widget;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

class OtpFocusListener implements View.OnFocusChangeListener {
    final OtpView view;

    OtpFocusListener(OtpView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Attached fields must be AppCompatEditText instances. The caret goes to the end so typing appends.
        view.currentField = (AppCompatEditText) v;
        view.currentField.setSelection(view.currentField.getText().length());
    }
}
