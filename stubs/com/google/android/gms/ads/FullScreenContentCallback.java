/*
 * Unlike the SDK class, this stub has no onAdClicked or onAdImpression callbacks.
 */
package com.google.android.gms.ads;

// Stand-in for the ads SDK's FullScreenContentCallback.
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
