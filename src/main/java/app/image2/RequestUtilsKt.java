package app.image2;

import android.widget.ImageView;

/**
 * Holds shared request defaults and decides whether a request's target size counts as final.
 */
public abstract class RequestUtilsKt {
    public static final m1.c_2 defaults = new m1.c_2();

    /**
     * Ordinal 0 gives false and ordinal 1 gives true. Ordinal 2 gives true for an n1.c_2 resolver,
     * or for an n1.f_2 whose view is the target's own ImageView, and false otherwise. Any other
     * ordinal throws B3.b_2.
     */
    public static final boolean isTargetCompleted(m1.h_2 request) {
        boolean allowed = false;
        switch (request.e.ordinal()) {
            case 0:
                return false;
            case 1:
                return true;
            case 2:
                n1.i_2 sizeResolver = request.v;
                if (!(sizeResolver instanceof n1.c_2)) {
                    o1.a_2 target = request.c;
                    if (target != null && (sizeResolver instanceof n1.f_2)) {
                        ImageView imageView = target.x;
                        if (imageView != null && imageView == ((n1.f_2) sizeResolver).a) {
                            return true;
                        }
                    }
                } else {
                    return true;
                }
                break;
            default:
                throw new B3.b_2();
        }
        return allowed;
    }
}
