/*
 * Applies the reminder frequency picked from the schedule popup built in SettingsClickListener.
 * Mode 0 picks Everyday, mode 1 Weekly and any other mode Monthly; each path updates the settings
 * screen's schedule label, saves the choice under "Schedule", calls scheduleReminder with the same
 * value, shows the confirmation toast and closes the popup. The three card listeners share one
 * popup window, so whichever card is tapped dismisses it.
 */
package app.listeners;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SettingsActivity;

import models.SettingsBinding;
import prefs.PrefsHolder;

public final class SchedulePopupClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsActivity activity;
    public final PopupWindow window;

    public SchedulePopupClickListener(SettingsActivity activity, PopupWindow window, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.window = window;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        PopupWindow popupWindow = this.window;
        switch (this.mode) {
            case 0:
                SettingsBinding settingsBinding = settingsActivity.binding;
                if (settingsBinding != null) {
                    ((TextView) settingsBinding.scheduleText).setText(settingsActivity.getResources().getString(R.string.Everyday));
                }
                PrefsHolder prefsHolder = Controller.preferenceManager;
                if (prefsHolder != null) {
                    // A missing preference holder only skips saving; the reminder is still
                    // scheduled and the popup still closed, so the choice takes effect without
                    // being remembered.
                    prefsHolder.putString("Schedule", "Everyday");
                }
                settingsActivity.scheduleReminder("Everyday");
                Toast.makeText(settingsActivity, settingsActivity.getString(R.string.Time_Scheduled_Msg), Toast.LENGTH_SHORT).show();
                popupWindow.dismiss();
                break;
            case 1:
                SettingsBinding settingsBinding2 = settingsActivity.binding;
                if (settingsBinding2 != null) {
                    ((TextView) settingsBinding2.scheduleText).setText(settingsActivity.getResources().getString(R.string.Weekly));
                }
                PrefsHolder prefsHolder2 = Controller.preferenceManager;
                if (prefsHolder2 != null) {
                    prefsHolder2.putString("Schedule", "Weekly");
                }
                settingsActivity.scheduleReminder("Weekly");
                Toast.makeText(settingsActivity, settingsActivity.getString(R.string.Time_Scheduled_Msg), Toast.LENGTH_SHORT).show();
                popupWindow.dismiss();
                break;
            // Any mode above 1 lands in the Monthly branch; the popup wires only modes 0, 1 and 2.
            default:
                SettingsBinding settingsBinding3 = settingsActivity.binding;
                if (settingsBinding3 != null) {
                    ((TextView) settingsBinding3.scheduleText).setText(settingsActivity.getResources().getString(R.string.Monthly));
                }
                PrefsHolder prefsHolder3 = Controller.preferenceManager;
                if (prefsHolder3 != null) {
                    prefsHolder3.putString("Schedule", "Monthly");
                }
                settingsActivity.scheduleReminder("Monthly");
                Toast.makeText(settingsActivity, settingsActivity.getString(R.string.Time_Scheduled_Msg), Toast.LENGTH_SHORT).show();
                popupWindow.dismiss();
                break;
        }
    }
}
