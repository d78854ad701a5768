/*
 * Ad callback that leaves the settings screen once the interstitial flow is done. Modes 0, 1 and 2
 * start the in-app purchase, onboarding and languages screens; any other mode only finishes. Every
 * path finishes SettingsActivity, so it is removed from the back stack and going back from the
 * next screen does not return to settings.
 */
package app.listeners;

import android.content.Intent;

import kotlin.Unit;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.InAppPurchaseActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.LanguagesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.OnBoardingActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SettingsActivity;

import app.functions.AdCallback;

public final class SettingsNavigationTask implements AdCallback {
    public final int mode;
    public final SettingsActivity activity;

    public SettingsNavigationTask(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // app.functions.AdCallback
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SettingsActivity settingsActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The target is started before finish, so the new screen is launched while
                // settings is still alive as its launching context.
                settingsActivity.startActivity(new Intent(settingsActivity, InAppPurchaseActivity.class));
                settingsActivity.finish();
                break;
            case 1:
                settingsActivity.startActivity(new Intent(settingsActivity, OnBoardingActivity.class));
                settingsActivity.finish();
                break;
            case 2:
                settingsActivity.startActivity(new Intent(settingsActivity, LanguagesActivity.class));
                settingsActivity.finish();
                break;
            default:
                settingsActivity.finish();
                break;
        }
        return unit;
    }
}
