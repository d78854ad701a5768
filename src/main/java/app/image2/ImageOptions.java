/*
 * Holds decoding defaults: hardware bitmaps and RGB_565 allowed, premultiplied alpha, parallelism
 * 4 and RESPECT_PERFORMANCE precision.
 */
package app.image2;

import d1.j_2;

public final class ImageOptions {
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final int parallelism;
    public final j_2 precision;
    public final boolean premultipliedAlpha;

    public ImageOptions() {
        j_2 policy = j_2.RESPECT_PERFORMANCE;
        this.allowHardware = true;
        this.allowRgb565 = true;
        this.premultipliedAlpha = true;
        this.parallelism = 4;
        this.precision = policy;
    }
}
