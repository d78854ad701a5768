package adloader;

import android.content.Context;

import adevents.AdEventListener;
import ads.NativeAdCallback;
import cleaner.AdLoaderDelegate;

// Stand-in for the ads SDK's AdLoader.Builder; each setter is given under every name the screens use.
public class AdLoaderBuilder {
    public final Context context;
    public final String adUnitId;
    public final AdLoaderDelegate delegate = new AdLoaderDelegate();
    public final AdLoaderDelegate builderDelegate = delegate;
    public final AdLoaderDelegate builder = delegate;
    public NativeAdCallback nativeAdListener;
    public AdEventListener adListener;

    public AdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public AdLoaderBuilder forNativeAd(NativeAdCallback listener) {
        nativeAdListener = listener;
        return this;
    }

    public AdLoaderBuilder setNativeAdListener(NativeAdCallback listener) {
        return forNativeAd(listener);
    }

    public AdLoaderBuilder setAdCallback(NativeAdCallback listener) {
        return forNativeAd(listener);
    }

    public AdLoaderBuilder withAdListener(AdEventListener listener) {
        adListener = listener;
        return this;
    }

    public AdLoaderBuilder setAdListener(AdEventListener listener) {
        return withAdListener(listener);
    }

    public AdLoader build() {
        return new AdLoader(this);
    }
}
