/*
 * Checks each FolderType's fileFilter directly, without a screen. assertTakes splits the
 * space-separated paths and makes each one through make as a 1-byte file under shared storage's
 * types folder. It expects the filter to return true for every path in the first group and false
 * for the one in the second. A path ending in "/" becomes a folder instead of a file, so OTHERS is
 * also shown to refuse directories.
 */
package com.jalnolin.storagecleaner.filemanager.files;

import static org.junit.Assert.assertEquals;

import com.jalnolin.storagecleaner.filemanager.domain.utils.FolderType;

import org.junit.Test;

import java.io.File;

/** Each category's filter: the files it takes and one it leaves. */
public class FolderTypeTest extends FilesTest {

    @Test
    public void eachFolderTypeTakesItsFiles() throws Exception {
        // Extensions are matched regardless of case (b.JPEG), while gif is not among the image
        // types.
        assertTakes(FolderType.IMAGES, "a.jpg b.JPEG c.png d.webp", "e.gif");
        assertTakes(FolderType.VIDEOS, "a.mp4 b.MKV c.avi", "d.mov");
        assertTakes(FolderType.AUDIOS, "a.mp3 b.wav c.aac", "d.ogg");
        assertTakes(FolderType.APKS, "a.apk B.APK", "c.xapk");
        // Downloads matches a "Download" or "download" folder anywhere in the path, including
        // files in its subfolders, but not other folders.
        assertTakes(FolderType.DOWNLOADS, "Download/a.bin download/x/b.txt", "Documents/c.txt");
        assertTakes(FolderType.SCREENSHOTS, "Pictures/Screenshots/a.png DCIM/screenshots/b.jpg", "Pictures/c.png");
        assertTakes(FolderType.ARCHIVES, "a.zip b.rar c.7z", "d.tar");
        assertTakes(FolderType.DOCUMENTS, "a.pdf b.doc c.docx d.ppt e.txt", "f.odt");
        // A leading dot marks a hidden file, whatever its extension.
        assertTakes(FolderType.HIDDEN, ".a .b.jpg", "c.jpg");
        assertTakes(FolderType.OTHERS, "a.xyz b", "folder/");
    }

    private static void assertTakes(FolderType type, String takes, String leaves) throws Exception {
        // The message names the type and path, so a failure shows which case broke.
        for (String path : takes.split(" ")) assertEquals(type + " " + path, true, type.fileFilter.invoke(make(path)));
        for (String path : leaves.split(" ")) assertEquals(type + " " + path, false, type.fileFilter.invoke(make(path)));
    }

    private static File make(String path) throws Exception {
        if (!path.endsWith("/")) return file("types/" + path, 1);
        // A placeholder file x is written inside the folder to create it, and its parent, the
        // folder itself, is returned.
        File folder = new File(file("types/" + path + "x", 1).getParentFile().getPath());
        return folder;
    }
}
