package i5;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** Kotlin's FilesKt: x = readText, u = copyTo with its defaults (no overwrite). */
public final class j_2 {

    public static String x(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static File u(File source, File target) {
        return FilesKt.copyTo(source, target, false, 8192);
    }
}
