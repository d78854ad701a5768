package app.listeners;

import com.google.android.ump.ConsentInformation;
import com.google.android.gms.internal.consent_sdk.ConsentRequestResult;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.SplashActivity;

/**
 * Consent update callback for the splash screen.
 */
public final class SplashCheckListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentInformation checker;
    public final SplashActivity activity;

    public SplashCheckListener(ConsentInformation consentInfo, SplashActivity splashActivity) {
        this.checker = consentInfo;
        this.activity = splashActivity;
    }

    @Override // ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess(ConsentRequestResult consentRequestResult) {
        boolean z = SplashActivity.firstLaunch;
        // The canRequestAds result does not change the outcome. initializeAds is called in both
        // branches.
        boolean canRequestAds = this.checker.canRequestAds();
        SplashActivity splashActivity = this.activity;
        if (canRequestAds) {
            splashActivity.initializeAds();
        } else {
            splashActivity.initializeAds();
        }
    }
}
