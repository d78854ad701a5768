package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's flag reader; a flag reads as its own value.
public class AdSettings {
    public static final AdSettings instance = new AdSettings();
    public final AdSettings flags = this;

    public Object read(AdFlag flag) {
        return flag.get();
    }
}
