/*
 * Result of a cache lookup: a bitmap with its extras map, compared by value, so two results with
 * equal bitmaps and equal extras are equal.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CacheValue {
    public final Bitmap bitmap;
    public final Map extras;

    public CacheValue(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheValue)) {
            return false;
        }
        return Intrinsics.areEqual(this.bitmap, ((CacheValue) other).bitmap) && Intrinsics.areEqual(this.extras, ((CacheValue) other).extras);
    }

    @Override
    public final int hashCode() {
        // Same 31-based combination as CacheKey, with the bitmap in place of the key string.
        return this.extras.hashCode() + (this.bitmap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Value(bitmap=" + this.bitmap + ", extras=" + this.extras + ")";
    }
}
