/*
 * Opens the language picker with the two flags stored beforehand. It checks the code saved under
 * FmSaveLang2, the process locale and where the picker goes next. A row tap only changes the
 * adapter's selection and languageCode; saving and applying happen on start, and on back only
 * during the first run. State carries across the loop's iterations, so later steps expect the
 * language an earlier step saved.
 */
package com.jalnolin.storagecleaner.filemanager.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.LanguagesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.OnBoardingActivity;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The eleven languages, the saved one preselected; the pick is saved, applied and leads on by the flags. */
public class LanguagesTest extends OnboardScreens {

    @Test
    public void thePickIsSavedAndTheOnboardingFollowsInIt() {
        Controller.preferenceManager.putString("FmSaveLang2", "de");
        LanguagesActivity languages = languages(false, false);
        // Position 2 holds German, so the stored code preselects that row, and the activity has
        // applied it before any tap.
        assertEquals(11, list(languages).getAdapter().getItemCount());
        assertEquals(2, languages.languageAdapter.selectedPosition);
        assertEquals("de", languages.getResources().getConfiguration().locale.getLanguage());
        // Row 0 is French; the tap alone stores nothing.
        tapRow(languages, 0);
        assertEquals("fr", languages.languageCode);
        assertEquals(0, languages.languageAdapter.selectedPosition);
        languages.findViewById(R.id.lang_start).performClick();
        assertEquals("fr", saved());
        assertEquals("fr", Locale.getDefault().getLanguage());
        Intent intent = shadowOf(languages).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), intent.getComponent().getClassName());
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, intent).setup().get();
        // French text on the next screen shows that the new locale reaches activities created
        // after the pick.
        assertEquals("Suivant", ((TextView) onboarding.findViewById(R.id.btn_action)).getText().toString());
    }

    @Test
    public void startAndBackLeadOnByTheFlags() {
        // Each step must give the same result whether or not the user has paid.
        for (boolean paid : new boolean[]{false, true}) {
            // first run: back too saves and applies the pick, then onboarding on a new task
            LanguagesActivity languages = languages(false, paid);
            tapRow(languages, 2);
            languages.onBackPressed();
            assertEquals("de", saved());
            assertEquals("de", Locale.getDefault().getLanguage());
            Intent intent = shadowOf(languages).getNextStartedActivity();
            assertEquals(OnBoardingActivity.class.getName(), intent.getComponent().getClassName());
            // Comparing the whole flag word means the intent carries these two flags and no
            // others.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
            assertTrue(languages.isFinishing());
            // onboarded (from settings): start saves, then the screen closes after the ad step
            languages = languages(true, paid);
            tapRow(languages, 0);
            languages.findViewById(R.id.lang_start).performClick();
            idle(2500);
            assertEquals("fr", saved());
            // Once onboarded nothing is started; the picker only finishes.
            assertNull(next(languages));
            assertTrue(languages.isFinishing());
            // there back alone keeps the saved language
            languages = languages(true, paid);
            tapRow(languages, 1);
            languages.onBackPressed();
            idle(2500);
            // Still the French code saved by the start step above, because back here does not save
            // the row 1 tap.
            assertEquals("fr", saved());
            assertNull(next(languages));
            assertTrue(languages.isFinishing());
        }
    }

    /**
     * The flags are committed before the build so that onCreate reads them.
     */
    static LanguagesActivity languages(boolean onboarded, boolean paid) {
        flags(onboarded, paid);
        LanguagesActivity languages = Robolectric.buildActivity(LanguagesActivity.class).setup().get();
        idle(100);
        return languages;
    }

    static RecyclerView list(LanguagesActivity languages) {
        return languages.findViewById(R.id.lang_list);
    }

    static void tapRow(LanguagesActivity languages, int position) {
        // findViewHolderForAdapterPosition returns only rows that are laid out, so callers use
        // positions near the top.
        list(languages).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String saved() {
        // Reads the raw preferences and gives null if nothing was ever saved.
        return Controller.preferenceManager.preferences.getString("FmSaveLang2", null);
    }
}
