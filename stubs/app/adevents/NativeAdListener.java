package app.adevents;

// Stand-in for the ads SDK's NativeAd.OnNativeAdLoadedListener (see ads.NativeAdCallback).
public interface NativeAdListener extends ads.NativeAdCallback {
}
