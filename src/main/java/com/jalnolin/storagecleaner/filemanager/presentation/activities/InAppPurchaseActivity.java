/*
 * Shows the premium offer screen and decides where the user goes when they back out of it.
 * onCreate inflates the layout and checks that each required view exists. It then builds a
 * FileBinding, starts a pulse on the subscribe button, reveals the two cross images through a
 * ViewPairTask after a remote-config delay, and wires the click listeners. onBackPressed branches
 * on the static SplashActivity.lastScreen. Coming from the splash, it either prepares the
 * interstitial held in SplashActivity.adHolder or calls openNextScreen at once; otherwise it goes
 * through the shared ControllerHolder. openNextScreen picks the language or main screen from
 * SplashActivity.onboarded, which onCreate refreshes from preferences.
 */
package com.jalnolin.storagecleaner.filemanager.presentation.activities;

import bindings.FileBinding;

import tasks.ActivityTask;
import tasks.ViewPairTask;

import config.DrawerDialogListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import callbacks.DialogCallback;

import app.request.ControllerHolder;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.viewbinding.ViewBindings;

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
import util.AppUtils;

import filters.FileCategoryPredicate;

import app.listeners.ButtonAnimationListener;
import app.listeners.InAppPurchaseClickListener;

import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import callbacks.OfferAdCallback;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;

import prefs.PrefsHolder;

public final class InAppPurchaseActivity extends AppCompatActivity {
    /**
     * Stays null until every view check in onCreate passes, and every later read guards against
     * null. The button, crosses and disclaimer are read back from its button, firstCross,
     * secondCross and disclaimerLayout fields.
     */
    public FileBinding binding;
    /**
     * Cleared to false on both splash paths of onBackPressed that skip the ad, right before
     * openNextScreen runs. It is public, so objects handed this activity can also reach it.
     */
    public boolean proceedPending;

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onBackPressed() {
        // The value is reset to "" before anything else in this branch, so a later back press on
        // the same screen takes the ControllerHolder branch instead.
        if (SplashActivity.lastScreen.equals("splash")) {
            // Opened from the splash screen: show the pending ad before moving on
            SplashActivity.lastScreen = "";
            // With no network, or with no interstitial held in SplashActivity.adHolder, the method
            // skips the ad and calls openNextScreen at once.
            if (AppUtils.isInternetAvailable(this)) {
                InterstitialAd adHolder = SplashActivity.adHolder;
                if (adHolder != null) {
                    try {
                        // This only attaches an OfferAdCallback built with this activity; the ad
                        // is not shown in this method.
                        adHolder.setFullScreenContentCallback(new OfferAdCallback(this));
                        // The disclaimer is made visible first, and the ActivityTask is posted to
                        // run 1500 ms later on the main looper.
                        FileBinding binding = this.binding;
                        if (binding != null) {
                            ((ConstraintLayout) binding.disclaimerLayout).setVisibility(View.VISIBLE);
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new ActivityTask(14, this), 1500L);
                    } catch (NullPointerException e) {
                        // If any step above throws a NullPointerException, it is only logged. The
                        // method then returns without posting the task and without leaving the
                        // screen.
                        Log.e("onAdDismissedDisclaimer", String.valueOf(e.getMessage()));
                    }
                } else {
                    this.proceedPending = false;
                    openNextScreen();
                }
            } else {
                this.proceedPending = false;
                openNextScreen();
            }
        } else {
            // Creates the shared ControllerHolder on first use. The null check that follows guards
            // only the read of the static field.
            if (ControllerHolder.instance == null) {
                ControllerHolder.instance = new ControllerHolder(17);
            }
            ControllerHolder controllerHolder = ControllerHolder.instance;
            if (controllerHolder != null) {
                // On this branch the back press only asks ControllerHolder to show its
                // interstitial with a DialogCallback bound to this activity. openNextScreen is not
                // called here.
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
        RelativeLayout iapTop = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.iap_top);
        if (iapTop != null) {
            missingId = R.id.iap_features;
            LinearLayout iapFeatures = (LinearLayout) ViewBindings.findChildViewById(view, R.id.iap_features);
            if (iapFeatures != null) {
                missingId = R.id.iap_title;
                TextView iapTitle = (TextView) ViewBindings.findChildViewById(view, R.id.iap_title);
                if (iapTitle != null) {
                    missingId = R.id.btn_subscribe;
                    MaterialButton btnSubscribe = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_subscribe);
                    if (btnSubscribe != null) {
                        missingId = R.id.iap_cross_first;
                        ImageView iapCrossFirst = (ImageView) ViewBindings.findChildViewById(view, R.id.iap_cross_first);
                        if (iapCrossFirst != null) {
                            missingId = R.id.iap_cross_second;
                            ImageView iapCrossSecond = (ImageView) ViewBindings.findChildViewById(view, R.id.iap_cross_second);
                            if (iapCrossSecond != null) {
                                missingId = R.id.iap_disclaimer;
                                ConstraintLayout iapDisclaimer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.iap_disclaimer);
                                if (iapDisclaimer != null) {
                                    missingId = R.id.iap_feature_ads;
                                    LinearLayout iapFeatureAds = (LinearLayout) ViewBindings.findChildViewById(view, R.id.iap_feature_ads);
                                    if (iapFeatureAds != null) {
                                        missingId = R.id.iap_feature_wait;
                                        LinearLayout iapFeatureWait = (LinearLayout) ViewBindings.findChildViewById(view, R.id.iap_feature_wait);
                                        if (iapFeatureWait != null) {
                                            missingId = R.id.iap_image;
                                            ImageView iapImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iap_image);
                                            if (iapImage != null) {
                                                missingId = R.id.iap_price_row;
                                                LinearLayout iapPriceRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.iap_price_row);
                                                if (iapPriceRow != null) {
                                                    missingId = R.id.iap_bottom;
                                                    RelativeLayout iapBottom = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.iap_bottom);
                                                    if (iapBottom != null) {
                                                        missingId = R.id.iap_price;
                                                        TextView iapPrice = (TextView) ViewBindings.findChildViewById(view, R.id.iap_price);
                                                        if (iapPrice != null) {
                                                            missingId = R.id.iap_terms;
                                                            TextView iapTerms = (TextView) ViewBindings.findChildViewById(view, R.id.iap_terms);
                                                            if (iapTerms != null) {
                                                                missingId = R.id.iap_content;
                                                                RelativeLayout iapContent = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.iap_content);
                                                                if (iapContent != null) {
                                                                    // Reached only when all fifteen lookups return
                                                                    // non-null. The cast needs the layout's root to be a
                                                                    // RelativeLayout.
                                                                    RelativeLayout root = (RelativeLayout) view;
                                                                    // Only the root and five of the looked-up views go
                                                                    // into the binding. The other lookups serve only to
                                                                    // prove that those views exist.
                                                                    this.binding = new FileBinding(root, btnSubscribe, iapCrossFirst, iapCrossSecond, iapDisclaimer, iapTerms, 24);
                                                                    setContentView(root);
                                                                                                                                        getWindow().setStatusBarColor(getResources().getColor(R.color.statusBar));
                                                                    PrefsHolder prefsHolder = Controller.preferenceManager;
                                                                    // Refreshes the static onboarded flag from
                                                                    // "FmFirstTime01", falling back to false when the
                                                                    // preference holder is null or the key is absent.
                                                                    // openNextScreen reads this flag later.
                                                                    SplashActivity.onboarded = prefsHolder != null ? prefsHolder.preferences.getBoolean("FmFirstTime01", false) : false;
                                                                    AppUtils.logEvent(this, "premium_onCreate");
                                                                    FileBinding binding = this.binding;
                                                                    if (binding != null) {
                                                                        MaterialButton subscribeButton = (MaterialButton) binding.button;
                                                                        // The pulse animation is started on the subscribe
                                                                        // button. ButtonAnimationListener is then attached
                                                                        // to that same Animation object, together with the
                                                                        // button and this activity.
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
                                                                        new Handler(Looper.getMainLooper()).postDelayed(new ViewPairTask(18, firstCross, secondCross), FirebaseRemoteConfig.getInstance().getLong("iap_cross_delay") * 1000);
                                                                    }
                                                                    // Each clickable view gets its own
                                                                    // InAppPurchaseClickListener, told apart by the int
                                                                    // passed: 0 for the first cross, 1 for the second
                                                                    // cross and 2 for the subscribe button.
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
                                                                        // Both returns end onCreate normally. Only a failed
                                                                        // lookup falls out of the nested ifs to the throw.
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
        // getResourceName turns the last value of missingId into a resource name for the message.
        // For example, a missing iap_price reports that ID and no later one.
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
