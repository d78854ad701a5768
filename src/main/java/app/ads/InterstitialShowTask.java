/*
 * Shows a stored interstitial when run: ControllerHolder.primaryInterstitial for slot 0 and
 * secondaryInterstitial for any other slot. The controller's dialog is dismissed first in both
 * cases. After a successful show, the AdCallback is passed on to an AdFullScreenCallback. When no
 * ad is stored or show() throws a RuntimeException, the callback is invoked directly instead.
 */
package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.request.ControllerHolder;

import android.app.Activity;

import app.functions.AdCallback;

public final class InterstitialShowTask implements Runnable {
    public final int slot;
    public final Activity activity;
    public final AdCallback callback;
    public final ControllerHolder controller;

    public InterstitialShowTask(ControllerHolder controllerHolder, AdCallback adCallback, Activity activity, int slot) {
        this.slot = slot;
        this.controller = controllerHolder;
        this.callback = adCallback;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.slot) {
            case 0: {
                // The dialog is closed before the ad check, so it is gone even when no ad is
                // shown.
                this.controller.dismissDialog();
                InterstitialAd ad = ControllerHolder.primaryInterstitial;
                if (ad != null) {
                    try {
                        ad.show(activity);
                        // From here AdFullScreenCallback calls the callback when the ad is dismissed
                        // or fails.
                        ad.setFullScreenContentCallback(new AdFullScreenCallback(this.controller, callback, activity));
                        return;
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        // The ad could not show: the caller goes on as if it was dismissed.
                        callback.invoke();
                        return;
                    }
                }
                // No primary ad is stored, so the caller continues at once.
                callback.invoke();
                return;
            }
            // Any slot other than 0, negative values included, takes this branch and gets the same
            // handling applied to the secondary ad.
            default: {
                this.controller.dismissDialog();
                InterstitialAd ad = ControllerHolder.secondaryInterstitial;
                if (ad != null) {
                    try {
                        ad.show(activity);
                        ad.setFullScreenContentCallback(new AdFullScreenCallback(this.controller, callback, activity));
                        return;
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        callback.invoke();
                        return;
                    }
                }
                callback.invoke();
                return;
            }
        }
    }
}
