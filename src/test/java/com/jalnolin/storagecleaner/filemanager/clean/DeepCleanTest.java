package com.jalnolin.storagecleaner.filemanager.clean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import util.AppUtils;

import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.DeepCleanActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewCleanFilesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowStatFs;

/** The deep clean screen's scan and its tiles. */
public class DeepCleanTest extends CleanTest {

    @Test
    public void theScanShowsTheTotalsAndATileOpensItsList() throws Exception {
        // a quarter of the data partition free: 75% used
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 10000, 2500, 2500);
        file("Documents/report.pdf", 2 << 20);
        file("Pictures/my cat.png", 1 << 20);
        file("Movies/trip.mp4", 3 << 20);
        DeepCleanActivity activity = Robolectric.buildActivity(DeepCleanActivity.class).setup().get();
        waitFor(() -> text(activity, R.id.window_size_3).equals("75%"));
        // images and videos as the media store has them; the documents label counts every file in shared storage
        assertEquals("1.00 MB", text(activity, R.id.text_view_3));
        assertEquals("3.00 MB", text(activity, R.id.window_title_9));
        assertEquals("6.00 MB", text(activity, R.id.text_view_1));
        // other: the data partition's 30,720,000 bytes in use less shared storage's files and the apps
        assertEquals(AppUtils.formatSize("", 30720000L - (6 << 20) - AppUtils.installedAppsSize(activity)), text(activity, R.id.text_view_2));

        activity.findViewById(R.id.layout_third).performClick();
        idle(3000);
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewCleanFilesActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("images", list.getStringExtra("category"));
    }
}
