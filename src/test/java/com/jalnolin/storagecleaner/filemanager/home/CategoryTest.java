/*
 * Tests Home's category tiles through HomeScreens' helpers. When the MANAGE_EXTERNAL_STORAGE app
 * op is allowed, tapping a tile's title starts ViewFilesActivity with that tile's FolderType. When
 * it is not, the tile first starts the all-files access settings page, and on return the activity
 * result handler checks the op again. If the op is still refused it shows a toast and stays on
 * Home; if it is now allowed it opens the category.
 */
package com.jalnolin.storagecleaner.filemanager.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;

import com.jalnolin.storagecleaner.filemanager.domain.utils.FolderType;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewFilesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.home.HomeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A tile opens its category once all-files access is on; refused, the user stays on Home. */
public class CategoryTest extends HomeScreens {

    /**
     * Allows the all-files op for this app's uid and package, which is the check a tile makes
     * before opening its category.
     */
    private void allowAllFiles() {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    private void assertOpened(FolderType type) {
        // Takes the next started activity from the application's shadow, so each call consumes one
        // start.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ViewFilesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(type, started.getSerializableExtra("folder_type"));
    }

    @Test
    public void eachTileOpensItsCategory() {
        allowAllFiles();
        // The preference is stored before startHome, because the loop below also taps the Hidden
        // files tile.
        putPrefs("showHidden63", 1L);
        startHome();
        String[] titles = {"Images", "Videos", "Audio", "APKs", "Documents", "Archives", "Downloads", "Screenshots", "Hidden files"};
        // types[i] is the category expected for titles[i].
        FolderType[] types = {FolderType.IMAGES, FolderType.VIDEOS, FolderType.AUDIOS, FolderType.APKS, FolderType.DOCUMENTS,
                FolderType.ARCHIVES, FolderType.DOWNLOADS, FolderType.SCREENSHOTS, FolderType.HIDDEN};
        for (int i = 0; i < titles.length; i++) {
            tap(main, titles[i]);
            assertOpened(types[i]);
        }
    }

    @Test
    public void accessAskedInSettingsRefusedStaysOnHome() {
        startHome();
        tap(main, "Videos");
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.getAction());
        // The settings page is opened for this app's package through a package: URI.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        idle(2000);
        assertEquals("You need to allow permission to open files", ShadowToast.getTextOfLatestToast());
        // A refusal starts nothing else, and Home stays the shown fragment.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(shown(main) instanceof HomeFragment);

        // allowed there instead, the tile's category opens on return
        tap(main, "Videos");
        settings = shadowOf(app).getNextStartedActivity();
        allowAllFiles();
        // This result is also RESULT_CANCELED, yet the category opens, so the outcome depends on
        // the app op and not on the result code.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        idle(2000);
        assertOpened(FolderType.VIDEOS);
    }
}
