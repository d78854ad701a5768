package com.google.android.ump;

import android.app.Activity;

// Stand-in for the UMP SDK's UserMessagingPlatform.
public class UserMessagingPlatform {
    // There is no privacy options form, so it is over at once, with no error.
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
