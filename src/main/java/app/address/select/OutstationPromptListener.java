/*
 * Chains HomeController's tap-target prompts. When this prompt finishes or is dismissed, it shows
 * the outstation prompt if outstation is enabled, otherwise the shuttle prompt if shuttle is
 * enabled, otherwise it records the home prompt sequence as shown.
 */
package app.address.select;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

class OutstationPromptListener implements MaterialTapTargetPrompt.PromptStateChangeListener {
    final HomeController owner;

    OutstationPromptListener(HomeController owner) {
        this.owner = owner;
    }

    @Override
    public void onPromptStateChanged(MaterialTapTargetPrompt materialDialog, int which) {
        if (which == MaterialTapTargetPrompt.STATE_FINISHED || which == MaterialTapTargetPrompt.STATE_DISMISSED) {
            // The flags are compared with "y" in any case; a missing value defaults to "N".
            if (owner.prefs.getString("is_outstation", "N").equalsIgnoreCase("y")) {
                owner.showOutstationPrompt();
            } else if (owner.prefs.getString("is_shuttle", "N").equalsIgnoreCase("y")) {
                owner.showShuttlePrompt();
            } else {
                owner.prefs.putBoolean("is_fab_prompt_shown_home", true);
            }
        }
    }
}
