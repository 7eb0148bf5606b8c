/*
 * Dialog button handler that dismisses the dialog it is called with and leaves the drawer menu
 * untouched.
 */
package app.address.select;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    final DrawerMenu screen;

    DismissListener(DrawerMenu screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
