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
            ControllerHolder controllerHolder = ControllerHolder.instance;
            if (controllerHolder != null) {
                controllerHolder.showInterstitial(this, new DialogCallback(4, this));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every lookup below must succeed. missingId always holds the ID being looked up, so the exception
        // at the end names the first view that is missing.
        View view = getLayoutInflater().inflate(R.layout.activity_in_app_purchase, null, false);
        int missingId = R.id.iap_top;
        RelativeLayout iapTop = (RelativeLayout) ViewFinder.findView(R.id.iap_top, view);
        if (iapTop != null) {
            missingId = R.id.iap_features;
            LinearLayout iapFeatures = (LinearLayout) ViewFinder.findView(R.id.iap_features, view);
            if (iapFeatures != null) {
                missingId = R.id.iap_title;
                TextView iapTitle = (TextView) ViewFinder.findView(R.id.iap_title, view);
                if (iapTitle != null) {
                    missingId = R.id.btn_subscribe;
                    MaterialButton btnSubscribe = (MaterialButton) ViewFinder.findView(R.id.btn_subscribe, view);
                    if (btnSubscribe != null) {
                        missingId = R.id.iap_cross_first;
                        ImageView iapCrossFirst = (ImageView) ViewFinder.findView(R.id.iap_cross_first, view);
                        if (iapCrossFirst != null) {
                            missingId = R.id.iap_cross_second;
                            ImageView iapCrossSecond = (ImageView) ViewFinder.findView(R.id.iap_cross_second, view);
                            if (iapCrossSecond != null) {
                                missingId = R.id.iap_disclaimer;
                                ConstraintLayout iapDisclaimer = (ConstraintLayout) ViewFinder.findView(R.id.iap_disclaimer, view);
                                if (iapDisclaimer != null) {
                                    missingId = R.id.iap_feature_ads;
                                    LinearLayout iapFeatureAds = (LinearLayout) ViewFinder.findView(R.id.iap_feature_ads, view);
                                    if (iapFeatureAds != null) {
                                        missingId = R.id.iap_feature_wait;
                                        LinearLayout iapFeatureWait = (LinearLayout) ViewFinder.findView(R.id.iap_feature_wait, view);
                                        if (iapFeatureWait != null) {
                                            missingId = R.id.iap_image;
                                            ImageView iapImage = (ImageView) ViewFinder.findView(R.id.iap_image, view);
                                            if (iapImage != null) {
                                                missingId = R.id.iap_price_row;
                                                LinearLayout iapPriceRow = (LinearLayout) ViewFinder.findView(R.id.iap_price_row, view);
                                                if (iapPriceRow != null) {
                                                    missingId = R.id.iap_bottom;
                                                    RelativeLayout iapBottom = (RelativeLayout) ViewFinder.findView(R.id.iap_bottom, view);
                                                    if (iapBottom != null) {
                                                        missingId = R.id.iap_price;
                                                        TextView iapPrice = (TextView) ViewFinder.findView(R.id.iap_price, view);
                                                        if (iapPrice != null) {
                                                            missingId = R.id.iap_terms;
                                                            TextView iapTerms = (TextView) ViewFinder.findView(R.id.iap_terms, view);
                                                            if (iapTerms != null) {
                                                                missingId = R.id.iap_content;
                                                                RelativeLayout iapContent = (RelativeLayout) ViewFinder.findView(R.id.iap_content, view);
                                                                if (iapContent != null) {
                                                                    RelativeLayout root = (RelativeLayout) view;
                                                                    // Only some of the found views are kept in the
                                                                    // binding. The others are looked up only so that
                                                                    // inflation fails early if the layout loses them.
                                                                    this.binding = new FileBinding(root, btnSubscribe, iapCrossFirst, iapCrossSecond, iapDisclaimer, iapTerms, 24);
                                                                    setContentView(root);
                                                                                                                                        getWindow().setStatusBarColor(getResources().getColor(R.color.statusBar));
                                                                    PrefsHolder prefsHolder = Controller.preferenceManager;
                                                                    // A missing preference holder counts as false, which
                                                                    // sends openNextScreen to the language screen.
                                                                    SplashActivity.onboarded = prefsHolder != null ? prefsHolder.preferences.getBoolean("FmFirstTime01", false) : false;
                                                                    j0_2.p(this, "premium_onCreate");
                                                                    FileBinding binding = this.binding;
                                                                    if (binding != null) {
                                                                        MaterialButton subscribeButton = (MaterialButton) binding.button;
                                                                        Animation pulse = AnimationUtils.loadAnimation(this, R.anim.iap_pulse);
                                                                        subscribeButton.startAnimation(pulse);
                                                                        pulse.setAnimationListener(new ButtonAnimationListener(this, subscribeButton, this));
                                                                    }
                                                                    B1_2.n(this, new DrawerDialogListener(5, this), new FileCategoryPredicate(13));
                                                                    FileBinding binding2 = this.binding;
                                                                    if (binding2 != null) {
                                                                        ImageView firstCross = (ImageView) binding2.firstCross;
                                                                        ImageView secondCross = (ImageView) binding2.secondCross;
                                                                        // The remote value is in seconds, so 3 gives 3000 ms
                                                                        // and 0 posts at once. Both cross images are handed
                                                                        // to the same task.
                                                                        // Delay from remote config, in seconds
                                                                        new Handler(Looper.getMainLooper()).postDelayed(new ViewPairTask(18, firstCross, secondCross), ResultHandler.getInstance().getLong("iap_cross_delay") * 1000);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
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
