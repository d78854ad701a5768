package callbacks;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.SplashActivity;

import app.consent.listeners.ConsentRequestResult;
import app.consent.listeners.ConsentUpdateListener;
import app.listeners.SplashCheckListener;
import consent.ConsentInfo;

/**
 * Kind 16: the splash's consent information is up to date. SplashCheckListener then starts the
 * ads (it does so whether or not ads may be requested), so the splash always moves on.
 */
public final class ConsentCallback implements ConsentUpdateListener {

    public final int kind;
    public final Object host;
    public final ConsentInfo consentInfo;

    public ConsentCallback(int kind, Object host, ConsentInfo consentInfo) {
        this.kind = kind;
        this.host = host;
        this.consentInfo = consentInfo;
    }

    @Override
    public void onConsentInfoUpdated(ConsentRequestResult result) {
        new SplashCheckListener(consentInfo, (SplashActivity) host).onConsentInfoUpdated(result);
    }
}
