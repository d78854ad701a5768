/*
 * Tests the Cleaner tab of MainActivity. Each checkbox stands for one junk folder, and the clean
 * button is enabled only while a box is checked. A clean deletes the checked folder's files, shows
 * a dialog and recomputes the size labels. The dialog's close button leads either to the
 * usage-access settings or to deep clean, depending on the usage-stats app op. Files are made with
 * CleanTest's file and sized helpers, and ShadowStatFs fakes the data partition's free space.
 */
package com.jalnolin.storagecleaner.filemanager.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;

import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.DeepCleanActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The Cleaner tab of the main screen. */
public class QuickCleanTest extends CleanTest {

    @Test
    public void cleanDeletesTheCheckedJunkAndRefreshesTheSizes() throws Exception {
        // 2 << 20 = 2,097,152 bytes, which the temp-files label shows as "2.0 MB", with one
        // decimal.
        File tmp = file("Download/.tmp/cache.tmp", 2 << 20);
        MainActivity activity = openCleaner();
        View clean = activity.findViewById(R.id.btnCleanCache);
        assertEquals("2.0 MB", text(activity, R.id.txtAppCacheSize));
        // With no box checked, the clean button stays disabled.
        assertFalse(clean.isEnabled());

        activity.findViewById(R.id.cbTempFiles).performClick();
        assertTrue(clean.isEnabled());
        // Only the temp-files box is checked, so only Download/.tmp is cleaned.
        clean.performClick();

        assertFalse(tmp.exists());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The size labels are recomputed after the delete, so the temp total drops to zero.
        assertEquals("0.0 MB", text(activity, R.id.txtAppCacheSize));
    }

    @Test
    public void eachBoxDeletesOnlyItsOwnFolder() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // folders[i] pairs with boxes[i]: the memory box with the app's cache dir, temp files with
        // Download/.tmp, storage with Download/APKs, failed cleaned files with
        // Android/data/<package>, and everyday clean with DCIM/.thumbnails.
        File[] folders = {app.getCacheDir(), new File(root, "Download/.tmp"), new File(root, "Download/APKs"),
                new File(root, "Android/data/com.example.oldgame"), new File(root, "DCIM/.thumbnails")};
        int[] boxes = {R.id.checkBoxMemory, R.id.cbTempFiles, R.id.checkBoxStorage, R.id.checkFailedCleanedFile,
                R.id.checkBoxEverydayClean};
        MainActivity activity = openCleaner();
        for (int i = 0; i < boxes.length; i++) {
            // Every folder is refilled each round, so a file deleted in an earlier round cannot
            // make a later check pass by accident.
            for (File folder : folders) sized(new File(folder, "junk.bin"), 1000);
            activity.findViewById(boxes[i]).performClick();
            activity.findViewById(R.id.btnCleanCache).performClick();
            // The second click unchecks the box, so exactly one box is checked during each round's
            // clean.
            activity.findViewById(boxes[i]).performClick();
            for (int j = 0; j < folders.length; j++) {
                // The junk file is expected to be gone only from the folder whose index matches
                // the box.
                assertEquals("box " + i + ", folder " + j, i != j, new File(folders[j], "junk.bin").exists());
            }
        }
    }

    @Test
    public void sizeTextsAreMegabytesAndFreeGigabytes() throws Exception {
        // 393216 free blocks of 4096 bytes: 1.5 GiB free on the data partition
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 << 20, 393216, 393216);
        // 1,572,864 is 1.5 × 1,048,576, which shows as "1.5 MB".
        file("Download/.tmp/a.tmp", 1572864);
        // 104,858 / 1,048,576 is about 0.10000038, which shows as "0.1 MB" with one decimal.
        file("Download/APKs/b.apk", 104858);
        // sized writes into the app's cache dir, outside shared storage.
        sized(new File(app.getCacheDir(), "c.bin"), 3 << 20);
        MainActivity activity = openCleaner();
        assertEquals("1.5 MB", text(activity, R.id.txtAppCacheSize));
        // a tenth of a MB is not cut to 0
        assertEquals("0.1 MB", text(activity, R.id.txtDefaultCacheSize));
        // Nothing exists under Android/data in this test, so that total is zero.
        assertEquals("0.0 MB", text(activity, R.id.txtFailedCleanedFileSize));
        // The test expects 3 MiB here with one decimal, and on the theme label with two.
        assertEquals("3.0 MB", text(activity, R.id.btnHistoryCleaner));
        assertEquals("3.00 MB", text(activity, R.id.txtThemeSize));
        // 393,216 free blocks × 4096 bytes = 1,610,612,736 bytes, which is 1.5 GiB, shown as "1.50
        // GB".
        assertEquals("1.50 GB", text(activity, R.id.txtThumbnailsSize));
    }

    @Test
    public void theDialogOpensDeepCleanOnlyWithUsageAccess() throws Exception {
        MainActivity activity = openCleaner();
        // A box has to be checked first, or the clean button is disabled and no dialog appears.
        activity.findViewById(R.id.cbTempFiles).performClick();
        activity.findViewById(R.id.btnCleanCache).performClick();
        // Without usage-stats access, closing the dialog shows a toast and sends the user to the
        // usage-access settings.
        ShadowDialog.getLatestDialog().findViewById(R.id.closeBtn).performClick();
        idle(500);
        assertEquals("You need to allow this app for Deep Cleaning", ShadowToast.getTextOfLatestToast());
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        // Allows the usage-stats op for this app's uid and package, which is the check the close
        // button makes.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The temp-files box is still checked from the first clean, so this click cleans again and
        // shows a new dialog.
        activity.findViewById(R.id.btnCleanCache).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.closeBtn).performClick();
        idle(3000);
        // With access granted, closing dismisses the dialog and then starts DeepCleanActivity
        // after a delay.
        assertFalse(dialog.isShowing());
        assertEquals(DeepCleanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
