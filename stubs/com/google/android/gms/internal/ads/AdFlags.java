package com.google.android.gms.internal.ads;

import android.content.Context;

// Stand-in for the ads SDK's flag registry; with no server to read from, every flag keeps its default.
public class AdFlags {
    public static final AdFlag BACKGROUND_INIT_ENABLED = new AdFlag(true);

    public static void initialize(Context context) {
    }
}
