package app.address.select;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

class ShuttlePromptListener implements MaterialTapTargetPrompt.PromptStateChangeListener {
    final HomeController owner;

    ShuttlePromptListener(HomeController owner) {
        this.owner = owner;
    }

    @Override
    public void onPromptStateChanged(MaterialTapTargetPrompt materialDialog, int which) {
        // Only a finished or dismissed prompt leads on: to the shuttle prompt when shuttle is enabled, else it records
        // the home prompt as shown.
        if ((which == MaterialTapTargetPrompt.STATE_FINISHED || which == MaterialTapTargetPrompt.STATE_DISMISSED) && owner.prefs.getString("is_shuttle", "N").equalsIgnoreCase("y")) {
            owner.showShuttlePrompt();
        } else if (which == MaterialTapTargetPrompt.STATE_FINISHED || which == MaterialTapTargetPrompt.STATE_DISMISSED) {
            owner.prefs.putBoolean("is_fab_prompt_shown_home", true);
        }
    }
}
