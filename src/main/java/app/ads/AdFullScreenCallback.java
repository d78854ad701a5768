/*
 * Reacts to the end of a shown interstitial by updating the static ad state in ControllerHolder
 * and then invoking the caller's AdCallback. When the secondary ad was in use, both ad references
 * are cleared and secondaryClickCount is reset. If ads are enabled, a new secondary load also
 * starts with the same activity; otherwise only primaryInterstitial is cleared.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.request.ControllerHolder;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;

import app.functions.AdCallback;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final AdCallback callback;
    public final ControllerHolder controller;

    public AdFullScreenCallback(ControllerHolder controllerHolder, AdCallback adCallback, Activity activity) {
        this.controller = controllerHolder;
        this.callback = adCallback;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.controller.getClass();
        Log.d("InterAd", "showIfLoaded: onadddismiss");
        if (ControllerHolder.usingSecondary) {
            ControllerHolder.primaryInterstitial = null;
            ControllerHolder.secondaryInterstitial = null;
            ControllerHolder.secondaryClickCount = 1;
            if (ControllerHolder.adsEnabled) {
                this.controller.loadSecondaryAd(this.activity, ControllerHolder.secondaryAdUnitId);
            }
        } else {
            ControllerHolder.primaryInterstitial = null;
        }
        // Invoked last, after ControllerHolder has been updated, on both the dismissal and the
        // failure path.
        this.callback.invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.controller.getClass();
        if (ControllerHolder.usingSecondary) {
            ControllerHolder.primaryInterstitial = null;
            ControllerHolder.secondaryInterstitial = null;
            // A dismissal sets the count to 1, but a failure to show sets it to 0.
            ControllerHolder.secondaryClickCount = 0;
            if (ControllerHolder.adsEnabled) {
                this.controller.loadSecondaryAd(this.activity, ControllerHolder.secondaryAdUnitId);
            }
        } else {
            ControllerHolder.primaryInterstitial = null;
        }
        this.callback.invoke();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Nothing happens when the ad appears beyond the getClass() call on the controller, which
        // throws if it is null.
        this.controller.getClass();
    }
}
