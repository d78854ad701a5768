/*
 * Handles two click targets on the manage screen by mode. Mode 0 creates the shared
 * ControllerHolder on first use and asks it to show an interstitial, passing a
 * ManageActivityCallback built with mode 1. Any other mode only triggers back navigation.
 */
package app.listeners;

import android.view.View;

import app.request.ControllerHolder;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.ManageActivity;

public final class ManageActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final ManageActivity activity;

    public ManageActivityClickListener(ManageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ManageActivity manageActivity = this.activity;
        switch (this.mode) {
            case 0:
                if (ControllerHolder.instance == null) {
                    // Created only when no instance exists yet; 17 is passed through to the
                    // constructor.
                    ControllerHolder.instance = new ControllerHolder(17);
                }
                ControllerHolder controllerHolder = ControllerHolder.instance;
                if (controllerHolder != null) {
                    controllerHolder.showInterstitial(manageActivity, new ManageActivityCallback(manageActivity, 1));
                    return;
                }
                return;
            // Every mode other than 0 goes back.
            default:
                manageActivity.onBackPressed();
                return;
        }
    }
}
