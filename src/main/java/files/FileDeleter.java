package files;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** Kotlin's file helpers (kotlin.io.FilesKt) under the names the callers use. */
public final class FileDeleter {

    public static String extension(File file) {
        return FilesKt.getExtension(file);
    }

    public static String extensionOf(File file) {
        return FilesKt.getExtension(file);
    }

    public static String getExtension(File file) {
        return FilesKt.getExtension(file);
    }

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /** Copies, replacing the target; the source stays. */
    public static File copyTo(File source, File target) {
        return FilesKt.copyTo(source, target, true, 8192);
    }

    public static File moveFile(File source, File target) {
        return copyTo(source, target);
    }

    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static String readOriginalPath(File file) {
        return readText(file);
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
