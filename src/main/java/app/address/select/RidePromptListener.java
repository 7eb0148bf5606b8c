package app.address.select;

import android.view.View;

class RidePromptListener implements i.a.a.a.n.c_2 {
    final HomeController owner;

    RidePromptListener(HomeController owner) {
        this.owner = owner;
    }

    @Override
    public void a(i.a.a.a.n materialDialog, int which) {
        // While the prompt container is visible, the book-ride prompt follows; otherwise the
        // sequence ends and the home prompt is marked shown.
        if (which == 4 || which == 6) {
            if (owner.binding.promptContainer.getVisibility() == View.VISIBLE) {
                owner.showBookRidePrompt();
            } else {
                owner.prefs.putBoolean("is_fab_prompt_shown_home", true);
            }
        }
    }
}
