/*
 * Holds a bitmap, its extras map and a byte size supplied by the caller, in final fields; nothing
 * is computed here.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

public final class SizedBitmap {
    public final Bitmap bitmap;
    public final Map extras;
    public final int sizeBytes;

    public SizedBitmap(Bitmap bitmap, Map extras, int sizeBytes) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.sizeBytes = sizeBytes;
    }
}
