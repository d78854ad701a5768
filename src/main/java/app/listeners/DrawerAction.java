/*
 * Invoked through AdCallback to leave DrawerActivity: action 0 just finishes it, 1 opens
 * MainActivity and any other value opens InAppPurchaseActivity. Every branch returns Unit.
 */
package app.listeners;

import android.content.Intent;

import app.functions.AdCallback;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.DrawerActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.InAppPurchaseActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.MainActivity;

import kotlin.Unit;

public final class DrawerAction implements AdCallback {
    public final int action;
    public final DrawerActivity activity;

    public DrawerAction(DrawerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        DrawerActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.finish();
                return unit;
            case 1:
                // Finishing after the start removes the drawer from the back stack, so going back
                // from the new screen does not return to it.
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return unit;
            default:
                activity.startActivity(new Intent(activity, InAppPurchaseActivity.class));
                activity.finish();
                return unit;
        }
    }
}
