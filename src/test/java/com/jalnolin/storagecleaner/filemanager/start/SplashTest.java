/*
 * Drives SplashActivity under the Robolectric clock with the shared start helpers: prefs written
 * before it is built set its night mode and locale, and after the clock has run it finishes and
 * starts the screen whose name next returns. One test checks the timing and the look, one the
 * route chosen by FmFirstTime01 and the paid state, and one that every consent outcome, and being
 * offline, still leads on to the premium offer.
 */
package com.jalnolin.storagecleaner.filemanager.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;

import com.jalnolin.storagecleaner.filemanager.OnlineNetwork;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SplashActivity;
import com.google.android.gms.internal.measurement.B1_2;

import com.google.android.gms.internal.consent_sdk.BackgroundExecutor;
import com.google.android.ump.ConsentInformation;
import com.google.android.gms.internal.consent_sdk.ConsentInformationSource;
import com.google.android.gms.internal.consent_sdk.ConsentManager;
import com.google.android.gms.internal.consent_sdk.ConsentRequestTask;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** The splash takes its look from the prefs, asks consent, starts the ads and routes by the two flags. */
public class SplashTest extends StartTest {

    @Test
    public void theSplashGoesOnToThePremiumOfferUnderTheClock() {
        // Both prefs are read while the splash is built, so they are set first; darkMode73 at 1
        // must give MODE_NIGHT_YES and FmSaveLang2 the French locale.
        Controller.preferenceManager.putLong("darkMode73", 1L);
        Controller.preferenceManager.putString("FmSaveLang2", "fr");
        SplashActivity splash = splash();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals("fr", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // After 1 s nothing has started yet; by 7 s in all the offer is started and the splash
        // finishes.
        idle(1000);
        assertNull(next(splash));
        idle(6000);
        assertEquals("InAppPurchaseActivity", next(splash));
        assertTrue(splash.isFinishing());
        // consent given, the ads started: the splash's ad is loaded for the premium offer
        assertNotNull(SplashActivity.adHolder);
    }

    @Test
    public void theFlagsPickTheNextScreen() throws Exception {
        // Unpaid always goes to the offer; paid goes to LanguagesActivity, or to MainActivity once
        // FmFirstTime01 is true.
        assertEquals("InAppPurchaseActivity", route(false, false));
        assertEquals("LanguagesActivity", route(false, true));
        assertEquals("MainActivity", route(true, true));
        assertEquals("InAppPurchaseActivity", route(true, false));
    }

    String route(boolean onboarded, boolean paid) throws Exception {
        Controller.preferenceManager.editor.putBoolean("FmFirstTime01", onboarded).apply();
        SplashActivity splash = splash();
        // billing answers unpaid as the splash starts; a purchase it reports then makes the user paid
        if (paid) B1_2.markPurchasedForTest();
        // 7000 ms lets the splash run its whole clock before the route is read.
        idle(7000);
        assertTrue(splash.isFinishing());
        return next(splash);
    }

    @Test
    public void everyConsentOutcomeLeadsOn() {
        // The manager from getInstance keeps these fields for later splashes, so the finally puts
        // the originals back even when an assertion fails.
        ConsentManager manager = ConsentManager.getInstance(app);
        ConsentInformationSource source = manager.informationSource;
        BackgroundExecutor executor = manager.executor;
        // ads may not be requested before the answer: only the answer itself leads on
        ReflectionHelpers.setField(manager, "informationSource", new ConsentInformationSource(new ConsentInformation(manager) {
            @Override
            public boolean canRequestAds() {
                return false;
            }
        }));
        try {
            assertEquals("InAppPurchaseActivity", next(splashAfter(7000)));
            // An executor that fails every consent request at once, so the failure path must lead
            // on too.
            ReflectionHelpers.setField(manager, "executor", new BackgroundExecutor() {
                @Override
                public void execute(Runnable task) {
                    ((ConsentRequestTask) task).onFailure.onConsentInfoUpdateFailure(null);
                }
            });
            assertEquals("InAppPurchaseActivity", next(splashAfter(7000)));
        } finally {
            ReflectionHelpers.setField(manager, "informationSource", source);
            ReflectionHelpers.setField(manager, "executor", executor);
        }
        // offline nothing is asked and no ad loads
        SplashActivity.adHolder = null;
        OnlineNetwork.online = false;
        // 3500 ms is enough offline, half the wait used online.
        assertEquals("InAppPurchaseActivity", next(splashAfter(3500)));
        assertNull(SplashActivity.adHolder);
    }

    static SplashActivity splashAfter(long ms) {
        SplashActivity splash = splash();
        idle(ms);
        return splash;
    }
}
