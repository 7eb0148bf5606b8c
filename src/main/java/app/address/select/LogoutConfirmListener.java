/*
 * Confirm-button handler that hands the logout over to the drawer menu.
 */
package app.address.select;

import android.content.DialogInterface;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
    final DrawerMenu screen;

    LogoutConfirmListener(DrawerMenu screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.screen.logout();
    }
}
