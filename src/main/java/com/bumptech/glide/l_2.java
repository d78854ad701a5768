package com.bumptech.glide;

import android.content.Context;

/** A Glide RequestManager (w) with its context (x). */
public final class l_2 {

    public final RequestManager w;
    public final Context x;

    public l_2(RequestManager w, Context x) {
        this.w = w;
        this.x = x;
    }
}
