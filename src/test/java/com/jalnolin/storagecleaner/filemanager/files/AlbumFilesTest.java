/*
 * Follows a folder from the images browser into its own screen. browse opens ViewFilesActivity for
 * IMAGES, and the albums button shows one row per folder. Tapping the first row starts
 * AlbumFilesActivity, whose intent the test replays into a real activity. Tapping a file there
 * starts the image viewer for a result. The files in DCIM/Camera/old and Pictures check that an
 * album lists only its own folder's direct files.
 */
package com.jalnolin.storagecleaner.filemanager.files;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnolin.storagecleaner.filemanager.domain.utils.FolderType;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.AlbumFilesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ImageViewerActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewFilesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** An album row of the browser opens that folder's own files. */
public class AlbumFilesTest extends FilesTest {

    @Test
    public void anAlbumListsOnlyItsFolderAndOpensAFile() throws Exception {
        File a = file("DCIM/Camera/a.jpg", 100);
        file("DCIM/Camera/b.png", 100);
        file("DCIM/Camera/old/x.jpg", 100);
        file("Pictures/c.jpg", 100);
        ViewFilesActivity files = browse(FolderType.IMAGES);
        files.binding.btnAlbums.performClick();
        // Three image folders hold files: DCIM/Camera, DCIM/Camera/old and Pictures, so three
        // album rows are expected.
        waitFor(() -> files.albumAdapter.getItemCount() == 3);
        // The first album row is expected to be Camera, which the title check below confirms.
        tapFirst(files.binding.albumRecyclerView, false);
        Intent open = shadowOf(files).getNextStartedActivity();
        assertEquals(AlbumFilesActivity.class.getName(), open.getComponent().getClassName());

        AlbumFilesActivity album = Robolectric.buildActivity(AlbumFilesActivity.class, open).setup().get();
        assertEquals("Camera", ((TextView) album.binding.albumTitle).getText().toString());
        waitFor(() -> album.adapter.getItemCount() == 2);
        // x.jpg, in the old subfolder, is not in the list, so the album does not descend into
        // subfolders.
        assertEquals(asList("a.jpg", "b.png"), names(album.adapter.snapshot().getItems()));
        tapFirst((RecyclerView) album.binding.albumList, false);
        ShadowActivity.IntentForResult viewer = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(ImageViewerActivity.class.getName(), viewer.intent.getComponent().getClassName());
        assertEquals(a.getAbsolutePath(), viewer.intent.getStringExtra("file_path"));
        // The album screen opens the viewer with request code 101, the same code the grid uses.
        assertEquals(101, viewer.requestCode);
    }
}
