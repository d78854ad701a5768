/*
 * Builds this screen's view binding by hand, starts a background deep-clean scan and routes taps
 * through interstitial ads. onCreate inflates activity_deep_clean, looks up each required child
 * view in a fixed order and throws naming the first one absent. Only after every lookup succeeds
 * does it build DeepCleanBinding, show the layout, set placeholder texts and launch
 * DeepCleanScanner on Dispatchers.IO. Six tiles and two icons each get a DeepCleanClickListener
 * told apart by an index. openScreen and onBackPressed both use the process-wide
 * ControllerHolder.instance, created on first use, and call its showInterstitial with an action
 * built from this activity.
 */
package com.jalnolin.storagecleaner.filemanager.presentation.activities;

import callbacks.DialogCallback;

import app.request.ControllerHolder;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnolin.storagecleaner.filemanager.R;
import bindings.DeepCleanBinding;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ActivityLaunchAction;
import app.listeners.DeepCleanClickListener;
import app.listeners.DeepCleanScanner;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DeepCleanActivity extends AppCompatActivity {
    /**
     * Set once in onCreate, only after all required views are found, and stays null if onCreate
     * throws. The later reads in onCreate each fetch this field again and null-check it rather
     * than keeping a local.
     */
    public DeepCleanBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the AppCompat delegate is set up before getLayoutInflater
        // and setContentView are used below.
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the tree stays detached until
        // setContentView(root) further down.
        View view = getLayoutInflater().inflate(R.layout.activity_deep_clean, (ViewGroup) null, false);
        // missingId always holds the id being looked up. When a lookup fails, the exception at the end
        // names the first missing view rather than the last one tried.
        int missingId = R.id.text_title;
        // findChildViewById returns null when no view below the inflated root has the id. A view
        // found with the id but of another class fails the cast with ClassCastException, not the
        // NullPointerException at the end of the method.
        TextView textTitle = (TextView) ViewBindings.findChildViewById(view, R.id.text_title);
        if (textTitle != null) {
            missingId = R.id.image_back;
            // imageBack receives listener index 7 at the end of onCreate.
            ImageView imageBack = (ImageView) ViewBindings.findChildViewById(view, R.id.image_back);
            if (imageBack != null) {
                missingId = R.id.image_menu;
                // Example: if text_title and image_back exist but image_menu does not, the chain
                // falls through with missingId equal to R.id.image_menu. The message then ends
                // with getResourceName's package:type/entry form, here
                // com.jalnolin.storagecleaner.filemanager:id/image_menu, and no later lookup runs.
                ImageView imageMenu = (ImageView) ViewBindings.findChildViewById(view, R.id.image_menu);
                if (imageMenu != null) {
                    missingId = R.id.layout_first;
                    // The six ConstraintLayouts layout_first to layout_sixth are looked up in
                    // order and get listener indices 0 to 5 in that same order. Reordering these
                    // lookups only changes which absent id is reported first.
                    ConstraintLayout layoutFirst = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_first);
                    if (layoutFirst != null) {
                        missingId = R.id.layout_second;
                        ConstraintLayout layoutSecond = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_second);
                        if (layoutSecond != null) {
                            missingId = R.id.layout_third;
                            ConstraintLayout layoutThird = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_third);
                            if (layoutThird != null) {
                                missingId = R.id.layout_fourth;
                                ConstraintLayout layoutFourth = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_fourth);
                                if (layoutFourth != null) {
                                    missingId = R.id.layout_fifth;
                                    ConstraintLayout layoutFifth = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_fifth);
                                    if (layoutFifth != null) {
                                        missingId = R.id.layout_sixth;
                                        ConstraintLayout layoutSixth = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_sixth);
                                        if (layoutSixth != null) {
                                            missingId = R.id.text_view_1;
                                            // text_view_1 to text_view_3 are kept as textView1 to
                                            // textView3, and all three start with the loading
                                            // string.
                                            TextView textView1 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_1);
                                            if (textView1 != null) {
                                                missingId = R.id.text_view_2;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_2);
                                                if (textView2 != null) {
                                                    missingId = R.id.text_view_3;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_3);
                                                    if (textView3 != null) {
                                                        missingId = R.id.textView86;
                                                        // The id textView86 is cast to ImageView, so the
                                                        // layout must hold an ImageView or a subclass under
                                                        // this id or the cast throws.
                                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.textView86);
                                                        if (imageView3 != null) {
                                                            missingId = R.id.textView87;
                                                            // The twelve ids from textView86 to titleIcon2 are
                                                            // only tested for null. None of them is passed to
                                                            // DeepCleanBinding, yet removing any of them from
                                                            // the layout makes onCreate throw.
                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.textView87);
                                                            if (imageView4 != null) {
                                                                missingId = R.id.textView89;
                                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.textView89);
                                                                if (imageView5 != null) {
                                                                    missingId = R.id.textView90;
                                                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.textView90);
                                                                    if (imageView6 != null) {
                                                                        missingId = R.id.textView91;
                                                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.textView91);
                                                                        if (imageView7 != null) {
                                                                            missingId = R.id.textView92;
                                                                            ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.textView92);
                                                                            if (imageView8 != null) {
                                                                                missingId = R.id.textView93;
                                                                                ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, R.id.textView93);
                                                                                if (imageView9 != null) {
                                                                                    missingId = R.id.textView94;
                                                                                    ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(view, R.id.textView94);
                                                                                    if (imageView10 != null) {
                                                                                        missingId = R.id.textView95;
                                                                                        ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(view, R.id.textView95);
                                                                                        if (imageView11 != null) {
                                                                                            missingId = R.id.textView96;
                                                                                            ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(view, R.id.textView96);
                                                                                            if (imageView12 != null) {
                                                                                                missingId = R.id.titleIcon1;
                                                                                                // titleIcon1 and titleIcon2 follow the same rule as
                                                                                                // the textView ids above: required by these checks,
                                                                                                // not kept anywhere afterwards.
                                                                                                ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(view, R.id.titleIcon1);
                                                                                                if (imageView13 != null) {
                                                                                                    missingId = R.id.titleIcon2;
                                                                                                    ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(view, R.id.titleIcon2);
                                                                                                    if (imageView14 != null) {
                                                                                                        missingId = R.id.viewFunction;
                                                                                                        // viewFunction must be a LinearLayout, but like the
                                                                                                        // image views it is only checked and then dropped.
                                                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.viewFunction);
                                                                                                        if (linearLayout != null) {
                                                                                                            // The inflated root itself is cast to
                                                                                                            // ConstraintLayout, so a different root type in
                                                                                                            // activity_deep_clean throws ClassCastException
                                                                                                            // here. missingId plays no part, since this is a
                                                                                                            // cast and not a lookup.
                                                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                                                            missingId = R.id.windowProgressBar;
                                                                                                            // The CircularProgressBar is kept in the binding and
                                                                                                            // animated to 0 once the binding exists.
                                                                                                            CircularProgressBar windowProgressBar = (CircularProgressBar) ViewBindings.findChildViewById(view, R.id.windowProgressBar);
                                                                                                            if (windowProgressBar != null) {
                                                                                                                missingId = R.id.window_size_1;
                                                                                                                // window_size_1 shows the loading text at start,
                                                                                                                // while window_size_3 gets the deepclean string
                                                                                                                // instead.
                                                                                                                TextView windowSize1 = (TextView) ViewBindings.findChildViewById(view, R.id.window_size_1);
                                                                                                                if (windowSize1 != null) {
                                                                                                                    missingId = R.id.window_size_3;
                                                                                                                    TextView windowSize3 = (TextView) ViewBindings.findChildViewById(view, R.id.window_size_3);
                                                                                                                    if (windowSize3 != null) {
                                                                                                                        missingId = R.id.window_title_1;
                                                                                                                        // window_title_1 to window_title_7 are tested
                                                                                                                        // inline. Each cast result is compared with null and
                                                                                                                        // never stored, so these views are required but
                                                                                                                        // cannot be reached through the binding.
                                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.window_title_1)) != null) {
                                                                                                                            missingId = R.id.window_title_2;
                                                                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.window_title_2)) != null) {
                                                                                                                                missingId = R.id.window_title_3;
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.window_title_3)) != null) {
                                                                                                                                    missingId = R.id.window_title_4;
                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.window_title_4)) != null) {
                                                                                                                                        missingId = R.id.window_title_5;
                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.window_title_5)) != null) {
                                                                                                                                            missingId = R.id.window_title_6;
                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.window_title_6)) != null) {
                                                                                                                                                missingId = R.id.window_title_7;
                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.window_title_7)) != null) {
                                                                                                                                                    missingId = R.id.window_title_9;
                                                                                                                                                    // window_title_9 is the only window_title view kept,
                                                                                                                                                    // and the last lookup in the chain, so its absence
                                                                                                                                                    // is the last failure this chain can report.
                                                                                                                                                    TextView windowTitle9 = (TextView) ViewBindings.findChildViewById(view, R.id.window_title_9);
                                                                                                                                                    if (windowTitle9 != null) {
                                                                                                                                                        // The 17 arguments are positional: root, textTitle,
                                                                                                                                                        // imageBack, imageMenu, the six tiles, the three
                                                                                                                                                        // text views, the progress bar, windowSize1,
                                                                                                                                                        // windowSize3 and windowTitle9. Several share a type
                                                                                                                                                        // (TextView, ConstraintLayout), so a swapped pair
                                                                                                                                                        // would still compile; the order must match the
                                                                                                                                                        // constructor's parameters.
                                                                                                                                                        this.binding = new DeepCleanBinding(root, textTitle, imageBack, imageMenu, layoutFirst, layoutSecond, layoutThird, layoutFourth, layoutFifth, layoutSixth, textView1, textView2, textView3, windowProgressBar, windowSize1, windowSize3, windowTitle9);
                                                                                                                                                        // The layout is shown only after every lookup has
                                                                                                                                                        // passed, so a failed lookup throws before anything
                                                                                                                                                        // appears on screen.
                                                                                                                                                        setContentView(root);
                                                                                                                                                        // The one-argument Resources.getColor resolves the
                                                                                                                                                        // color without a theme.
                                                                                                                                                        getWindow().setStatusBarColor(getResources().getColor(R.color.red_9B1112));
                                                                                                                                                        DeepCleanBinding deepCleanBinding = this.binding;
                                                                                                                                                        // this.binding was assigned two lines up, so on this
                                                                                                                                                        // path each of these checks passes unless the field
                                                                                                                                                        // is reassigned in between.
                                                                                                                                                        if (deepCleanBinding != null) {
                                                                                                                                                            // The progress bar is reset through
                                                                                                                                                            // setProgressWithAnimation before the scan starts,
                                                                                                                                                            // using the values shown.
                                                                                                                                                            ((CircularProgressBar) deepCleanBinding.windowProgressBar).setProgressWithAnimation(0.0f, 500L);
                                                                                                                                                        }
                                                                                                                                                        DeepCleanBinding deepCleanBinding2 = this.binding;
                                                                                                                                                        if (deepCleanBinding2 != null) {
                                                                                                                                                            ((TextView) deepCleanBinding2.windowSize3).setText(getString(R.string.deepclean));
                                                                                                                                                        }
                                                                                                                                                        DeepCleanBinding deepCleanBinding3 = this.binding;
                                                                                                                                                        // Six labels get the same loading string: textView3,
                                                                                                                                                        // windowTitle9, textTitle, textView1, textView2 and
                                                                                                                                                        // windowSize1. The title text shows loading too, and
                                                                                                                                                        // nothing in this method sets it to anything else.
                                                                                                                                                        if (deepCleanBinding3 != null) {
                                                                                                                                                            ((TextView) deepCleanBinding3.textView3).setText(getString(R.string.loading));
                                                                                                                                                        }
                                                                                                                                                        DeepCleanBinding deepCleanBinding4 = this.binding;
                                                                                                                                                        if (deepCleanBinding4 != null) {
                                                                                                                                                            ((TextView) deepCleanBinding4.windowTitle9).setText(getString(R.string.loading));
                                                                                                                                                        }
                                                                                                                                                        DeepCleanBinding deepCleanBinding5 = this.binding;
                                                                                                                                                        if (deepCleanBinding5 != null) {
                                                                                                                                                            ((TextView) deepCleanBinding5.textTitle).setText(getString(R.string.loading));
                                                                                                                                                        }
                                                                                                                                                        DeepCleanBinding deepCleanBinding6 = this.binding;
                                                                                                                                                        if (deepCleanBinding6 != null) {
                                                                                                                                                            ((TextView) deepCleanBinding6.textView1).setText(getString(R.string.loading));
                                                                                                                                                        }
                                                                                                                                                        DeepCleanBinding deepCleanBinding7 = this.binding;
                                                                                                                                                        if (deepCleanBinding7 != null) {
                                                                                                                                                            ((TextView) deepCleanBinding7.textView2).setText(getString(R.string.loading));
                                                                                                                                                        }
                                                                                                                                                        DeepCleanBinding deepCleanBinding8 = this.binding;
                                                                                                                                                        if (deepCleanBinding8 != null) {
                                                                                                                                                            ((TextView) deepCleanBinding8.windowSize1).setText(getString(R.string.loading));
                                                                                                                                                        }
                                                                                                                                                        // The scan runs in a new scope on Dispatchers.IO,
                                                                                                                                                        // off the main thread. It starts only after every
                                                                                                                                                        // label holds its loading text.
                                                                                                                                                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeepCleanScanner(this, null));
                                                                                                                                                        DeepCleanBinding deepCleanBinding9 = this.binding;
                                                                                                                                                        // Listeners are attached after the scan has been
                                                                                                                                                        // launched, so a tile can be tapped while the scan
                                                                                                                                                        // is still running. Each DeepCleanClickListener gets
                                                                                                                                                        // this activity and an index, and the index is the
                                                                                                                                                        // only difference between the eight instances.
                                                                                                                                                        if (deepCleanBinding9 != null) {
                                                                                                                                                            ((ConstraintLayout) deepCleanBinding9.layoutFirst).setOnClickListener(new DeepCleanClickListener(this, 0));
                                                                                                                                                        }
                                                                                                                                                        DeepCleanBinding deepCleanBinding10 = this.binding;
                                                                                                                                                        if (deepCleanBinding10 != null) {
                                                                                                                                                            ((ConstraintLayout) deepCleanBinding10.layoutSecond).setOnClickListener(new DeepCleanClickListener(this, 1));
                                                                                                                                                        }
                                                                                                                                                        DeepCleanBinding deepCleanBinding11 = this.binding;
                                                                                                                                                        if (deepCleanBinding11 != null) {
                                                                                                                                                            ((ConstraintLayout) deepCleanBinding11.layoutThird).setOnClickListener(new DeepCleanClickListener(this, 2));
                                                                                                                                                        }
                                                                                                                                                        DeepCleanBinding deepCleanBinding12 = this.binding;
                                                                                                                                                        if (deepCleanBinding12 != null) {
                                                                                                                                                            ((ConstraintLayout) deepCleanBinding12.layoutFourth).setOnClickListener(new DeepCleanClickListener(this, 3));
                                                                                                                                                        }
                                                                                                                                                        DeepCleanBinding deepCleanBinding13 = this.binding;
                                                                                                                                                        if (deepCleanBinding13 != null) {
                                                                                                                                                            ((ConstraintLayout) deepCleanBinding13.layoutFifth).setOnClickListener(new DeepCleanClickListener(this, 4));
                                                                                                                                                        }
                                                                                                                                                        DeepCleanBinding deepCleanBinding14 = this.binding;
                                                                                                                                                        // Index 5 is the last tile. Any further tile would
                                                                                                                                                        // need its own lookup, binding argument and index.
                                                                                                                                                        if (deepCleanBinding14 != null) {
                                                                                                                                                            ((ConstraintLayout) deepCleanBinding14.layoutSixth).setOnClickListener(new DeepCleanClickListener(this, 5));
                                                                                                                                                        }
                                                                                                                                                        DeepCleanBinding deepCleanBinding15 = this.binding;
                                                                                                                                                        // Indices 6 and 7 go to the menu and back icons. The
                                                                                                                                                        // back icon's listener is separate from
                                                                                                                                                        // onBackPressed below, which handles the system back
                                                                                                                                                        // action.
                                                                                                                                                        if (deepCleanBinding15 != null) {
                                                                                                                                                            ((ImageView) deepCleanBinding15.imageMenu).setOnClickListener(new DeepCleanClickListener(this, 6));
                                                                                                                                                        }
                                                                                                                                                        DeepCleanBinding deepCleanBinding16 = this.binding;
                                                                                                                                                        if (deepCleanBinding16 != null) {
                                                                                                                                                            ((ImageView) deepCleanBinding16.imageBack).setOnClickListener(new DeepCleanClickListener(this, 7));
                                                                                                                                                            // Both returns leave onCreate normally. The throw
                                                                                                                                                            // below is reached only by falling out of a failed
                                                                                                                                                            // null check in the lookup chain.
                                                                                                                                                            return;
                                                                                                                                                        }
                                                                                                                                                        // Reached only if the last binding read were null.
                                                                                                                                                        // The back icon then has no listener, but onCreate
                                                                                                                                                        // still returns without throwing.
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
        // Reached only when a lookup returned null; missingId then names that view. getResourceName throws
        // Resources.NotFoundException if missingId is not a known resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    /**
     * Calls showInterstitial on the shared ControllerHolder, passing an ActivityLaunchAction that
     * carries scanClass. scanClass is neither checked nor changed here, so a null or unknown value
     * goes straight into the action.
     */
    public final void openScreen(String scanClass) {

        // The first of openScreen or onBackPressed to run creates the process-wide instance with
        // argument 17, and later calls from any screen reuse it, so any state it keeps is shared
        // across screens.
        if (ControllerHolder.instance == null) {
            ControllerHolder.instance = new ControllerHolder(17);
        }
        // The static field is read again into a local and null-checked. After the block above it
        // is non-null unless something else clears it in between.
        ControllerHolder controllerHolder = ControllerHolder.instance;
        if (controllerHolder != null) {
            // showInterstitial receives this activity and the action, and ControllerHolder decides
            // whether and when the action runs.
            controllerHolder.showInterstitial(this, new ActivityLaunchAction(0, this, scanClass));
        }


    }


    /**
     * super.onBackPressed() is not called, so the default finish does not happen here. Leaving the
     * screen is up to DialogCallback(3, this), which is passed to showInterstitial the same way
     * openScreen passes its action.
     */
    @Override
    public void onBackPressed() {

        // Same lazy creation as in openScreen, with the same argument 17, so both paths share one
        // instance.
        if (ControllerHolder.instance == null) {
            ControllerHolder.instance = new ControllerHolder(17);
        }
        ControllerHolder controllerHolder = ControllerHolder.instance;
        // The null check repeats openScreen's pattern. Without an instance no interstitial is
        // requested and the back press has no effect.
        if (controllerHolder != null) {
            controllerHolder.showInterstitial(this, new DialogCallback(3, this));
        }


    }
}
