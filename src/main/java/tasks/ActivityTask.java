package tasks;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.InAppPurchaseActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SplashActivity;

/** A delayed step of a screen; kind 14: the premium offer shows the ad the splash loaded. */
public final class ActivityTask implements Runnable {
    public final int kind;
    public final Object host;

    public ActivityTask(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14:
                // the ad's callback (OfferAdCallback) goes on once it is closed
                if (SplashActivity.adHolder != null) {
                    SplashActivity.adHolder.show((InAppPurchaseActivity) host);
                }
                break;
        }
    }
}
