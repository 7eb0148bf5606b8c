/*
 * Hides HomeController's home/work panel when run; GONE also removes it from the layout, so it
 * takes no space.
 */
package app.address.select;

import android.view.View;

class HidePanelRunnable implements Runnable {
    final HomeController owner;

    HidePanelRunnable(HomeController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.binding.cvHomeWork.setVisibility(View.GONE);
    }
}
