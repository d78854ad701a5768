/*
 * Exercises RecycleBinFragment through the main screen's bin tab, with files put in the bin either
 * by the image viewer's delete or directly by binned, which writes a file under fm_deleted_files
 * plus an optional .meta naming its original folder. Restore moves a file back to the folder its
 * .meta names and removes both from the bin; deleting for good first asks in a dialog. A long
 * press starts the selection, after which taps toggle items, and the search field filters the list
 * by name in any case.
 */
package com.jalnolin.storagecleaner.filemanager.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;

import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.recycle.RecycleBinFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The recycle bin lists what was deleted to it, searches it, restores and deletes for good. */
public class RecycleBinTest extends VaultScreens {

    @Test
    public void deletedFilesAreListedThenRestoredToTheirFolderOrDeletedForGood() throws Exception {
        File a = file("DCIM/a.jpg");
        File b = file("Pictures/b.jpg");
        // The viewer's delete, confirmed with Yes, moves each file into the app's
        // fm_deleted_files, giving the bin its two entries.
        viewerMoves(a, false);
        viewerMoves(b, false);
        RecycleBinFragment bin = open(R.id.recycleBinFragment, RecycleBinFragment.class);
        File dir = new File(app.getExternalFilesDir(null), "fm_deleted_files");
        assertEquals(2, bin.adapter.getItemCount());

        // The long press selects a's bin copy and shows the selection bar.
        cell(bin.binding.list, bin.adapter.items, new File(dir, "a.jpg")).performLongClick();
        assertEquals(View.VISIBLE, bin.binding.selectionBar.getVisibility());
        bin.binding.restoreButton.performClick();
        // Restore puts a back at DCIM/a.jpg and removes both the bin copy and its .meta; the empty
        // selection hides the bar.
        assertTrue(a.exists());
        assertFalse(new File(dir, "a.jpg").exists());
        assertFalse(new File(dir, "a.jpg.meta").exists());
        assertEquals(1, bin.adapter.getItemCount());
        assertEquals(View.GONE, bin.binding.selectionBar.getVisibility());

        // Delete asks first: No keeps the file, Yes deletes it for good.
        cell(bin.binding.list, bin.adapter.items, new File(dir, "b.jpg")).performLongClick();
        bin.binding.deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertTrue(new File(dir, "b.jpg").exists());
        bin.binding.deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertFalse(new File(dir, "b.jpg").exists());
        // After deleting for good, b exists neither in the bin nor back in Pictures.
        assertFalse(b.exists());
        assertEquals(0, bin.adapter.getItemCount());
        assertEquals(View.VISIBLE, bin.binding.emptyView.getVisibility());
    }

    @Test
    public void tapsToggleOnceSelectingAndRestoreRecreatesTheMetaFolderButKeepsAFileWithoutMeta() throws Exception {
        // Gone/Sub does not exist, so restoring x must create the folder its .meta names.
        File gone = new File(Environment.getExternalStorageDirectory(), "Gone/Sub");
        File x = binned("fm_deleted_files", "x.jpg", gone.getPath());
        // y has no .meta, so restore has no folder for it and leaves it in the bin.
        File y = binned("fm_deleted_files", "y.jpg", null);
        RecycleBinFragment bin = open(R.id.recycleBinFragment, RecycleBinFragment.class);
        View cellY = cell(bin.binding.list, bin.adapter.items, y);
        // With nothing selected, a plain tap does not start the selection.
        cellY.performClick();
        assertEquals(View.GONE, bin.binding.selectionBar.getVisibility());
        // Once a long press has started the selection, taps toggle.
        cell(bin.binding.list, bin.adapter.items, x).performLongClick();
        // y goes on, off, on: after two taps only x is selected; the third adds y again.
        cellY.performClick();
        cellY.performClick();
        assertEquals(1, bin.selectionList.size());
        cellY.performClick();
        // Both are selected, yet only x moves to Gone/Sub; y stays as the only entry and the
        // selection is cleared.
        bin.binding.restoreButton.performClick();
        assertTrue(new File(gone, "x.jpg").exists());
        assertFalse(x.exists());
        assertTrue(y.exists());
        assertEquals(1, bin.adapter.getItemCount());
        assertEquals(y, bin.adapter.items.get(0));
        assertTrue(bin.selectionList.isEmpty());
        // The search then no longer finds what left the bin.
        bin.binding.searchField.setText("x");
        assertEquals(0, bin.adapter.getItemCount());
    }

    @Test
    public void searchKeepsNamesContainingTheTextInAnyCase() throws Exception {
        // The .meta folder plays no part in the search; only the names do.
        binned("fm_deleted_files", "Alpha.jpg", "/x");
        binned("fm_deleted_files", "Bob.png", "/x");
        binned("fm_deleted_files", "cat.jpg", "/x");
        RecycleBinFragment bin = open(R.id.recycleBinFragment, RecycleBinFragment.class);
        bin.binding.searchIcon.performClick();
        assertEquals(View.VISIBLE, bin.binding.searchField.getVisibility());

        // "A" matches Alpha.jpg and cat.jpg regardless of case, but not Bob.png.
        bin.binding.searchField.setText("A");
        assertEquals(2, bin.adapter.getItemCount());
        assertFalse(bin.adapter.items.contains(new File(app.getExternalFilesDir(null), "fm_deleted_files/Bob.png")));
        bin.binding.searchField.setText("zzz");
        assertEquals(0, bin.adapter.getItemCount());
        assertEquals(View.VISIBLE, bin.binding.emptyView.getVisibility());
        // Empty text lists all three again and hides the empty view.
        bin.binding.searchField.setText("");
        assertEquals(3, bin.adapter.getItemCount());
        assertEquals(View.GONE, bin.binding.emptyView.getVisibility());

        // A second tap on the icon hides the field again.
        bin.binding.searchIcon.performClick();
        assertEquals(View.GONE, bin.binding.searchField.getVisibility());
    }
}
