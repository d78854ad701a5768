package imageloading;

import android.content.Context;

import coil.Coil;

/** Coil's app-wide ImageLoader under the name the viewer asks for (forContext = Coil.imageLoader). */
public final class PreviewLoaders {

    public static PreviewLoader forContext(Context context) {
        return new PreviewLoader(Coil.imageLoader(context));
    }
}
