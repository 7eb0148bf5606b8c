package app.address.select;

class ShuttlePromptListener implements i.a.a.a.n.c_2 {
    final HomeController owner;

    ShuttlePromptListener(HomeController owner) {
        this.owner = owner;
    }

    @Override
    public void a(i.a.a.a.n materialDialog, int which) {
        // With shuttle enabled, any button leads to the shuttle prompt. Otherwise only 4 or 6
        // records the home prompt as shown.
        if (owner.prefs.get("is_shuttle", "N").equalsIgnoreCase("y")) {
            owner.showShuttlePrompt();
        } else if (which == 4 || which == 6) {
            owner.prefs.putBoolean("is_fab_prompt_shown_home", true);
        }
    }
}
