package com.telteren.bookingnormal.ui.activities;

import androidx.drawerlayout.widget.DrawerLayout;

/** Listens to the drawer of the map screen; opening and closing need nothing more here. */
class Sa extends DrawerLayout.SimpleDrawerListener {
    final MainNewActivity activity;

    Sa(MainNewActivity activity) {
        this.activity = activity;
    }
}
