package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's native ad options parcel; the stand-in loader needs none of them.
public class P8 {
    public P8(int version, boolean returnUrlsForImages, int imageOrientation, boolean multipleImages, int adChoicesPlacement,
              Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio, int swipeGestureDirection,
              boolean tapsAllowed, int swipeToClick) {
    }
}
