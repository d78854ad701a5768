/*
 * Ad callback that finishes the onboarding activity and returns Unit to satisfy the AdCallback
 * contract. Mode 0 and every other mode make the same single finish call, so the mode value does
 * not change the outcome.
 */
package app.listeners;

import kotlin.Unit;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.OnBoardingActivity;

import app.functions.AdCallback;

public final class OnBoardingFinishTask implements AdCallback {
    public final int mode;
    public final OnBoardingActivity activity;

    public OnBoardingFinishTask(OnBoardingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // app.functions.AdCallback
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        OnBoardingActivity onBoardingActivity = this.activity;
        switch (this.mode) {
            case 0:
                onBoardingActivity.finish();
                break;
            default:
                onBoardingActivity.finish();
                break;
        }
        return unit;
    }
}
