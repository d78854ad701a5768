/*
 * Walks a directory tree depth-first and keeps the files accepted by the FolderType's filter. It
 * groups them in a map keyed by the absolute path of each file's parent folder. Key order follows
 * the order of first matches as listFiles returns them. Folders with no accepted file get no key.
 */
package app.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import com.jalnolin.storagecleaner.filemanager.domain.utils.FolderType;

public final class FileGrouper {
    public final Context context;

    public FileGrouper(Context context) {
        this.context = context;
    }

    /**
     * The category's files on external storage keyed by folder; with a folder given, only that
     * folder is walked (its own files stand under its absolute path).
     */
    public final LinkedHashMap<String, List<File>> groupFiles(FolderType folderType, String folder) {
        LinkedHashMap<String, List<File>> groups = new LinkedHashMap<>();
        // A null folder starts the walk at the external storage root.
        groupFilesByParent(folderType, groups, folder != null ? new File(folder) : Environment.getExternalStorageDirectory());
        return groups;
    }

    public static final void groupFilesByParent(FolderType folderType, LinkedHashMap groups, File dir) {
        // listFiles returns null for a path that is not a readable directory, so such a path adds
        // nothing; passing a plain file as the folder gives an empty map.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    // Recursion goes one level deeper for each level of nesting, and directories
                    // themselves are never tested by the filter.
                    groupFilesByParent(folderType, groups, child);
                } else {
                    if (((Boolean) folderType.fileFilter.invoke(child)).booleanValue()) {
                        File parentFile = child.getParentFile();
                        String parentPath = parentFile != null ? parentFile.getAbsolutePath() : null;
                        if (parentPath != null) {
                            // The first match creates the list and later matches append, so
                            // /a/x.jpg then /a/y.jpg give "/a" -> [x.jpg, y.jpg].
                            List files = (List) groups.get(parentPath);
                            if (files == null) {
                                files = new ArrayList();
                                groups.put(parentPath, files);
                            }
                            files.add(child);
                        }
                    }
                }
            }
        }
    }
}
