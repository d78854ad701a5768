package com.google.android.gms.internal.ads;

// Stand-in for an ads SDK feature flag; p() gives its value (the default, as no server sends one).
public class u8 {
    // Initialize on a background thread / on the secondary executor.
    public static final u8 a = new u8(false);
    public static final u8 b = new u8(false);

    public final Object value;

    public u8(Object value) {
        this.value = value;
    }

    public Object p() {
        return value;
    }
}
