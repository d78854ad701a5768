/*
 * Checks the pattern recovery answers or leaves the screen. Mode 0 reads three saved answers from
 * preferences and three typed answers from the binding, trims all six and compares each pair
 * ignoring case; only when all three match is an interstitial shown, whose callback finishes the
 * activity with RESULT_OK. Any mismatch shows a short "Incorrect answers" toast and keeps the
 * screen open. Any other mode acts as back.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.PatternRecoveryActivity;

import app.consent.ConsentManager;
import prefs.PrefsHolder;
import app.request.ControllerHolder;
import kotlin.text.StringsKt;

public final class PatternRecoveryClickListener implements View.OnClickListener {
    public final int mode;
    public final PatternRecoveryActivity activity;

    public PatternRecoveryClickListener(PatternRecoveryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PatternRecoveryActivity patternRecoveryActivity = this.activity;
        switch (this.mode) {
            case 0:
                Log.e(patternRecoveryActivity.tag, "onCreate: ================");
                PrefsHolder preferenceManager = Controller.preferenceManager;
                String raw1;
                String stored1 = null;
                // With no preference holder stored1 stays null, and a case-insensitive compare of
                // a non-null typed answer against null is false, so recovery cannot succeed then.
                if (preferenceManager != null && (raw1 = preferenceManager.preferences.getString("recovery_q1", "")) != null) {
                    // StringsKt.trim strips leading and trailing whitespace, so a saved " Blue "
                    // is compared as "Blue".
                    stored1 = StringsKt.trim(raw1).toString();
                }
                PrefsHolder preferenceManager2 = Controller.preferenceManager;
                String raw2;
                String stored2 = null;
                if (preferenceManager2 != null && (raw2 = preferenceManager2.preferences.getString("recovery_q2", "")) != null) {
                    stored2 = StringsKt.trim(raw2).toString();
                }
                PrefsHolder preferenceManager3 = Controller.preferenceManager;
                String raw3;
                String stored3 = null;
                if (preferenceManager3 != null && (raw3 = preferenceManager3.preferences.getString("recovery_q3", "")) != null) {
                    stored3 = StringsKt.trim(raw3).toString();
                }
                ConsentManager binding = patternRecoveryActivity.binding;
                // If binding is null, String.valueOf turns the null into the four-letter text
                // "null", not an empty string. That text is what gets compared.
                String answer1 = StringsKt.trim(String.valueOf(binding != null ? binding.answer1.getText() : null)).toString();
                ConsentManager binding2 = patternRecoveryActivity.binding;
                String answer2 = StringsKt.trim(String.valueOf(binding2 != null ? binding2.answer2.getText() : null)).toString();
                ConsentManager binding3 = patternRecoveryActivity.binding;
                String answer3 = StringsKt.trim(String.valueOf(binding3 != null ? binding3.answer3.getText() : null)).toString();
                // All three pairs must match, and && stops at the first failing pair. Example:
                // saved "Blue" and typed "blue " trim to "Blue" and "blue", which match because
                // ignoreCase is true.
                if (StringsKt.equals(answer1, stored1, true) && StringsKt.equals(answer2, stored2, true) && StringsKt.equals(answer3, stored3, true)) {
                    if (ControllerHolder.instance == null) {
                        ControllerHolder.instance = new ControllerHolder(17);
                    }
                    ControllerHolder controllerHolder = ControllerHolder.instance;
                    if (controllerHolder != null) {
                        // Mode 1 of PatternRecoveryFinishTask sets RESULT_OK before finishing,
                        // which its mode 0 does not.
                        controllerHolder.showInterstitial(patternRecoveryActivity, new PatternRecoveryFinishTask(patternRecoveryActivity, 1));
                        break;
                    }
                } else {
                    Toast.makeText(patternRecoveryActivity, "Incorrect answers", Toast.LENGTH_SHORT).show();
                    break;
                }
                break;
            default:
                // Only mode 0 validates; every other mode just goes back without setting a result.
                patternRecoveryActivity.onBackPressed();
                break;
        }
    }
}
