/*
 * One load callback type serves three targets, chosen by variant. A loaded interstitial goes to
 * ControllerHolder.secondaryInterstitial for variant 0, to primaryInterstitial for variant 1, and
 * to SplashActivity.adHolder for any other variant. For variants 0 and 1, owner must be a
 * ControllerHolder and loadingInProgress is cleared on both success and failure. For other
 * variants, owner must be a SplashActivity, whose tag is used to log a failure, and the flag is
 * not touched.
 */
package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import app.request.ControllerHolder;

import android.util.Log;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadListener extends AdLoadCallback {
    public final int variant;
    public final Object owner;

    public AdLoadListener(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failure only clears the flag and logs; no stored ad field is written, so an ad loaded
        // earlier stays in place.
        switch (this.variant) {
            case 0:
                ControllerHolder.loadingInProgress = false;
                ((ControllerHolder) owner).getClass();
                Log.d("InterAd", "loadAd: =======000===" + ((String) loadAdError.message));
                return;
            case 1:
                ((ControllerHolder) owner).getClass();
                ControllerHolder.loadingInProgress = false;
                Log.d("InterAd", "loadAd: ======111====" + ((String) loadAdError.message));
                return;
            default:
                Log.e(((SplashActivity) owner).tag, (String) loadAdError.message);
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        switch (this.variant) {
            case 0: {
                InterstitialAd interstitialAd = (InterstitialAd) ad;
                // Throws if the SDK passes null, before any static field is written.
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                ControllerHolder.secondaryInterstitial = interstitialAd;
                ControllerHolder.loadingInProgress = false;
                ((ControllerHolder) owner).getClass();
                Log.d("InterAd", "loadAd: ======000====adloded");
                return;
            }
            case 1: {
                InterstitialAd interstitialAd = (InterstitialAd) ad;
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                ControllerHolder.primaryInterstitial = interstitialAd;
                ControllerHolder.loadingInProgress = false;
                ((ControllerHolder) owner).getClass();
                Log.d("InterAd", "loadAd: =======111===adloded");
                return;
            }
            default: {
                InterstitialAd interstitialAd = (InterstitialAd) ad;
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                SplashActivity.adHolder = interstitialAd;
                return;
            }
        }
    }
}
