/*
 * Reacts to one banner's load result. Success makes container visible. Failure hides both
 * container and view, so neither keeps its space.
 */
package app.banner;

import android.view.View;
import android.widget.FrameLayout;

import banners.BannerSlot;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** A banner's load result: shown in its container when loaded, the whole slot hidden when not. */
public final class BannerAdListener extends AdListener {

    public final BannerSlot holder;
    public final FrameLayout container;
    public final View view;

    public BannerAdListener(BannerSlot holder, FrameLayout container, View view) {
        this.holder = holder;
        this.container = container;
        this.view = view;
    }

    @Override
    public void onAdLoaded() {
        // Only container is shown here; view keeps whatever visibility it already had.
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        container.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
    }
}
