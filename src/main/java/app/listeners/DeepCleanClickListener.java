/*
 * Click listener for DeepCleanActivity buttons, one instance per button with its action fixed at
 * construction. Actions 0 to 5 each pass a fixed screen key to openScreen, 6 opens
 * SettingsActivity and any other value behaves like the back button.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.DeepCleanActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SettingsActivity;

public final class DeepCleanClickListener implements View.OnClickListener {
    public final int action;
    public final DeepCleanActivity activity;

    public DeepCleanClickListener(DeepCleanActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DeepCleanActivity deepCleanActivity = this.activity;
        switch (this.action) {
            case 0:
                // These keys are plain strings, so a mistyped key still compiles and reaches
                // openScreen unchanged.
                deepCleanActivity.openScreen("deleteInstallation");
                return;
            case 1:
                deepCleanActivity.openScreen("videos");
                return;
            case 2:
                deepCleanActivity.openScreen("images");
                return;
            case 3:
                deepCleanActivity.openScreen("uninstallApps");
                return;
            case 4:
                deepCleanActivity.openScreen("socialMediaApps");
                return;
            case 5:
                deepCleanActivity.openScreen("bigFiles");
                return;
            case 6:
                // Settings is started without finishing this activity, so returning from it lands
                // back here.
                deepCleanActivity.startActivity(new Intent(deepCleanActivity, SettingsActivity.class));
                return;
            default:
                deepCleanActivity.onBackPressed();
                return;
        }
    }
}
