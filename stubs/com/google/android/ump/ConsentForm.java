package com.google.android.ump;

// Stand-in for the UMP SDK's ConsentForm: there is no form here, only its dismissed listener.
public interface ConsentForm {
    // Stand-in for ConsentForm.OnConsentFormDismissedListener (error is null when all went well).
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
