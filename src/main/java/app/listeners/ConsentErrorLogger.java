/*
 * Logs the message of a consent form dismissal error under the tag consentError; a dismissal
 * without error does nothing.
 */
package app.listeners;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentErrorLogger implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError error) {
        if (error != null) {
            Log.d("consentError", String.valueOf(error.message));
        }
    }
}
