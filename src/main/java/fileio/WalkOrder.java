package fileio;

import kotlin.io.FileWalkDirection;

/** The orders of a folder walk (Kotlin's FileWalkDirection). */
public final class WalkOrder {
    public static final FileWalkDirection TOP_DOWN = FileWalkDirection.TOP_DOWN;
    public static final FileWalkDirection BOTTOM_UP = FileWalkDirection.BOTTOM_UP;
}
