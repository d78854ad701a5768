package com.jalnolin.storagecleaner.filemanager.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.OnBoardingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Three pages with an indicator; next walks them, finishing stores the flag and opens the main screen. */
public class OnboardingTest extends OnboardScreens {

    @Test
    public void nextWalksThreePagesThenOpensTheMainScreen() {
        OnBoardingActivity onboarding = onboarding(false, false);
        assertEquals(3, onboarding.viewPager.getAdapter().getItemCount());
        assertEquals(3, onboarding.indicator.getChildCount());
        nextPage(onboarding, 1);
        nextPage(onboarding, 2);
        onboarding.findViewById(R.id.btn_action).performClick();
        assertTrue(onboarded());
        assertEquals("MainActivity", next(onboarding));
        assertTrue(onboarding.isFinishing());
    }

    @Test
    public void skipAndTheLastNextLeadOnByTheFlags() {
        for (boolean paid : new boolean[]{false, true}) {
            // first run: skip from the first page stores the flag and opens the main screen
            OnBoardingActivity onboarding = onboarding(false, paid);
            onboarding.findViewById(R.id.btn_skip).performClick();
            assertTrue(onboarded());
            assertEquals("MainActivity", next(onboarding));
            assertTrue(onboarding.isFinishing());
            // onboarded (from settings): skip, or next on the last page, closes after the ad step
            onboarding = onboarding(true, paid);
            onboarding.findViewById(R.id.btn_skip).performClick();
            idle(2500);
            assertNull(next(onboarding));
            assertTrue(onboarding.isFinishing());
            onboarding = onboarding(true, paid);
            nextPage(onboarding, 1);
            nextPage(onboarding, 2);
            onboarding.findViewById(R.id.btn_action).performClick();
            idle(2500);
            assertNull(next(onboarding));
            assertTrue(onboarding.isFinishing());
        }
    }

    static OnBoardingActivity onboarding(boolean onboarded, boolean paid) {
        flags(onboarded, paid);
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        idle(100);
        return onboarding;
    }

    /** Next moves one page on; the page callback keeps the index in the activity. */
    static void nextPage(OnBoardingActivity onboarding, int page) {
        onboarding.findViewById(R.id.btn_action).performClick();
        idle(500);
        assertEquals(page, onboarding.viewPager.getCurrentItem());
        assertEquals(page, onboarding.position);
        assertFalse(onboarding.isFinishing());
    }
}
