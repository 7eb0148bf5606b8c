/*
 * Hosts the upcoming-trips screen as two tabs, normal trips and shuttle history, in a view pager.
 * onCreate runs its steps in order: toolbar, then pager, then tab styling. setupWithViewPager
 * creates the tab views that applyTabFont and padTabStrip restyle, so those two must come after
 * it. applyTabFont walks the TabLayout's child views to set a bold asset font on each tab label.
 * padTabStrip reaches the internal mTabStrip field by reflection to give the tabs equal widths
 * with 18dp side margins.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telteren.core.utils.DisplayUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;

import com.telteren.bookingnormal.R;
import app.ui.binding.ActivityYourTripsUpcomingTabsBinding;
import app.home.whereto.UpcomingTripsFragment;
import app.home.whereto.ShuttleHistoryFragment;
import com.telteren.common.base.BaseActivity;

public class UpcomingTripsTabsActivity extends BaseActivity {
    private ActivityYourTripsUpcomingTabsBinding binding;

    /**
     * Fixed two-page adapter. addTabs fills fragments and titles together, so the same index
     * matches in getItem and getPageTitle.
     */
    private class TabsPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;
        private ArrayList<String> titles;
        private Activity activity;

        TabsPagerAdapter(Activity activity, FragmentManager fm) {
            super(fm);
            this.activity = activity;
            this.fragments = new ArrayList<>();
            this.titles = new ArrayList<>();
            addTabs();
        }

        private void addTabs() {
            fragments.add(UpcomingTripsFragment.newInstance());
            titles.add(activity.getString(R.string.normal_new));

            fragments.add(ShuttleHistoryFragment.newInstance());
            titles.add(activity.getString(R.string.shuttle));
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int pos) {
            return titles.get(pos);
        }
    }


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, UpcomingTripsTabsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_your_trips_upcoming_tabs);
        setupToolbar();
        setupViewPager();
        applyTabFont();
        padTabStrip();
    }

    private void applyTabFont() {
        // Treats the TabLayout's first child as the strip holding one ViewGroup per tab, and gives
        // each TextView inside a tab the font.
        ViewGroup vg = (ViewGroup) binding.tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    // The font file name comes from the string resources and is loaded from assets
                    Typeface typeface = Typeface.createFromAsset(this.getAssets(), getString(R.string.font_bold));
                    ((TextView) tabViewChild).setTypeface(typeface, Typeface.NORMAL);
                }
            }
        }

    }

    private void setupViewPager() {
        TabsPagerAdapter adapter = new TabsPagerAdapter(this, getSupportFragmentManager());
        // With two pages, a limit of 1 keeps both tabs loaded while either is shown.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * If the field cannot be found or read, the error is printed and the tabs keep their default
     * layout.
     */
    private void padTabStrip() {
        Class<?> tabLayout = binding.tabLayout.getClass();
        Field tabStrip = null;
        try {

            // getDeclaredField looks only at the concrete TabLayout class, not its superclasses.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        LinearLayout layout = null;
        try {
            if (tabStrip != null)
                layout = (LinearLayout) tabStrip.get(binding.tabLayout);
            if (layout != null) {
                for (int i = 0; i < layout.getChildCount(); i++) {
                    View tabView = layout.getChildAt(i);
                    tabView.setPadding(0, 0, 0, 0);
                    // Width 0 with weight 1 splits the strip equally: two tabs each get half of
                    // the width left after their 18dp start and end margins.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                    params.setMarginStart(DisplayUtils.dpToPx(this, 18.0F));
                    params.setMarginEnd(DisplayUtils.dpToPx(this, 18.0F));
                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dummy, menu);
        return true;
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        binding.toolbarLayout.tvTitle.setText(R.string.slide_menu_upcoming_trips);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(new TabsBackListener(this));
    }
}
