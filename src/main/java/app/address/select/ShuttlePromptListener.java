package app.address.select;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

class ShuttlePromptListener implements MaterialTapTargetPrompt.PromptStateChangeListener {
    final HomeController owner;

    ShuttlePromptListener(HomeController owner) {
        this.owner = owner;
    }

    @Override
    public void onPromptStateChanged(MaterialTapTargetPrompt materialDialog, int which) {
        // Only 4 or 6 leads on: to the shuttle prompt when shuttle is enabled, else it records
        // the home prompt as shown.
        if ((which == 4 || which == 6) && owner.prefs.getString("is_shuttle", "N").equalsIgnoreCase("y")) {
            owner.showShuttlePrompt();
        } else if (which == 4 || which == 6) {
            owner.prefs.putBoolean("is_fab_prompt_shown_home", true);
        }
    }
}
