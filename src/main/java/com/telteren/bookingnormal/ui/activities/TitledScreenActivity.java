/*
 * Lets a subclass name its layout and title string in its no-argument constructor. onCreate then
 * inflates the layout through data binding, sets the window title and wires the toolbar views if
 * the layout has them.
 */
package com.telteren.bookingnormal.ui.activities;

import android.os.Bundle;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.telteren.bookingnormal.R;

import com.telteren.common.base.BaseActivity;

/**
 * A screen that shows its layout under its title: the layout's toolbarTitle shows it, and its ivBack closes the screen.
 */
public abstract class TitledScreenActivity extends BaseActivity {
    /**
     * Resource ids fixed at construction, before onCreate reads them.
     */
    private final int layout;
    private final int title;

    protected TitledScreenActivity(int layout, int title) {
        this.layout = layout;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, layout);
        setTitle(title);
        TextView titleView = findViewById(R.id.toolbarTitle);
        // Layouts without toolbarTitle or ivBack are allowed; the null checks skip whichever view
        // is missing.
        if (titleView != null) {
            titleView.setText(title);
        }
        View back = findViewById(R.id.ivBack);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }
}
