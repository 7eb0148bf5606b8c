/*
 * A step in HomeController's prompt chain. On finish or dismissal it tries the rental, outstation
 * and shuttle prompts in that order and shows only the first whose preference flag is "y" in any
 * case. With none enabled, it records the home prompt sequence as shown.
 */
package app.address.select;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

class RentalPromptListener implements MaterialTapTargetPrompt.PromptStateChangeListener {
    final HomeController owner;

    RentalPromptListener(HomeController owner) {
        this.owner = owner;
    }

    @Override
    public void onPromptStateChanged(MaterialTapTargetPrompt materialDialog, int which) {
        if (which == MaterialTapTargetPrompt.STATE_FINISHED || which == MaterialTapTargetPrompt.STATE_DISMISSED) {
            if (owner.prefs.getString("is_rental", "N").equalsIgnoreCase("y")) {
                owner.showRentalPrompt();
            } else if (owner.prefs.getString("is_outstation", "N").equalsIgnoreCase("y")) {
                owner.showOutstationPrompt();
            } else if (owner.prefs.getString("is_shuttle", "N").equalsIgnoreCase("y")) {
                owner.showShuttlePrompt();
            } else {
                owner.prefs.putBoolean("is_fab_prompt_shown_home", true);
            }
        }
    }
}
