/*
 * Runs when the consent information update succeeds and starts ad setup on the splash screen. The
 * splash activity's initializeAds is called after every successful update; the canRequestAds value
 * read first selects between two branches that make that same call.
 */
package app.listeners;

import com.google.android.ump.ConsentInformation;
import com.google.android.gms.internal.consent_sdk.ConsentRequestResult;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.SplashActivity;

public final class SplashCheckListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentInformation consentInfo;
    public final SplashActivity activity;

    public SplashCheckListener(ConsentInformation consentInfo, SplashActivity activity) {
        this.consentInfo = consentInfo;
        this.activity = activity;
    }

    @Override // ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess(ConsentRequestResult result) {
        boolean canRequestAds = this.consentInfo.canRequestAds();
        SplashActivity splashActivity = this.activity;
        if (canRequestAds) {
            splashActivity.initializeAds();
        } else {
            splashActivity.initializeAds();
        }
    }
}
