package app.address.select;

class OutstationPromptListener implements i.a.a.a.n.c_2 {
    final HomeController owner;

    OutstationPromptListener(HomeController owner) {
        this.owner = owner;
    }

    @Override
    public void a(i.a.a.a.n materialDialog, int which) {
        // Continues the sequence with outstation, then shuttle. If neither is enabled, it marks
        // the home prompt as shown.
        if (which == 4 || which == 6) {
            if (owner.prefs.get("is_outstation", "N").equalsIgnoreCase("y")) {
                owner.showOutstationPrompt();
            } else if (owner.prefs.get("is_shuttle", "N").equalsIgnoreCase("y")) {
                owner.showShuttlePrompt();
            } else {
                owner.prefs.putBoolean("is_fab_prompt_shown_home", true);
            }
        }
    }
}
