package com.telteren.bookingnormal.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telteren.bookingnormal.R;
import com.telteren.common.base.BaseActivity;

/**
 * A screen opened from the drawer menu: its layout under a toolbar with its title, whose arrow goes back.
 */
public abstract class MenuScreenActivity extends BaseActivity {
    <T extends ViewDataBinding> T show(int layout, int title, View.OnClickListener back) {
        T binding = DataBindingUtil.setContentView(this, layout);
        ((TextView) findViewById(R.id.toolbarTitle)).setText(title);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(back);
        return binding;
    }
}
