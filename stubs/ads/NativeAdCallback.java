package ads;

import com.google.android.gms.internal.ads.Pb;

// Stand-in for the ads SDK's NativeAd.OnNativeAdLoadedListener.
public interface NativeAdCallback {
    void onNativeAdLoaded(Pb nativeAd);
}
