/*
 * Exercises the settings activity: each row, the stored switches, and the reminder schedule. The
 * schedule asks for the notification permission through Dexter and queues periodic work through
 * WorkManager. Switch states are Longs in the app preferences, 1 for on and 2 for off, and
 * stored() gives 0 for a key never written. Every open() replaces the screen that view, checked
 * and tap act on, and records it so teardown can destroy it. Reminder checks read the unique work
 * reminder_work, its stored WorkSpec and the shadow JobScheduler's pending jobs.
 */
package com.jalnolin.storagecleaner.filemanager.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import app.permissions.PermissionHolder;

import com.jalnolin.storagecleaner.filemanager.AppTest;
import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.domain.utils.ReminderManager;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.InAppPurchaseActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.LanguagesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.MainActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.OnBoardingActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SettingsActivity;
import com.karumi.dexter.DexterActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** The settings screen and the reminder. */
public class SettingsTest extends AppTest {

    /**
     * Controller of the most recently opened screen; all view lookups go through it.
     */
    private ActivityController<SettingsActivity> screen;
    /**
     * Every controller opened in this test, destroyed in teardown.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void resetStatics() {
        // a night-mode change recreates every live AppCompat activity, even an earlier test's
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        // Restores the default night mode so the dark switch test does not leave later tests in
        // night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Clears the static activity reference so a later test never sees one from this test.
        PermissionHolder.activity = null;
    }

    @Test
    public void rowsOpenTheirScreensAfterTheAdStepAndBackCloses() {
        // Parallel arrays: tapping rows[i] must open screens[i].
        int[] rows = {R.id.settings_language_row, R.id.settings_premium_row, R.id.settings_how_to_row};
        Class<?>[] screens = {LanguagesActivity.class, InAppPurchaseActivity.class, OnBoardingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // A fresh screen each round, because every row tap finishes the screen it was made on.
            SettingsActivity settings = open();
            tap(rows[i]);
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
            assertTrue(settings.isFinishing());
        }
        // the third link shows the interstitial first (pacing); back then only closes
        SettingsActivity settings = open();
        tap(R.id.settings_back);
        assertTrue(settings.isFinishing());
        // Null: back started nothing.
        assertNull(nextStarted());
    }

    @Test
    public void restoresStoredSwitchesAndHidesPremiumRowWhenPaid() {
        // 1 is on; 2 and a missing key are off
        Controller.preferenceManager.putLong("darkMode73", 1L);
        Controller.preferenceManager.putLong("showHidden63", 2L);
        Controller.preferenceManager.putLong("switchScanApp99", 1L);
        // The schedule label shows the stored string as it is.
        Controller.preferenceManager.putString("Schedule", "Monthly");
        open();
        assertTrue(checked(R.id.settings_dark_switch));
        assertFalse(checked(R.id.settings_hidden_switch));
        assertTrue(checked(R.id.settings_scan_switch));
        assertFalse(checked(R.id.settings_reminder_switch));
        // reminderSwitch88 is missing, so the reminder counts as off; the card and the scan switch
        // are hidden even though scan is stored on.
        assertEquals(View.INVISIBLE, view(R.id.settings_reminder_card).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.settings_scan_switch).getVisibility());
        assertEquals("Monthly", ((TextView) view(R.id.settings_schedule_text)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.settings_premium_row).getVisibility());

        // apply updates the in-memory preferences at once, so the next open reads the paid flag
        // without waiting for the disk write.
        Controller.preferenceManager.editor.putBoolean("isPremium", true).apply();
        open();
        assertEquals(View.GONE, view(R.id.settings_premium_row).getVisibility());
    }

    @Test
    public void eachSwitchStoresOneForOnAndTwoForOffAndActs() {
        open();
        // Starting from the missing key, two taps turn the switch on and then off, leaving 2.
        tap(R.id.settings_hidden_switch);
        tap(R.id.settings_hidden_switch);
        assertEquals(2L, stored("showHidden63"));

        tap(R.id.settings_scan_switch);
        assertEquals(1L, stored("switchScanApp99"));
        tap(R.id.settings_scan_switch);
        assertEquals(2L, stored("switchScanApp99"));

        // dark mode: stored 1 goes with night mode YES (2), stored 2 with NO (1); the screen is
        // recreated, and Robolectric's recreate needs the new window drawn at once, not at the next clock step
        ShadowChoreographer.setPaused(false);
        tap(R.id.settings_dark_switch);
        assertEquals(1L, stored("darkMode73"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(checked(R.id.settings_dark_switch));
        tap(R.id.settings_dark_switch);
        assertEquals(2L, stored("darkMode73"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void chosenReminderIsEnqueuedAndItsNotificationOpensCleaner() throws Exception {
        open();
        reminderOn();
        // reminderOn granted the permission first, so Dexter answers without its own activity and
        // the switch turns on.
        List<WorkInfo> reminders = choose(R.id.weekly_layout);
        assertEquals("Weekly", Controller.preferenceManager.preferences.getString("Schedule", null));
        assertEquals("Weekly", ((TextView) view(R.id.settings_schedule_text)).getText().toString());
        assertEquals(app.getString(R.string.Time_Scheduled_Msg), ShadowToast.getTextOfLatestToast());
        assertEquals(1, reminders.size());
        assertEquals(WorkInfo.State.ENQUEUED, reminders.get(0).getState());
        // WorkManager tags each request with its worker's class name, which identifies the
        // reminder here.
        assertTrue(reminders.get(0).getTags().contains(ReminderManager.class.getName()));
        // another pick, the switch still on, replaces the queued reminder
        reminders = choose(R.id.monthly_layout);
        // The list can still hold the replaced request in a finished state, so only ENQUEUED
        // entries are counted.
        assertEquals(1, reminders.stream().filter(reminder -> reminder.getState() == WorkInfo.State.ENQUEUED).count());
        // 30 days is 2,592,000,000 ms.
        assertEquals(TimeUnit.DAYS.toMillis(30), period(reminders));
        assertFirstRunIn(30);

        // the reminder's worker, run now rather than in a week
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(ReminderManager.class));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Polls because the worker runs on WorkManager's threads, not on the test thread.
        await(() -> shadowOf(notifications).getNotification(1001) != null);
        Notification notification = shadowOf(notifications).getNotification(1001);
        assertEquals("reminder_channel", notification.getChannelId());
        assertEquals("Reminder", shadowOf(notification).getContentTitle().toString());
        // Tapping the notification dismisses it.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());
        assertEquals("CleanerFragment", tapped.getStringExtra("openFragment"));
        // The exact flag word: a new task that clears any existing one, with the main activity
        // opening on Cleaner.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, tapped.getFlags());
    }

    @Test
    public void reminderSwitchShowsTheCardAndEachScheduleRemindsOnePeriodLaterTillSwitchedOff() throws Exception {
        open();
        // the notification permission refused: the switch stays off
        tap(R.id.settings_reminder_switch);
        answerPermission();
        assertFalse(checked(R.id.settings_reminder_switch));
        // 0 means never written: the refusal leaves the key untouched.
        assertEquals(0L, stored("reminderSwitch88"));
        assertEquals(View.INVISIBLE, view(R.id.settings_reminder_card).getVisibility());
        int[] choices = {R.id.daily_layout, R.id.weekly_layout, R.id.monthly_layout};
        // Days for each choice, index-aligned with choices.
        long[] days = {1, 7, 30};
        for (int i = 0; i < choices.length; i++) {
            // Each round starts with the switch off, because the previous round ended by switching
            // it off.
            reminderOn();
            assertEquals(1L, stored("reminderSwitch88"));
            assertEquals(View.VISIBLE, view(R.id.settings_reminder_card).getVisibility());
            assertEquals(View.VISIBLE, view(R.id.settings_scan_switch).getVisibility());
            assertEquals(TimeUnit.DAYS.toMillis(days[i]), period(choose(choices[i])));
            assertFirstRunIn(days[i]);
            tap(R.id.settings_reminder_switch);
            // Switching off may raise no Dexter request; answerPermission then returns early.
            answerPermission();
            assertEquals(2L, stored("reminderSwitch88"));
            assertEquals(View.INVISIBLE, view(R.id.settings_reminder_card).getVisibility());
            assertEquals(View.INVISIBLE, view(R.id.settings_scan_switch).getVisibility());
            List<WorkInfo> reminders = reminderWork();
            // Cancelled requests stay listed under the unique name, so the list is not empty and
            // every entry must be CANCELLED.
            assertFalse(reminders.isEmpty());
            for (WorkInfo reminder : reminders) assertEquals(WorkInfo.State.CANCELLED, reminder.getState());
            // No job remains scheduled after the cancel.
            assertTrue(app.getSystemService(JobScheduler.class).getAllPendingJobs().isEmpty());
        }
    }

    private SettingsActivity open() {
        // setup drives the activity through create, start, resume and visible.
        screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        opened.add(screen);
        return screen.get();
    }

    private View view(int id) {
        return screen.get().findViewById(id);
    }

    private boolean checked(int id) {
        return ((Checkable) view(id)).isChecked();
    }

    /**
     * Clicks the view, then moves the main looper's clock 6 seconds in sixty 100 ms steps, so any
     * delayed link has run before the caller checks.
     */
    private void tap(int id) {
        view(id).performClick();
        // the ad pacing may hold a link back a few seconds; the clock moves in steps as on the phone,
        // so frames run between them (a pending frame holds plain messages back)
        for (int i = 0; i < 60; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private long stored(String key) {
        // A missing key reads as 0, distinct from the app's 1 and 2.
        return Controller.preferenceManager.preferences.getLong(key, 0);
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Dexter answers at once when granted, else asks through its own activity: the user refuses. */
    private void answerPermission() {
        // A null intent means Dexter answered at once because the permission was already granted.
        Intent dexter = nextStarted();
        shadowOf(Looper.getMainLooper()).idle();
        if (dexter == null) return;
        assertEquals(DexterActivity.class.getName(), dexter.getComponent().getClassName());
        ActivityController<DexterActivity> asking = Robolectric.buildActivity(DexterActivity.class, dexter).setup();
        nextStarted(); // the system's permission screen that Dexter opened
        // Hands Dexter's activity a refusal, then idles so that the answer it posts is handled.
        asking.get().onRequestPermissionsResult(0, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // Destroys Dexter's activity here, because it is not in the opened list.
        asking.pause().stop().destroy();
    }

    private void reminderOn() {
        // Granted before the tap, so answerPermission finds no Dexter request.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        tap(R.id.settings_reminder_switch);
        answerPermission();
    }

    /** Taps the reminder card, then a choice in the schedule popup; returns the reminder work. */
    private List<WorkInfo> choose(int choice) throws Exception {
        tap(R.id.settings_reminder_card);
        // Takes the latest popup the shadow application recorded; picking a choice must close it.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(choice).performClick();
        assertFalse(popup.isShowing());
        return reminderWork();
    }

    /** Asked on WorkManager's serial thread, so the enqueue or cancel asked before has run, scheduling included. */
    private List<WorkInfo> reminderWork() throws Exception {
        // get blocks on the future until WorkManager answers.
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork("reminder_work").get();
    }

    /** The enqueued reminder's period, as WorkManager keeps it (WorkInfo shows none in work 2.7). */
    private long period(List<WorkInfo> reminders) throws Exception {
        String id = null;
        // Keeps the id of the last ENQUEUED entry and skips requests cancelled by earlier picks.
        for (WorkInfo reminder : reminders) if (reminder.getState() == WorkInfo.State.ENQUEUED) id = reminder.getId().toString();
        // An effectively final copy for the lambda below.
        String enqueued = id;
        // Room refuses the main thread
        return Executors.newSingleThreadExecutor().submit(() -> WorkManagerImpl.getInstance(app).getWorkDatabase()
                .workSpecDao().getWorkSpec(enqueued).intervalDuration).get();
    }

    /** How long until the one pending reminder job may run: its delay from now, within a minute. */
    private void assertFirstRunIn(long days) {
        List<JobInfo> jobs = app.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(1, jobs.size());
        // The delta is 60,000 ms; for 7 days the minimum latency must lie within a minute of
        // 604,800,000 ms.
        assertEquals(TimeUnit.DAYS.toMillis(days), jobs.get(0).getMinLatencyMillis(), 60_000.0);
    }

    /**
     * Runs at most 200 rounds, about 4 s of looper clock and 5 s of real sleep. A final check
     * makes a timeout fail as an assertion.
     */
    private void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            // the clock moves: the worker is started from the main thread, behind any pending frame
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The real sleep gives WorkManager's background threads time to run.
            Thread.sleep(25);
        }
        assertTrue(done.call());
    }
}
