package fullscreen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import J2.r_2;

// Stand-in for the ads SDK's full-screen ad (interstitial, app-open). There is nothing to show, so
// show() reports the ad as shown and then dismissed to its callback w.
public class AdHolder {
    public final String adUnitId;
    public r_2 w;

    public AdHolder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setCallback(r_2 callback) {
        w = callback;
    }

    public void b(r_2 callback) {
        w = callback;
    }

    public void show(Activity activity) {
        // Posted to the main thread: callers may set the callback just after show().
        new Handler(Looper.getMainLooper()).post(() -> {
            r_2 callback = w;
            if (callback != null) {
                callback.e();
                callback.a();
            }
        });
    }

    public void c(Activity activity) {
        show(activity);
    }
}
