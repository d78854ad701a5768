package app.listeners;

import android.util.Log;

import consent.ConsentDismissListener;
import consent.ConsentFormError;

public final class ConsentErrorLogger implements ConsentDismissListener {
    @Override
    public final void onDismissed(ConsentFormError error) {
        // Dismissals with no error are not logged.
        if (error != null) {
            Log.d("consentError", String.valueOf(error.details));
        }
    }
}
