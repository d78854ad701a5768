package adloader;

import com.google.android.gms.internal.ads.Pb;

import com.google.android.gms.ads.AdRequest;

// Stand-in for the ads SDK's AdLoader: with no network every load succeeds at once and the native
// ad listener gets a new ad.
public class ResultCallback {
    public final AdLoaderBuilder builder;

    public ResultCallback(AdLoaderBuilder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        if (builder.nativeAdListener != null) {
            builder.nativeAdListener.onNativeAdLoaded(new Pb(builder.adUnitId));
        }
    }

    public void load(AdRequest request) {
        loadAd(request);
    }
}
