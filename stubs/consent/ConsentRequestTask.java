package consent;

import android.app.Activity;

import app.consent.listeners.ConsentRequestResult;
import app.consent.listeners.ConsentUpdateListener;
import factories.ConsentRequestParameters;

// Stand-in for the UMP SDK's consent info update: with no consent needed it always succeeds.
public class ConsentRequestTask implements Runnable {
    public final ConsentManager manager;
    public final Activity activity;
    public final ConsentRequestParameters parameters;
    public final ConsentUpdateListener onSuccess;
    public final ConsentUpdateFailure onFailure;
    public final int kind;

    public ConsentRequestTask(ConsentManager manager, Activity activity, ConsentRequestParameters parameters,
                              ConsentUpdateListener onSuccess, ConsentUpdateFailure onFailure, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.parameters = parameters;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public void run() {
        ConsentInfo info = manager.informationSource.get();
        synchronized (info.lock) {
            info.requestInProgress = false;
        }
        onSuccess.onConsentInfoUpdated(new ConsentRequestResult());
    }
}
