/*
 * One listener object covers an ad listener, a native-ad load listener, a Dexter error listener
 * and a consent-failure listener. Each callback casts host to the activity type it expects.
 * onNativeAdLoaded picks the screen's binding by kind and passes its template, container and
 * skeleton to show; when that binding is null, the ad is dropped. onAdFailedToLoad acts only for
 * kind 27. onError and onConsentInfoUpdateFailure never read kind, so the host's type must fit
 * whichever of these callbacks actually fires.
 */
package callbacks;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.DrawerActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.OnBoardingActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SettingsActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SplashActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;
import binding.ConsentManager;
import binding.DrawerBinding;
import com.google.android.ump.ConsentInformation;
import models.SettingsBinding;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;

/**
 * Error and ad-result glue; the kind says whose: 24 a Dexter request error (logged), 25 the
 * drawer's native ad, 27 the onboarding native ad (shown when loaded, its slot hidden when the
 * load fails), 28 the settings native ad, 29 the splash's consent update failing (ads still start,
 * so the splash moves on).
 */
public final class ConsentErrorCallback extends AdListener
        implements NativeAd.OnNativeAdLoadedListener, PermissionRequestErrorListener, ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final int kind;
    public final Object host;

    public ConsentErrorCallback(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onError(DexterError error) {
        // The error is only logged under the tag Dexter; no view or state changes.
        Log.e("Dexter", "Permission request failed: " + error);
    }

    @Override
    public void onConsentInfoUpdateFailure(Object formError) {
        ((SplashActivity) host).initializeAds();
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Only kinds 25, 27 and 28 handle a loaded ad; for kinds 24, 29 or any other, the ad is
        // not shown anywhere.
        switch (kind) {
            case 25: {
                DrawerBinding binding = ((DrawerActivity) host).binding;
                if (binding != null) {
                    show(binding.adView, binding.adContainer, binding.skeletonLayout, nativeAd);
                }
                break;
            }
            case 27: {
                // The onboarding binding keeps these views as Object, and show() casts them:
                // myTemplateView to TemplateView, clNativeScreen to ConstraintLayout and
                // shortcutCallout to SkeletonConstraintLayout. A view of another type there would
                // throw ClassCastException.
                ConsentManager binding = ((OnBoardingActivity) host).binding;
                if (binding != null) {
                    show(binding.myTemplateView, binding.clNativeScreen, binding.shortcutCallout, nativeAd);
                }
                break;
            }
            case 28: {
                SettingsBinding binding = ((SettingsActivity) host).binding;
                if (binding != null) {
                    show(binding.adView, binding.adContainer, binding.adSkeleton, nativeAd);
                }
                break;
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // For every kind other than 27, a failed load leaves the slot and its skeleton as they
        // were.
        if (kind == 27) {
            ConsentManager binding = ((OnBoardingActivity) host).binding;
            if (binding != null) {
                ((ConstraintLayout) binding.clNativeScreen).setVisibility(View.GONE);
                ((SkeletonConstraintLayout) binding.shortcutCallout).stopLoading();
            }
        }
    }

    /** Styles the template, puts the ad in it, shows it and its container, stops the skeleton. */
    private static void show(Object template, Object container, Object skeleton, NativeAd nativeAd) {
        TemplateView templateView = (TemplateView) template;
        // A fresh NativeTemplateStyle is applied before the ad is set, so the ad is always shown
        // with default styling rather than any style set earlier.
        templateView.setStyles(new NativeTemplateStyle());
        templateView.setNativeAd(nativeAd);
        // Both the template and its container are made visible before the skeleton stops, so the
        // ad is in place when the loading overlay ends.
        templateView.setVisibility(View.VISIBLE);
        ((ConstraintLayout) container).setVisibility(View.VISIBLE);
        ((SkeletonConstraintLayout) skeleton).stopLoading();
    }
}
