/*
 * Bundles one UI action with its target and argument so that a later no-argument invoke call can
 * run it: open the clean-files list for a category, post a delayed navigation task, log and close
 * the pattern recovery screen with a success result, or open an image from the files or vault
 * screen. Kind, target and argument are fixed at construction.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import app.functions.AdCallback;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.DeepCleanActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ImageViewerActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.PatternRecoveryActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewCleanFilesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewFilesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewSecretFilesActivity;

import java.io.File;

import kotlin.Unit;
import prefs.PrefsHolder;
import tasks.IndexedRunnable;
import androidx.navigation.NavController;

/**
 * Target and argument are cast by kind, so a mismatched pair throws ClassCastException. 0 takes
 * DeepCleanActivity and a category String, 1 NavController and MenuItem, 2
 * PatternRecoveryActivity and a default String, 3 ViewFilesActivity and File, and others
 * ViewSecretFilesActivity and File.
 */
public final class ActivityLaunchAction implements AdCallback {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActivityLaunchAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Every branch returns this same Unit, so callers learn nothing from the result beyond
        // completion.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                DeepCleanActivity deepCleanActivity = (DeepCleanActivity) target;
                Intent intent = new Intent(deepCleanActivity, ViewCleanFilesActivity.class);
                // The category string is passed on under the extra key "category"; a null argument
                // passes the cast and is put as a null extra.
                intent.putExtra("category", (String) argument);
                deepCleanActivity.startActivity(intent);
                return unit;
            }
            case 1: {
                // The navigation work is not run here: IndexedRunnable kind 19 is posted to the
                // main looper's queue and runs about 50 ms later, even if invoke is already on the
                // main thread.
                new Handler(Looper.getMainLooper()).postDelayed(new IndexedRunnable(19, (NavController) target, (MenuItem) argument), 50L);
                return unit;
            }
            case 2: {
                PatternRecoveryActivity patternRecoveryActivity = (PatternRecoveryActivity) target;
                String tag = patternRecoveryActivity.tag;
                // Controller.preferenceManager is a shared static; it is read once into a local so
                // the null check and the read use the same reference.
                PrefsHolder prefsHolder = Controller.preferenceManager;
                // Only logs the stored recovery_q1 value, with argument as its default. It logs
                // null when no preference manager is set.
                Log.e(tag, "onCreate: ======== " + (prefsHolder != null ? prefsHolder.preferences.getString("recovery_q1", (String) argument) : null));
                Toast.makeText(patternRecoveryActivity, "Recovery saved!", Toast.LENGTH_SHORT).show();
                // An empty intent is returned and the screen is closed.
                patternRecoveryActivity.setResult(Activity.RESULT_OK, new Intent());
                patternRecoveryActivity.finish();
                return unit;
            }
            case 3: {
                File file = (File) argument;
                // selectedPath is a static on ViewSecretFilesActivity shared by both image
                // branches: this one clears it and the default sets it to "secretVaultFiles"
                // before starting the same ImageViewerActivity, so the value left in it differs
                // between the two launches.
                ViewSecretFilesActivity.selectedPath = "";
                ViewFilesActivity viewFilesActivity = (ViewFilesActivity) target;
                Intent intent = new Intent(viewFilesActivity, ImageViewerActivity.class);
                intent.putExtra("file_path", file.getAbsolutePath());
                // Request code 101 here and 105 in the default branch let each calling activity
                // tell viewer results apart in its result callback.
                viewFilesActivity.startActivityForResult(intent, 101);
                return unit;
            }
            default: {
                ViewSecretFilesActivity.selectedPath = "secretVaultFiles";
                File file = (File) argument;
                ViewSecretFilesActivity viewSecretFilesActivity = (ViewSecretFilesActivity) target;
                Intent intent = new Intent(viewSecretFilesActivity, ImageViewerActivity.class);
                intent.putExtra("file_path", file.getAbsolutePath());
                viewSecretFilesActivity.startActivityForResult(intent, 105);
                return unit;
            }
        }
    }
}
