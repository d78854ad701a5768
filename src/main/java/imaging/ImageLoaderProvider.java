package imaging;

import android.content.Context;

import coil.Coil;

/** Coil's shared image loader. */
public final class ImageLoaderProvider {

    public static ImageRequestLoader get(Context context) {
        return new ImageRequestLoader(Coil.imageLoader(context));
    }
}
