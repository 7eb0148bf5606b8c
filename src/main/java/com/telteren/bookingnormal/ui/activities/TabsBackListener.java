/*
 * A ToolbarBackListener that adds nothing; a click calls the activity's onBackPressed.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;

class TabsBackListener extends ToolbarBackListener {
    TabsBackListener(Activity activity) {
        super(activity);
    }
}
