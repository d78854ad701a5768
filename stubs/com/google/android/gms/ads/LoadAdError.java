package com.google.android.gms.ads;

// Stand-in for the ads SDK's LoadAdError. Stand-in loads never fail.
public class LoadAdError extends AdError {
    public Object message;
}
