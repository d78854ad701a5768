package com.bumptech.glide;

import android.content.Context;

/** Glide's entry point: c(context) is Glide.with(context). */
public final class b_2 {

    public static l_2 c(Context context) {
        return new l_2(Glide.with(context), context);
    }
}
