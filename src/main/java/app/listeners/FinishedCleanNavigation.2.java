package app.listeners;

import android.content.Intent;

import core.UnitValue;
import app.functions.AdCallback;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.DeepCleanActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.FinishedCleanActivity;

/**
 * This runs after the interstitial. Action 0 only closes the screen. Any other value opens
 * DeepCleanActivity and then finishes, so the result screen leaves the back stack. The unit value
 * is always returned.
 */
public final class FinishedCleanNavigation implements AdCallback {
    public final int action;
    public final FinishedCleanActivity activity;

    public FinishedCleanNavigation(FinishedCleanActivity finishedCleanActivity, int i) {
        this.action = i;
        this.activity = finishedCleanActivity;
    }

    @Override
    public final Object call() {
        UnitValue unit = UnitValue.VALUE;
        FinishedCleanActivity finishedCleanActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = FinishedCleanActivity.$stable;
                finishedCleanActivity.finish();
                return unit;
            default:
                int i2 = FinishedCleanActivity.$stable;
                finishedCleanActivity.startActivity(new Intent(finishedCleanActivity, DeepCleanActivity.class));
                finishedCleanActivity.finish();
                return unit;
        }
    }
}
