package app.permissions;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import prompts.ConfirmListener;

/** Dexter's answer to a permission request: all granted confirms the callback, else it dismisses. */
public final class PermissionListener implements MultiplePermissionsListener {
    public final ConfirmListener callback;

    public PermissionListener(ConfirmListener callback) {
        this.callback = callback;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            callback.onConfirmed();
        } else {
            callback.onDismissed();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // No explanation screen: ask again at once.
        token.continuePermissionRequest();
    }
}
