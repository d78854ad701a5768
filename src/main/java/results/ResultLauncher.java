package results;

import androidx.activity.result.ActivityResultLauncher;

/** androidx's activity-result launcher, as the cleanup list keeps it. */
public final class ResultLauncher {
    public final ActivityResultLauncher launcher;

    public ResultLauncher(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void launch(Object input) {
        launcher.launch(input);
    }
}
