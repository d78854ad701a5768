package com.google.android.gms.ads.nativead;

// Stand-in for the ads SDK's NativeAd: what the stand-in loader hands to the app's listener.
public class NativeAd {
    public final String adUnitId;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // Stand-in for NativeAd.OnNativeAdLoadedListener.
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
