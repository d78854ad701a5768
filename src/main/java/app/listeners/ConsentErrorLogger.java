package app.listeners;

import android.util.Log;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.DrawerActivity;

import consent.ConsentDismissListener;
import consent.ConsentFormError;

public final class ConsentErrorLogger implements ConsentDismissListener {
    @Override
    public final void onDismissed(ConsentFormError error) {
        int flag = DrawerActivity.$stable;
        // Dismissals with no error are not logged.
        if (error != null) {
            Log.d("consentError", String.valueOf(error.details));
        }
    }
}
