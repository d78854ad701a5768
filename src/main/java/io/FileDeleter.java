package io;

import java.io.File;

/** The secret bin's restore names for files.FileDeleter's readText and copyTo. */
public final class FileDeleter {

    public static String readOriginalPath(File file) {
        return files.FileDeleter.readText(file);
    }

    public static File moveFile(File source, File target) {
        return files.FileDeleter.copyTo(source, target);
    }
}
