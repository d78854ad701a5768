package app.listeners;

import android.util.Log;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.DrawerActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentErrorLogger implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError error) {
        int flag = DrawerActivity.$stable;
        // Dismissals with no error are not logged.
        if (error != null) {
            Log.d("consentError", String.valueOf(error.message));
        }
    }
}
