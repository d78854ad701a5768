package model;

import android.graphics.drawable.Drawable;

/**
 * One row of the cleanup lists: a file, or an installed app (its APK path, icon and package name).
 */
public final class FileEntry {
    public final String name;
    /** The file's path (an app's APK path); rows load their thumbnail from it. */
    public final String thumbnailUri;
    public final long size;
    public final Drawable icon;
    public final String packageName;

    /**
     * Kotlin's form of a call that leaves arguments to their defaults: the mask's bit 8 leaves the
     * icon out, bit 16 the package name.
     */
    public FileEntry(String name, String thumbnailUri, long size, Drawable icon, int defaults) {
        this(name, thumbnailUri, size, (defaults & 8) != 0 ? null : icon, null);
    }

    public FileEntry(String name, String thumbnailUri, long size, Drawable icon, String packageName) {
        this.name = name;
        this.thumbnailUri = thumbnailUri;
        this.size = size;
        this.icon = icon;
        this.packageName = packageName;
    }
}
