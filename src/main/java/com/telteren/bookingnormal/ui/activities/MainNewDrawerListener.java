package com.telteren.bookingnormal.ui.activities;

import androidx.drawerlayout.widget.DrawerLayout;

/** Listens to the drawer of the map screen; opening and closing need nothing more here. */
class MainNewDrawerListener extends DrawerLayout.SimpleDrawerListener {
    final MainNewActivity activity;

    MainNewDrawerListener(MainNewActivity activity) {
        this.activity = activity;
    }
}
