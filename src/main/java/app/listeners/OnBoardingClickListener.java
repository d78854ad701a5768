/*
 * Handles the onboarding screen's buttons: mode 0 acts as back, any other mode leaves onboarding.
 * When SplashActivity.onboarded is false, the key "FmFirstTime01" is set to true and committed
 * before MainActivity is started and this screen finished. When it is true, an interstitial is
 * requested through the shared ControllerHolder, with an OnBoardingFinishTask that finishes the
 * activity as its callback.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.MainActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.OnBoardingActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SplashActivity;

import prefs.PrefsHolder;
import app.request.ControllerHolder;

public final class OnBoardingClickListener implements View.OnClickListener {
    public final int mode;
    public final OnBoardingActivity activity;

    public OnBoardingClickListener(OnBoardingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OnBoardingActivity onBoardingActivity = this.activity;
        switch (this.mode) {
            case 0:
                onBoardingActivity.onBackPressed();
                break;
            default:
                if (!SplashActivity.onboarded) {
                    PrefsHolder prefsHolder = Controller.preferenceManager;
                    if (prefsHolder != null) {
                        SharedPreferences.Editor editor = prefsHolder.editor;
                        // commit writes synchronously, so the flag is stored before MainActivity
                        // starts; with no preference holder nothing is saved but navigation still
                        // happens.
                        editor.putBoolean("FmFirstTime01", true);
                        editor.commit();
                    }
                    onBoardingActivity.startActivity(new Intent(onBoardingActivity, MainActivity.class));
                    onBoardingActivity.finish();
                    break;
                } else {
                    // ControllerHolder.instance is created lazily with the same argument 17 the
                    // other listeners use, so whichever screen gets here first makes the shared
                    // one.
                    if (ControllerHolder.instance == null) {
                        ControllerHolder.instance = new ControllerHolder(17);
                    }
                    ControllerHolder controllerHolder = ControllerHolder.instance;
                    if (controllerHolder != null) {
                        controllerHolder.showInterstitial(onBoardingActivity, new OnBoardingFinishTask(onBoardingActivity, 1));
                        break;
                    }
                }
                break;
        }
    }
}
