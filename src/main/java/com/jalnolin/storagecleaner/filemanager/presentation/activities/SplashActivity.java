/*
 * Starts the app by applying the saved night mode and language, building the splash layout and
 * reading whether first-run onboarding is done. It then either requests ad consent, possibly
 * starting the mobile ads SDK, or simply waits. In both cases it posts a delayed runnable on a
 * main-thread Handler. onCreate chooses between the consent path and a 3500 ms timer, and
 * initializeAds posts a 1500 ms runnable after its single-run setup. openNextScreen picks the next
 * activity from the static onboarded flag and the premium status read through
 * Controller.preferenceManager, and onDestroy drops any posted runnable still pending.
 */
package com.jalnolin.storagecleaner.filemanager.presentation.activities;

import com.google.android.ump.ConsentInformation;
import com.google.android.gms.internal.consent_sdk.ConsentManager;
import com.google.android.gms.internal.consent_sdk.ConsentRequestTask;

import callbacks.ConsentCallback;
import callbacks.ConsentErrorCallback;

import com.google.android.ump.ConsentRequestParameters;

import com.google.android.gms.internal.ads.AdPolicyChecker;
import com.google.android.gms.internal.ads.AdSettings;
import com.google.android.gms.internal.ads.InitCallback;
import com.google.android.gms.internal.ads.InitializeTask;
import com.google.android.gms.internal.ads.MobileAdsManager;

import app.request.ControllerHolder;

import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdLogger;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import prefs.PrefsHolder;

import callbacks.ResultCallback;

import androidx.viewbinding.ViewBindings;

import app.listeners.SplashFlagCallable;
import app.listeners.SplashRunnable;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import util.AppUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.measurement.B1_2;

import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;

public final class SplashActivity extends AppCompatActivity {

    public final String tag = "SplashActivity";
    /**
     * Static, so it outlives this activity; openNextScreen writes "splash" to it only before
     * opening the purchase screen for a user who is neither onboarded nor premium.
     */
    public static String lastScreen = "splash";
    /**
     * Bound to the main looper in onCreate before anything is scheduled; both scheduling methods
     * do nothing while it is null.
     */
    public Handler handler;
    /**
     * Static copy of the stored first-run flag, written in onCreate and read by openNextScreen.
     */
    public static boolean onboarded;
    public static InterstitialAd adHolder;
    /**
     * Guard so the body of initializeAds runs once per activity instance; later calls return at
     * once.
     */
    public boolean initStarted;
    public ControllerHolder binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PrefsHolder themePrefs = Controller.preferenceManager;
        // A stored 1 selects MODE_NIGHT_YES. A stored 2, any other value, or no preference holder
        // selects MODE_NIGHT_NO.
        Long darkMode = themePrefs != null ? themePrefs.preferences.getLong("darkMode73", 0L) : null;
        if (darkMode != null && darkMode.longValue() == 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (darkMode != null && darkMode.longValue() == 2) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        PrefsHolder holder = Controller.preferenceManager;
        // With a holder, a missing key yields "en"; null arises only when there is no holder, and
        // then the locale is left as it is.
        String language = holder != null ? holder.preferences.getString("FmSaveLang2", "en") : null;
        if (language != null) {
            // The locale is applied before the layout is inflated below, so the splash views
            // resolve their strings in the saved language. Locale.setDefault also changes the
            // process-wide default, not just this activity's resources.
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            // The layout direction follows the locale, so a right-to-left language flips the
            // layout.
            configuration.setLayoutDirection(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        View view = this.getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // missingId always holds the ID being checked, so the exception at the end names the first view
        // missing from the layout.
        int missingId = R.id.bannerSplash;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.bannerSplash)) != null) {
            missingId = R.id.lottieAnimation;
            if (((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottieAnimation)) != null) {
                // The root is cast straight to ConstraintLayout, so a layout whose root is another
                // type fails here with ClassCastException.
                ConstraintLayout baseView = (ConstraintLayout) view;
                missingId = R.id.tvAppName;
                TextView tvAppName = (TextView) ViewBindings.findChildViewById(view, R.id.tvAppName);
                if (tvAppName != null) {
                    missingId = R.id.tvDec;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvDec)) != null) {
                        // Only the root and the app-name TextView are kept; the banner, the
                        // animation and tvDec are only checked to exist.
                        this.binding = new ControllerHolder(baseView, tvAppName);

                        this.setContentView(baseView);
                        this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.YellowColor));
                        // Both shared interstitial slots are emptied on every splash creation, so
                        // no ad object from an earlier run stays referenced there.
                        ControllerHolder.primaryInterstitial = null;
                        ControllerHolder.secondaryInterstitial = null;
                        AppUtils.logEvent(this, "splash_onCreate");
                        B1_2.n(this, new SplashFlagCallable(), new ResultCallback(5, this));
                        {
                            PrefsHolder flagPrefs = Controller.preferenceManager;
                            boolean firstRunDone = false;
                            if (flagPrefs != null) {
                                // Defaults to false, so on a fresh install, or without a holder,
                                // the user counts as not onboarded.
                                firstRunDone = flagPrefs.preferences.getBoolean("FmFirstTime01", false);
                            }
                            onboarded = firstRunDone;
                        }

                        // Created before either path below schedules anything, because
                        // scheduleNavigation and initializeAds skip posting while it is null.
                        this.handler = new Handler(Looper.getMainLooper());

                        // Consent and ads are handled only when AppUtils.isInternetAvailable returns true and a
                        // preference holder exists with no purchase. Every other case goes
                        // straight to a 3500 ms navigation with no ads.
                        if (AppUtils.isInternetAvailable(this)) {
                            PrefsHolder holder2 = Controller.preferenceManager;
                            // A null holder also lands in the no-ads branch, because premium
                            // status cannot be read without it.
                            if (holder2 != null && !holder2.isPremium()) {
                                // Request consent information before initializing ads
                                ConsentRequestParameters params = new ConsentRequestParameters(13);
                                ConsentInformation consentInfo = ConsentManager.getInstance(this).informationSource.get();
                                ConsentCallback onSuccess = new ConsentCallback(16, this, consentInfo);
                                ConsentErrorCallback onFailure = new ConsentErrorCallback(29, this);
                                // requestInProgress is set under the consent object's own lock
                                // before the parameters are stored and the task is queued.
                                synchronized (consentInfo.lock) {
                                    consentInfo.requestInProgress = true;
                                }
                                consentInfo.requestParameters = params;
                                ConsentManager manager = consentInfo.manager;
                                ConsentRequestTask task = new ConsentRequestTask(manager, this, params, onSuccess, onFailure, 0);
                                manager.executor.execute(task);
                                // canRequestAds is read straight after the task is handed to the
                                // executor. When it is true, ads start now; otherwise this method
                                // schedules nothing, and any later step rests on the callbacks
                                // passed to the task.
                                if (consentInfo.canRequestAds()) {
                                    initializeAds();
                                }
                            } else {
                                // Same delay as the offline branch: 3.5 seconds of splash before
                                // the runnable fires.
                                scheduleNavigation(3500L);
                            }
                        } else {
                            scheduleNavigation(3500L);
                        }
                        return;
                    }
                }
            }
        }
        // getResourceName gives the full "package:id/name" form, so the message names the exact
        // view, for example the tvDec ID when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing every pending callback and message (a null token matches all of them) keeps a
        // delayed runnable from firing after this activity is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public final void initializeAds() {
        if (this.initStarted) return;
            this.initStarted = true;

        // Start MobileAds initialization
        MobileAdsManager adsManager = MobileAdsManager.getInstance();
        startInit: {
            // Check-and-set under adsManager.lock: the first caller flips initializing to true. A
            // caller that finds initializing or initialized already set breaks out of the labelled
            // block, which skips the setup but still reaches the delayed post at the end.
            synchronized (adsManager.lock) {
                if (adsManager.initializing || adsManager.initialized) {
                    break startInit;
                }
                adsManager.initializing = true;
            }
            synchronized (adsManager.settingsLock) {
                // A RemoteException from the settings manager is only logged; flag loading and
                // initialization below still run.
                try {
                    adsManager.ensureSettingManager(this);
                    adsManager.settingManager.addInitializationListener(new InitCallback(0, adsManager));
                    adsManager.settingManager.setAdapterCreator(new AdapterCreator());
                } catch (RemoteException e) {
                    AdLogger.error("MobileAdsSettingManager initialization failed", e);
                }
                AdFlags.initialize(this);
                // Background initialization needs both the first flag and BACKGROUND_INIT_ENABLED.
                // Otherwise the secondary executor is used when its own flag and the same setting
                // are on. Failing both, initialize runs synchronously on the calling thread, which
                // is the main thread when reached from onCreate.
                if ((Boolean) AdFlag.INIT_ON_BACKGROUND_THREAD.get() && (Boolean) AdSettings.instance.flags.read(AdFlags.BACKGROUND_INIT_ENABLED)) {
                    AdLogger.info("Initializing on bg thread");
                    AdExecutors.backgroundExecutor.execute(new InitializeTask(adsManager, 0));
                } else if ((Boolean) AdFlag.INIT_ON_SECONDARY_EXECUTOR.get() && (Boolean) AdSettings.instance.flags.read(AdFlags.BACKGROUND_INIT_ENABLED)) {
                    AdExecutors.secondaryExecutor.execute(new InitializeTask(adsManager, 1));
                } else {
                    AdLogger.info("Initializing on calling thread");
                    adsManager.initialize();
                }
                new AdPolicyChecker(this);
                new AdPolicyChecker(this);
                new AdPolicyChecker(this);
            }
        }
        // Move on to the next screen after a short delay
        if (handler != null) {
            // Posted whether or not the setup above ran, 1500 ms after this call, instead of the
            // 3500 ms used when ads are skipped.
            handler.postDelayed(new SplashRunnable(this, 1), 1500L);
        }
    }

    public final void scheduleNavigation(long delayMs) {
        if (handler != null) {
            handler.postDelayed(new SplashRunnable(this, 0), delayMs);
        }
    }

    /**
     * Two flags give four outcomes. Not onboarded and not premium opens the purchase screen with
     * lastScreen set to "splash". Not onboarded but premium opens language selection. Onboarded
     * and premium opens MainActivity. Onboarded but not premium opens the purchase screen with
     * lastScreen unchanged. Each branch finishes the splash, so Back does not return to it.
     */
    public final void openNextScreen() {
        boolean purchased = false;
        PrefsHolder holder = Controller.preferenceManager;
        // With no holder, purchased stays false.
        if (holder != null) purchased = holder.isPremium();

        if (!onboarded && !purchased) {
            lastScreen = "splash";
            startActivity(new Intent(this, InAppPurchaseActivity.class));
            finish();
        } else if (!onboarded) {
            startActivity(new Intent(this, LanguagesActivity.class));
            finish();
        }  else if (purchased) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, InAppPurchaseActivity.class));
            finish();
        }
    }
}
