package util;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The reminder's notification channel (API 26+ calls kept out of ReminderManager's body). */
public final class ReminderChannel {

    public static NotificationChannel create() {
        return new NotificationChannel("reminder_channel", "Reminder", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
