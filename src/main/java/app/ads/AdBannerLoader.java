package app.ads;

import banners.BannerSlot;

import J2.e_2;
import J2.f_2;
import J2.g_2;
import J2.h_2;
import J2.j_2;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import app.banner.BannerAdListener;

import android.app.Activity;

/**
 * Builds a sized banner view for the container, swaps it in and starts loading it.
 */
public final class AdBannerLoader implements Runnable {
    public final boolean collapsible;
    public final FrameLayout container;
    public final BannerSlot holder;
    public final Activity activity;
    public final String adUnitId;
    public final View adView;

    public AdBannerLoader(final BannerSlot adHolder, final View view, final FrameLayout container, final String adUnitId, final Activity hostActivity, final boolean collapsible) {
        this.container = container;
        this.holder = adHolder;
        this.activity = hostActivity;
        this.collapsible = collapsible;
        this.adUnitId = adUnitId;
        this.adView = view;
    }

    @Override
    public final void run() {
        final FrameLayout container = this.container;
        // Read at run time; a container that has not been laid out yet reports 0.
        final int width = container.getWidth();
        final BannerSlot holder = this.holder;
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        final Activity activity = this.activity;
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final float widthPixels = (float) width;
        final float density = displayMetrics.density;
        // Example: 1080 px at density 3.0 gives 360 dp.
        final int widthDp = (int)(widthPixels / density);
        final g_2 bannerSize = g_2.i;
        final C3.a_2 client = T2.d_2.b;
        int heightDp;
        Resources resources;
        if (activity.getApplicationContext() != null) {
            resources = activity.getApplicationContext().getResources();
        }
        else {
            resources = activity.getResources();
        }
        if (resources != null) {
            final DisplayMetrics screenMetrics = resources.getDisplayMetrics();
            if (screenMetrics != null && resources.getConfiguration() != null) {
                // Screen height in dp. If resources, metrics or configuration are missing, this
                // becomes -1 and the fixed g_2.k size is used.
                heightDp = Math.round(screenMetrics.heightPixels / screenMetrics.density);
            }
            else {
                heightDp = -1;
            }
        }
        else {
            heightDp = -1;
        }
        final g_2 adSize;
        if (heightDp == -1) {
            adSize = g_2.k;
        }
        else {
            // Height follows the width, limited to 15% of the screen height (at most 90) and at least 50
            final int min = Math.min(90, Math.round(heightDp * 0.15f));
            int scaledHeight;
            // Bands scale from 728x90 above 655, use fixed 81 and 68 heights, or scale from 468x60
            // and 320x50. Example: 360 dp wide and an 800 dp screen give round(56.25) = 56,
            // clamped to [50, 90], so 56.
            if (widthDp > 655) {
                scaledHeight = Math.round(widthDp / 728.0f * 90.0f);
            }
            else if (widthDp > 632) {
                scaledHeight = 81;
            }
            else if (widthDp > 526) {
                scaledHeight = Math.round(widthDp / 468.0f * 60.0f);
            }
            else if (widthDp > 432) {
                scaledHeight = 68;
            }
            else {
                scaledHeight = Math.round((float)widthDp / 320.0f * 50.0f);
            }
            adSize = new g_2(widthDp, Math.max(Math.min(scaledHeight, min), 50));
        }
        adSize.d = true;
        // The previous view in holder.bannerView is passed to a() and the slot cleared before a new view is
        // stored.
        final j_2 adView = (h_2)holder.bannerView;
        if (adView != null) {
            adView.a();
        }
        holder.bannerView = null;
        final j_2 adView2 = new h_2(activity);
        adView2.setAdSize(adSize);
        adView2.setAdUnitId(this.adUnitId);
        holder.bannerView = adView2;
        final f_2 adRequest;
        if (this.collapsible) {
            final Bundle bundle = new Bundle();
            bundle.putString("collapsible", "bottom");
            adRequest = new f_2(new e_2().a(bundle));
        }
        else {
            adRequest = new f_2(new e_2());
        }
        // Old views are removed first so the container only shows the new banner.
        container.removeAllViews();
        container.addView((h_2)holder.bannerView);
        j_2 adView3;
        if ((adView3 = (h_2)holder.bannerView) != null) {
            // The listener is set before b(adRequest) starts the load.
            adView3.setAdListener(new BannerAdListener(holder, container, this.adView));
        }
        if ((adView3 = (h_2)holder.bannerView) != null) {
            adView3.b(adRequest);
        }
    }
}
