package com.jalnolin.storagecleaner.filemanager.presentation.activities;

import bindings.FileBinding;

import tasks.ActivityTask;
import tasks.ViewPairTask;

import config.DrawerDialogListener;
import config.ResultHandler;

import callbacks.DialogCallback;

import app.request.ControllerHolder;

import fullscreen.AdHolder;

import views.ViewFinder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.datastore.preferences.protobuf.j0_2;

import filters.FileCategoryPredicate;

import app.listeners.ButtonAnimationListener;
import app.listeners.InAppPurchaseClickListener;

import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.google.ads.mediation.d_2;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.material.button.MaterialButton;

import base.HostActivity;

import prefs.PrefsHolder;

/**
 * Screen with a pulsing main button and two cross images that appear only after a remote-config
 * delay. Back leaves through the splash hand-off or through an interstitial.
 */
public final class InAppPurchaseActivity extends HostActivity {
    public FileBinding binding;
    /**
     * Cleared just before openNextScreen is called straight from a back press.
     */
    public boolean proceedPending;

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onBackPressed() {
        // lastScreen is shared static state. Clearing it below means only the first back press
        // after the splash takes this branch; later presses go through the interstitial.
        if (SplashActivity.lastScreen.equals("splash")) {
            // Opened from the splash screen: show the pending ad before moving on
            SplashActivity.lastScreen = "";
            if (j0_2.a(this)) {
                AdHolder adHolder = SplashActivity.adHolder;
                if (adHolder != null) {
                    try {
                        adHolder.setCallback(new d_2(this));
                        // This local shadows the field. It is null only if onCreate did not
                        // finish.
                        FileBinding binding = this.binding;
                        if (binding != null) {
                            ((ConstraintLayout) binding.disclaimerLayout).setVisibility(View.VISIBLE);
                        }
                        // The task runs on the main thread 1500 ms (1.5 s) after the disclaimer is
                        // made visible.
                        new Handler(Looper.getMainLooper()).postDelayed(new ActivityTask(14, this), 1500L);
                    } catch (NullPointerException e) {
                        // Only NullPointerException is caught. It is logged and nothing else
                        // happens, so no navigation follows.
                        Log.e("onAdDismissedDisclaimer", String.valueOf(e.getMessage()));
                    }
                } else {
                    // No ad is held, so go on at once.
                    this.proceedPending = false;
                    openNextScreen();
                }
            } else {
                this.proceedPending = false;
                openNextScreen();
            }
        } else {
            // The holder is created on first use and kept in a static field, so every screen after
            // this one reuses the same instance.
            if (ControllerHolder.instance == null) {
                ControllerHolder.instance = new ControllerHolder(17);
            }
            ControllerHolder obj = ControllerHolder.instance;
            if (obj != null) {
                obj.showInterstitial(this, new DialogCallback(4, this));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every lookup below must succeed. i always holds the ID being looked up, so the exception
        // at the end names the first view that is missing.
        View inflate = getLayoutInflater().inflate(R.layout.activity_in_app_purchase, null, false);
        int i = R.id.iap_top;
        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(R.id.iap_top, inflate);
        if (relativeLayout != null) {
            i = R.id.iap_features;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(R.id.iap_features, inflate);
            if (linearLayout != null) {
                i = R.id.iap_title;
                TextView textView = (TextView) ViewFinder.findView(R.id.iap_title, inflate);
                if (textView != null) {
                    i = R.id.btn_subscribe;
                    MaterialButton materialButton = (MaterialButton) ViewFinder.findView(R.id.btn_subscribe, inflate);
                    if (materialButton != null) {
                        i = R.id.iap_cross_first;
                        ImageView imageView = (ImageView) ViewFinder.findView(R.id.iap_cross_first, inflate);
                        if (imageView != null) {
                            i = R.id.iap_cross_second;
                            ImageView imageView2 = (ImageView) ViewFinder.findView(R.id.iap_cross_second, inflate);
                            if (imageView2 != null) {
                                i = R.id.iap_disclaimer;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(R.id.iap_disclaimer, inflate);
                                if (constraintLayout != null) {
                                    i = R.id.iap_feature_ads;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(R.id.iap_feature_ads, inflate);
                                    if (linearLayout2 != null) {
                                        i = R.id.iap_feature_wait;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findView(R.id.iap_feature_wait, inflate);
                                        if (linearLayout3 != null) {
                                            i = R.id.iap_image;
                                            ImageView imageView3 = (ImageView) ViewFinder.findView(R.id.iap_image, inflate);
                                            if (imageView3 != null) {
                                                i = R.id.iap_price_row;
                                                LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findView(R.id.iap_price_row, inflate);
                                                if (linearLayout4 != null) {
                                                    i = R.id.iap_bottom;
                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findView(R.id.iap_bottom, inflate);
                                                    if (relativeLayout2 != null) {
                                                        i = R.id.iap_price;
                                                        TextView textView2 = (TextView) ViewFinder.findView(R.id.iap_price, inflate);
                                                        if (textView2 != null) {
                                                            i = R.id.iap_terms;
                                                            TextView textView3 = (TextView) ViewFinder.findView(R.id.iap_terms, inflate);
                                                            if (textView3 != null) {
                                                                i = R.id.iap_content;
                                                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewFinder.findView(R.id.iap_content, inflate);
                                                                if (relativeLayout3 != null) {
                                                                    RelativeLayout relativeLayout4 = (RelativeLayout) inflate;
                                                                    // Only some of the found views are kept in the
                                                                    // binding. The others are looked up only so that
                                                                    // inflation fails early if the layout loses them.
                                                                    this.binding = new FileBinding(relativeLayout4, materialButton, imageView, imageView2, constraintLayout, textView3, 24);
                                                                    setContentView(relativeLayout4);
                                                                    int i2 = R.color.statusBar;
                                                                    getWindow().setStatusBarColor(getResources().getColor(i2));
                                                                    PrefsHolder prefsHolder = Controller.preferenceManager;
                                                                    // A missing preference holder counts as false, which
                                                                    // sends openNextScreen to the language screen.
                                                                    SplashActivity.onboarded = prefsHolder != null ? ((SharedPreferences) prefsHolder.preferences).getBoolean("FmFirstTime01", false) : false;
                                                                    j0_2.p(this, "premium_onCreate");
                                                                    FileBinding binding = this.binding;
                                                                    if (binding != null) {
                                                                        MaterialButton materialButton2 = (MaterialButton) binding.button;
                                                                        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.iap_pulse);
                                                                        materialButton2.startAnimation(loadAnimation);
                                                                        loadAnimation.setAnimationListener(new ButtonAnimationListener(this, materialButton2, this));
                                                                    }
                                                                    B1_2.n(this, new DrawerDialogListener(5, this), new FileCategoryPredicate(13));
                                                                    FileBinding binding2 = this.binding;
                                                                    if (binding2 != null) {
                                                                        ImageView image1 = (ImageView) binding2.firstCross;
                                                                        ImageView image2 = (ImageView) binding2.secondCross;
                                                                        // The remote value is in seconds, so 3 gives 3000 ms
                                                                        // and 0 posts at once. Both cross images are handed
                                                                        // to the same task.
                                                                        Looper mainLooper = Looper.getMainLooper();
                                                                        // Delay from remote config, in seconds
                                                                        new Handler(mainLooper).postDelayed(new ViewPairTask(18, image1, image2), ResultHandler.getInstance().getLong("iap_cross_delay") * 1000);
                                                                    }
                                                                    // Tags 0 and 1 give each cross its own handling, and
                                                                    // tag 2 is the main button. Keep the tags in step
                                                                    // with InAppPurchaseClickListener.
                                                                    FileBinding binding3 = this.binding;
                                                                    if (binding3 != null) {
                                                                        ((ImageView) binding3.firstCross).setOnClickListener(new InAppPurchaseClickListener(this, 0));
                                                                    }
                                                                    FileBinding binding4 = this.binding;
                                                                    if (binding4 != null) {
                                                                        ((ImageView) binding4.secondCross).setOnClickListener(new InAppPurchaseClickListener(this, 1));
                                                                    }
                                                                    FileBinding binding5 = this.binding;
                                                                    if (binding5 != null) {
                                                                        ((MaterialButton) binding5.button).setOnClickListener(new InAppPurchaseClickListener(this, 2));
                                                                        return;
                                                                    }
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Both paths finish this activity so it does not stay on the back stack. onboarded false
     * leads to the language screen; true leads to the main screen.
     */
    public final void openNextScreen() {
        if (!SplashActivity.onboarded) {
            startActivity(new Intent(this, LanguagesActivity.class));
            finish();
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
