package com.jalnolin.storagecleaner.filemanager;

import android.app.Application;

import app.request.ControllerHolder;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Base of the app's tests: the app freshly installed on the stand-in phone (Phone.prepare), online. The
 * app keeps process-wide state in statics that outlive one test in Robolectric's shared class
 * loader: Koin (Controller starts it once per process) and the ad pacing are cleared after each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OnlineNetwork.class)
public abstract class AppTest {

    protected Application app;

    @Before
    public void install() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Phone.prepare(app);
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
    }
}
