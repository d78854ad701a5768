/*
 * Plain pair of a BitmapCache and an r_2 value, with no behavior.
 */
package app.cache;

import F1.r_2;

public final class CachePair {
    public final BitmapCache cache;
    public final r_2 request;

    public CachePair(BitmapCache cache, r_2 request) {
        this.cache = cache;
        this.request = request;
    }
}
