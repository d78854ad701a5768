package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's NativeAd: what the stand-in loader hands to the app's listener.
public class Pb {
    public final String adUnitId;

    public Pb(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
