/*
 * Bitmap cache contract: look up by CacheKey, trim by an amount, store with extras.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCache {
    CacheValue get(CacheKey key);

    void trim(int amount);

    void put(CacheKey key, Bitmap value, Map extras);
}
