/*
 * Shows the user's trips in a two-tab pager, with Past first and Upcoming second, and a back arrow
 * in the toolbar. An intent extra picks the starting tab. After the tabs are built from the pager,
 * their titles get a bold font. Their views are then reshaped through reflection on the tab
 * layout's inner strip, so every tab takes an equal share of the width with side margins.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;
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

import com.telteren.common.base.BaseActivity;
import com.telteren.bookingnormal.R;
import app.home.whereto.PastTripsFragment;
import app.home.whereto.UpcomingTripsFragment;
import app.ui.binding.ActivityYourTripsBinding;

public class YourTripsActivity extends BaseActivity {
    private ActivityYourTripsBinding binding;

    /**
     * Builds both fragments once in the constructor, so getItem hands back the same instances each
     * time instead of creating new ones. Fragment order fixes tab order: index 0 is Past, index 1
     * is Upcoming.
     */
    private class TripsPagerAdapter extends FragmentPagerAdapter {
        private Activity activity;
        private ArrayList<Fragment> fragments;

        TripsPagerAdapter(Activity activity, FragmentManager manager) {
            super(manager);
            this.activity = activity;
            this.fragments = new ArrayList<>();
            this.fragments.add(PastTripsFragment.newInstance());
            this.fragments.add(UpcomingTripsFragment.newInstance());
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
            // Titles follow the fixed fragment order; any other position yields an empty title.
            switch (position) {
                case 0:
                    return activity.getString(R.string.past);
                case 1:
                    return activity.getString(R.string.upcoming);
            }
            return "";
        }
    }


    /**
     * Walks the tab layout's first child, the container of tab views, and sets the bold asset font
     * on every TextView inside each tab. It only finds tabs after setupWithViewPager has created
     * them, which is why it runs after setupViewPager.
     */
    private void styleTabTitles() {
        ViewGroup vgTablayout = (ViewGroup) binding.tabLayout.getChildAt(0);
        int tabsCount = vgTablayout.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vgTablayout.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    // The font asset path is read from a string resource, so changing the resource
                    // changes the font for all tabs.
                    Typeface typeface = Typeface.createFromAsset(getAssets(), getString(R.string.font_bold));
                    ((TextView) tabViewChild).setTypeface(typeface, Typeface.NORMAL);
                }
            }
        }
    }

    private void setupViewPager() {
        boolean isForUpcomingTrip = getIntent().getBooleanExtra("isForUpcomingTrip", false);
        TripsPagerAdapter adapter = new TripsPagerAdapter(this, getSupportFragmentManager());
        // Keeps one page on each side of the current one, which with two tabs keeps both fragments
        // alive.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // With the isForUpcomingTrip extra set, the screen opens on the Upcoming tab at index 1.
        // Without the extra, getBooleanExtra's default of false keeps it on Past.
        if (isForUpcomingTrip)
            binding.viewPager.setCurrentItem(1);
    }

    /**
     * Reads the private mTabStrip field declared on the tab layout's own runtime class. If that
     * field does not exist, the exception is printed, tabStrip stays null and no tab is changed.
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
                // The reflected value is cast to LinearLayout; its children are the individual tab
                // views resized below.
                llTabStrip = (LinearLayout) tabStrip.get(binding.tabLayout);
            }
            if (llTabStrip != null) {
                for (int k = 0; k < llTabStrip.getChildCount(); k++) {
                    View tabView = llTabStrip.getChildAt(k);
                    tabView.setPadding(0, 0, 0, 0);
                    // Width 0 with weight 1 gives every tab an equal share, for example half the
                    // strip each with two tabs, before margins.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    // setMarginStart and setMarginEnd exist only from API 17, so older devices get
                    // equal widths with no side margins.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        params.setMarginStart(DisplayUtils.dpToPx(this, 18f));
                        params.setMarginEnd(DisplayUtils.dpToPx(this, 18f));
                    }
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
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(new TripsBackListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_your_trips);
        setupToolbar();
        setupViewPager();
        // Both styling steps run after setupViewPager, because the tab views they change are made
        // when the pager is attached to the tab layout.
        styleTabTitles();
        styleTabStrip();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dummy, menu);
        return true;
    }
}
