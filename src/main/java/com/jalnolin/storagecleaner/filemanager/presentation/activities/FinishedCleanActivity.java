package com.jalnolin.storagecleaner.filemanager.presentation.activities;

import app.request.ControllerHolder;

import androidx.viewbinding.ViewBindings;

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

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.FinishedCleanClickListener;
import app.listeners.FinishedCleanNavigation;
import app.listeners.FinishedCleanStats;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Screen with three size labels, a message and three next-app controls. It fills the labels with a
 * fixed string and then launches a background stats task.
 */
public final class FinishedCleanActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned only in onCreate, after every required view has been found, and null if onCreate
     * throws. Every use checks it for null first.
     */
    public FinishedCleanBinding binding;

    /**
     * Same lookup pattern as the drawer. i tracks the view being looked up, and the first missing
     * one throws a NullPointerException naming its resource.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_finished_clean, (ViewGroup) null, false);
        int i = R.id.junkSize;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.junkSize);
        if (textView != null) {
            i = R.id.largeSize;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.largeSize);
            if (textView2 != null) {
                i = R.id.memorySize;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.memorySize);
                if (textView3 != null) {
                    i = R.id.nextApps;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.nextApps);
                    if (imageView != null) {
                        i = R.id.nextApps2;
                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.nextApps2);
                        if (materialButton != null) {
                            i = R.id.nextApps3;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.nextApps3);
                            if (imageView2 != null) {
                                i = R.id.quickDelete;
                                // Checked for presence only. The result is not kept in the
                                // binding.
                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.quickDelete)) != null) {
                                    i = R.id.quickDeleteJunkCleaner;
                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.quickDeleteJunkCleaner)) != null) {
                                        i = R.id.quickDeleteLargeFilesCleaner;
                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.quickDeleteLargeFilesCleaner)) != null) {
                                            i = R.id.quickDeleteManageDriveCleaner;
                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.quickDeleteManageDriveCleaner)) != null) {
                                                i = R.id.quickDeleteMemoryCleaner;
                                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.quickDeleteMemoryCleaner)) != null) {
                                                    // Numeric id checked like the named ones. A failure
                                                    // is still reported by resource name.
                                                    i = R.id.quickDeleteMenu;
                                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.quickDeleteMenu)) != null) {
                                                        // The root must be a ConstraintLayout, or this cast
                                                        // throws ClassCastException.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                        i = R.id.quickDeleteMessage;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.quickDeleteMessage);
                                                        if (textView4 != null) {
                                                            i = R.id.quickDeleteView;
                                                            if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.quickDeleteView)) != null) {
                                                                i = R.id.seccessMsg;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.seccessMsg)) != null) {
                                                                    i = R.id.seccessMsg2;
                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.seccessMsg2)) != null) {
                                                                        this.binding = new FinishedCleanBinding(constraintLayout, textView, textView2, textView3, imageView, materialButton, imageView2, textView4);
                                                                        setContentView(constraintLayout);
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
                                                                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FinishedCleanStats(this, null));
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
        // i holds the id of the first missing view, and no content view has been set.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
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
