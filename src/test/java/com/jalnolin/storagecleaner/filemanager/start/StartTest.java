package com.jalnolin.storagecleaner.filemanager.start;



import androidx.appcompat.app.AppCompatDelegate;

import com.jalnolin.storagecleaner.filemanager.AppTest;
import com.jalnolin.storagecleaner.filemanager.Phone;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SplashActivity;


import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The start's tests: the splash under the clock; the app-open ad and night mode are process-wide.
 * The splash's night mode recreates live activities: queued the phone's way (none within a test).
 */
@Config(shadows = Phone.Recreations.class)
abstract class StartTest extends AppTest {

    @After
    public void forgetAppOpenAd() {
        Controller.appOpenAdManager = null;
        Controller.currentActivity = null;
        Controller.lastAdLoadTime = 0;
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    static SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }
}
