package androidx.dynamicanimation.animation;

import com.jalnolin.storagecleaner.filemanager.R;

/** Views of the album screen (kind 12, layout R.layout.activity_album_files): x the file grid, y back, z the title. */
public final class b_2 {
    public final Object root;
    public final Object x;
    public final Object y;
    public final Object z;
    public final int kind;

    public b_2(Object root, Object x, Object y, Object z, int kind) {
        this.root = root;
        this.x = x;
        this.y = y;
        this.z = z;
        this.kind = kind;
    }
}
