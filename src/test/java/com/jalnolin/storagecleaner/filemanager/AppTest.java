package com.jalnolin.storagecleaner.filemanager;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.request.ControllerHolder;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.SplashActivity;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.startup.AppInitializer;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import java.time.Duration;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Base of the app's tests: the app freshly installed on the stand-in phone (Phone.prepare), online. The
 * app keeps process-wide state in statics that outlive one test in Robolectric's shared class
 * loader: Koin (Controller starts it once per process), the ad pacing, WorkManager, the process
 * lifecycle and AppCompat's live activities are cleared after each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {OnlineNetwork.class, Phone.AppOps.class})
public abstract class AppTest {

    protected Application app;

    @Before
    public void install() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Phone.prepare(app);
    }

    /** Lets ms pass in steps, as a phone's frames would (one long jump leaves a screen change half done). */
    protected static void idle(long ms) {
        for (long t = 0; t < ms; t += 100) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, ms - t)));
    }

    /** Lets the clock and the app's background threads run until the condition holds (30 s at most). */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            idle(50);
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The screen the activity went on to, or null. */
    protected static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    @After
    public void uninstall() {
        GlobalContext.INSTANCE.stopKoin();
        ControllerHolder.instance = null;
        ControllerHolder.primaryInterstitial = null;
        ControllerHolder.secondaryInterstitial = null;
        ControllerHolder.loadingInProgress = false;
        ControllerHolder.usingSecondary = false;
        ControllerHolder.primaryClickCount = 1;
        ControllerHolder.secondaryClickCount = 1;
        SplashActivity.adHolder = null;
        OnlineNetwork.online = true;
        // AppCompat keeps live activities in a static set: a later night-mode change would recreate them
        ((Collection<?>) ReflectionHelpers.getStaticField(AppCompatDelegate.class, "sActivityDelegates")).clear();
        // WorkManager and the process lifecycle keep the first test's app in statics: forget them,
        // so the next test's start (Phone.prepare) initializes them for its own app
        WorkManager.getInstance(app).cancelAllWork();
        WorkManagerImpl.setDelegate(null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        ((AtomicBoolean) ReflectionHelpers.getStaticField(
                ReflectionHelpers.loadClass(getClass().getClassLoader(), "androidx.lifecycle.LifecycleDispatcher"), "sInitialized")).set(false);
    }
}
