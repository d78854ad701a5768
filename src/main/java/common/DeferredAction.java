package common;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.listeners.ButtonAnimationListener;

import com.google.android.material.button.MaterialButton;
import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.InAppPurchaseActivity;

/** A step posted for later; kind 8: the premium offer's subscribe button pulses once more. */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final InAppPurchaseActivity activity;
    public final MaterialButton button;
    public final InAppPurchaseActivity callbackActivity;

    public DeferredAction(InAppPurchaseActivity activity, MaterialButton button, InAppPurchaseActivity callbackActivity, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.button = button;
        this.callbackActivity = callbackActivity;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                // same pulse as onCreate starts; its listener posts this again when it ends
                Animation pulse = AnimationUtils.loadAnimation(activity, R.anim.iap_pulse);
                button.startAnimation(pulse);
                pulse.setAnimationListener(new ButtonAnimationListener(activity, button, callbackActivity));
                break;
        }
    }
}
