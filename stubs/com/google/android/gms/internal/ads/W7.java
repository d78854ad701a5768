package com.google.android.gms.internal.ads;

import android.content.Context;

// Stand-in for the ads SDK's flag registry; with no server to read from, every flag keeps its default.
public class W7 {
    // Background initialization allowed.
    public static final u8 hb = new u8(true);

    public static void a(Context context) {
    }
}
