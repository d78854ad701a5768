package com.google.android.gms.internal.ads;

// Stand-in for an ads SDK feature flag; get() gives its value (the default, as no server sends one).
public class AdFlag {
    public static final AdFlag INIT_ON_BACKGROUND_THREAD = new AdFlag(false);
    public static final AdFlag INIT_ON_SECONDARY_EXECUTOR = new AdFlag(false);

    public final Object value;

    public AdFlag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
