package com.google.android.gms.internal.ads;

import android.app.Activity;

// Stand-in for the ads SDK's app-open ad: b holds its content callback (w), b(Activity) shows it.
public class t6 extends fullscreen.AdHolder {
    public final t6 b = this;

    public t6(String adUnitId) {
        super(adUnitId);
    }

    public void b(Activity activity) {
        show(activity);
    }
}
