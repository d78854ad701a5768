package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's client holder.
public class AdClientHolder {
    public static final AdClient client = new AdClient();
}
