/*
 * Builds a result screen. It inflates the layout, checks the required child views in a fixed order
 * and throws on the first one missing, then wraps eight views in a binding. Next it attaches three
 * click listeners, writes one string resource into four text views, and launches a coroutine on
 * the IO dispatcher that is given this activity. Back presses go to the shared ControllerHolder's
 * showInterstitial with a FinishedCleanNavigation, in place of the default handling.
 */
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

public final class FinishedCleanActivity extends AppCompatActivity {
    /**
     * Null until every required view has been found; onCreate throws before assigning it
     * otherwise. Its fields are cast before use below, for example nextAppsButton to
     * MaterialButton and largeSizeText to TextView.
     */
    public FinishedCleanBinding binding;

    /**
     * Same lookup pattern as the drawer. missingId tracks the view being looked up, and the first missing
     * one throws a NullPointerException naming its resource.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and attachToRoot false, so the root's layout_ attributes are not
        // applied until setContentView gives it params.
        View view = getLayoutInflater().inflate(R.layout.activity_finished_clean, (ViewGroup) null, false);
        // Example: if junkSize and largeSize exist but memorySize does not, missingId is
        // R.id.memorySize when the chain stops, and the error names that resource.
        int missingId = R.id.junkSize;
        TextView junkSize = (TextView) ViewBindings.findChildViewById(view, R.id.junkSize);
        if (junkSize != null) {
            missingId = R.id.largeSize;
            TextView largeSize = (TextView) ViewBindings.findChildViewById(view, R.id.largeSize);
            if (largeSize != null) {
                missingId = R.id.memorySize;
                TextView memorySize = (TextView) ViewBindings.findChildViewById(view, R.id.memorySize);
                if (memorySize != null) {
                    missingId = R.id.nextApps;
                    ImageView nextApps = (ImageView) ViewBindings.findChildViewById(view, R.id.nextApps);
                    if (nextApps != null) {
                        missingId = R.id.nextApps2;
                        MaterialButton nextApps2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.nextApps2);
                        if (nextApps2 != null) {
                            missingId = R.id.nextApps3;
                            ImageView nextApps3 = (ImageView) ViewBindings.findChildViewById(view, R.id.nextApps3);
                            if (nextApps3 != null) {
                                missingId = R.id.quickDelete;
                                // quickDelete and the quickDelete layouts up to quickDeleteMenu
                                // are only checked for presence. None of them is passed to the
                                // binding, but each absence still aborts onCreate.
                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.quickDelete)) != null) {
                                    missingId = R.id.quickDeleteJunkCleaner;
                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.quickDeleteJunkCleaner)) != null) {
                                        missingId = R.id.quickDeleteLargeFilesCleaner;
                                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.quickDeleteLargeFilesCleaner)) != null) {
                                            missingId = R.id.quickDeleteManageDriveCleaner;
                                            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.quickDeleteManageDriveCleaner)) != null) {
                                                missingId = R.id.quickDeleteMemoryCleaner;
                                                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.quickDeleteMemoryCleaner)) != null) {
                                                    missingId = R.id.quickDeleteMenu;
                                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.quickDeleteMenu)) != null) {
                                                        // The layout root must be a ConstraintLayout, or
                                                        // this cast throws ClassCastException. It is both
                                                        // the binding's root and the content view.
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        missingId = R.id.quickDeleteMessage;
                                                        TextView quickDeleteMessage = (TextView) ViewBindings.findChildViewById(view, R.id.quickDeleteMessage);
                                                        if (quickDeleteMessage != null) {
                                                            missingId = R.id.quickDeleteView;
                                                            if (((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.quickDeleteView)) != null) {
                                                                missingId = R.id.seccessMsg;
                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.seccessMsg)) != null) {
                                                                    missingId = R.id.seccessMsg2;
                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.seccessMsg2)) != null) {
                                                                        // Eight views go into the binding: the root, the
                                                                        // three size texts, the three nextApps views and
                                                                        // quickDeleteMessage. The quickDeleteView animation
                                                                        // and the two seccessMsg texts are required but not
                                                                        // kept.
                                                                        this.binding = new FinishedCleanBinding(root, junkSize, largeSize, memorySize, nextApps, nextApps2, nextApps3, quickDeleteMessage);
                                                                        // The screen shows from here. The status bar color,
                                                                        // listeners and texts below are applied to views
                                                                        // already on screen.
                                                                        setContentView(root);
                                                                        getWindow().setStatusBarColor(getResources().getColor(R.color.background));
                                                                        FinishedCleanBinding finishedCleanBinding = this.binding;
                                                                        // Three FinishedCleanClickListener objects, each
                                                                        // built from this activity and its own integer 0, 1
                                                                        // or 2, go on the button, the end icon and the icon.
                                                                        // The integer is the only argument that differs.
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
                                                                        FinishedCleanBinding finishedCleanBinding4 = this.binding;
                                                                        // All four text fields receive the same
                                                                        // R.string.four_twenty resource. The writes happen
                                                                        // on the main thread before the coroutine below is
                                                                        // launched.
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
                                                                        // A new CoroutineScope on Dispatchers.IO is created
                                                                        // here and held by nothing else, so the job's
                                                                        // lifetime is not tied to this activity's.
                                                                        // FinishedCleanStats gets this activity and runs off
                                                                        // the main thread. CoroutineStart.DEFAULT schedules
                                                                        // it at once, and onCreate returns without waiting.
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
        // missingId holds the id of the first missing view, and no content view has been set.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Back handling works as in the drawer screen, with a FinishedCleanNavigation for this
     * activity as the argument. super.onBackPressed is not called, so this activity is not
     * finished here.
     */
    @Override
    public final void onBackPressed() {
        // The same static holder as DrawerActivity. Whichever screen first sees it null creates
        // it, and both screens share that instance afterwards.
        if (ControllerHolder.instance == null) {
            ControllerHolder.instance = new ControllerHolder(17);
        }
        ControllerHolder controllerHolder = ControllerHolder.instance;
        if (controllerHolder != null) {
            controllerHolder.showInterstitial(this, new FinishedCleanNavigation(this, 0));
        }
    }
}
