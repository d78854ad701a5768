/*
 * Drives the side menu activity and checks the intent each tapped entry queues on the application,
 * taking them in tap order. Three menus are built because the Remove ads and Home taps finish the
 * menu they are made on. The paid menu is built only after the premium flag is committed, so it
 * reads the flag when it is created.
 */
package com.jalnolin.storagecleaner.filemanager.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.DrawerActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.InAppPurchaseActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The menu's entries; remove ads while unpaid, subscriptions once paid; back closes it. */
public class DrawerTest extends HomeScreens {

    /**
     * Pops the oldest started-activity intent the shadow application recorded, so each call pairs
     * with the tap just before it; it gives null once none are left.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void menuEntries() {
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        // While unpaid the premium entry is gone, and find skips it because it is not shown.
        assertEquals(View.GONE, drawer.binding.premiumItem.getVisibility());
        tap(drawer, "Share app");
        Intent share = next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The text ends in the app's own package name, so the expected value is built from it.
        assertEquals("Download now!: https://play.google.com/store/apps/details?id=" + app.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        tap(drawer, "Privacy policy");
        assertEquals("https://sites.google.com/view/sample-publisher/file-manager", next().getDataString());
        tap(drawer, "More apps");
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", next().getDataString());
        tap(drawer, "Remove ads");
        assertEquals(InAppPurchaseActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(drawer.isFinishing());

        DrawerActivity again = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        tap(again, "Home");
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(again.isFinishing());

        putPrefs("isPremium", true);
        DrawerActivity paid = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        assertEquals(View.GONE, paid.binding.removeAdsItem.getVisibility());
        tap(paid, "Subscriptions");
        assertEquals("https://play.google.com/store/account/subscriptions", next().getDataString());
        // back closes the menu (after the ad step)
        paid.onBackPressed();
        idle(2000);
        assertTrue(paid.isFinishing());
    }
}
