package fileutil;

import java.io.File;

/** Kotlin's File.extension, under the name the bin grids call. */
public final class FileDeleter {

    public static String extension(File file) {
        return files.FileDeleter.extension(file);
    }
}
