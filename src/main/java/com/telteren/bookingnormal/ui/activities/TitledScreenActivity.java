package com.telteren.bookingnormal.ui.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.telteren.common.base.BaseActivity;

/**
 * A screen that shows its layout under its title.
 */
public abstract class TitledScreenActivity extends BaseActivity {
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
    }
}
