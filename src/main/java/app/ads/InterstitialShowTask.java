package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.request.ControllerHolder;

import android.app.Activity;

import app.functions.AdCallback;

/**
 * Shows a loaded interstitial. Slot 0 uses the primary ad; any other slot uses the secondary ad.
 */
public final class InterstitialShowTask implements Runnable {
    public final int slot;
    public final Activity $activity;
    public final AdCallback $callback;
    public final ControllerHolder this$0;

    public InterstitialShowTask(ControllerHolder controllerHolder, AdCallback adCallback, Activity activity, int slot) {
        this.slot = slot;
        this.this$0 = controllerHolder;
        this.$callback = adCallback;
        this.$activity = activity;
    }

    @Override
    public final void run() {
        switch (this.slot) {
            case 0: {
                // The dialog is dismissed before the ad is shown or the callback runs.
                this.this$0.dismissDialog();
                InterstitialAd adHolder = ControllerHolder.primaryInterstitial;
                AdCallback adCallback = this.$callback;
                if (adHolder != null) {
                    Activity activity = this.$activity;
                    try {
                        adHolder.show(activity);
                        // From here AdFullScreenCallback calls adCallback when the ad is dismissed
                        // or fails.
                        adHolder.setFullScreenContentCallback(new AdFullScreenCallback(this.this$0, adCallback, activity));
                        return;
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        // The ad could not show: the caller goes on as if it was dismissed.
                        adCallback.invoke();
                        return;
                    }
                }
                // No ad is loaded, so the caller continues at once.
                adCallback.invoke();
                return;
            }
            default: {
                this.this$0.dismissDialog();
                InterstitialAd adHolder = ControllerHolder.secondaryInterstitial;
                AdCallback adCallback = this.$callback;
                if (adHolder != null) {
                    Activity activity = this.$activity;
                    try {
                        adHolder.show(activity);
                        adHolder.setFullScreenContentCallback(new AdFullScreenCallback(this.this$0, adCallback, activity));
                        return;
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        adCallback.invoke();
                        return;
                    }
                }
                adCallback.invoke();
                return;
            }
        }
    }
}
