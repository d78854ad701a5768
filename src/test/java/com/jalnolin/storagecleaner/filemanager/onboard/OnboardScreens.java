package com.jalnolin.storagecleaner.filemanager.onboard;


import android.content.res.Configuration;
import android.content.res.Resources;

import com.jalnolin.storagecleaner.filemanager.AppTest;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SplashActivity;

import java.util.Locale;

import org.junit.After;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import prefs.PrefsHolder;

/** The onboard part's screens: the two flags as the app stores them, the clock, the next screen. */
abstract class OnboardScreens extends AppTest {

    @After
    public void forgetScreens() {
        SplashActivity.lastScreen = "splash";
        SplashActivity.onboarded = false;
        FirebaseRemoteConfig.getInstance().values.clear();
        // a language pick sets the process's locale
        Locale.setDefault(Locale.US);
        Resources resources = app.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(Locale.US);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /** Stores the two flags: onboarded (FmFirstTime01) and paid. */
    static void flags(boolean onboarded, boolean paid) {
        Controller.preferenceManager.editor.putBoolean("FmFirstTime01", onboarded).putBoolean(PrefsHolder.PREMIUM, paid).commit();
    }

    static boolean onboarded() {
        return Controller.preferenceManager.preferences.getBoolean("FmFirstTime01", false);
    }
}
