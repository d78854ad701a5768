package com.jalnolin.storagecleaner.filemanager.vault;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnolin.storagecleaner.filemanager.AppTest;
import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ImageViewerActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.MainActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewSecretFilesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.vault.VaultFragment;

import org.junit.After;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.List;

import app.vault.PatternView;

/** The bin and vault tabs of the main screen, the files put there, and the touches the tests share. */
abstract class VaultScreens extends AppTest {

    protected MainActivity main;

    @After
    public void leaveVault() {
        ViewSecretFilesActivity.selectedPath = "";
        VaultFragment.patternText = "";
    }

    /** A file under shared storage. */
    static File file(String path) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(100);
        }
        return file;
    }

    /** A file in one of the app's folders (fm_deleted_files...), with a .meta naming its folder unless null. */
    File binned(String folder, String name, String meta) throws IOException {
        File dir = new File(app.getExternalFilesDir(null), folder);
        dir.mkdirs();
        if (meta != null) Files.write(new File(dir, name + ".meta").toPath(), meta.getBytes());
        File file = new File(dir, name);
        Files.write(file.toPath(), new byte[100]);
        return file;
    }

    /** The viewer's delete (or, with vault, its lock) on that file, as a user taps it. */
    static void viewerMoves(File file, boolean vault) throws InterruptedException {
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class,
                new Intent().putExtra("file_path", file.getPath())).setup().get();
        viewer.findViewById(vault ? R.id.viewer_vault : R.id.viewer_delete).performClick();
        if (!vault) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        waitFor(viewer::isFinishing);
    }

    /** The main screen on that bottom-bar tab, once the ad step has let it through. */
    protected <T extends Fragment> T open(int tab, Class<T> type) throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tab).performClick();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        waitFor(() -> type.isInstance(host.getChildFragmentManager().getPrimaryNavigationFragment())
                && host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().getHeight() > 0);
        return type.cast(host.getChildFragmentManager().getPrimaryNavigationFragment());
    }

    /** The grid cell showing that file, once laid out. */
    static View cell(RecyclerView grid, List<?> items, File file) throws InterruptedException {
        waitFor(() -> grid.getChildCount() == items.size());
        return grid.getChildAt(items.indexOf(file));
    }

    /** The next screen the activity started, once the ad step before it has passed. */
    static Intent started(Activity activity) throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A finger over the pad's dots in that order, e.g. "1235". */
    static void draw(PatternView pad, String dots) {
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= dots.length(); i++) {
            View dot = pad.getChildAt(dots.charAt(Math.min(i, dots.length() - 1)) - '1');
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length() ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pad.dispatchTouchEvent(MotionEvent.obtain(down, down, action, dot.getX() + dot.getWidth() / 2f, dot.getY() + dot.getHeight() / 2f, 0));
        }
        idle(100);
    }

    static String pref(String key) {
        return Controller.preferenceManager.preferences.getString(key, null);
    }

}
