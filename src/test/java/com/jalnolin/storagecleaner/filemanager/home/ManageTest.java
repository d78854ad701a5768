/*
 * Follows a tile reorder from the home grid to the manage screen and back. The int array passed
 * both ways holds the string resource ids of every tile after Manage. The test drags one entry
 * through the adapter and saves. It then hands the returned intent to the main activity under the
 * original request and checks both the grid and the stored comma-joined preference.
 */
package com.jalnolin.storagecleaner.filemanager.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ManageActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.home.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

/** The first tile opens the tile order; Save hands the new order back, the grid follows and it is kept. */
public class ManageTest extends HomeScreens {

    @Test
    public void reorderedTilesComeBackAndAreSaved() {
        HomeFragment home = startHome();
        tap(main, "Manage");
        Intent open = shadowOf(app).getNextStartedActivity();
        // every tile but the first, the hidden one too (it keeps its place while off)
        assertArrayEquals(new int[]{R.string.images, R.string.videos, R.string.audios, R.string.apks, R.string.documents,
                R.string.archives, R.string.downloads, R.string.screenshots, R.string.hidden}, open.getIntArrayExtra("sortList"));

        ManageActivity manage = Robolectric.buildActivity(ManageActivity.class, open).setup().get();
        manage.adapter.move(2, 0); // Audio dragged above Images
        tap(manage, "Save");
        assertTrue(manage.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(manage).getResultCode());
        Intent result = shadowOf(manage).getResultIntent();
        int[] order = {R.string.audios, R.string.images, R.string.videos, R.string.apks, R.string.documents,
                R.string.archives, R.string.downloads, R.string.screenshots, R.string.hidden};
        assertArrayEquals(order, result.getIntArrayExtra("sortedList"));

        // Passing the opening intent lets the result reach the request that started the manage
        // screen.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, result);
        // The hidden id stays last in the returned order, but its tile stays off the grid because
        // showHidden63 is unset.
        assertEquals(Arrays.asList("Manage", "Audio", "Images", "Videos", "APKs", "Documents", "Archives", "Downloads", "Screenshots"), tiles(home));
        StringBuilder saved = new StringBuilder();
        // Joins the ids with commas and no leading comma, so ids a, b and c become "a,b,c", the
        // form sorted_titles09 is read back in.
        for (int id : order) saved.append(saved.length() > 0 ? "," : "").append(id);
        assertEquals(saved.toString(), pref("sorted_titles09"));
    }
}
