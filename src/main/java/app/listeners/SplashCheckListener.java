package app.listeners;

import app.consent.ConsentInfo;
import app.consent.listeners.ConsentRequestResult;
import app.consent.listeners.ConsentUpdateListener;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.SplashActivity;

/**
 * Consent update callback for the splash screen.
 */
public final class SplashCheckListener implements ConsentUpdateListener {
    public final ConsentInfo checker;
    public final SplashActivity activity;

    public SplashCheckListener(ConsentInfo consentInfo, SplashActivity splashActivity) {
        this.checker = consentInfo;
        this.activity = splashActivity;
    }

    @Override // app.consent.listeners.ConsentUpdateListener
    public final void onConsentInfoUpdated(ConsentRequestResult consentRequestResult) {
        boolean z = SplashActivity.onboarded;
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
