package app.address.select;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

class HomePromptListener implements MaterialTapTargetPrompt.PromptStateChangeListener {
    final HomeController owner;

    HomePromptListener(HomeController owner) {
        this.owner = owner;
    }

    @Override
    public void onPromptStateChanged(MaterialTapTargetPrompt materialDialog, int which) {
        // Only a finished or dismissed prompt records the home prompt as shown; other values leave it unset.
        if (which == MaterialTapTargetPrompt.STATE_FINISHED || which == MaterialTapTargetPrompt.STATE_DISMISSED) {
            owner.prefs.putBoolean("is_fab_prompt_shown_home", true);
        }
    }
}
