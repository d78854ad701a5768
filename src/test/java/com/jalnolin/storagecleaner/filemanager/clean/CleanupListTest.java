/*
 * Tests the cleanup list screen that is opened with a "category" extra. Each test makes sized
 * files or installs a package, then opens ViewCleanFilesActivity through open, which waits until
 * the background scan has filled items. It then clicks rows and the delete button and checks the
 * disk, items, selectedItems and the empty-list icon. names reads the activity's items in order,
 * so the assertions also check that the list is sorted largest first. row lets layout run before
 * it looks up a drawn row.
 */
package com.jalnolin.storagecleaner.filemanager.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewCleanFilesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.FileEntry;

/** The cleanup lists opened from deep clean's tiles. */
public class CleanupListTest extends CleanTest {

    /**
     * Builds the intent with the category extra and takes the activity through setup, then polls
     * until items has an entry. Every caller makes at least one matching file or app first,
     * because the wait only ends once the list is non-empty.
     */
    private ViewCleanFilesActivity open(String category) throws InterruptedException {
        Intent intent = new Intent(app, ViewCleanFilesActivity.class).putExtra("category", category);
        ViewCleanFilesActivity activity = Robolectric.buildActivity(ViewCleanFilesActivity.class, intent).setup().get();
        // the files are found on the IO threads; each list here has some
        waitFor(() -> !activity.items.isEmpty());
        return activity;
    }

    /**
     * Copies each entry's name in the order of items, so one equality check covers both which
     * entries are listed and their order.
     */
    private static List<String> names(ViewCleanFilesActivity activity) {
        List<String> names = new ArrayList<>();
        for (FileEntry entry : activity.items) names.add(entry.name);
        return names;
    }

    /** The row at that position, as drawn. */
    private static View row(ViewCleanFilesActivity activity, int position) {
        // Idling the main looper lets the RecyclerView finish its layout pass first.
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // reading itemView would then throw.
        idle(100);
        RecyclerView list = activity.findViewById(R.id.rvFmFiles);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theImagesListDeletesTheSelectedFiles() throws Exception {
        // The sizes differ so the expected order is fixed: b.PNG at 9000 bytes before a.jpg at
        // 5000. The upper-case extension is still expected to count as an image, and c.txt is
        // expected to be left out.
        File small = file("Pictures/a.jpg", 5000);
        File big = file("DCIM/b.PNG", 9000);
        file("Documents/c.txt", 7000);
        ViewCleanFilesActivity activity = open("images");
        assertEquals("Images", text(activity, R.id.headFm));
        assertEquals(List.of("b.PNG", "a.jpg"), names(activity));
        View delete = activity.findViewById(R.id.btnDelete);
        // With nothing selected, the delete button is disabled.
        assertFalse(delete.isEnabled());

        // Row 0 is b.PNG, the larger file, so only it should be deleted.
        row(activity, 0).performClick();
        assertTrue(delete.isEnabled());
        delete.performClick();
        assertFalse(big.exists());
        assertTrue(small.exists());
        assertEquals(List.of("a.jpg"), names(activity));
        // frolerIcon is hidden while the list still has entries.
        assertEquals(View.GONE, activity.findViewById(R.id.frolerIcon).getVisibility());
        // The delete clears the selection, so the button goes back to disabled.
        assertFalse(delete.isEnabled());

        // the list after a delete: nothing stays selected, the next pick deletes only itself
        row(activity, 0).performClick();
        // After the first delete, row 0 is a.jpg.
        delete.performClick();
        assertFalse(small.exists());
        assertTrue(activity.items.isEmpty());
        // Once items is empty, frolerIcon is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frolerIcon).getVisibility());
    }

    @Test
    public void bigFilesAreThoseOver100MiBLargestFirst() throws Exception {
        // 100 << 20 is exactly 104,857,600 bytes and must be left out, while over.mp4 at
        // 104,857,601 is kept. This shows the limit is strictly greater than 100 MiB.
        file("Movies/exact.mp4", 100 << 20);
        file("Movies/over.mp4", (100 << 20) + 1);
        file("Download/huge.zip", 200 << 20);
        // huge.zip, at 209,715,200 bytes, comes before over.mp4 because the list is sorted largest
        // first.
        assertEquals(List.of("huge.zip", "over.mp4"), names(open("bigFiles")));
    }

    @Test
    public void rowsShowBytesKilobytesOrMegabytes() throws Exception {
        // The three sizes cover each unit: 512 is below 1024 and shows as "512 B", 1536 / 1024 =
        // 1.5 gives "1.50 KB", and 3 << 20 = 3,145,728 gives "3.00 MB".
        file("Pictures/a.jpg", 512);
        file("Pictures/b.jpg", 1536);
        file("Pictures/c.jpg", 3 << 20);
        ViewCleanFilesActivity activity = open("images");
        // Rows are sorted largest first, so index 0 is c.jpg and the expected sizes run from MB
        // down to B.
        String[] sizes = {"3.00 MB", "1.50 KB", "512 B"};
        for (int i = 0; i < sizes.length; i++) {
            View row = row(activity, i);
            assertEquals(sizes[i], ((TextView) row.findViewById(R.id.clean_row_size)).getText().toString());
        }
    }

    @Test
    public void anAppLeavesTheListOnlyOnceUninstalled() throws Exception {
        // A package whose label is its display name and whose sourceDir points at a 4096-byte
        // file, so the app has a file to size.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        whatsapp.applicationInfo = new ApplicationInfo();
        whatsapp.applicationInfo.packageName = "com.whatsapp";
        whatsapp.applicationInfo.nonLocalizedLabel = "WhatsApp";
        whatsapp.applicationInfo.sourceDir = file("app/base.apk", 4096).getPath();
        // Registers the package with Robolectric's package manager, which is where the
        // socialMediaApps scan finds installed apps.
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        ViewCleanFilesActivity activity = open("socialMediaApps");
        // App rows are named by their label rather than by a file name.
        assertEquals(List.of("WhatsApp"), names(activity));

        row(activity, 0).performClick();
        activity.findViewById(R.id.btnDelete).performClick();
        // For an app, delete does not remove files itself. It starts ACTION_DELETE for a result,
        // with a package: URI.
        ShadowActivity.IntentForResult uninstall = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_DELETE, uninstall.intent.getAction());
        assertEquals("package:com.whatsapp", uninstall.intent.getDataString());
        // A cancelled uninstall leaves the app in the list.
        shadowOf(activity).receiveResult(uninstall.intent, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("WhatsApp"), names(activity));

        // No row is clicked again before this press: the selection made before the cancelled
        // uninstall is still held.
        activity.findViewById(R.id.btnDelete).performClick();
        uninstall = shadowOf(activity).getNextStartedActivityForResult();
        // Only RESULT_OK removes the app from items and also empties selectedItems.
        shadowOf(activity).receiveResult(uninstall.intent, Activity.RESULT_OK, null);
        assertTrue(activity.items.isEmpty());
        assertTrue(activity.selectedItems.isEmpty());
    }
}
