package com.jalnolin.storagecleaner.filemanager.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.InAppPurchaseActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SplashActivity;
import com.google.android.gms.internal.measurement.B1_2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** The premium offer pulses, shows its crosses after the remote delay, subscribes through billing, goes on by the flags. */
public class PremiumOfferTest extends OnboardScreens {

    @Test
    public void theOfferPulsesShowsItsCrossesLateAndFindsNoProduct() {
        FirebaseRemoteConfig.getInstance().values.put("iap_cross_delay", "3");
        InAppPurchaseActivity offer = offer(false, false);
        View subscribe = offer.findViewById(R.id.btn_subscribe);
        Animation pulse = subscribe.getAnimation();
        assertNotNull(pulse);
        idle(2900);
        assertEquals(View.INVISIBLE, offer.findViewById(R.id.iap_cross_first).getVisibility());
        idle(200);
        assertEquals(View.VISIBLE, offer.findViewById(R.id.iap_cross_first).getVisibility());
        assertEquals(View.VISIBLE, offer.findViewById(R.id.iap_cross_second).getVisibility());
        // frames drive the pulse (out and back, 1.2 s): once it ends it is started again
        Transformation frame = new Transformation();
        for (int t = 0; t < 1500; t += 100) {
            pulse.getTransformation(AnimationUtils.currentAnimationTimeMillis(), frame);
            idle(100);
        }
        assertNotSame(pulse, subscribe.getAnimation());
        // billing answers unpaid and has no product to sell
        subscribe.performClick();
        assertEquals("Please check your internet connection!", ShadowToast.getTextOfLatestToast());
        assertFalse(offer.isFinishing());
        assertFalse(Controller.preferenceManager.isPremium());
    }

    @Test
    public void closeOrAPurchaseGoesOnToLanguagesOrMainByTheFlags() throws Exception {
        // first close after the splash, which loaded an ad: the disclaimer, the ad 1.5 s later, then on
        SplashActivity.adHolder = new InterstitialAd("splash");
        InAppPurchaseActivity offer = offer(false, false);
        offer.findViewById(R.id.iap_cross_second).performClick();
        assertEquals(View.VISIBLE, offer.findViewById(R.id.iap_disclaimer).getVisibility());
        idle(1400);
        assertNull(next(offer));
        idle(300);
        assertEquals("LanguagesActivity", next(offer));
        assertEquals(View.GONE, offer.findViewById(R.id.iap_disclaimer).getVisibility());
        assertNull(SplashActivity.adHolder);
        // later closes go through the ad step
        assertEquals("MainActivity", close(offer(true, false)));
        assertEquals("LanguagesActivity", close(offer(false, false)));
        // a purchase marks the user paid and goes on the same way
        for (boolean onboarded : new boolean[]{false, true}) {
            offer = offer(onboarded, false);
            B1_2.markPurchasedForTest();
            assertTrue(Controller.preferenceManager.isPremium());
            assertEquals(onboarded ? "MainActivity" : "LanguagesActivity", next(offer));
            assertTrue(offer.isFinishing());
        }
    }

    static InAppPurchaseActivity offer(boolean onboarded, boolean paid) {
        flags(onboarded, paid);
        return Robolectric.buildActivity(InAppPurchaseActivity.class).setup().get();
    }

    static String close(InAppPurchaseActivity offer) {
        offer.onBackPressed();
        idle(2500);
        assertTrue(offer.isFinishing());
        return next(offer);
    }
}
