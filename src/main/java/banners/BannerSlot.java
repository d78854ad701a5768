package banners;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdBannerLoader;

/** A screen's banner slot; bannerView holds the banner view now in it (AdBannerLoader swaps it). */
public final class BannerSlot {

    public Object bannerView;

    /**
     * Sizes, builds and loads the banner once container is laid out (its width sizes the ad).
     * view is the slot's outer view, hidden with container when no banner loads.
     */
    public void showBanner(View view, FrameLayout container, String adUnitId, Activity activity, boolean collapsible) {
        container.post(new AdBannerLoader(this, view, container, adUnitId, activity, collapsible));
    }
}
