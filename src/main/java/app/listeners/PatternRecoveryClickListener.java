package app.listeners;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.PatternRecoveryActivity;

import app.consent.ConsentManager;
import prefs.PrefsHolder;
import app.request.ControllerHolder;
import app.text.StringUtils;
import kotlin.text.StringsKt;

/**
 * Mode 0 checks the three recovery answers. Any other mode acts as back.
 */
public final class PatternRecoveryClickListener implements View.OnClickListener {
    public final int mode;
    public final PatternRecoveryActivity activity;

    public PatternRecoveryClickListener(PatternRecoveryActivity patternRecoveryActivity, int i2) {
        this.mode = i2;
        this.activity = patternRecoveryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PatternRecoveryActivity patternRecoveryActivity = this.activity;
        switch (this.mode) {
            case 0:
                Log.e(patternRecoveryActivity.tag, "onCreate: ================");
                PrefsHolder preferenceManager = Controller.preferenceManager;
                String string;
                String str = null;
                // With no preference manager the stored answer stays null. A missing key reads as
                // an empty string, not null.
                if (preferenceManager != null && (string = ((SharedPreferences) preferenceManager.preferences).getString("recovery_q1", "")) != null) {
                    str = StringsKt.trim(string).toString();
                }
                PrefsHolder preferenceManager2 = Controller.preferenceManager;
                String string2;
                String str3 = null;
                if (preferenceManager2 != null && (string2 = ((SharedPreferences) preferenceManager2.preferences).getString("recovery_q2", "")) != null) {
                    str3 = StringsKt.trim(string2).toString();
                }
                PrefsHolder preferenceManager3 = Controller.preferenceManager;
                String string3;
                String str4 = null;
                if (preferenceManager3 != null && (string3 = ((SharedPreferences) preferenceManager3.preferences).getString("recovery_q3", "")) != null) {
                    str4 = StringsKt.trim(string3).toString();
                }
                ConsentManager consentManager = patternRecoveryActivity.binding;
                // If binding is null, String.valueOf turns the null into the four-letter text
                // "null", not an empty string. That text is what gets compared.
                String m = StringsKt.trim(String.valueOf(consentManager != null ? ((EditText) consentManager.answer1).getText() : null)).toString();
                ConsentManager consentManager2 = patternRecoveryActivity.binding;
                String m2 = StringsKt.trim(String.valueOf(consentManager2 != null ? ((EditText) consentManager2.answer2).getText() : null)).toString();
                ConsentManager consentManager3 = patternRecoveryActivity.binding;
                String m3 = StringsKt.trim(String.valueOf(consentManager3 != null ? ((EditText) consentManager3.answer3).getText() : null)).toString();
                // All three trimmed answers must match their stored values. One mismatch shows the
                // toast and leaves the screen open for another try.
                if (StringUtils.equalsIgnoreCase(m, str, true) && StringUtils.equalsIgnoreCase(m2, str3, true) && StringUtils.equalsIgnoreCase(m3, str4, true)) {
                    if (ControllerHolder.instance == null) {
                        ControllerHolder.instance = new ControllerHolder(17);
                    }
                    ControllerHolder controllerHolder = ControllerHolder.instance;
                    if (controllerHolder != null) {
                        // Success finishes only through the ad callback, with mode 1, which sets
                        // RESULT_OK before closing.
                        controllerHolder.showInterstitial(patternRecoveryActivity, new PatternRecoveryFinishTask(patternRecoveryActivity, 1));
                        break;
                    }
                } else {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(patternRecoveryActivity, "Incorrect answers", 0).show();
                    break;
                }
                break;
            default:
                int i2 = PatternRecoveryActivity.INITIAL_STATE;
                patternRecoveryActivity.onBackPressed();
                break;
        }
    }
}
