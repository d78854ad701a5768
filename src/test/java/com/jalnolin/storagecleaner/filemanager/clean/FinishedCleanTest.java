/*
 * Follows the path from the Cleaner tab's app-cache button to the clean result screen and on to
 * deep clean. The click on MainActivity starts FinishedCleanActivity, and the test replays that
 * started intent into a real activity built by Robolectric. The totals fill in on a background
 * thread, so the test waits for the APK label before checking the others. The next button must
 * start DeepCleanActivity and finish the result screen.
 */
package com.jalnolin.storagecleaner.filemanager.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.DeepCleanActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.FinishedCleanActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The clean result, opened from the Cleaner tab's app-cache icon. */
public class FinishedCleanTest extends CleanTest {

    @Test
    public void theResultShowsTheTotalsAndNextOpensDeepClean() throws Exception {
        file("Download/app.apk", 1 << 20);
        // the APK count is case-sensitive: ".APK" is not counted
        file("Download/other.APK", 5 << 20);
        // openCleaner comes from CleanTest and returns the main screen with the Cleaner tab shown.
        MainActivity main = openCleaner();
        main.findViewById(R.id.btnDeleteAppCache).performClick();
        // The next activity is started after a delay, so the looper runs for 3000 ms before the
        // started intent is read.
        idle(3000);
        Intent result = shadowOf(main).getNextStartedActivity();
        assertEquals(FinishedCleanActivity.class.getName(), result.getComponent().getClassName());

        FinishedCleanActivity activity = Robolectric.buildActivity(FinishedCleanActivity.class, result).setup().get();
        // The labels begin as placeholders; the wait holds until the APK total has been written.
        waitFor(() -> text(activity, R.id.quickDeleteMessage).startsWith("APK files"));
        // Only app.apk, at 1 << 20 bytes, is counted.
        assertEquals("APK files 1.00 MB", text(activity, R.id.quickDeleteMessage));
        // The storage total includes both files: 1 MB plus 5 MB gives "6.00 MB", whatever the
        // extension's case.
        assertEquals("Storage 6.00 MB", text(activity, R.id.largeSize));
        // Junk and RAM amounts depend on the environment, so only their label prefixes are
        // checked.
        assertTrue(text(activity, R.id.junkSize).startsWith("Junk cleaned "));
        assertTrue(text(activity, R.id.memorySize).startsWith("RAM "));

        activity.findViewById(R.id.nextApps2).performClick();
        idle(3000);
        assertEquals(DeepCleanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
