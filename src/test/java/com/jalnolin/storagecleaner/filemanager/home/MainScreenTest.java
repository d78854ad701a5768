package com.jalnolin.storagecleaner.filemanager.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.MainActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.cleaner.CleanerFragment;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.home.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The main screen opens on Home, the bottom bar switches screens, the reminder's extra opens Cleaner. */
public class MainScreenTest extends HomeScreens {

    @Test
    public void bottomBarSwitchesScreensAndReminderOpensCleaner() {
        assertTrue(startHome() instanceof HomeFragment);
        main.findViewById(R.id.cleanerFragment).performClick();
        // the ad step, the bar's 50 ms, then the screens' change
        idle(3000);
        assertTrue(shown(main) instanceof CleanerFragment);
        assertTrue(main.bottomNavigation.getMenu().findItem(R.id.cleanerFragment).isChecked());

        Intent reminder = new Intent(app, MainActivity.class).putExtra("openFragment", "CleanerFragment");
        MainActivity fromReminder = Robolectric.buildActivity(MainActivity.class, reminder).setup().get();
        idle(3000);
        assertTrue(shown(fromReminder) instanceof CleanerFragment);
    }
}
