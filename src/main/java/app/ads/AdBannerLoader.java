/*
 * Builds and loads one banner ad into a FrameLayout when run. It converts the container's pixel
 * width to dp and derives a banner height from that width and the screen height. It then destroys
 * the old AdView in the shared BannerSlot, stores a new one there, and starts a load whose events
 * go to a BannerAdListener. Later steps read the view back from holder.bannerView instead of using
 * a local variable.
 */
package app.ads;

import banners.BannerSlot;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import app.banner.BannerAdListener;

import android.app.Activity;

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
        // Pixel width of the container. If it has not been laid out yet this is 0, which goes
        // through the last width branch to a 0-wide size of height 50.
        final int width = container.getWidth();
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final float density = displayMetrics.density;
        final int widthDp = (int)(width / density);
        int heightDp;
        Resources resources;
        // Resources come from the application context when there is one, otherwise from the
        // activity.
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
                // becomes -1 and the fixed AdSize.INVALID size is used.
                heightDp = Math.round(screenMetrics.heightPixels / screenMetrics.density);
            }
            else {
                heightDp = -1;
            }
        }
        else {
            heightDp = -1;
        }
        final AdSize adSize;
        if (heightDp == -1) {
            adSize = AdSize.INVALID;
        }
        else {
            // Height follows the width, limited to 15% of the screen height (at most 90) and at least 50
            final int min = Math.min(90, Math.round(heightDp * 0.15f));
            int scaledHeight;
            // Worked example: a 360 dp wide container on a 780 dp tall screen gives min = min(90,
            // 117) = 90 and round(56.25) = 56 from the last branch, so the size is 360 x 56. At
            // 700 dp wide on a 400 dp screen, round(86.5) = 87 is capped by min = 60.
            if (widthDp > 655) {
                scaledHeight = Math.round(widthDp / 728.0f * 90.0f);
            }
            else if (widthDp > 632) {
                // Widths from 633 to 655 dp, and from 433 to 526 dp below, get a fixed height
                // instead of a scaled one.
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
            adSize = new AdSize(widthDp, Math.max(Math.min(scaledHeight, min), 50));
        }
        adSize.adaptive = true;
        // The previous view in holder.bannerView is passed to destroy() and the slot cleared before a new view is
        // stored.
        final BaseAdView oldBanner = (AdView)holder.bannerView;
        if (oldBanner != null) {
            oldBanner.destroy();
        }
        holder.bannerView = null;
        final BaseAdView banner = new AdView(activity);
        banner.setAdSize(adSize);
        banner.setAdUnitId(this.adUnitId);
        holder.bannerView = banner;
        final AdRequest adRequest;
        // A collapsible request adds a network extras bundle with collapsible set to bottom;
        // otherwise the request carries no extras.
        if (this.collapsible) {
            final Bundle bundle = new Bundle();
            bundle.putString("collapsible", "bottom");
            adRequest = new AdRequest(new AdRequest.Builder().addNetworkExtrasBundle(bundle));
        }
        else {
            adRequest = new AdRequest(new AdRequest.Builder());
        }
        // Any views already in the container are removed, so the new banner is its only child.
        container.removeAllViews();
        container.addView((AdView)holder.bannerView);
        BaseAdView slotBanner;
        if ((slotBanner = (AdView)holder.bannerView) != null) {
            // The listener is set before loadAd(adRequest) starts the load.
            slotBanner.setAdListener(new BannerAdListener(holder, container, this.adView));
        }
        if ((slotBanner = (AdView)holder.bannerView) != null) {
            slotBanner.loadAd(adRequest);
        }
    }
}
