/*
 * Sets up shared preferences, a Koin container and, when the network is available, Firebase Remote
 * Config, and tries to show an app open ad whenever the process comes to the foreground. The
 * static fields are the shared state: onActivityStarted keeps currentActivity pointing at the
 * latest started activity. The ProcessLifecycleOwner ON_START handler onStart hands that activity
 * to showAdIfAvailable. showAdIfAvailable reads appOpenAdManager and lastAdLoadTime to choose
 * between showing the loaded ad and asking the manager to load one. Both lifecycle registrations
 * come last in onCreate, so nothing is tracked until the setup before them has finished.
 */
package com.jalnolin.storagecleaner.filemanager.domain.utils;

import core.AlreadyStartedException;
import com.google.firebase.remoteconfig.internal.SetConfigSettingsTask;

import com.google.firebase.FirebaseApp;

import crashlytics.SettingsDefaults;

import prefs.PrefsHolder;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import util.AppUtils;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.tasks.Tasks;
import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.data.models.FirebaseModel;
import com.google.android.gms.internal.ads.AppOpenAdManager;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.gson.Gson;

import java.util.Date;

import adcallbacks.ResultHandler;
import callbacks.ResultCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

public final class Controller extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {


    public static AppOpenAdManager appOpenAdManager;
    public static Activity currentActivity;
    public static String appName;
    public static PrefsHolder preferenceManager;
    public static FirebaseModel firebaseModel;

    /**
     * Millisecond timestamp compared with new Date().getTime(). While it stays 0 the difference is
     * far above four hours, so a loaded ad is not shown and loadAd is called instead.
     */
    public static long lastAdLoadTime;


    /**
     * Does nothing when onBackgroundClicked is false. The class-name checks read currentActivity,
     * not the activity argument, while show and loadAd use the argument; when called from onStart
     * both are the same object.
     */
    public static void showAdIfAvailable(Activity activity, boolean onBackgroundClicked) {
        if (onBackgroundClicked) {
            Log.d("Controller", "Ad True");
            final SettingsDefaults onShowAdCompleteListener = new SettingsDefaults(27);
            // Nothing is shown while appOpenAdManager.isShowingAd is set or while the tracked activity is
            // "AdActivity" or "SplashActivity". Only the simple class name is compared, so a class
            // with either name in any package is excluded.
            if (!appOpenAdManager.isShowingAd && !currentActivity.getClass().getSimpleName().equals("AdActivity") && !currentActivity.getClass().getSimpleName().equals("SplashActivity")) {
                // a loaded ad is only shown within four hours of loading
                if (appOpenAdManager.appOpenAd != null && (new Date().getTime() - lastAdLoadTime) < 14400000) {
                    AppOpenAd appOpenAd = (AppOpenAd) appOpenAdManager.appOpenAd;
                    if (appOpenAd != null) {
                        ResultHandler fullScreenContentCallback =
                                new ResultHandler(appOpenAdManager, onShowAdCompleteListener, activity);
                        // The callback is attached before show(activity) is called, so it is in place
                        // from the moment the ad is shown.
                        appOpenAd.callbackHolder.fullScreenContentCallback = fullScreenContentCallback;
                    }
                    // Set before showing. onActivityStarted returns early while isShowingAd is true, so the
                    // ad's own activity never replaces currentActivity.
                    appOpenAdManager.isShowingAd = true;
                    if (appOpenAd != null) {
                        appOpenAd.show(activity);
                    }
                } else {
                    // Both fallback branches call loadAd(activity) instead of showing anything.
                    Log.d("Controller", "The app open ad is not ready yet.");
                    appOpenAdManager.loadAd(activity);
                }
            } else {
                Log.d("Controller", "The app open ad is already showing.");
                appOpenAdManager.loadAd(activity);
            }
        }

    }


    public Controller() {

    }

    @Override
    public void onCreate() {
        super.onCreate();

        preferenceManager = new PrefsHolder();
        new Gson();

        preferenceManager.preferences = getApplicationContext().getSharedPreferences("SharedPref", MODE_PRIVATE);
        preferenceManager.editor = preferenceManager.preferences.edit();

        // the dependency container may only be started once per process
        ResultCallback moduleSetup = new ResultCallback(2, this);
        synchronized (GlobalContext.INSTANCE) {
            KoinApplication dependencyApp = KoinApplication.Companion.init();
            if (GlobalContext.INSTANCE.getOrNull() != null) {
                // Thrown outside the try block below, so it leaves onCreate before the lifecycle
                // callbacks are registered.
                throw new AlreadyStartedException("A Koin Application has already been started");
            }
            GlobalContext.INSTANCE.startKoin(dependencyApp);
            // Modules are applied through moduleSetup before createEagerInstances, so eager
            // definitions are created from the loaded modules.
            moduleSetup.invoke(dependencyApp);
            dependencyApp.createEagerInstances();
        }


        // FirebaseApp and the remote config fetch run only when AppUtils.isInternetAvailable(this) returns true.
        if (AppUtils.isInternetAvailable(this)) {

            FirebaseApp.initializeApp(getApplicationContext());

            Log.e("Controller", "======");

            final FirebaseRemoteConfig firebase = FirebaseRemoteConfig.getInstance();

            FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder();
            // The value is in seconds, so 15_000L allows a fetch of up to 15000 seconds.
            configSettings.setFetchTimeoutInSeconds(15_000L);

            FirebaseRemoteConfigSettings configUpdate = new FirebaseRemoteConfigSettings(configSettings);

            final SetConfigSettingsTask applySettings = new SetConfigSettingsTask(1, firebase, configUpdate);
            // Tasks.call runs applySettings on firebase.executor and returns without waiting, so
            // the main thread is not blocked here.
            Tasks.call(firebase.executor, applySettings);

            // FirebaseModelLoader receives the finished task, whether the fetch succeeded or
            // failed.
            firebase.fetchAndActivate().addOnCompleteListener(new config.FirebaseModelLoader(this));


        }


        try {
            Resources resources = getResources();
            appName = resources.getString(R.string.app_name);

            // Both registrations sit inside the try, after getString. If reading app_name throws,
            // neither callback is registered and onStart never runs.
            registerActivityLifecycleCallbacks(this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    }


    public void onActivityStarted(@NonNull Activity activity) {
        try {
            // If appOpenAdManager is null, this line throws, the catch swallows it, and
            // currentActivity keeps its previous value.
            if (appOpenAdManager.isShowingAd) return;
            currentActivity = activity;

        } catch (Exception ignored) {

        }

    }

    public void onActivityResumed(@NonNull Activity activity) {
    }

    public void onActivityStopped(@NonNull Activity activity) {
    }

    public void onActivityPaused(@NonNull Activity activity) {
    }

    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    public void onActivityDestroyed(@NonNull Activity activity) {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        Log.d("Controller", "Ad onStart");
        try {

            // The flag is false for LoadingActivity, so showAdIfAvailable does nothing there. A
            // null currentActivity throws on getClass and is swallowed by the catch.
            if (preferenceManager != null && !preferenceManager.isPremium()) {
                showAdIfAvailable(
                        currentActivity,
                        !currentActivity.getClass().getSimpleName().equals("LoadingActivity"));
            }
        } catch (Exception ignored) {
        }
    }

}
