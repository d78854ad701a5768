package com.jalnolin.storagecleaner.filemanager.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jalnolin.storagecleaner.filemanager.data.models.FirebaseModel;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.InAppPurchaseActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SplashActivity;
import com.google.android.gms.internal.ads.AppOpenAdManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.storage.FileGrouper;
import kotlin.jvm.internal.Reflection;
import prefs.PrefsHolder;

import org.junit.Before;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Controller.onCreate as the app starts, and the app-open ad when the app comes back (unless paid). */
public class AppStartTest extends StartTest {

    /**
     * The process lifecycle is one static for every test: earlier tests' activities left started
     * keep it in the foreground and their Controllers watch it. Start it afresh, watched by this app.
     */
    @Before
    public void freshProcess() {
        LifecycleOwner process = ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(process, "mStartedCounter", 0);
        ReflectionHelpers.setField(process, "mResumedCounter", 0);
        ReflectionHelpers.setField(process, "mPauseSent", true);
        ReflectionHelpers.setField(process, "mStopSent", true);
        LifecycleRegistry registry = new LifecycleRegistry(process);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        ReflectionHelpers.setField(process, "mRegistry", registry);
        registry.addObserver((LifecycleObserver) app);
    }

    @Test
    public void theAppStartsAndShowsTheAppOpenAdOnReturn() {
        // Koin runs the app module with the app as its context
        FileGrouper grouper = (FileGrouper) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(FileGrouper.class), null, null);
        assertEquals(app, grouper.context);
        // remote config has no values: every placement is off
        assertEquals(new FirebaseModel(), Controller.firebaseModel);
        assertFalse(Controller.firebaseModel.getHomeNative().getValue());

        // the splash makes the app-open ad manager; then the premium offer is in front
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle(7000);
        AppOpenAdManager manager = Controller.appOpenAdManager;
        assertNotNull(manager);
        ActivityController<InAppPurchaseActivity> offer = Robolectric.buildActivity(InAppPurchaseActivity.class).setup();
        splash.pause().stop().destroy();
        // the first return to the foreground loads the ad
        leaveAndReturn(offer);
        Object ad = manager.appOpenAd;
        assertNotNull(ad);
        assertTrue(Controller.lastAdLoadTime > 0);
        // the next return shows it; once it is over the manager drops it and loads the next one
        leaveAndReturn(offer);
        idle(100);
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(ad, manager.appOpenAd);
        // paid: no app-open ad any more
        Controller.preferenceManager.editor.putBoolean(PrefsHolder.PREMIUM, true).apply();
        ad = manager.appOpenAd;
        leaveAndReturn(offer);
        idle(100);
        assertSame(ad, manager.appOpenAd);
    }

    static void leaveAndReturn(ActivityController<?> activity) {
        activity.pause().stop();
        // the process counts as gone to the background 700 ms after its last activity stops
        idle(1000);
        activity.restart().resume();
    }
}
