/*
 * Builds a view intent for a URL and starts it from whatever context the caller has.
 */
package com.telteren.common.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class WebPageLauncher {
    private WebPageLauncher() {
    }

    /** Opens the page in the browser. */
    public static void open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, because
        // there is no current task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
