/*
 * One click listener class serves two screens: kind picks the action and host is cast to that
 * screen's activity. A kind paired with the wrong host type throws ClassCastException on click,
 * and any other kind does nothing.
 */
package callbacks;

import android.view.View;

import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.LanguagesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewCleanFilesActivity;

import crashlytics.ActivityHelper;
import prefs.PrefsHolder;

/** A screen's button: 2 the languages screen's start button, 3 the cleanup list's back arrow. */
public final class ButtonClickListener implements View.OnClickListener {

    public final int kind;
    public final Object host;

    public ButtonClickListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                // apply and keep the chosen language, then leave as back does
                LanguagesActivity languages = (LanguagesActivity) host;
                ActivityHelper.setAppLocale(languages, languages.languageCode);
                // preferenceManager can be null; the save is then skipped. setAppLocale has
                // already run by this point, and the screen still closes.
                PrefsHolder prefs = Controller.preferenceManager;
                if (prefs != null) {
                    prefs.putString("FmSaveLang2", languages.languageCode);
                }
                languages.onBackPressed();
                break;
            case 3:
                ((ViewCleanFilesActivity) host).onBackPressed();
                break;
        }
    }
}
