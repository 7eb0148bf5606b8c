package com.melrifen.user.widget;

import android.view.View;

import androidx.appcompat.widget.p;

class OtpFocusListener implements View.OnFocusChangeListener {
    final OtpView view;

    OtpFocusListener(OtpView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Attached fields must be p instances. The caret goes to the end so typing appends.
        view.currentField = (p) v;
        view.currentField.setSelection(view.currentField.getText().length());
    }
}
