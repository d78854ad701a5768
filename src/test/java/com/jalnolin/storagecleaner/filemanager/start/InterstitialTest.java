/*
 * Checks the interstitial step of ControllerHolder.showInterstitial: each call must run the given
 * callback exactly once, either at once or only after a loading dialog and the ad. A fresh
 * Activity and ControllerHolder are made before each test, and the runs counter counts callback
 * calls, so click and shown can assert how many have run after the n-th call. click expects the
 * callback at once; shown expects the dialog first and the callback after the ad.
 */
package com.jalnolin.storagecleaner.filemanager.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import com.jalnolin.storagecleaner.filemanager.OnlineNetwork;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;

import app.functions.AdCallback;
import app.request.ControllerHolder;
import prefs.PrefsHolder;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The ads between screens. Each click's callback runs once, at once or after the ad. */
public class InterstitialTest extends StartTest {

    /**
     * JUnit makes a new instance for each test, so the count starts at 0 and the n-th helper call
     * expects n.
     */
    int runs;
    final AdCallback next = () -> runs++;
    Activity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ControllerHolder.instance = new ControllerHolder(17);
    }

    @Test
    public void clicksPassUntilTheThresholdThenTheDialogThenTheAd() {
        click(1);
        // at the threshold with no ad yet: the primary one loads, the click passes
        click(2);
        assertNotNull(ControllerHolder.primaryInterstitial);
        // The third call is the first after the primary ad loaded, so it is shown instead of
        // passing, and the ad is used up.
        shown(3);
        assertNull(ControllerHolder.primaryInterstitial);
        // then the secondary counter, with its own threshold
        click(4);
        click(5);
        click(6);
        assertNotNull(ControllerHolder.secondaryInterstitial);
        shown(7);
        click(8);
    }

    @Test
    public void noAdLoadsWhenPaidOrOffline() {
        Controller.preferenceManager.editor.putBoolean(PrefsHolder.PREMIUM, true).apply();
        // With PREMIUM set, no call loads or shows anything; each only runs the callback.
        click(1);
        click(2);
        click(3);
        Controller.preferenceManager.editor.putBoolean(PrefsHolder.PREMIUM, false).apply();
        // Unpaid again but offline: the calls still pass at once and no loading dialog ever
        // appears.
        OnlineNetwork.online = false;
        click(4);
        click(5);
        assertNull(ControllerHolder.primaryInterstitial);
        assertNull(ShadowDialog.getLatestDialog());
    }

    void click(int run) {
        ControllerHolder.instance.showInterstitial(activity, next);
        assertEquals(run, runs);
    }

    /** The non-cancelable loading dialog, 1.5 s later the ad, the callback once it is over. */
    void shown(int run) {
        ControllerHolder.instance.showInterstitial(activity, next);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(shadowOf((ViewGroup) dialog.findViewById(android.R.id.content)).innerText().contains("Loading ad"));
        // The callback must wait for the ad, so the count still stands at the previous call's.
        assertEquals(run - 1, runs);
        // 1400 ms is before and 1600 ms after the 1.5 s wait, so only the second idle sees the ad
        // over and the callback run.
        idle(1400);
        assertEquals(run - 1, runs);
        idle(200);
        assertFalse(dialog.isShowing());
        assertEquals(run, runs);
    }
}
