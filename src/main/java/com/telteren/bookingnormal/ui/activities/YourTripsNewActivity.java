/*
 * Shows the user's trips in a tabbed pager whose tabs depend on stored flags. Past always appears;
 * Rental, Outstation and Corporate follow when their preferences are set. The start methods open
 * it, optionally asking it to land on the last tab. On creation it sets up the toolbar and builds
 * the pager and tabs. It then sets the tab titles to the regular font without all-caps and resizes
 * each tab through reflection to an equal share of the width with margins.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;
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
import com.telteren.core.utils.FontCache;

import java.lang.reflect.Field;
import java.util.ArrayList;

import com.telteren.common.base.BaseActivity;
import com.telteren.bookingnormal.R;
import app.home.whereto.CorporateTripsFragment;
import app.home.whereto.OutstationTripsFragment;
import app.home.whereto.PastTripsFragment;
import app.home.whereto.RentalTripsFragment;
import app.ui.binding.ActivityYourTripsBinding;

public class YourTripsNewActivity extends BaseActivity {
    private ActivityYourTripsBinding binding;

    /**
     * An inner, non-static class, so addTabs can read the enclosing activity's preferences during
     * construction. The fragments and titles lists are filled in the same order and stay parallel.
     */
    private class NewTripsPagerAdapter extends FragmentPagerAdapter {
        private Activity activity;
        private ArrayList<Fragment> fragments;
        private ArrayList<String> titles;

        NewTripsPagerAdapter(Activity activity, FragmentManager manager) {
            super(manager);
            this.activity = activity;
            this.fragments = new ArrayList<>();
            this.titles = new ArrayList<>();
            addTabs();
        }

        private void addTabs() {
            fragments.add(PastTripsFragment.newInstance());
            titles.add(activity.getString(R.string.past));
            // A flag counts only when its value equals Y in any case; a missing key defaults to N.
            // For example, is_rental set to y and is_employee set to Y with no outstation key give
            // Past, Rental and Corporate, a count of 3.
            if ("Y".equalsIgnoreCase(preferences.getString("is_rental", "N"))) {
                fragments.add(RentalTripsFragment.newInstance());
                titles.add(activity.getString(R.string.rental));
            }
            if ("Y".equalsIgnoreCase(preferences.getString("is_outstation", "N"))) {
                fragments.add(OutstationTripsFragment.newInstance());
                titles.add(activity.getString(R.string.out_station));
            }
            if ("Y".equalsIgnoreCase(preferences.getString("is_employee", "N"))) {
                fragments.add(CorporateTripsFragment.newInstance());
                titles.add(activity.getString(R.string.corporate));
            }
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Reads the titles list that addTabs filled alongside fragments, so position i names
            // fragment i.
            return titles.get(position);
        }
    }


    private void styleTabTitles() {
        ViewGroup vgTablayout = (ViewGroup) binding.tabLayout.getChildAt(0);
        int tabsCount = vgTablayout.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vgTablayout.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    TextView tv = (TextView) tabViewChild;
                    // Turns off all-caps so titles show exactly as written in the string
                    // resources.
                    tv.setAllCaps(false);
                    tv.setTypeface(FontCache.getInstance().getTypeface(this, getString(R.string.font_regular)));
                }
            }
        }
    }

    private void setupViewPager() {
        // An absent extra reads as false, as when the screen is opened through the one-argument
        // start.
        boolean isForUpcomingTrip = getIntent().getBooleanExtra("isForUpcomingTrip", false);
        NewTripsPagerAdapter adapter = new NewTripsPagerAdapter(this, getSupportFragmentManager());
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Lands on the last tab only when there is more than one. With three tabs that is index 2;
        // with only Past it stays on index 0.
        if (isForUpcomingTrip)
            if (adapter.getCount() > 1)
                binding.viewPager.setCurrentItem(adapter.getCount() - 1);
    }

    /**
     * Uses the same reflection on the private mTabStrip field. If the field is missing, the stack
     * trace is printed and the tabs keep their default layout.
     */
    private void styleTabStrip() {
        Class<?> tabLayout = binding.tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        LinearLayout llTabStrip = null;
        try {
            if (tabStrip != null) {
                llTabStrip = (LinearLayout) tabStrip.get(binding.tabLayout);
            }
            if (llTabStrip != null) {
                for (int k = 0; k < llTabStrip.getChildCount(); k++) {
                    View tabView = llTabStrip.getChildAt(k);
                    tabView.setPadding(0, 0, 0, 0);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    // Each tab gets 18 dp of start and end margin, converted to pixels, around its
                    // equal-weight slot.
                    params.setMarginStart(DisplayUtils.dpToPx(this, 18f));
                    params.setMarginEnd(DisplayUtils.dpToPx(this, 18f));
                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        binding.toolbarLayout.toolbarTitle.setText(R.string.side_menu_your_trips);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(new NewTripsBackListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_your_trips);
        setupToolbar();
        setupViewPager();
        styleTabTitles();
        styleTabStrip();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dummy, menu);
        return true;
    }

    /**
     * Passes isForUpcomingTrip as an extra so setupViewPager can choose the last tab.
     */
    public static void start(Activity activity, boolean isForUpcomingTrip) {
        Intent starter = new Intent(activity, YourTripsNewActivity.class);
        starter.putExtra("isForUpcomingTrip", isForUpcomingTrip);
        activity.startActivity(starter);
    }
    /**
     * Sends no extra, so the screen opens on the Past tab.
     */
    public static void start(Activity activity) {
        Intent starter = new Intent(activity, YourTripsNewActivity.class);
        activity.startActivity(starter);
    }
}
