/*
 * Handles the result of a Dexter permission request made for SelectAddressView; when every
 * requested permission is granted, it opens the system contact picker from the owner's activity.
 */
package app.address.select;

import android.content.Intent;
import android.provider.ContactsContract;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.telteren.core.utils.Logger;

import java.util.List;

class ContactPermissionListener implements MultiplePermissionsListener {
    final SelectAddressView owner;

    ContactPermissionListener(SelectAddressView owner) {
        this.owner = owner;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // If any permission is denied, nothing happens and no message is shown.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            // The activity receives the picked contact under request code 1, so its result
            // handling must match that code.
            owner.activity.startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        Logger.info("show Rationale");
        // Continuing the token lets the request go on without showing any rationale; only a log
        // line is written.
        permissionToken.continuePermissionRequest();
    }
}
