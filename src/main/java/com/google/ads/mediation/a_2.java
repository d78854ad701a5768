package com.google.ads.mediation;

import android.content.Context;
import android.widget.ImageView;

import coil.request.ImageRequest;

/** Coil's ImageRequest.Builder: the data in a, the target view by c, built by a(). */
public final class a_2 {

    public Object a;
    private final ImageRequest.Builder builder;

    public a_2(Context context) {
        builder = new ImageRequest.Builder(context);
    }

    public void c(ImageView target) {
        builder.target(target);
    }

    /** Coil's builder resets what it resolved when the target changes; nothing is left to do. */
    public void b() {
    }

    public ImageRequest a() {
        return builder.data(a).build();
    }
}
