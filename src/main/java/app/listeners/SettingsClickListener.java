/*
 * Dispatches every tap on the settings screen by mode: modes 0, 1 and 3 save switch states, mode 2
 * handles the reminder switch or the notification permission, mode 4 goes back, mode 5 opens the
 * schedule popup, and modes 6, 7 and all others show an interstitial before moving on through
 * SettingsNavigationTask. Switch states are stored as longs, 1 for checked and 2 for unchecked, in
 * the shared preference holder. The ad-gated modes map to navigation modes 2, 0 and 1: languages,
 * in-app purchase and onboarding.
 */
package app.listeners;

import android.Manifest;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SettingsActivity;
import com.google.android.material.card.MaterialCardView;
import com.karumi.dexter.Dexter;

import java.util.Arrays;

import callbacks.ConsentErrorCallback;
import kotlin.jvm.internal.Intrinsics;
import models.SettingsBinding;
import prefs.PrefsHolder;
import app.permissions.PermissionHolder;
import app.permissions.PermissionListener;
import app.request.ControllerHolder;

public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        switch (this.mode) {
            case 0:
                SettingsBinding settingsBinding = settingsActivity.binding;
                // With a null binding the switch is not read and the off path runs, saving 2 and
                // forcing light mode.
                if (settingsBinding != null && ((SwitchCompat) settingsBinding.darkModeSwitch).isChecked()) {
                    PrefsHolder prefsHolder = Controller.preferenceManager;
                    if (prefsHolder != null) {
                        prefsHolder.putLong("darkMode73", 1L);
                    }
                    // Stored 1 goes with MODE_NIGHT_YES, and stored 2 with MODE_NIGHT_NO.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    break;
                } else {
                    PrefsHolder prefsHolder2 = Controller.preferenceManager;
                    if (prefsHolder2 != null) {
                        prefsHolder2.putLong("darkMode73", 2L);
                    }
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    break;
                }
            case 1:
                SettingsBinding settingsBinding2 = settingsActivity.binding;
                // Only the value under "showHidden63" changes here; no view is refreshed by this
                // tap.
                if (settingsBinding2 != null && ((SwitchCompat) settingsBinding2.showHiddenSwitch).isChecked()) {
                    PrefsHolder prefsHolder3 = Controller.preferenceManager;
                    if (prefsHolder3 != null) {
                        prefsHolder3.putLong("showHidden63", 1L);
                        break;
                    }
                } else {
                    PrefsHolder prefsHolder4 = Controller.preferenceManager;
                    if (prefsHolder4 != null) {
                        prefsHolder4.putLong("showHidden63", 2L);
                        break;
                    }
                }
                break;
            case 2:
                // From Android 13 (TIRAMISU) posting notifications needs the runtime
                // POST_NOTIFICATIONS grant, so the tap starts a permission request instead of
                // reading the switch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String[] permissions = {Manifest.permission.POST_NOTIFICATIONS};
                        // This ControllerHolder, built with 20 and the activity, is passed to both
                        // the result listener and the error listener of the request.
                        ControllerHolder callback = new ControllerHolder(20, settingsActivity);
                        // Set before check() runs; the field is static, so a later request from
                        // another screen replaces it.
                        PermissionHolder.activity = settingsActivity;
                        // Dexter gets a copy of the one-element array; check() starts the request
                        // and the answer arrives later through the listeners.
                        Dexter.withContext(settingsActivity).withPermissions(Arrays.copyOf(permissions, 1)).withListener(new PermissionListener(callback)).withErrorListener(new ConsentErrorCallback(24, callback)).check();
                        break;
                    }
                } else {
                    SettingsBinding settingsBinding3 = settingsActivity.binding;
                    // Below Android 13 no runtime grant is needed, so the switch is read directly;
                    // a null binding counts as off.
                    if (settingsBinding3 != null && ((SwitchCompat) settingsBinding3.reminderSwitch).isChecked()) {
                        PrefsHolder prefsHolder5 = Controller.preferenceManager;
                        if (prefsHolder5 != null) {
                            prefsHolder5.putLong("reminderSwitch88", 1L);
                        }
                        SettingsBinding settingsBinding4 = settingsActivity.binding;
                        if (settingsBinding4 != null) {
                            ((MaterialCardView) settingsBinding4.reminderCard).setVisibility(View.VISIBLE);
                        }
                        SettingsBinding settingsBinding5 = settingsActivity.binding;
                        if (settingsBinding5 != null) {
                            ((SwitchCompat) settingsBinding5.scanAppSwitch).setVisibility(View.VISIBLE);
                        }
                    } else {
                        PrefsHolder prefsHolder6 = Controller.preferenceManager;
                        if (prefsHolder6 != null) {
                            prefsHolder6.putLong("reminderSwitch88", 2L);
                        }
                        SettingsBinding settingsBinding6 = settingsActivity.binding;
                        if (settingsBinding6 != null) {
                            ((MaterialCardView) settingsBinding6.reminderCard).setVisibility(View.INVISIBLE);
                        }
                        SettingsBinding settingsBinding7 = settingsActivity.binding;
                        if (settingsBinding7 != null) {
                            ((SwitchCompat) settingsBinding7.scanAppSwitch).setVisibility(View.INVISIBLE);
                        }
                        // Only the off path touches reminder work; the on path schedules nothing
                        // here, scheduling happens when a frequency is picked in the popup.
                        settingsActivity.cancelReminderWork();
                        break;
                    }
                }
                break;
            case 3:
                SettingsBinding settingsBinding8 = settingsActivity.binding;
                // Same 1 and 2 scheme under "switchScanApp99"; this switch is shown or hidden by
                // mode 2.
                if (settingsBinding8 != null && ((SwitchCompat) settingsBinding8.scanAppSwitch).isChecked()) {
                    PrefsHolder prefsHolder7 = Controller.preferenceManager;
                    if (prefsHolder7 != null) {
                        prefsHolder7.putLong("switchScanApp99", 1L);
                        break;
                    }
                } else {
                    PrefsHolder prefsHolder8 = Controller.preferenceManager;
                    if (prefsHolder8 != null) {
                        prefsHolder8.putLong("switchScanApp99", 2L);
                        break;
                    }
                }
                break;
            case 4:
                settingsActivity.onBackPressed();
                break;
            case 5:
                Intrinsics.checkNotNull(view);
                // Inflating with a null parent means layout params on the root of
                // select_schedule_popup are not applied; the PopupWindow sets the size instead.
                View popupView = LayoutInflater.from(settingsActivity).inflate(R.layout.select_schedule_popup, (ViewGroup) null);
                // 500 is a width in pixels, the height wraps the content, and true makes the popup
                // focusable so it receives key events such as back.
                PopupWindow popupWindow = new PopupWindow(popupView, 500, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setElevation(10.0f);
                MaterialCardView dailyCard = (MaterialCardView) popupView.findViewById(R.id.daily_layout);
                MaterialCardView weeklyCard = (MaterialCardView) popupView.findViewById(R.id.weekly_layout);
                MaterialCardView monthlyCard = (MaterialCardView) popupView.findViewById(R.id.monthly_layout);
                // Each card gets its own listener sharing this popup; modes 0, 1 and 2 mean daily,
                // weekly and monthly in SchedulePopupClickListener.
                dailyCard.setOnClickListener(new SchedulePopupClickListener(settingsActivity, popupWindow, 0));
                weeklyCard.setOnClickListener(new SchedulePopupClickListener(settingsActivity, popupWindow, 1));
                monthlyCard.setOnClickListener(new SchedulePopupClickListener(settingsActivity, popupWindow, 2));
                // The x offset converts 61 dp to pixels and shifts left by it, so at density 2.0
                // it is -122 px; the y offset is a raw -25 px.
                popupWindow.showAsDropDown(view, -((int) (settingsActivity.getResources().getDisplayMetrics().density * 61.0f)), -25);
                break;
            case 6:
                // The shared ControllerHolder is created lazily with 17, matching the other
                // screens, so one instance serves all interstitials.
                if (ControllerHolder.instance == null) {
                    ControllerHolder.instance = new ControllerHolder(17);
                }
                ControllerHolder controllerHolder2 = ControllerHolder.instance;
                if (controllerHolder2 != null) {
                    // Mode 2 of SettingsNavigationTask opens LanguagesActivity and finishes
                    // settings once the ad callback runs.
                    controllerHolder2.showInterstitial(settingsActivity, new SettingsNavigationTask(settingsActivity, 2));
                    break;
                }
                break;
            case 7:
                if (ControllerHolder.instance == null) {
                    ControllerHolder.instance = new ControllerHolder(17);
                }
                ControllerHolder controllerHolder3 = ControllerHolder.instance;
                if (controllerHolder3 != null) {
                    // Mode 0 leads to InAppPurchaseActivity.
                    controllerHolder3.showInterstitial(settingsActivity, new SettingsNavigationTask(settingsActivity, 0));
                    break;
                }
                break;
            default:
                if (ControllerHolder.instance == null) {
                    ControllerHolder.instance = new ControllerHolder(17);
                }
                ControllerHolder controllerHolder4 = ControllerHolder.instance;
                if (controllerHolder4 != null) {
                    // Every unlisted mode ends up here and leads to OnBoardingActivity through
                    // navigation mode 1.
                    controllerHolder4.showInterstitial(settingsActivity, new SettingsNavigationTask(settingsActivity, 1));
                    break;
                }
                break;
        }
    }
}
