package files;

import java.io.File;

import fileio.DirectoryWalk;

import kotlin.io.FileWalkDirection;

/** fileio.DirectoryWalk under the name the cleaner screen uses. */
public final class DrawerDialogListener extends DirectoryWalk {

    public DrawerDialogListener(File start, FileWalkDirection direction) {
        super(start, direction);
    }
}
