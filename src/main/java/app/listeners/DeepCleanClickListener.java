package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.DeepCleanActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SettingsActivity;

/**
 * Action codes 0 to 5 open the named deep clean screens through openScreen. 6 opens settings and
 * any other code acts as Back.
 */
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
                int i = DeepCleanActivity.initialValue;
                deepCleanActivity.openScreen("deleteInstallation");
                return;
            case 1:
                int i2 = DeepCleanActivity.initialValue;
                deepCleanActivity.openScreen("videos");
                return;
            case 2:
                int i3 = DeepCleanActivity.initialValue;
                deepCleanActivity.openScreen("images");
                return;
            case 3:
                int i4 = DeepCleanActivity.initialValue;
                deepCleanActivity.openScreen("uninstallApps");
                return;
            case 4:
                int i5 = DeepCleanActivity.initialValue;
                deepCleanActivity.openScreen("socialMediaApps");
                return;
            case 5:
                int i6 = DeepCleanActivity.initialValue;
                deepCleanActivity.openScreen("bigFiles");
                return;
            case 6:
                int i7 = DeepCleanActivity.initialValue;
                // This activity is not finished here, so Back from settings returns to it.
                deepCleanActivity.startActivity(new Intent(deepCleanActivity, (Class<?>) SettingsActivity.class));
                return;
            default:
                int i8 = DeepCleanActivity.initialValue;
                deepCleanActivity.onBackPressed();
                return;
        }
    }
}
