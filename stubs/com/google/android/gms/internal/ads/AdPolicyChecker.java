package com.google.android.gms.internal.ads;

import android.content.Context;

// Stand-in for ads SDK helpers created at initialization; they have nothing to check here.
public class AdPolicyChecker {
    public AdPolicyChecker(Context context) {
    }
}
