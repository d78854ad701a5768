package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import app.functions.AdCallback;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.DeepCleanActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ImageViewerActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.MainActivity;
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
 * Target and payload are cast by kind, so a mismatched pair throws ClassCastException. 0 takes
 * DeepCleanActivity and a category String, 1 NavigationController and MenuItem, 2
 * PatternRecoveryActivity and a default String, 3 ViewFilesActivity and File, and others
 * ViewSecretFilesActivity and File.
 */
public final class ActivityLaunchAction implements AdCallback {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActivityLaunchAction(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                int i = DeepCleanActivity.initialValue;
                DeepCleanActivity deepCleanActivity = (DeepCleanActivity) target;
                Intent intent = new Intent(deepCleanActivity, (Class<?>) ViewCleanFilesActivity.class);
                intent.putExtra("category", (String) payload);
                deepCleanActivity.startActivity(intent);
                return unit;
            }
            case 1: {
                int i2 = MainActivity.DEFAULT_VALUE;
                // The navigation runs in a later main-thread message 50 ms from now, not inside
                // this call.
                new Handler(Looper.getMainLooper()).postDelayed(new IndexedRunnable(19, (NavController) target, (MenuItem) payload), 50L);
                return unit;
            }
            case 2: {
                PatternRecoveryActivity patternRecoveryActivity = (PatternRecoveryActivity) target;
                String str2 = patternRecoveryActivity.tag;
                PrefsHolder prefsHolder = Controller.preferenceManager;
                // Only logs the stored recovery_q1 value, with payload as its default. It logs
                // null when no preference manager is set.
                Log.e(str2, "onCreate: ======== " + (prefsHolder != null ? ((SharedPreferences) prefsHolder.preferences).getString("recovery_q1", (String) payload) : null));
                Toast.makeText(patternRecoveryActivity, "Recovery saved!", 0).show();
                // -1 is RESULT_OK. An empty intent is returned and the screen is closed.
                patternRecoveryActivity.setResult(-1, new Intent());
                patternRecoveryActivity.finish();
                return unit;
            }
            case 3: {
                int i3 = ViewFilesActivity.DEFAULT_INDEX;
                File file = (File) payload;
                ViewSecretFilesActivity.selectedPath = "";
                ViewFilesActivity viewFilesActivity = (ViewFilesActivity) target;
                Intent intent2 = new Intent(viewFilesActivity, (Class<?>) ImageViewerActivity.class);
                intent2.putExtra("file_path", file.getAbsolutePath());
                viewFilesActivity.startActivityForResult(intent2, 101);
                return unit;
            }
            default: {
                // Vault images set this marker and use request code 105. Ordinary files clear it
                // and use 101.
                ViewSecretFilesActivity.selectedPath = "secretVaultFiles";
                File file2 = (File) payload;
                ViewSecretFilesActivity viewSecretFilesActivity = (ViewSecretFilesActivity) target;
                Intent intent3 = new Intent((Context) viewSecretFilesActivity, (Class<?>) ImageViewerActivity.class);
                intent3.putExtra("file_path", file2.getAbsolutePath());
                viewSecretFilesActivity.startActivityForResult(intent3, 105);
                return unit;
            }
        }
    }
}
