package callbacks;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.SplashActivity;

import com.google.android.gms.internal.consent_sdk.ConsentRequestResult;
import app.listeners.SplashCheckListener;
import com.google.android.ump.ConsentInformation;

/**
 * Kind 16: the splash's consent information is up to date. SplashCheckListener then starts the
 * ads (it does so whether or not ads may be requested), so the splash always moves on.
 */
public final class ConsentCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final int kind;
    public final Object host;
    public final ConsentInformation consentInfo;

    public ConsentCallback(int kind, Object host, ConsentInformation consentInfo) {
        this.kind = kind;
        this.host = host;
        this.consentInfo = consentInfo;
    }

    @Override
    public void onConsentInfoUpdateSuccess(ConsentRequestResult result) {
        new SplashCheckListener(consentInfo, (SplashActivity) host).onConsentInfoUpdateSuccess(result);
    }
}
