/*
 * Tests ImageViewerActivity opened by viewer with a "file_path" extra. The title and play icon
 * follow the file's type. The preview and share buttons start intents that carry a content URI.
 * The vault and delete buttons move the file into fm_secret_vault or fm_deleted_files under the
 * app's external files dir, each with a .meta file holding the original folder. The static
 * ViewSecretFilesActivity.selectedPath switches the vault button to unlock; FilesTest resets it
 * after each test, and this test resets it itself before the delete step.
 */
package com.jalnolin.storagecleaner.filemanager.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ImageViewerActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewSecretFilesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The viewer's preview, open with and share, then the vault and bin moves with their .meta. */
public class ImageViewerTest extends FilesTest {

    @Test
    public void previewsByTypeOpensWithAndShares() throws Exception {
        // For an mp4 the title reads Videos and the play icon is shown; for a jpg the icon is
        // hidden.
        ImageViewerActivity video = viewer(file("Movies/v.mp4", 100));
        assertEquals("Videos", text(video.binding.titleText));
        assertEquals(View.VISIBLE, video.binding.playIcon.getVisibility());

        ImageViewerActivity viewer = viewer(file("DCIM/Camera/a.jpg", 100));
        assertEquals("Images", text(viewer.binding.titleText));
        assertEquals(View.GONE, viewer.binding.playIcon.getVisibility());
        viewer.binding.previewImage.performClick();
        // The started intent wraps the actual VIEW intent in EXTRA_INTENT, so the inner one is
        // read.
        Intent view = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The MIME type comes from the .jpg extension.
        assertEquals("image/jpeg", view.getType());
        // The file is shared as a content URI rather than a file path, and the URI path still ends
        // in the file's name.
        assertEquals("content", view.getData().getScheme());
        assertTrue(view.getData().getPath().endsWith("/a.jpg"));
        viewer.binding.shareIcon.performClick();
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("/a.jpg"));
    }

    @Test
    public void vaultUnlockAndBinKeepTheFolderInMeta() throws Exception {
        File a = file("DCIM/Camera/a.jpg", 100);
        ImageViewerActivity viewer = viewer(a);
        assertEquals("Lock", text(viewer.binding.vaultLabel));
        // Locking moves the file and then finishes the viewer, so the checks wait for isFinishing.
        viewer.binding.vaultIcon.performClick();
        waitFor(viewer::isFinishing);
        File vault = new File(viewer.getExternalFilesDir(null), "fm_secret_vault");
        File locked = new File(vault, "a.jpg");
        assertFalse(a.exists());
        assertTrue(locked.exists());
        // The vault gets a .nomedia file alongside the moved file.
        assertTrue(new File(vault, ".nomedia").exists());
        assertEquals(a.getParent(), read(new File(vault, "a.jpg.meta")));

        // Opened from the vault, the same button puts it back where it came from.
        ViewSecretFilesActivity.selectedPath = "secretVaultFiles";
        // With selectedPath set to this value, the viewer treats the file as inside the vault, so
        // its label reads Unlock.
        ImageViewerActivity unlock = viewer(locked);
        assertEquals("Unlock", text(unlock.binding.vaultLabel));
        unlock.binding.vaultIcon.performClick();
        waitFor(unlock::isFinishing);
        assertTrue(a.exists());
        assertFalse(locked.exists());
        // Unlocking moves the file back to the folder named in .meta and deletes the .meta file.
        assertFalse(new File(vault, "a.jpg.meta").exists());
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).getResultCode());

        // Delete, confirmed: into the bin, its folder in .meta.
        ViewSecretFilesActivity.selectedPath = "";
        ImageViewerActivity delete = viewer(a);
        // Delete asks for confirmation first; btn_yes in the latest dialog confirms it.
        delete.binding.deleteIcon.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        waitFor(delete::isFinishing);
        File bin = new File(delete.getExternalFilesDir(null), "fm_deleted_files");
        assertFalse(a.exists());
        assertTrue(new File(bin, "a.jpg").exists());
        assertEquals(a.getParent(), read(new File(bin, "a.jpg.meta")));
        // The result intent carries the deleted file's absolute path under "deleted_path".
        assertEquals(a.getAbsolutePath(), shadowOf(delete).getResultIntent().getStringExtra("deleted_path"));
    }

    @Test
    public void aSameNamedFileFromAnotherFolderLeavesTheVaultedOnesFolder() throws Exception {
        File first = file("DCIM/Camera/a.jpg", 100);
        // Both files are named a.jpg, so the second lock collides with the first file's vault
        // entry.
        File second = file("Download/a.jpg", 100);
        ImageViewerActivity lock = viewer(first);
        lock.binding.vaultIcon.performClick();
        waitFor(lock::isFinishing);
        ImageViewerActivity again = viewer(second);
        again.binding.vaultIcon.performClick();
        // The second lock fails with a toast, and the file stays in Download.
        waitFor(() -> "Failed to lock file".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(second.exists());
        // The existing .meta still names the first file's folder, so unlocking later returns the
        // vaulted file to DCIM/Camera.
        assertEquals(first.getParent(), read(new File(again.getExternalFilesDir(null), "fm_secret_vault/a.jpg.meta")));
    }

    @Test
    public void withNoFileTheViewerStillOpens() {
        // Built with no file_path extra at all, the activity must still get through setup.
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class).setup().get();
        assertEquals(View.GONE, viewer.binding.playIcon.getVisibility());
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
