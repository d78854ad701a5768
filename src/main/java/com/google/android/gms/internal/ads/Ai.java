package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The deep-clean screen's views (activity_deep_clean; the app's own binding despite the package).
 * a text_title, b image_back, c image_menu, d..i the tiles layout_first..layout_sixth, j..l
 * text_view_1..3, m windowProgressBar, n window_size_1, o window_size_3, p window_title_9.
 */
public final class Ai {
    public final ConstraintLayout root;
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final View k;
    public final View l;
    public final View m;
    public final View n;
    public final View o;
    public final View p;

    public Ai(ConstraintLayout root, View a, View b, View c, View d, View e, View f, View g, View h, View i,
            View j, View k, View l, View m, View n, View o, View p) {
        this.root = root;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
