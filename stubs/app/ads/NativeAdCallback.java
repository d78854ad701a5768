package app.ads;

// Stand-in for the ads SDK's NativeAd.OnNativeAdLoadedListener (see ads.NativeAdCallback).
public interface NativeAdCallback extends ads.NativeAdCallback {
}
