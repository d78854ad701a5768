/*
 * Splash-screen step posted as a Runnable. Mode 0 only opens the next screen. Any other mode picks
 * a path by network and premium status: offline it clears the handler and opens the next screen at
 * once; online for a non-premium user it schedules navigation with 5000, starts loading an app
 * open ad and shows the delegate text view; otherwise it hides that view, clears the handler and
 * schedules navigation with 2500.
 */
package app.listeners;

import android.os.Handler;
import android.widget.TextView;
import android.view.View;

import util.AppUtils;

import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SplashActivity;
import com.google.android.gms.internal.ads.AppOpenAdManager;

import com.google.android.gms.ads.AdRequest;
import app.ads.AdLoadListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import prefs.PrefsHolder;
import app.request.ControllerHolder;

public final class SplashRunnable implements Runnable {
    public final int mode;
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SplashActivity splashActivity = this.activity;
        switch (this.mode) {
            case 0:
                splashActivity.openNextScreen();
                break;
            default:
                if (AppUtils.isInternetAvailable(splashActivity)) {
                    PrefsHolder prefsHolder = Controller.preferenceManager;
                    // A missing preference holder is treated like premium: the ad branch is
                    // skipped and the shorter 2500 path runs.
                    if (prefsHolder != null && !prefsHolder.isPremium()) {
                        // Navigation is scheduled before the ad load, so it stays set even if
                        // loading throws, since the exception is only printed.
                        splashActivity.scheduleNavigation(5000L);
                        try {
                            // The load starts only while SplashActivity.adHolder is null; when it
                            // is already set no second ad is requested.
                            if (SplashActivity.adHolder == null) {
                                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                                AdRequest adRequest = new AdRequest(adRequestBuilder);
                                AppOpenAd.load(splashActivity, splashActivity.getResources().getString(R.string.App_open_splash), adRequest, new AdLoadListener(2, splashActivity));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A new AppOpenAdManager replaces the shared one on each run of this path,
                        // whether or not a load was started.
                        Controller.appOpenAdManager = new AppOpenAdManager();
                        ControllerHolder binding = splashActivity.binding;
                        if (binding != null) {
                            ((TextView) binding.delegate).setVisibility(View.VISIBLE);
                            break;
                        }
                    } else {
                        ControllerHolder binding2 = splashActivity.binding;
                        if (binding2 != null) {
                            ((TextView) binding2.delegate).setVisibility(View.GONE);
                        }
                        Handler handler = splashActivity.handler;
                        if (handler != null) {
                            // removeCallbacksAndMessages(null) drops every pending post on this
                            // handler, so nothing queued earlier runs alongside the 2500 step.
                            handler.removeCallbacksAndMessages(null);
                        }
                        splashActivity.scheduleNavigation(2500L);
                        break;
                    }
                } else {
                    Handler handler2 = splashActivity.handler;
                    if (handler2 != null) {
                        handler2.removeCallbacksAndMessages(null);
                    }
                    splashActivity.openNextScreen();
                    break;
                }
                break;
        }
    }
}
