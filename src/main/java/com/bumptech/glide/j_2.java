package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** A Glide request for a drawable: w(model) loads, u(view) shows it in the view. */
public final class j_2 {

    private final RequestManager manager;
    private RequestBuilder<Drawable> request;

    public j_2(Object glide, l_2 holder, Class<Drawable> type, Object context) {
        this.manager = holder.w;
    }

    public j_2 w(Object model) {
        request = manager.load(model);
        return this;
    }

    public void u(ImageView view) {
        request.into(view);
    }
}
