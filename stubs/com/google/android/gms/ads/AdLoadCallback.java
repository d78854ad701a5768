package com.google.android.gms.ads;

// Stand-in for the ads SDK's AdLoadCallback (what a full-screen ad's load tells).
public abstract class AdLoadCallback {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded(Object ad) {
    }
}
