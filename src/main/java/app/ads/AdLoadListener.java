package app.ads;

import J2.k_2;

import app.request.ControllerHolder;

import android.util.Log;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Load listener. Variants 0 and 1 need a ControllerHolder owner; other variants need a
 * SplashActivity owner, or the casts throw.
 */
public final class AdLoadListener extends L2.a_2 {
    public final int variant;
    public final Object owner;

    public AdLoadListener(int i, Object obj) {
        this.variant = i;
        this.owner = obj;
    }

    @Override
    public final void b(k_2 loadAdError) {
        int i = this.variant;
        Object obj = this.owner;
        switch (i) {
            case 0:
                // Variants 0 and 1 clear loadingInProgress on failure as well as on success; the
                // splash variant never touches it.
                ControllerHolder.loadingInProgress = false;
                ((ControllerHolder) obj).getClass();
                Log.d("InterAd", "loadAd: =======000===" + ((String) loadAdError.c));
                return;
            case 1:
                ((ControllerHolder) obj).getClass();
                ControllerHolder.loadingInProgress = false;
                Log.d("InterAd", "loadAd: ======111====" + ((String) loadAdError.c));
                return;
            default:
                Log.e(((SplashActivity) obj).tag, (String) loadAdError.c);
                return;
        }
    }

    @Override
    public final void d(Object obj) {
        int i = this.variant;
        Object obj2 = this.owner;
        switch (i) {
            case 0: {
                // Variant 0 fills secondaryInterstitial, while variant 1 below fills
                // primaryInterstitial.
                U2.a_2 interstitialAd = (U2.a_2) obj;
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                ControllerHolder.secondaryInterstitial = interstitialAd;
                ControllerHolder.loadingInProgress = false;
                ((ControllerHolder) obj2).getClass();
                Log.d("InterAd", "loadAd: ======000====adloded");
                return;
            }
            case 1: {
                U2.a_2 interstitialAd = (U2.a_2) obj;
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                ControllerHolder.primaryInterstitial = interstitialAd;
                ControllerHolder.loadingInProgress = false;
                ((ControllerHolder) obj2).getClass();
                Log.d("InterAd", "loadAd: =======111===adloded");
                return;
            }
            default: {
                U2.a_2 interstitialAd = (U2.a_2) obj;
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                // The splash variant only stores the ad and leaves loadingInProgress as it is.
                SplashActivity.adHolder = interstitialAd;
                return;
            }
        }
    }
}
