package c1;

import android.content.Context;

import coil.Coil;

/** Coil's app-wide ImageLoader (a = Coil.imageLoader) under the name the vault grid calls. */
public final class a_2 {

    public static j_2 a(Context context) {
        return new j_2(Coil.imageLoader(context));
    }
}
