package app.address.select;

class RentalPromptListener implements i.a.a.a.n.c_2 {
    final HomeController owner;

    RentalPromptListener(HomeController owner) {
        this.owner = owner;
    }

    @Override
    public void a(i.a.a.a.n materialDialog, int which) {
        // The first enabled service gets its prompt, in order: rental, outstation, shuttle. If
        // none is enabled, the home prompt flag is set instead.
        if (which == 4 || which == 6) {
            if (owner.prefs.get("is_rental", "N").equalsIgnoreCase("y")) {
                owner.showRentalPrompt();
            } else if (owner.prefs.get("is_outstation", "N").equalsIgnoreCase("y")) {
                owner.showOutstationPrompt();
            } else if (owner.prefs.get("is_shuttle", "N").equalsIgnoreCase("y")) {
                owner.showShuttlePrompt();
            } else {
                owner.prefs.putBoolean("is_fab_prompt_shown_home", true);
            }
        }
    }
}
