/*
 * getInterpolation clamps t to the range 0 to 1, uses the step derived at construction to find the
 * table segment holding t, and combines that segment's two samples.
 */
package interpolators;

import android.view.animation.Interpolator;

import math.FloatOps;

/** Interpolates linearly between evenly spaced sample values. */
public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        this.step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float t) {
        if (t >= 1f) return 1f;
        if (t <= 0f) return 0f;

        int lastIdx = values.length - 1;
        // For example, with 5 values and t = 0.6: lastIdx is 4, idx is 2, x is 0.5 and k is 0.4,
        // so values[2] and values[3] are read; the min keeps idx + 1 within bounds.
        int idx = Math.min((int) (t * lastIdx), lastIdx - 1);

        float x = (idx * step);

        float k = (t - x) / step;

        float prev = values[idx];
        float next = values[idx + 1];

        return FloatOps.interpolate(next, prev, k, prev);
    }
}
