/*
 * Tests ViewFilesActivity for one category. The file grid and the album list fill on other
 * threads, so each check first waits on the adapters' item counts. A tap starts the viewer; a long
 * press selects a file, and the tick button moves it into fm_deleted_files under the app's
 * external files dir, with a .meta file holding its old folder. assertSorted opens the sort popup,
 * picks a row, then polls the grid until the new order appears or the retries run out.
 */
package com.jalnolin.storagecleaner.filemanager.files;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.AsyncListDiffer;

import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.domain.utils.FolderType;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ImageViewerActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewFilesActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.FileItem;

/** A category's files in a grid, its albums, sorting, picking and deleting. */
public class BrowseFilesTest extends FilesTest {

    @Test
    public void listsTheCategoryAndItsAlbumsThenDeletesThePickedFile() throws Exception {
        // Three images in two folders, plus a pdf and an mp3 that the IMAGES filter leaves out:
        // three files and two albums are expected.
        File a = file("DCIM/Camera/a.jpg", 3000);
        file("DCIM/Camera/b.png", 1000);
        file("Pictures/c.jpg", 2000);
        file("Documents/d.pdf", 500);
        file("Music/e.mp3", 400);
        ViewFilesActivity activity = browse(FolderType.IMAGES);
        waitFor(() -> activity.filesAdapter.getItemCount() == 3 && activity.albumAdapter.getItemCount() == 2);
        // Before any sort is picked, the grid is in name order.
        assertEquals(asList("a.jpg", "b.png", "c.jpg"), names(activity.filesAdapter.snapshot().getItems()));
        List<String> albums = new ArrayList<>();
        // The album adapter's differ field is read by cast, and each row's title is its folder
        // name.
        for (Object row : ((AsyncListDiffer<?>) activity.albumAdapter.differ).getCurrentList()) albums.add(((FileItem) row).title);
        assertEquals(asList("Camera", "Pictures"), albums);
        assertEquals("Images", activity.binding.txtFilesTitle.getText().toString());

        // A tap opens the file in the viewer.
        tapFirst(activity.binding.filesRecyclerView, false);
        ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImageViewerActivity.class.getName(), open.intent.getComponent().getClassName());
        assertEquals(a.getAbsolutePath(), open.intent.getStringExtra("file_path"));
        assertEquals(101, open.requestCode);

        // A long press picks; the tick moves the picked file to the bin with its folder in .meta.
        tapFirst(activity.binding.filesRecyclerView, true);
        // While a file is picked, the title shows the selection count instead of the category.
        assertEquals("1 item selected", activity.binding.txtFilesTitle.getText().toString());
        activity.binding.imgCheck.performClick();
        File bin = new File(activity.getExternalFilesDir(null), "fm_deleted_files");
        assertFalse(a.exists());
        assertTrue(new File(bin, "a.jpg").exists());
        // The .meta file beside the binned file holds the absolute path of its original parent
        // folder.
        assertEquals(a.getParent(), read(new File(bin, "a.jpg.meta")));
        waitFor(() -> activity.filesAdapter.getItemCount() == 2);
        // Once the delete finishes, the selection is cleared and the title returns to the category
        // name.
        assertEquals("Images", activity.binding.txtFilesTitle.getText().toString());
    }

    @Test
    public void sortsByNameIgnoringCaseBySizeLargestAndByDateNewest() throws Exception {
        // The sizes and dates give a different order for each sort: by size B (3000), c (2000), a
        // (1000); by newest date a (…300000), c (…200000), B (…100000). By name with case ignored
        // the order is a, B, c, whereas a case-sensitive order would put B first.
        file("DCIM/a.jpg", 1000).setLastModified(1_700_000_300_000L);
        file("DCIM/B.jpg", 3000).setLastModified(1_700_000_100_000L);
        file("Pictures/c.png", 2000).setLastModified(1_700_000_200_000L);
        ViewFilesActivity activity = browse(FolderType.IMAGES);
        waitFor(() -> activity.filesAdapter.getItemCount() == 3);
        assertEquals(asList("a.jpg", "B.jpg", "c.png"), names(activity.filesAdapter.snapshot().getItems()));
        assertSorted(activity, R.id.sortBySize, "B.jpg", "c.png", "a.jpg");
        assertSorted(activity, R.id.sortByDate, "a.jpg", "c.png", "B.jpg");
        assertSorted(activity, R.id.sortByName, "a.jpg", "B.jpg", "c.png");
    }

    @Test
    public void anEmptyCategoryShowsItsEmptyViews() throws Exception {
        file("DCIM/a.jpg", 100);
        // APKS has no match, because the only file is a jpg.
        ViewFilesActivity activity = browse(FolderType.APKS);
        waitFor(() -> activity.binding.filesEmptyView.getVisibility() == View.VISIBLE
                && activity.binding.albumEmptyView.getVisibility() == View.VISIBLE);
        // With nothing to show, both lists are hidden behind their empty views.
        assertEquals(View.GONE, activity.binding.filesRecyclerView.getVisibility());
        assertEquals(View.GONE, activity.binding.albumRecyclerView.getVisibility());
    }

    /** The sort button's menu, then one of its rows: the grid reloads in that order. */
    private void assertSorted(ViewFilesActivity activity, int row, String... order) throws InterruptedException {
        activity.binding.sortButton.performClick();
        // The sort button opens a PopupWindow, and Robolectric keeps the latest one on the
        // application's shadow.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(row).performClick();
        // Picking a row dismisses the menu.
        assertFalse(popup.isShowing());
        // Polls up to 300 times, each time running the main looper for 50 ms and sleeping 20 ms so
        // the background reload can post its list. The loop stops early once the order matches;
        // otherwise the final assert reports the order that was found.
        for (int i = 0; i < 300 && !names(activity.filesAdapter.snapshot().getItems()).equals(asList(order)); i++) {
            idle(50);
            Thread.sleep(20);
        }
        assertEquals(asList(order), names(activity.filesAdapter.snapshot().getItems()));
    }
}
