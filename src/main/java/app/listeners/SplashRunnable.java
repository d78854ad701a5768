package app.listeners;

import android.os.Handler;
import android.widget.TextView;
import android.view.View;

import androidx.datastore.preferences.protobuf.j0_2;

import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SplashActivity;
import com.google.android.gms.internal.ads.cc;

import app.adrequest.AdRequest;
import app.adrequest.AdRequestBuilder;
import app.ads.AdLoadListener;
import app.appopen.AdHolder;
import prefs.PrefsHolder;
import app.request.ControllerHolder;

/**
 * Splash timing task. Mode 0 opens the next screen at once. Any other mode chooses between waiting
 * for an app-open ad and a short splash.
 */
public final class SplashRunnable implements Runnable {
    public final int mode;
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity splashActivity, int i2) {
        this.mode = i2;
        this.activity = splashActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SplashActivity splashActivity = this.activity;
        switch (this.mode) {
            case 0:
                boolean z = SplashActivity.onboarded;
                splashActivity.openNextScreen();
                break;
            default:
                boolean z2 = SplashActivity.onboarded;
                // When this check is false, every pending post on the handler is cleared and the
                // next screen opens at once.
                if (j0_2.a(splashActivity)) {
                    PrefsHolder prefsHolder = Controller.preferenceManager;
                    if (prefsHolder != null && !prefsHolder.isPremium()) {
                        // Navigation is scheduled 5000 ms out before the ad load starts, so moving
                        // on does not depend on the load finishing.
                        splashActivity.scheduleNavigation(5000L);
                        try {
                            // A load is requested only when no ad is held yet, so running this
                            // again does not request a second one.
                            if (SplashActivity.adHolder == null) {
                                AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
                                AdRequest adRequest = new AdRequest(adRequestBuilder);
                                AdHolder.loadAd(splashActivity, splashActivity.getResources().getString(R.string.App_open_splash), adRequest, new AdLoadListener(2, splashActivity));
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        Controller.appOpenAdManager = new cc();
                        ControllerHolder controllerHolder = splashActivity.binding;
                        if (controllerHolder != null) {
                            ((TextView) controllerHolder.delegate).setVisibility(View.VISIBLE);
                            break;
                        }
                    } else {
                        ControllerHolder controllerHolder2 = splashActivity.binding;
                        if (controllerHolder2 != null) {
                            ((TextView) controllerHolder2.delegate).setVisibility(View.GONE);
                        }
                        Handler handler = splashActivity.handler;
                        if (handler != null) {
                            // removeCallbacksAndMessages(null) clears every pending callback and
                            // message on this handler before the new delay is scheduled.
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
