package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.AdLoaderDelegate;

// Stand-in for the ads SDK's AdLoader: with no network every load succeeds at once and the native
// ad listener gets a new ad.
public class AdLoader {
    public final Builder builder;

    public AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        if (builder.nativeAdListener != null) {
            builder.nativeAdListener.onNativeAdLoaded(new NativeAd(builder.adUnitId));
        }
    }

    // Stand-in for AdLoader.Builder; delegate takes the native ad options.
    public static class Builder {
        public final Context context;
        public final String adUnitId;
        public final AdLoaderDelegate delegate = new AdLoaderDelegate();
        public NativeAd.OnNativeAdLoadedListener nativeAdListener;
        public AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
