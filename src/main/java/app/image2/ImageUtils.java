/*
 * Static helpers used by the image loader. They cover bitmap config defaults, quiet closing, MIME
 * lookup from a URL, a per-view request delegate stored as a view tag, asset and main-thread
 * checks, and the fallback for undefined size dimensions.
 */
package app.image2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.google.android.gms.internal.measurement.U1_2;

import java.io.Closeable;
import java.util.ArrayList;

import G5.g_2;
import m1.s;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageUtils {
    public static final Bitmap.Config defaultBitmapConfig;
    public static final g_2 headerNames;

    static {
        Bitmap.Config config;
        Bitmap.Config config2;
        if (Build.VERSION.SDK_INT >= 26) {
            config = Bitmap.Config.ARGB_8888;
            config2 = Bitmap.Config.RGBA_F16;
        } else {
            config2 = Bitmap.Config.ARGB_8888;
            config = config2;
        }
        // On API 26 and above the default is HARDWARE; below that it is ARGB_8888.
        defaultBitmapConfig = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : config;
        ArrayList arrayList = new ArrayList(20);
        // g_2 is built from an empty string array, since the list gets no elements.
        headerNames = new g_2((String[]) arrayList.toArray(new String[0]));
    }

    /**
     * Only checked exceptions are swallowed; a RuntimeException from close is rethrown to the
     * caller.
     */
    public static final void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception unused) {
        }
    }

    public static final String getMimeType(MimeTypeMap mimeTypeMap, String url) {
        // Returns null for a null url, or when t5.e_2.G holds for it, before any lookup.
        if (url == null || t5.e_2.G(url)) {
            return null;
        }
        // The url goes through t5.e_2.P with '#' and then '?', then t5.e_2.O with '/' and '.'. The
        // resulting piece is looked up as a file extension.
        String substringBefore = t5.e_2.P(t5.e_2.P(url, '#'), '?');
        String substringAfterLast = t5.e_2.O('/', substringBefore, substringBefore);
        return mimeTypeMap.getMimeTypeFromExtension(t5.e_2.O('.', substringAfterLast, ""));
    }

    /**
     * Uses double-checked locking on the view, so exactly one s is created per ImageView. That s
     * is added as an attach listener and stored under the same tag key.
     */
    public static final s getViewRequestDelegate(ImageView imageView) {
        s delegate;
        Object tag = imageView.getTag(2131230959);
        if (tag instanceof s) {
            delegate = (s) tag;
        } else {
            delegate = null;
        }
        if (delegate == null) {
            synchronized (imageView) {
                // The tag is read again under the lock, because another thread may have stored a
                // delegate after the first read.
                Object tag2 = imageView.getTag(2131230959);
                if (!(tag2 instanceof s)) {
                    tag2 = null;
                }
                s existing = (s) tag2;
                if (existing != null) {
                    delegate = existing;
                } else {
                    delegate = new s(imageView);
                    imageView.addOnAttachStateChangeListener(delegate);
                    imageView.setTag(2131230959, delegate);
                }
            }
        }
        return delegate;
    }

    public static final boolean isAssetUri(Uri uri) {
        // True only for the "file" scheme when the path segment that Z4.k_2.W selects is
        // "android_asset".
        return Intrinsics.areEqual(uri.getScheme(), "file") && Intrinsics.areEqual((String) Z4.k_2.W(uri.getPathSegments()), "android_asset");
    }

    public static final boolean isMainThread() {
        // Also false on a thread that has no Looper, since myLooper then returns null.
        return Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper());
    }

    /**
     * A dimension that is an n1.a_2 returns its value. Otherwise scale ordinal 0 gives
     * Integer.MIN_VALUE, ordinal 1 gives Integer.MAX_VALUE, and any other ordinal throws B3.b_2.
     */
    public static final int getSizeDimension(U1_2 dimension, n1.g_2 scale) {
        int size;
        if (dimension instanceof n1.a_2) {
            return ((n1.a_2) dimension).a;
        }
        switch (scale.ordinal()) {
            case 0:
                size = Integer.MIN_VALUE;
                break;
            case 1:
                size = Integer.MAX_VALUE;
                break;
            default:
                throw new B3.b_2();
        }
        return size;
    }
}
