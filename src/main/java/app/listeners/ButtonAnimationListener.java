/*
 * Reacts only to the end of an animation on a purchase-screen button. At that point it posts a
 * DeferredAction, built from the activity, the button and a second activity reference, to the main
 * looper's queue. The start and repeat callbacks do nothing.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.InAppPurchaseActivity;
import com.google.android.material.button.MaterialButton;

import common.DeferredAction;

public final class ButtonAnimationListener implements Animation.AnimationListener {
    public final InAppPurchaseActivity activity;
    public final MaterialButton button;
    public final InAppPurchaseActivity callbackActivity;

    public ButtonAnimationListener(InAppPurchaseActivity activity, MaterialButton button, InAppPurchaseActivity callbackActivity) {
        this.activity = activity;
        this.button = button;
        this.callbackActivity = callbackActivity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The action runs on a later turn of the main message loop, not inside this callback. 8 is
        // passed through to DeferredAction unchanged, and its meaning is set there.
        new Handler(Looper.getMainLooper()).post(new DeferredAction(this.activity, this.button, this.callbackActivity, 8));
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
