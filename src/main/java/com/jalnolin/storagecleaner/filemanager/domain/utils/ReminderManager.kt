/*
 * Posts one reminder notification each time WorkManager runs this worker. The run makes sure the
 * channel exists on API 26 and later, builds a tap intent that opens MainActivity on its cleaner
 * screen, shows the notification, and always reports success.
 */
package com.jalnolin.storagecleaner.filemanager.domain.utils

import androidx.core.app.NotificationCompat

import androidx.work.ListenableWorker.Result

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.jalnolin.storagecleaner.filemanager.presentation.activities.MainActivity
import util.ReminderChannel

class ReminderManager(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val context = applicationContext
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android O; creating a channel whose id already exists is
        // allowed, so repeating this on every run is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(ReminderChannel.create())
        }

        val intent = Intent(context, MainActivity::class.java).apply {
            // Clearing the task makes MainActivity start fresh, so it reads the openFragment
            // extra.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("openFragment", "CleanerFragment")
        }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across runs and
        // refreshes its extras.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(context, "reminder_channel").apply {
            setContentTitle("Reminder")
            setContentText("It's time to clean your phone!")
            setSmallIcon(android.R.drawable.ic_dialog_info)
            setContentIntent(pendingIntent)
            setAutoCancel(true)
        }.build()

        // The fixed id 1001 makes a new reminder replace one still showing instead of stacking a
        // second one.
        notificationManager.notify(1001, notification)

        return Result.success()
    }
}
