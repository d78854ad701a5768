package adcallbacks;

import android.app.Activity;

import com.google.android.gms.internal.ads.cc;

// Stand-in for the app-open ad's FullScreenContentCallback: once the ad is over (or cannot show)
// the manager drops it, the listener runs and the next ad is loaded.
public class ResultHandler extends J2.r_2 {
    public final cc manager;
    public final OnShowAdCompleteListener listener;
    public final Activity activity;

    public ResultHandler(cc manager, OnShowAdCompleteListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void a() {
        manager.c = null;
        manager.b = false;
        listener.onShowAdComplete();
        manager.a(activity);
    }

    @Override
    public void c(i3.m adError) {
        a();
    }
}
