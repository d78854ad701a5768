/*
 * Shared base for the home tests. It opens the main activity, finds the fragment the navigation
 * host shows, reads the grid's tile titles, and writes or reads the app's SharedPref preference
 * file. Tests commit preferences before starting a screen so that its creation sees them, then tap
 * views by their visible text.
 */
package com.jalnolin.storagecleaner.filemanager.home;


import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.jalnolin.storagecleaner.filemanager.AppTest;
import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.MainActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.home.HomeFragment;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.files.HomeButtonItem;
import app.files.OnboardingAdapter;

/** The home part's screens on a tall phone (every tile laid out), and the taps its tests share. */
@Config(qualifiers = "w360dp-h1400dp")
public abstract class HomeScreens extends AppTest {

    protected MainActivity main;

    /**
     * Long and Boolean use their typed putters and anything else is cast to String, so callers
     * pass only those three types. commit writes synchronously, so a screen built next reads the
     * value.
     */
    protected void putPrefs(String key, Object value) {
        SharedPreferences.Editor editor = app.getSharedPreferences("SharedPref", Context.MODE_PRIVATE).edit();
        if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else editor.putString(key, (String) value);
        editor.commit();
    }

    /**
     * Null when the key was never written.
     */
    protected String pref(String key) {
        return app.getSharedPreferences("SharedPref", Context.MODE_PRIVATE).getString(key, null);
    }

    protected HomeFragment startHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        return (HomeFragment) shown(main);
    }

    protected static Fragment shown(MainActivity main) {
        // The primary navigation fragment of the host's child manager is the destination currently
        // on screen.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The grid's tile titles, as the adapter holds them. */
    protected List<String> tiles(HomeFragment home) {
        List<String> titles = new ArrayList<>();
        // The adapter's titles field is read as a raw list whose items hold string resource ids;
        // each id is turned into its text so tests compare words.
        for (Object item : (List<?>) ((OnboardingAdapter) home.binding.recyclerView.getAdapter()).titles) {
            titles.add(app.getString(((HomeButtonItem) item).titleHomeBtn));
        }
        return titles;
    }

    /** Taps the view showing that text (or its clickable parent), then lets the ad step pass. */
    protected static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("not on screen: " + text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        idle(2000);
    }

    private static View find(View view, String text) {
        // Depth-first search that returns the first match. isShown requires the view and every
        // ancestor to be visible, so a hidden entry with the same text is skipped. contentEquals
        // compares with any CharSequence, including styled text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
