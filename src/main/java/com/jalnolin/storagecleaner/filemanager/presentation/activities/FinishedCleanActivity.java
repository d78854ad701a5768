package com.jalnolin.storagecleaner.filemanager.presentation.activities;

import app.request.ControllerHolder;

import views.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnolin.storagecleaner.filemanager.R;
import com.google.android.material.button.MaterialButton;

import layouts.FinishedCleanBinding;

import base.HostActivity;

import app.listeners.FinishedCleanClickListener;
import app.listeners.FinishedCleanNavigation;
import app.listeners.FinishedCleanStats;

import concurrency.AppDispatchers;
import concurrency.Coroutines;

/**
 * Screen with three size labels, a message and three next-app controls. It fills the labels with a
 * fixed string and then launches a background stats task.
 */
public final class FinishedCleanActivity extends HostActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned only in onCreate, after every required view has been found, and null if onCreate
     * throws. Every use checks it for null first.
     */
    public FinishedCleanBinding binding;

    /**
     * Same lookup pattern as the drawer. missingId tracks the view being looked up, and the first missing
     * one throws a NullPointerException naming its resource.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(R.layout.activity_finished_clean, (ViewGroup) null, false);
        int missingId = R.id.junkSize;
        TextView junkSize = (TextView) ViewFinder.findChildViewById(R.id.junkSize, view);
        if (junkSize != null) {
            missingId = R.id.largeSize;
            TextView largeSize = (TextView) ViewFinder.findChildViewById(R.id.largeSize, view);
            if (largeSize != null) {
                missingId = R.id.memorySize;
                TextView memorySize = (TextView) ViewFinder.findChildViewById(R.id.memorySize, view);
                if (memorySize != null) {
                    missingId = R.id.nextApps;
                    ImageView nextApps = (ImageView) ViewFinder.findChildViewById(R.id.nextApps, view);
                    if (nextApps != null) {
                        missingId = R.id.nextApps2;
                        MaterialButton nextApps2 = (MaterialButton) ViewFinder.findChildViewById(R.id.nextApps2, view);
                        if (nextApps2 != null) {
                            missingId = R.id.nextApps3;
                            ImageView nextApps3 = (ImageView) ViewFinder.findChildViewById(R.id.nextApps3, view);
                            if (nextApps3 != null) {
                                missingId = R.id.quickDelete;
                                // Checked for presence only. The result is not kept in the
                                // binding.
                                if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.quickDelete, view)) != null) {
                                    missingId = R.id.quickDeleteJunkCleaner;
                                    if (((LinearLayout) ViewFinder.findChildViewById(R.id.quickDeleteJunkCleaner, view)) != null) {
                                        missingId = R.id.quickDeleteLargeFilesCleaner;
                                        if (((LinearLayout) ViewFinder.findChildViewById(R.id.quickDeleteLargeFilesCleaner, view)) != null) {
                                            missingId = R.id.quickDeleteManageDriveCleaner;
                                            if (((LinearLayout) ViewFinder.findChildViewById(R.id.quickDeleteManageDriveCleaner, view)) != null) {
                                                missingId = R.id.quickDeleteMemoryCleaner;
                                                if (((LinearLayout) ViewFinder.findChildViewById(R.id.quickDeleteMemoryCleaner, view)) != null) {
                                                    missingId = R.id.quickDeleteMenu;
                                                    if (((LinearLayout) ViewFinder.findChildViewById(R.id.quickDeleteMenu, view)) != null) {
                                                        // The root must be a ConstraintLayout, or this cast
                                                        // throws ClassCastException.
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        missingId = R.id.quickDeleteMessage;
                                                        TextView quickDeleteMessage = (TextView) ViewFinder.findChildViewById(R.id.quickDeleteMessage, view);
                                                        if (quickDeleteMessage != null) {
                                                            missingId = R.id.quickDeleteView;
                                                            if (((LottieAnimationView) ViewFinder.findChildViewById(R.id.quickDeleteView, view)) != null) {
                                                                missingId = R.id.seccessMsg;
                                                                if (((TextView) ViewFinder.findChildViewById(R.id.seccessMsg, view)) != null) {
                                                                    missingId = R.id.seccessMsg2;
                                                                    if (((TextView) ViewFinder.findChildViewById(R.id.seccessMsg2, view)) != null) {
                                                                        this.binding = new FinishedCleanBinding(root, junkSize, largeSize, memorySize, nextApps, nextApps2, nextApps3, quickDeleteMessage);
                                                                        setContentView(root);
                                                                        getWindow().setStatusBarColor(getResources().getColor(R.color.background));
                                                                        // The button, the end icon and the icon share one
                                                                        // listener class, told apart only by the index 0, 1
                                                                        // or 2.
                                                                        FinishedCleanBinding finishedCleanBinding = this.binding;
                                                                        if (finishedCleanBinding != null) {
                                                                            ((MaterialButton) finishedCleanBinding.nextAppsButton).setOnClickListener(new FinishedCleanClickListener(this, 0));
                                                                        }
                                                                        FinishedCleanBinding finishedCleanBinding2 = this.binding;
                                                                        if (finishedCleanBinding2 != null) {
                                                                            ((ImageView) finishedCleanBinding2.nextAppsEndIcon).setOnClickListener(new FinishedCleanClickListener(this, 1));
                                                                        }
                                                                        FinishedCleanBinding finishedCleanBinding3 = this.binding;
                                                                        if (finishedCleanBinding3 != null) {
                                                                            ((ImageView) finishedCleanBinding3.nextAppsIcon).setOnClickListener(new FinishedCleanClickListener(this, 2));
                                                                        }
                                                                        // All four labels start with the same string
                                                                        // resource. They are set before the stats task is
                                                                        // launched.
                                                                        FinishedCleanBinding finishedCleanBinding4 = this.binding;
                                                                        if (finishedCleanBinding4 != null) {
                                                                            ((TextView) finishedCleanBinding4.largeSizeText).setText(getString(R.string.four_twenty));
                                                                        }
                                                                        FinishedCleanBinding finishedCleanBinding5 = this.binding;
                                                                        if (finishedCleanBinding5 != null) {
                                                                            ((TextView) finishedCleanBinding5.memorySizeText).setText(getString(R.string.four_twenty));
                                                                        }
                                                                        FinishedCleanBinding finishedCleanBinding6 = this.binding;
                                                                        if (finishedCleanBinding6 != null) {
                                                                            ((TextView) finishedCleanBinding6.junkSizeText).setText(getString(R.string.four_twenty));
                                                                        }
                                                                        FinishedCleanBinding finishedCleanBinding7 = this.binding;
                                                                        if (finishedCleanBinding7 != null) {
                                                                            ((TextView) finishedCleanBinding7.messageText).setText(getString(R.string.four_twenty));
                                                                        }
                                                                        // The task runs on the background dispatcher.
                                                                        // Android views may only be touched on the main
                                                                        // thread, so any update it makes to these labels has
                                                                        // to switch back to it.
                                                                        Coroutines.launch(Coroutines.createScope(AppDispatchers.io), null, null, new FinishedCleanStats(this, null), 3);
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
        // missingId holds the id of the first missing view, and no content view has been set.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Back goes through the shared ControllerHolder with a FinishedCleanNavigation.
     * super.onBackPressed() is not called.
     */
    @Override
    public final void onBackPressed() {
        // Creates the shared holder with 17 if no screen has created it yet. Otherwise the
        // existing one is reused.
        if (ControllerHolder.instance == null) {
            ControllerHolder.instance = new ControllerHolder(17);
        }
        ControllerHolder controllerHolder = ControllerHolder.instance;
        if (controllerHolder != null) {
            controllerHolder.showInterstitial(this, new FinishedCleanNavigation(this, 0));
        }
    }
}
