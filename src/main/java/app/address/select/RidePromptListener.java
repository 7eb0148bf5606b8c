/*
 * After the ride prompt finishes or is dismissed, this moves on to the book-ride prompt only when
 * the ride type options panel is visible; otherwise it ends the home prompt sequence by recording
 * it as shown.
 */
package app.address.select;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

import android.view.View;

class RidePromptListener implements MaterialTapTargetPrompt.PromptStateChangeListener {
    final HomeController owner;

    RidePromptListener(HomeController owner) {
        this.owner = owner;
    }

    @Override
    public void onPromptStateChanged(MaterialTapTargetPrompt materialDialog, int which) {
        if (which == MaterialTapTargetPrompt.STATE_FINISHED || which == MaterialTapTargetPrompt.STATE_DISMISSED) {
            // Both GONE and INVISIBLE count as not visible and end the chain here.
            if (owner.binding.cvRideTypeOptions.getVisibility() == View.VISIBLE) {
                owner.showBookRidePrompt();
            } else {
                owner.prefs.putBoolean("is_fab_prompt_shown_home", true);
            }
        }
    }
}
