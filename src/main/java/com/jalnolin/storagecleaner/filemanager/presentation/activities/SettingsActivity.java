/*
 * Builds the settings screen. It inflates the layout and checks that every required child view
 * exists. It wraps the views it keeps in a SettingsBinding stored in the binding field, or throws
 * a NullPointerException naming the first missing id. onCreate then fills the screen from the
 * preferences held by Controller.preferenceManager: the schedule text, the premium row, and four
 * switches whose saved longs count as on only when equal to 1. Online, non-premium users whose
 * remote settings allow it get a native ad loaded behind a skeleton placeholder, and everyone else
 * has that area hidden. scheduleReminder and cancelReminderWork enqueue and cancel one periodic
 * WorkManager job under a single shared name.
 */
package com.jalnolin.storagecleaner.filemanager.presentation.activities;

import callbacks.ConsentErrorCallback;

import com.google.android.gms.ads.AdLoader;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.ads.AdRequest;

import app.request.ControllerHolder;

import prefs.PrefsHolder;
import models.SettingsBinding;

import androidx.viewbinding.ViewBindings;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import util.AppUtils;

import com.jalnolin.storagecleaner.filemanager.data.models.FirebaseModel;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.domain.utils.FirebaseDetailSettings;
import com.jalnolin.storagecleaner.filemanager.domain.utils.ReminderManager;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.material.card.MaterialCardView;

import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.SettingsClickListener;
import app.listeners.SettingsNavigationTask;
import app.listeners.ActivityViewHider;

import com.google.android.gms.internal.ads.AdLogger;
import com.jalnolin.storagecleaner.filemanager.R;

/**
 * An activity whose state lives in its binding field and in static holders on Controller,
 * ControllerHolder and TemplateView. The binding only exists once onCreate has found every
 * required view. The two reminder methods touch only WorkManager and never the binding, so they
 * can run whether or not the views were set up.
 */
public final class SettingsActivity extends AppCompatActivity {

    /**
     * Holds the views onCreate looked up. It stays null until every required view has been found,
     * and it is public, so it can be read from outside this class. Each use below re-reads the
     * field and checks it for null before touching a view.
     */
    public SettingsBinding binding;

    /**
     * Stops the periodic reminder that scheduleReminder enqueues, by the same work name.
     */
    public final void cancelReminderWork() {
        // WorkManager.getInstance returns the process-wide manager, so this reaches the job even
        // if an earlier instance of this activity enqueued it. Only work queued under exactly this
        // name is affected.
        WorkManager.getInstance(this).cancelUniqueWork("reminder_work");
    }

    /**
     * Does not call the superclass, so pressing back does not finish the activity directly here.
     * Leaving the screen is left to the SettingsNavigationTask handed to showInterstitial.
     */
    @Override
    public final void onBackPressed() {
        // ControllerHolder keeps one shared instance in a static field. The first back press that
        // finds it empty creates it with the argument 17, and later presses reuse that same
        // instance.
        if (ControllerHolder.instance == null) {
            ControllerHolder.instance = new ControllerHolder(17);
        }
        ControllerHolder controllerHolder = ControllerHolder.instance;
        // Guards the read of the static field. When it holds an instance, the interstitial call
        // gets a SettingsNavigationTask built from this activity and the index 3.
        if (controllerHolder != null) {
            controllerHolder.showInterstitial(this, new SettingsNavigationTask(this, 3));
        }
    }

    /**
     * Sets up the whole screen in one pass: view lookup, ad setup, restoring saved states, then
     * wiring clicks. Control leaves either through a return after the last listener is attached or
     * through the throw at the end when a required view is missing.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Runs first so the activity is initialised before its layout inflater, window and
        // resources are used below.
        super.onCreate(bundle);
        // The remote settings model may be absent, so this read and the next are null-guarded;
        // with no model or no settings object the chain ends in null.
        FirebaseModel firebaseModel = Controller.firebaseModel;
        FirebaseDetailSettings settingsNative = firebaseModel != null ? firebaseModel.getSettingsNative() : null;
        // callToActionColor is a static field on TemplateView. It is set before inflation, so any
        // TemplateView reading it from here on, on this screen or any other, sees this value,
        // which is null when no settings were found.
        TemplateView.callToActionColor = settingsNative != null ? settingsNative.getColor() : null;
        // Inflated with no parent and not attached, so the tree exists only in this local until
        // setContentView adds it. Every lookup below searches this detached tree.
        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // Every required view is looked up; the id of the first missing one is reported below.
        int id = R.id.settings_back;
        // findChildViewById searches the tree under view for the id. A view of another class at
        // that id would fail at the cast with ClassCastException, not with the missing-view
        // exception at the end.
        ImageView settingsBack = (ImageView) ViewBindings.findChildViewById(view, R.id.settings_back);
        // Each nested if opens only when its view was found. Any null drops out of every remaining
        // level to the throw, so the binding and everything after it runs only when all lookups
        // succeed.
        if (settingsBack != null) {
            id = R.id.settings_reminder_card;
            // Kept in a local because it is one of the views passed to the SettingsBinding
            // constructor; presence-only checks below keep no reference.
            MaterialCardView settingsReminderCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.settings_reminder_card);
            if (settingsReminderCard != null) {
                id = R.id.settings_how_to_row;
                // Kept for the binding, like the card above; the order of these checks decides
                // which id the exception names when several views are missing at once.
                LinearLayout settingsHowToRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_how_to_row);
                if (settingsHowToRow != null) {
                    id = R.id.settings_language_row;
                    // Kept for the binding. Reordering the lookups changes only the message of the
                    // missing-view exception, not whether the screen opens.
                    LinearLayout settingsLanguageRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_language_row);
                    if (settingsLanguageRow != null) {
                        id = R.id.settings_premium_row;
                        // Kept for the binding. The premium visibility and click listener set
                        // later act on the binding's premiumLayout field.
                        ConstraintLayout settingsPremiumRow = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.settings_premium_row);
                        if (settingsPremiumRow != null) {
                            id = R.id.settings_ad_icon;
                            // Only checked for presence; its reference is dropped, so nothing here
                            // can reach the icon later, yet the screen still refuses to open
                            // without it.
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_ad_icon) != null) {
                                id = R.id.ad_container;
                                // Kept for the binding; the ad setup later hides the binding's
                                // adContainer with GONE on every path that does not load an ad.
                                ConstraintLayout adContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ad_container);
                                if (adContainer != null) {
                                    id = R.id.ad_container_large;
                                    // Kept for the binding as well, though no later line in this
                                    // class reads a field by this name.
                                    ConstraintLayout adContainerLarge = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ad_container_large);
                                    if (adContainerLarge != null) {
                                        id = R.id.settings_ad_media;
                                        // From here through the ad body text, each lookup is a
                                        // presence check only; none of these ad parts is passed to
                                        // the binding.
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.settings_ad_media) != null) {
                                            id = R.id.settings_ad_headline_bar;
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.settings_ad_headline_bar) != null) {
                                                id = R.id.settings_ad_body_bar;
                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.settings_ad_body_bar) != null) {
                                                    id = R.id.ad_call_to_action;
                                                    // The call-to-action button is only required to
                                                    // exist here; its color comes from the static
                                                    // callToActionColor set before inflation, not from
                                                    // this lookup.
                                                    if ((AppCompatButton) ViewBindings.findChildViewById(view, R.id.ad_call_to_action) != null) {
                                                        id = R.id.settings_ad_headline;
                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_ad_headline) != null) {
                                                            id = R.id.settings_ad_body;
                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_ad_body) != null) {
                                                                id = R.id.settings_dark_icon;
                                                                // The icon checks for the dark, hidden, reminder,
                                                                // scan, language, how-to, schedule and premium rows
                                                                // follow; all eight are presence-only.
                                                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_dark_icon) != null) {
                                                                    id = R.id.settings_hidden_icon;
                                                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_hidden_icon) != null) {
                                                                        id = R.id.settings_reminder_icon;
                                                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_reminder_icon) != null) {
                                                                            id = R.id.settings_scan_icon;
                                                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_scan_icon) != null) {
                                                                                id = R.id.settings_language_icon;
                                                                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_language_icon) != null) {
                                                                                    id = R.id.settings_how_to_icon;
                                                                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_how_to_icon) != null) {
                                                                                        id = R.id.settings_schedule_icon;
                                                                                        // For example, if this schedule icon were missing,
                                                                                        // id would already equal its id, every inner block
                                                                                        // would be skipped, and the exception would name it
                                                                                        // even though all earlier lookups succeeded.
                                                                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_schedule_icon) != null) {
                                                                                            id = R.id.settings_premium_icon;
                                                                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_premium_icon) != null) {
                                                                                                id = R.id.settings_dark_row;
                                                                                                // Five row checks follow, presence only; the how-to,
                                                                                                // language and premium rows were already found and
                                                                                                // kept earlier.
                                                                                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_dark_row) != null) {
                                                                                                    id = R.id.settings_hidden_row;
                                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_hidden_row) != null) {
                                                                                                        id = R.id.settings_reminder_row;
                                                                                                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_reminder_row) != null) {
                                                                                                            id = R.id.settings_scan_row;
                                                                                                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_scan_row) != null) {
                                                                                                                id = R.id.settings_schedule_row;
                                                                                                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_schedule_row) != null) {
                                                                                                                    id = R.id.settings_list;
                                                                                                                    // The list container, the header and the arrows in
                                                                                                                    // the next lookups are presence checks only.
                                                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_list) != null) {
                                                                                                                        id = R.id.settings_schedule_arrow;
                                                                                                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_schedule_arrow) != null) {
                                                                                                                            id = R.id.settings_header;
                                                                                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.settings_header) != null) {
                                                                                                                                id = R.id.settings_language_arrow;
                                                                                                                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_language_arrow) != null) {
                                                                                                                                    id = R.id.settings_how_to_arrow;
                                                                                                                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.settings_how_to_arrow) != null) {
                                                                                                                                        id = R.id.my_template_View;
                                                                                                                                        // The native ad template is kept for the binding; it
                                                                                                                                        // is the one TemplateView on this screen that the
                                                                                                                                        // static color above applies to.
                                                                                                                                        TemplateView myTemplateView = (TemplateView) ViewBindings.findChildViewById(view, R.id.my_template_View);
                                                                                                                                        if (myTemplateView != null) {
                                                                                                                                            id = R.id.settings_how_to_text;
                                                                                                                                            // Presence-only check of the how-to label.
                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_how_to_text) != null) {
                                                                                                                                                id = R.id.settings_ad_skeleton;
                                                                                                                                                // The skeleton layout is kept for the binding; the
                                                                                                                                                // ad setup later calls startLoading on the binding's
                                                                                                                                                // adSkeleton field.
                                                                                                                                                SkeletonConstraintLayout settingsAdSkeleton = (SkeletonConstraintLayout) ViewBindings.findChildViewById(view, R.id.settings_ad_skeleton);
                                                                                                                                                if (settingsAdSkeleton != null) {
                                                                                                                                                    id = R.id.settings_dark_switch;
                                                                                                                                                    // The four switches from here on are all kept. Later
                                                                                                                                                    // code sets the checked state of the binding's
                                                                                                                                                    // switch fields from preferences and attaches their
                                                                                                                                                    // click listeners.
                                                                                                                                                    SwitchCompat settingsDarkSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.settings_dark_switch);
                                                                                                                                                    if (settingsDarkSwitch != null) {
                                                                                                                                                        id = R.id.settings_hidden_switch;
                                                                                                                                                        SwitchCompat settingsHiddenSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.settings_hidden_switch);
                                                                                                                                                        if (settingsHiddenSwitch != null) {
                                                                                                                                                            id = R.id.settings_reminder_switch;
                                                                                                                                                            SwitchCompat settingsReminderSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.settings_reminder_switch);
                                                                                                                                                            if (settingsReminderSwitch != null) {
                                                                                                                                                                id = R.id.settings_scan_switch;
                                                                                                                                                                SwitchCompat settingsScanSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.settings_scan_switch);
                                                                                                                                                                if (settingsScanSwitch != null) {
                                                                                                                                                                    id = R.id.settings_title;
                                                                                                                                                                    // From here to the end, the title and label texts
                                                                                                                                                                    // are presence-only, except the schedule text, which
                                                                                                                                                                    // is kept so its content can be set from
                                                                                                                                                                    // preferences.
                                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_title) != null) {
                                                                                                                                                                        id = R.id.settings_schedule_label;
                                                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_schedule_label) != null) {
                                                                                                                                                                            id = R.id.settings_schedule_text;
                                                                                                                                                                            // Kept for the binding; its text is replaced later
                                                                                                                                                                            // with the saved schedule or an empty string.
                                                                                                                                                                            TextView settingsScheduleText = (TextView) ViewBindings.findChildViewById(view, R.id.settings_schedule_text);
                                                                                                                                                                            if (settingsScheduleText != null) {
                                                                                                                                                                                id = R.id.settings_premium_title;
                                                                                                                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_premium_title) != null) {
                                                                                                                                                                                    id = R.id.settings_premium_text;
                                                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_premium_text) != null) {
                                                                                                                                                                                        id = R.id.settings_general_title;
                                                                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_general_title) != null) {
                                                                                                                                                                                            id = R.id.settings_dark_text;
                                                                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_dark_text) != null) {
                                                                                                                                                                                                id = R.id.settings_hidden_text;
                                                                                                                                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_hidden_text) != null) {
                                                                                                                                                                                                    id = R.id.settings_reminder_text;
                                                                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_reminder_text) != null) {
                                                                                                                                                                                                        id = R.id.settings_scan_text;
                                                                                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_scan_text) != null) {
                                                                                                                                                                                                            id = R.id.settings_more_title;
                                                                                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_more_title) != null) {
                                                                                                                                                                                                                id = R.id.settings_language_text;
                                                                                                                                                                                                                // Last of the fifty-one lookups. Reaching its body
                                                                                                                                                                                                                // means every id was found, and fourteen views plus
                                                                                                                                                                                                                // the root go into the binding.
                                                                                                                                                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_language_text) != null) {
                                                                                                                                                                                                                    // The root is cast to ConstraintLayout, so the
                                                                                                                                                                                                                    // layout root must be one. Binding is assigned
                                                                                                                                                                                                                    // before setContentView and before any use below, so
                                                                                                                                                                                                                    // the later null checks on binding all pass on this
                                                                                                                                                                                                                    // path.
                                                                                                                                                                                                                    this.binding = new SettingsBinding((ConstraintLayout) view, settingsBack, settingsReminderCard, settingsHowToRow, settingsLanguageRow, settingsPremiumRow, adContainer, adContainerLarge, myTemplateView, settingsAdSkeleton, settingsDarkSwitch, settingsHiddenSwitch, settingsReminderSwitch, settingsScanSwitch, settingsScheduleText);
                                                                                                                                                                                                                    // Attaches the inflated tree as the window content.
                                                                                                                                                                                                                    // The lookups ran on these same instances, so the
                                                                                                                                                                                                                    // references in the binding point at the views now
                                                                                                                                                                                                                    // on screen.
                                                                                                                                                                                                                    setContentView(view);
                                                                                                                                                                                                                    // Resources.getColor(int) resolves the color without
                                                                                                                                                                                                                    // a theme. The status bar is set on every open,
                                                                                                                                                                                                                    // whatever the ad outcome.
                                                                                                                                                                                                                    getWindow().setStatusBarColor(getResources().getColor(R.color.statusBar));
                                                                                                                                                                                                                    // The ad container is shown only when AppUtils.isInternetAvailable(this)
                                                                                                                                                                                                                    // returns true, preferences are loaded and the user
                                                                                                                                                                                                                    // is not premium. Every other path hides it with
                                                                                                                                                                                                                    // GONE.
                                                                                                                                                                                                                    if (AppUtils.isInternetAvailable(this)) {
                                                                                                                                                                                                                        // Read from the shared static field each time rather
                                                                                                                                                                                                                        // than kept from earlier, so it reflects what
                                                                                                                                                                                                                        // Controller holds now. A null sends control to the
                                                                                                                                                                                                                        // branch that hides the ad.
                                                                                                                                                                                                                        PrefsHolder prefsHolder = Controller.preferenceManager;
                                                                                                                                                                                                                        // isPremium is asked only after the null check. A
                                                                                                                                                                                                                        // premium user never reaches the ad loader, so no
                                                                                                                                                                                                                        // request is sent for them.
                                                                                                                                                                                                                        if (prefsHolder != null && !prefsHolder.isPremium()) {
                                                                                                                                                                                                                            // Any exception in the ad setup is printed and
                                                                                                                                                                                                                            // otherwise ignored, so the settings screen still
                                                                                                                                                                                                                            // opens. This includes a null settings object from
                                                                                                                                                                                                                            // getSettingsNative() in the condition below. When
                                                                                                                                                                                                                            // that happens the ad container is hidden.
                                                                                                                                                                                                                            try {
                                                                                                                                                                                                                                // The model is re-read from Controller; null skips
                                                                                                                                                                                                                                // the loader and hides the container in the else
                                                                                                                                                                                                                                // branch.
                                                                                                                                                                                                                                FirebaseModel firebaseModel2 = Controller.firebaseModel;
                                                                                                                                                                                                                                // The boolean getValue of the settings object
                                                                                                                                                                                                                                // decides whether an ad is requested. False leads to
                                                                                                                                                                                                                                // the else branch, which hides the container without
                                                                                                                                                                                                                                // starting the skeleton.
                                                                                                                                                                                                                                if (firebaseModel2 != null && firebaseModel2.getSettingsNative().getValue()) {
                                                                                                                                                                                                                                    // The skeleton starts its loading state before the
                                                                                                                                                                                                                                    // request is built and sent, so it is showing while
                                                                                                                                                                                                                                    // the load is pending.
                                                                                                                                                                                                                                    SettingsBinding skeletonBinding = this.binding;
                                                                                                                                                                                                                                    if (skeletonBinding != null) {
                                                                                                                                                                                                                                        ((SkeletonConstraintLayout) skeletonBinding.adSkeleton).startLoading();
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                    // The key is read through a fresh, null-guarded
                                                                                                                                                                                                                                    // chain, so a null model or settings object yields a
                                                                                                                                                                                                                                    // null key rather than an exception here.
                                                                                                                                                                                                                                    FirebaseModel firebaseModel3 = Controller.firebaseModel;
                                                                                                                                                                                                                                    FirebaseDetailSettings settingsNative2 = firebaseModel3 != null ? firebaseModel3.getSettingsNative() : null;
                                                                                                                                                                                                                                    String adUnitKey = settingsNative2 != null ? settingsNative2.getKey() : null;
                                                                                                                                                                                                                                    // Kotlin's checkNotNull throws NullPointerException
                                                                                                                                                                                                                                    // for a null key. The NullPointerException handler
                                                                                                                                                                                                                                    // below catches it and hides the container, so no
                                                                                                                                                                                                                                    // loader is built without an ad unit id.
                                                                                                                                                                                                                                    Intrinsics.checkNotNull(adUnitKey);
                                                                                                                                                                                                                                    // The builder takes a context and the ad unit id;
                                                                                                                                                                                                                                    // this activity serves as the context.
                                                                                                                                                                                                                                    AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, adUnitKey);
                                                                                                                                                                                                                                    // forNativeAd registers the callback that receives a
                                                                                                                                                                                                                                    // loaded native ad. ConsentErrorCallback is built
                                                                                                                                                                                                                                    // from the index 28 and this activity.
                                                                                                                                                                                                                                    adLoaderBuilder.forNativeAd(new ConsentErrorCallback(28, this));
                                                                                                                                                                                                                                    // withAdListener attaches the listener for load
                                                                                                                                                                                                                                    // events such as a failed load. ActivityViewHider is
                                                                                                                                                                                                                                    // built from the index 3 and this activity.
                                                                                                                                                                                                                                    adLoaderBuilder.withAdListener(new ActivityViewHider(3, this));
                                                                                                                                                                                                                                    try {
                                                                                                                                                                                                                                        // Options are set directly on the builder's
                                                                                                                                                                                                                                        // delegate. This call crosses a remote interface and
                                                                                                                                                                                                                                        // can throw RemoteException, which is handled on its
                                                                                                                                                                                                                                        // own, so a failure here only logs a warning and
                                                                                                                                                                                                                                        // loading still goes ahead without these options.
                                                                                                                                                                                                                                        adLoaderBuilder.delegate.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, true, 0, 0, false, 0));
                                                                                                                                                                                                                                    } catch (RemoteException e) {
                                                                                                                                                                                                                                        AdLogger.warn("Failed to specify native ad options", e);
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                    // build must come after the callback, listener and
                                                                                                                                                                                                                                    // options are set, since the loader is created from
                                                                                                                                                                                                                                    // the builder as it stands at this point.
                                                                                                                                                                                                                                    AdLoader adLoader = adLoaderBuilder.build();
                                                                                                                                                                                                                                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                                                                                                                                                                                                                                    adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
                                                                                                                                                                                                                                    // loadAd returns at once. The result arrives later
                                                                                                                                                                                                                                    // through the callback and listener registered
                                                                                                                                                                                                                                    // above, so onCreate goes on with the rest of the
                                                                                                                                                                                                                                    // setup without waiting for the ad.
                                                                                                                                                                                                                                    adLoader.loadAd(new AdRequest(adRequestBuilder));
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    // Reached when the model is missing or its flag is
                                                                                                                                                                                                                                    // false: the ad area is removed from the layout, and
                                                                                                                                                                                                                                    // the skeleton is never started.
                                                                                                                                                                                                                                    SettingsBinding adBinding = this.binding;
                                                                                                                                                                                                                                    if (adBinding != null) {
                                                                                                                                                                                                                                        ((ConstraintLayout) adBinding.adContainer).setVisibility(View.GONE);
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            } catch (NullPointerException e) {
                                                                                                                                                                                                                                // NullPointerException has its own block before the
                                                                                                                                                                                                                                // general Exception one; Java requires the more
                                                                                                                                                                                                                                // specific catch to come first. It is printed, and
                                                                                                                                                                                                                                // the lines after it hide the ad area.
                                                                                                                                                                                                                                e.printStackTrace();
                                                                                                                                                                                                                                // No settings or no key: no ad can load, so the ad area goes as when the flag is off.
                                                                                                                                                                                                                                if (this.binding != null) {
                                                                                                                                                                                                                                    ((ConstraintLayout) this.binding.adContainer).setVisibility(View.GONE);
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            } catch (Exception e) {
                                                                                                                                                                                                                                // Any other exception is only printed; nothing here
                                                                                                                                                                                                                                // changes the container's visibility, so it keeps
                                                                                                                                                                                                                                // whatever it had when the exception was thrown.
                                                                                                                                                                                                                                e.printStackTrace();
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            // Reached when there is no preference holder or the
                                                                                                                                                                                                                            // user is premium; the ad area is hidden without
                                                                                                                                                                                                                            // looking at the remote settings.
                                                                                                                                                                                                                            SettingsBinding adBinding = this.binding;
                                                                                                                                                                                                                            if (adBinding != null) {
                                                                                                                                                                                                                                ((ConstraintLayout) adBinding.adContainer).setVisibility(View.GONE);
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        // No network: the ad area is hidden without
                                                                                                                                                                                                                        // consulting preferences or the remote settings.
                                                                                                                                                                                                                        SettingsBinding adBinding = this.binding;
                                                                                                                                                                                                                        if (adBinding != null) {
                                                                                                                                                                                                                            ((ConstraintLayout) adBinding.adContainer).setVisibility(View.GONE);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    PrefsHolder prefsHolder2 = Controller.preferenceManager;
                                                                                                                                                                                                                    // getString returns the default Everyday when no
                                                                                                                                                                                                                    // schedule was saved; with no preference holder the
                                                                                                                                                                                                                    // result is null instead.
                                                                                                                                                                                                                    String schedule = prefsHolder2 != null ? prefsHolder2.preferences.getString("Schedule", "Everyday") : null;
                                                                                                                                                                                                                    // A null schedule is shown as an empty string, so
                                                                                                                                                                                                                    // setText here gets a string in every case.
                                                                                                                                                                                                                    SettingsBinding scheduleBinding = this.binding;
                                                                                                                                                                                                                    if (scheduleBinding != null) {
                                                                                                                                                                                                                        ((TextView) scheduleBinding.scheduleText).setText(schedule == null ? "" : schedule);
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    PrefsHolder prefsHolder3 = Controller.preferenceManager;
                                                                                                                                                                                                                    // Premium row visibility follows the premium state.
                                                                                                                                                                                                                    // It is hidden when there is no preference holder or
                                                                                                                                                                                                                    // the user is premium, and shown otherwise: a
                                                                                                                                                                                                                    // non-premium user sees it, a premium one does not.
                                                                                                                                                                                                                    if (prefsHolder3 == null || prefsHolder3.isPremium()) {
                                                                                                                                                                                                                        SettingsBinding premiumBinding = this.binding;
                                                                                                                                                                                                                        if (premiumBinding != null) {
                                                                                                                                                                                                                            ((ConstraintLayout) premiumBinding.premiumLayout).setVisibility(View.GONE);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        SettingsBinding premiumBinding = this.binding;
                                                                                                                                                                                                                        if (premiumBinding != null) {
                                                                                                                                                                                                                            ((ConstraintLayout) premiumBinding.premiumLayout).setVisibility(View.VISIBLE);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    PrefsHolder prefsHolder4 = Controller.preferenceManager;
                                                                                                                                                                                                                    // Flags are stored as longs, and only the exact
                                                                                                                                                                                                                    // value 1 counts as on. A missing key reads as the
                                                                                                                                                                                                                    // default 0, and any other number, say 2, also
                                                                                                                                                                                                                    // leaves the switch unchecked, as does a missing
                                                                                                                                                                                                                    // preference holder.
                                                                                                                                                                                                                    if (prefsHolder4 == null || prefsHolder4.preferences.getLong("showHidden63", 0) != 1) {
                                                                                                                                                                                                                        SettingsBinding hiddenBinding = this.binding;
                                                                                                                                                                                                                        if (hiddenBinding != null) {
                                                                                                                                                                                                                            ((SwitchCompat) hiddenBinding.showHiddenSwitch).setChecked(false);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        SettingsBinding hiddenBinding = this.binding;
                                                                                                                                                                                                                        if (hiddenBinding != null) {
                                                                                                                                                                                                                            ((SwitchCompat) hiddenBinding.showHiddenSwitch).setChecked(true);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // The reminder flag drives three views at once: the
                                                                                                                                                                                                                    // reminder switch's checked state and the visibility
                                                                                                                                                                                                                    // of both the reminder card and the scan-app switch.
                                                                                                                                                                                                                    PrefsHolder prefsHolder5 = Controller.preferenceManager;
                                                                                                                                                                                                                    // With the reminder off, the reminder card and the
                                                                                                                                                                                                                    // scan-app switch are made INVISIBLE, not GONE.
                                                                                                                                                                                                                    // This keeps their layout space so the rows below do
                                                                                                                                                                                                                    // not shift.
                                                                                                                                                                                                                    if (prefsHolder5 == null || prefsHolder5.preferences.getLong("reminderSwitch88", 0) != 1) {
                                                                                                                                                                                                                        SettingsBinding reminderBinding = this.binding;
                                                                                                                                                                                                                        if (reminderBinding != null) {
                                                                                                                                                                                                                            ((SwitchCompat) reminderBinding.reminderSwitch).setChecked(false);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        SettingsBinding cardBinding = this.binding;
                                                                                                                                                                                                                        if (cardBinding != null) {
                                                                                                                                                                                                                            ((MaterialCardView) cardBinding.reminderCard).setVisibility(View.INVISIBLE);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        SettingsBinding scanBinding = this.binding;
                                                                                                                                                                                                                        if (scanBinding != null) {
                                                                                                                                                                                                                            ((SwitchCompat) scanBinding.scanAppSwitch).setVisibility(View.INVISIBLE);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        // With the reminder on, the switch is checked and
                                                                                                                                                                                                                        // both the card and the scan-app switch are made
                                                                                                                                                                                                                        // VISIBLE.
                                                                                                                                                                                                                        SettingsBinding reminderBinding = this.binding;
                                                                                                                                                                                                                        if (reminderBinding != null) {
                                                                                                                                                                                                                            ((SwitchCompat) reminderBinding.reminderSwitch).setChecked(true);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        SettingsBinding cardBinding = this.binding;
                                                                                                                                                                                                                        if (cardBinding != null) {
                                                                                                                                                                                                                            ((MaterialCardView) cardBinding.reminderCard).setVisibility(View.VISIBLE);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        SettingsBinding scanBinding = this.binding;
                                                                                                                                                                                                                        if (scanBinding != null) {
                                                                                                                                                                                                                            ((SwitchCompat) scanBinding.scanAppSwitch).setVisibility(View.VISIBLE);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    PrefsHolder prefsHolder6 = Controller.preferenceManager;
                                                                                                                                                                                                                    // The scan-app switch's checked state is restored
                                                                                                                                                                                                                    // separately from its visibility. It carries its
                                                                                                                                                                                                                    // saved state even while hidden by the reminder
                                                                                                                                                                                                                    // flag, and shows that state when the reminder is
                                                                                                                                                                                                                    // on.
                                                                                                                                                                                                                    if (prefsHolder6 == null || prefsHolder6.preferences.getLong("switchScanApp99", 0) != 1) {
                                                                                                                                                                                                                        SettingsBinding scanBinding = this.binding;
                                                                                                                                                                                                                        if (scanBinding != null) {
                                                                                                                                                                                                                            ((SwitchCompat) scanBinding.scanAppSwitch).setChecked(false);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        SettingsBinding scanBinding = this.binding;
                                                                                                                                                                                                                        if (scanBinding != null) {
                                                                                                                                                                                                                            ((SwitchCompat) scanBinding.scanAppSwitch).setChecked(true);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    PrefsHolder prefsHolder7 = Controller.preferenceManager;
                                                                                                                                                                                                                    // Same rule for dark mode: 1 checks the switch,
                                                                                                                                                                                                                    // anything else leaves it unchecked. This only sets
                                                                                                                                                                                                                    // the switch and applies no theme here.
                                                                                                                                                                                                                    if (prefsHolder7 == null || prefsHolder7.preferences.getLong("darkMode73", 0) != 1) {
                                                                                                                                                                                                                        SettingsBinding darkBinding = this.binding;
                                                                                                                                                                                                                        if (darkBinding != null) {
                                                                                                                                                                                                                            ((SwitchCompat) darkBinding.darkModeSwitch).setChecked(false);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        SettingsBinding darkBinding = this.binding;
                                                                                                                                                                                                                        if (darkBinding != null) {
                                                                                                                                                                                                                            ((SwitchCompat) darkBinding.darkModeSwitch).setChecked(true);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // Listeners are attached only after every switch has
                                                                                                                                                                                                                    // its saved state. They are click listeners, so the
                                                                                                                                                                                                                    // setChecked calls above do not fire them; only user
                                                                                                                                                                                                                    // clicks do.
                                                                                                                                                                                                                    SettingsBinding darkModeBinding = this.binding;
                                                                                                                                                                                                                    if (darkModeBinding != null) {
                                                                                                                                                                                                                        ((SwitchCompat) darkModeBinding.darkModeSwitch).setOnClickListener(new SettingsClickListener(this, 0));
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // Each target gets its own SettingsClickListener
                                                                                                                                                                                                                    // built from this activity and an index; across the
                                                                                                                                                                                                                    // nine targets the indices run 0 through 8, none
                                                                                                                                                                                                                    // repeated.
                                                                                                                                                                                                                    SettingsBinding showHiddenBinding = this.binding;
                                                                                                                                                                                                                    if (showHiddenBinding != null) {
                                                                                                                                                                                                                        ((SwitchCompat) showHiddenBinding.showHiddenSwitch).setOnClickListener(new SettingsClickListener(this, 1));
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // The reminder switch gets index 2; its saved state
                                                                                                                                                                                                                    // above also decided whether the reminder card and
                                                                                                                                                                                                                    // scan-app switch are visible.
                                                                                                                                                                                                                    SettingsBinding reminderSwitchBinding = this.binding;
                                                                                                                                                                                                                    if (reminderSwitchBinding != null) {
                                                                                                                                                                                                                        ((SwitchCompat) reminderSwitchBinding.reminderSwitch).setOnClickListener(new SettingsClickListener(this, 2));
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // The scan-app switch gets index 3 and receives its
                                                                                                                                                                                                                    // listener whether or not the reminder flag left it
                                                                                                                                                                                                                    // visible.
                                                                                                                                                                                                                    SettingsBinding scanAppBinding = this.binding;
                                                                                                                                                                                                                    if (scanAppBinding != null) {
                                                                                                                                                                                                                        ((SwitchCompat) scanAppBinding.scanAppSwitch).setOnClickListener(new SettingsClickListener(this, 3));
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // The back icon has its own listener, index 4; the
                                                                                                                                                                                                                    // system back key goes through onBackPressed
                                                                                                                                                                                                                    // instead.
                                                                                                                                                                                                                    SettingsBinding backBinding = this.binding;
                                                                                                                                                                                                                    if (backBinding != null) {
                                                                                                                                                                                                                        ((ImageView) backBinding.backButton).setOnClickListener(new SettingsClickListener(this, 4));
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // The reminder card gets index 5; its visibility was
                                                                                                                                                                                                                    // set from the reminder flag above.
                                                                                                                                                                                                                    SettingsBinding reminderCardBinding = this.binding;
                                                                                                                                                                                                                    if (reminderCardBinding != null) {
                                                                                                                                                                                                                        ((MaterialCardView) reminderCardBinding.reminderCard).setOnClickListener(new SettingsClickListener(this, 5));
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // secondaryActionLayout and primaryActionLayout are
                                                                                                                                                                                                                    // binding fields used here as LinearLayouts; which
                                                                                                                                                                                                                    // rows they are is fixed by the SettingsBinding
                                                                                                                                                                                                                    // constructor.
                                                                                                                                                                                                                    SettingsBinding secondaryBinding = this.binding;
                                                                                                                                                                                                                    if (secondaryBinding != null) {
                                                                                                                                                                                                                        ((LinearLayout) secondaryBinding.secondaryActionLayout).setOnClickListener(new SettingsClickListener(this, 6));
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // The premium row gets index 7 whether it was made
                                                                                                                                                                                                                    // visible or hidden above.
                                                                                                                                                                                                                    SettingsBinding premiumLayoutBinding = this.binding;
                                                                                                                                                                                                                    if (premiumLayoutBinding != null) {
                                                                                                                                                                                                                        ((ConstraintLayout) premiumLayoutBinding.premiumLayout).setOnClickListener(new SettingsClickListener(this, 7));
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    SettingsBinding primaryBinding = this.binding;
                                                                                                                                                                                                                    if (primaryBinding != null) {
                                                                                                                                                                                                                        ((LinearLayout) primaryBinding.primaryActionLayout).setOnClickListener(new SettingsClickListener(this, 8));
                                                                                                                                                                                                                        // This return keeps a successful setup from falling
                                                                                                                                                                                                                        // into the missing-view throw after the nested
                                                                                                                                                                                                                        // blocks.
                                                                                                                                                                                                                        return;
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // Reached only if binding is null at this point. It
                                                                                                                                                                                                                    // still returns, so the screen opens without the
                                                                                                                                                                                                                    // last listener instead of throwing.
                                                                                                                                                                                                                    return;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null, and id then holds the one that failed.
        // getResourceName gives the full resource name with package, type and entry.
        String resourceName = view.getResources().getResourceName(id);
        // concat joins the fixed prefix and that name. The exception leaves onCreate, so the
        // activity does not finish starting.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Maps a schedule label to a period in days and enqueues the unique reminder job with that
     * period. A label other than Everyday, Weekly or Monthly returns without enqueueing or
     * cancelling, leaving any job already queued as it was. A null label throws at hashCode.
     */
    public final void scheduleReminder(String schedule) {
        // Assigned on each of the three accepted paths before use. Every other path returns first,
        // which is what lets Java accept it as definitely assigned.
        long days;
        // The hash is compared first and then confirmed with equals. A string that shares one of
        // these hashes but has other text still returns at the equals check.
        int hashCode = schedule.hashCode();
        if (hashCode != -1707840351) {
            if (hashCode != -1393678355) {
                // Matching is exact and case-sensitive, so everyday or Every day returns early
                // like any unknown label.
                if (hashCode != 346610369 || !schedule.equals("Everyday")) {
                    return;
                }
                // One day per run.
                days = 1;
            } else if (!schedule.equals("Monthly")) {
                return;
            } else {
                // Monthly is a fixed 30 days, not a calendar month, so its runs move against
                // calendar dates over time.
                days = 30;
            }
        } else if (!schedule.equals("Weekly")) {
            return;
        } else {
            // Seven days per run.
            days = 7;
        }
        // The initial delay is one full period in minutes. For example, Everyday gives 1,440,
        // Weekly 10,080 and Monthly 43,200, so the first run comes one
        // period after enqueueing, not at once.
        long delayMinutes = (60 * 24) * days;
        // TimeUnit.DAYS.toMillis gives 86,400,000 ms per day: 86,400,000 for Everyday, 604,800,000
        // for Weekly and 2,592,000,000 for Monthly. The last is above Integer.MAX_VALUE, so this
        // value must stay a long.
        long intervalMillis = TimeUnit.DAYS.toMillis(days);
        // Periodic work needs an interval of at least 15 minutes and a flex of at least 5 minutes.
        // None of the three accepted schedules falls below 900,000 ms, so the interval always
        // equals intervalMillis and the clamp warnings never log for them.
        // Flex is intervalMillis held within 300,000 ms and the interval. Both values are the same
        // length here, so flex always equals the whole interval, e.g. 86,400,000 ms for Everyday.
        PeriodicWorkRequest.Builder requestBuilder = new PeriodicWorkRequest.Builder(ReminderManager.class, intervalMillis, TimeUnit.MILLISECONDS);
        // The initial delay is given in minutes while the interval is in milliseconds, yet both
        // describe the same length, for example 10,080 minutes and 604,800,000 ms for Weekly.
        requestBuilder.setInitialDelay(delayMinutes, TimeUnit.MINUTES);
        PeriodicWorkRequest workRequest = requestBuilder.build();
        // WorkManager keeps the enqueued job beyond this activity's lifetime, so the reminder
        // keeps its schedule after the user leaves the screen.
        WorkManager workManager = WorkManager.getInstance(this);
        // The work is enqueued under the name "reminder_work". cancelReminderWork cancels it by
        // the same name, so the two strings must be changed together.
        // REPLACE swaps an already enqueued reminder for the schedule just picked.
        workManager.enqueueUniquePeriodicWork("reminder_work", ExistingPeriodicWorkPolicy.REPLACE, workRequest);
    }
}
