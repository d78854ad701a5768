/*
 * A click listener for the finished-clean screen, where action picks one of three behaviours.
 * Action 0 shows an interstitial through the shared ControllerHolder with a
 * FinishedCleanNavigation follow-up. Action 1 opens settings, and any other action goes back.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.request.ControllerHolder;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.FinishedCleanActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SettingsActivity;

public final class FinishedCleanClickListener implements View.OnClickListener {
    public final int action;
    public final FinishedCleanActivity activity;

    public FinishedCleanClickListener(FinishedCleanActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        FinishedCleanActivity finishedCleanActivity = this.activity;
        switch (this.action) {
            case 0:
                if (ControllerHolder.instance == null) {
                    ControllerHolder.instance = new ControllerHolder(17);
                }
                ControllerHolder controllerHolder = ControllerHolder.instance;
                if (controllerHolder != null) {
                    // The follow-up is FinishedCleanNavigation with code 1, and it is bound to the
                    // same activity.
                    controllerHolder.showInterstitial(finishedCleanActivity, new FinishedCleanNavigation(finishedCleanActivity, 1));
                    return;
                }
                return;
            case 1:
                finishedCleanActivity.startActivity(new Intent(finishedCleanActivity, SettingsActivity.class));
                // Calling finish after starting settings takes the finished-clean screen off the
                // back stack, so pressing back from settings does not return to it.
                finishedCleanActivity.finish();
                return;
            // Any action other than 0 or 1, such as 2, is treated as back.
            default:
                finishedCleanActivity.onBackPressed();
                return;
        }
    }
}
