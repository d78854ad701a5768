package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's native ad options parcel (what AdLoader.Builder hands its delegate);
// the stand-in loader needs none of them.
public class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImages, int imageOrientation, boolean multipleImages, int adChoicesPlacement,
                                 Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio, int swipeGestureDirection,
                                 boolean tapsAllowed, int swipeToClick) {
    }
}
