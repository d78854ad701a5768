/*
 * Plain holder of the album screen's four views plus the kind number passed in; nothing is looked
 * up or checked here, so the caller decides what each Object is.
 */
package bindings;

/** Views of the album screen (kind 12, layout R.layout.activity_album_files). */
public final class AlbumFilesBinding {
    public final Object root;
    public final Object albumList;
    public final Object albumBack;
    public final Object albumTitle;
    public final int kind;

    public AlbumFilesBinding(Object root, Object albumList, Object albumBack, Object albumTitle, int kind) {
        this.root = root;
        this.albumList = albumList;
        this.albumBack = albumBack;
        this.albumTitle = albumTitle;
        this.kind = kind;
    }
}
