package fileio;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.sequences.Sequence;

/** A walk over a folder and everything below it, in the given order (Kotlin's File.walk). */
public final class DirectoryWalk implements Sequence<File> {
    private final Sequence<File> walk;

    public DirectoryWalk(File start, FileWalkDirection direction) {
        this.walk = FilesKt.walk(start, direction);
    }

    @Override
    public Iterator<File> iterator() {
        return walk.iterator();
    }
}
