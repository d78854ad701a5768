package com.google.android.material.navigation;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The reminder's notification channel (API 26+ calls kept out of ReminderManager's body). */
public final class b_2 {

    /** Nothing to prepare: the channel is made whole by c(). */
    public static void q() {
    }

    public static NotificationChannel c() {
        return new NotificationChannel("reminder_channel", "Reminder", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
