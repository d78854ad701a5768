/*
 * Ad callback that closes the pattern recovery screen. Mode 0 finishes without setting a result,
 * so the caller gets the default unless one was set earlier; any other mode sets RESULT_OK with an
 * empty intent first, marking recovery as passed.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.PatternRecoveryActivity;

import app.functions.AdCallback;

public final class PatternRecoveryFinishTask implements AdCallback {
    public final int mode;
    public final PatternRecoveryActivity activity;

    public PatternRecoveryFinishTask(PatternRecoveryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // app.functions.AdCallback
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PatternRecoveryActivity patternRecoveryActivity = this.activity;
        switch (this.mode) {
            case 0:
                patternRecoveryActivity.finish();
                break;
            default:
                // setResult has to come before finish for the result to be delivered with the
                // closing activity.
                patternRecoveryActivity.setResult(Activity.RESULT_OK, new Intent());
                patternRecoveryActivity.finish();
                break;
        }
        return unit;
    }
}
