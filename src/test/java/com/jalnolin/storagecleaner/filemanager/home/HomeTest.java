/*
 * Checks the home fragment against storage stats registered on the shadow file system and against
 * tile orders stored before the activity starts. The grid's order comes from sorted_titles09, a
 * comma-joined list of string resource ids, with Manage placed first by the screen; showHidden63
 * decides whether the hidden tile appears. A settings result is fed back through receiveResult so
 * that the fragment reloads its grid.
 */
package com.jalnolin.storagecleaner.filemanager.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.DrawerActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.InAppPurchaseActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SettingsActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.home.HomeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowStatFs;

import java.util.Arrays;

/** The storage card, the grid in its order, the hidden tile and the three buttons. */
public class HomeTest extends HomeScreens {

    @Test
    public void storageCardGridAndButtons() {
        // 64 GB in all, 20.4 GB free, in 4 KB blocks
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16777216, 5347738, 5347738);
        HomeFragment home = startHome();
        // 16,777,216 blocks of 4096 bytes make 64 GiB. The 11,429,478 used blocks come to about
        // 43.6 GiB and the 5,347,738 free ones to about 20.4 GiB, so the labels are these sizes
        // rounded to whole gigabytes.
        assertEquals("64GB", home.binding.tvTotalStorageText.getText().toString());
        assertEquals("44GB", home.binding.tvUsedStorageText.getText().toString());
        assertEquals("Free\n20GB", home.binding.textView.getText().toString());
        // With no saved order every tile appears in its default order; the hidden tile is absent
        // because showHidden63 is unset.
        assertEquals(Arrays.asList("Manage", "Images", "Videos", "Audio", "APKs", "Documents", "Archives", "Downloads", "Screenshots"), tiles(home));
        assertEquals(View.VISIBLE, home.binding.ivPremiumIcon.getVisibility());

        tap(main, "Menu");
        assertEquals(DrawerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        home.binding.settingsIcon.performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        home.binding.ivPremiumIcon.performClick();
        idle(2000);
        assertEquals(InAppPurchaseActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedOrderIsRestoredWithManageFirst() {
        // Only three ids are saved, and the grid shows just those, in that order, after Manage.
        putPrefs("sorted_titles09", R.string.documents + "," + R.string.images + "," + R.string.apks);
        assertEquals(Arrays.asList("Manage", "Documents", "Images", "APKs"), tiles(startHome()));
    }

    @Test
    public void hiddenTileShownOnlyWhenSet() {
        putPrefs("sorted_titles09", R.string.hidden + "," + R.string.videos);
        HomeFragment home = startHome();
        assertEquals(Arrays.asList("Manage", "Videos"), tiles(home));
        // switched on in Settings: coming back, the grid shows it in its saved place
        home.binding.settingsIcon.performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        // 1 means on, stored as a Long in the same form the settings screen stores it.
        putPrefs("showHidden63", 1L);
        // The cancelled result is matched to the settings request, and the reload it triggers
        // rereads the flag.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList("Manage", "Hidden files", "Videos"), tiles(home));
    }
}
