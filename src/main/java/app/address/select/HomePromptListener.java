package app.address.select;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

class HomePromptListener implements MaterialTapTargetPrompt.PromptStateChangeListener {
    final HomeController owner;

    HomePromptListener(HomeController owner) {
        this.owner = owner;
    }

    @Override
    public void onPromptStateChanged(MaterialTapTargetPrompt materialDialog, int which) {
        // Only 4 or 6 records the home prompt as shown; other values leave it unset.
        if (which == 4 || which == 6) {
            owner.prefs.putBoolean("is_fab_prompt_shown_home", true);
        }
    }
}
