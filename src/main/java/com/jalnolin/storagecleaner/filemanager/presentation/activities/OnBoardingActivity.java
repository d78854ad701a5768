/*
 * Shows an onboarding pager with a page indicator, action and skip buttons, and an optional native
 * ad in the clNativeScreen area. onCreate inflates the layout and checks that each required child
 * view exists. It then bundles the found views into the binding, copies the stored FmFirstTime01
 * flag into SplashActivity.onboarded, decides whether to request the native ad, and wires the
 * pager, indicator, buttons and page callback. onBackPressed reads the pager's current index and
 * either advances it or leaves, either straight to MainActivity or through ControllerHolder's
 * interstitial, depending on SplashActivity.onboarded. onCreate must have set viewPager before
 * back is pressed, or an uninitialized-property exception is thrown.
 */
package com.jalnolin.storagecleaner.filemanager.presentation.activities;

import binding.ConsentManager;

import callbacks.ConsentErrorCallback;

import com.google.android.gms.ads.AdLoader;

import com.google.android.gms.ads.AdRequest;

import app.request.ControllerHolder;

import androidx.viewbinding.ViewBindings;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import util.AppUtils;
import androidx.viewpager2.widget.ViewPager2;

import app.files.OnboardingAdapter;
import app.listeners.ActivityViewHider;
import app.listeners.OnBoardingClickListener;
import app.listeners.OnBoardingFinishTask;
import app.ui.support.PageChangeHandler;

import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.data.models.FirebaseModel;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import me.relex.circleindicator.CircleIndicator3;

import com.google.android.gms.internal.ads.AdLogger;

import prefs.PrefsHolder;

/**
 * Activity whose public fields are filled in by onCreate and read by onBackPressed. The listener
 * and callback objects created here are each handed this activity.
 */
public final class OnBoardingActivity extends AppCompatActivity {
    /**
     * Built in onCreate with this activity and set on the pager before the indicator is attached.
     */
    public OnboardingAdapter adapter;
    /**
     * Copied from the binding's onBoardingIndicator and attached to the pager in onCreate.
     */
    public CircleIndicator3 indicator;
    /**
     * Holds the views found in onCreate. It stays null when any lookup fails, because the
     * exception is thrown before it is assigned.
     */
    public ConsentManager binding;
    /**
     * Null until onCreate copies it from the binding; every read in this class throws an
     * uninitialized-property exception when it is still null.
     */
    public ViewPager2 viewPager;
    public int position;

    /**
     * Back never returns to an earlier page. It advances the pager while the current index is
     * below 2, and from index 2 onward it leaves onboarding. How it leaves depends on
     * SplashActivity.onboarded, which onCreate sets from the stored FmFirstTime01 flag.
     */
    @Override
    public final void onBackPressed() {
        // A null pager means onCreate never got past the view checks; that case drops to the throw
        // at the end of the method.
        ViewPager2 pager = this.viewPager;
        if (pager != null) {
            // The index alone picks the branch: 0 moves to 1, 1 moves to 2, and 2 or above leaves
            // onboarding.
            int currentItem = pager.getCurrentItem();
            // Flag not yet stored: every back press in this branch writes FmFirstTime01=true.
            // commit() writes synchronously, so the flag is on disk before any finish() below. The
            // static onboarded is not updated here, so this branch applies for the whole life of
            // this activity.
            if (!SplashActivity.onboarded) {
                // With no preferences holder the flag write is skipped, but the page step or exit
                // below still happens.
                PrefsHolder prefsHolder = Controller.preferenceManager;
                if (prefsHolder != null) {
                    SharedPreferences.Editor editor = prefsHolder.editor;
                    editor.putBoolean("FmFirstTime01", true);
                    editor.commit();
                }
                // Example: on page index 1 back shows index 2; pressing back again on index 2
                // starts MainActivity.
                if (currentItem < 2) {
                    ViewPager2 nextPager = this.viewPager;
                    if (nextPager != null) {
                        nextPager.setCurrentItem(currentItem + 1);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        throw null;
                    }
                }
                // Starts the main screen and then finishes, so onboarding is no longer on the back
                // stack. No interstitial is shown on this path.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                return;
            } else if (currentItem < 2) {
                ViewPager2 nextPager = this.viewPager;
                if (nextPager != null) {
                    nextPager.setCurrentItem(currentItem + 1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
            } else {
                // Creates the shared ControllerHolder on first use, so showInterstitial always has
                // an instance to run on.
                if (ControllerHolder.instance == null) {
                    ControllerHolder.instance = new ControllerHolder(17);
                }
                ControllerHolder controllerHolder = ControllerHolder.instance;
                if (controllerHolder != null) {
                    // Leaving is handed to showInterstitial together with an OnBoardingFinishTask
                    // built from this activity. This method itself neither starts an activity nor
                    // finishes.
                    controllerHolder.showInterstitial(this, new OnBoardingFinishTask(this, 0));
                }
                return;
            }
        }
        // Reached only when viewPager is null.
        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
        throw null;
    }

    /**
     * Each required view is verified before anything else, so a missing view throws before the
     * binding, the onboarded flag or any listener is set. After setContentView it records the
     * flag, makes the ad decision, then sets the pager adapter, attaches the indicator, sets the
     * button listeners and registers the page callback, in that order.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        String key;
        super.onCreate(bundle);
        FirebaseModel model = Controller.firebaseModel;
        // Set as a static before the layout is inflated. It is null when there is no settings
        // model or no htuNative entry.
        TemplateView.callToActionColor = (model == null || model.getHtuNative() == null) ? null : model.getHtuNative().getColor();
        // Inflated with no parent and not attached; the root view is cast to ConstraintLayout
        // further down and passed to setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_on_board, null, false);
        // missingId always holds the id about to be looked up, so the exception at the end names the first
        // missing view.
        int missingId = R.id.btn_action;
        MaterialButton btnAction = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_action);
        if (btnAction != null) {
            missingId = R.id.btn_skip;
            MaterialButton skipButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_skip);
            if (skipButton != null) {
                missingId = R.id.cdAppLogo;
                // Some views, such as this logo, are looked up only to confirm they exist; their
                // references are not kept in the binding.
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.cdAppLogo)) != null) {
                    missingId = R.id.clButton;
                    ConstraintLayout clButton = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clButton);
                    if (clButton != null) {
                        missingId = R.id.clNativeScreen;
                        ConstraintLayout nativeLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clNativeScreen);
                        if (nativeLayout != null) {
                            missingId = R.id.homeFab;
                            if (((AppCompatButton) ViewBindings.findChildViewById(view, R.id.homeFab)) != null) {
                                missingId = R.id.notification_ad_advertiser;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.notification_ad_advertiser)) != null) {
                                    missingId = R.id.notification_ad_body;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.notification_ad_body)) != null) {
                                        missingId = R.id.onBoardingIndicator;
                                        CircleIndicator3 onBoardingIndicator = (CircleIndicator3) ViewBindings.findChildViewById(view, R.id.onBoardingIndicator);
                                        if (onBoardingIndicator != null) {
                                            missingId = R.id.onboardingLayout;
                                            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.onboardingLayout)) != null) {
                                                // The root is the inflated view itself, cast before
                                                // the remaining lookups continue.
                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                missingId = R.id.responsive_main_int_ad_icon;
                                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.responsive_main_int_ad_icon)) != null) {
                                                    missingId = R.id.responsive_main_int_native_ad_container;
                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.responsive_main_int_native_ad_container)) != null) {
                                                        missingId = R.id.my_template_View;
                                                        TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(view, R.id.my_template_View);
                                                        if (templateView != null) {
                                                            missingId = R.id.shortcut_btn;
                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.shortcut_btn)) != null) {
                                                                missingId = R.id.shortcutCallout;
                                                                SkeletonConstraintLayout shortcutCallout = (SkeletonConstraintLayout) ViewBindings.findChildViewById(view, R.id.shortcutCallout);
                                                                if (shortcutCallout != null) {
                                                                    missingId = R.id.viewpager;
                                                                    ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewpager);
                                                                    if (pager != null) {
                                                                        // Built only after every lookup succeeded. It keeps
                                                                        // nine views: root, both buttons, the button and
                                                                        // native containers, indicator, template view,
                                                                        // skeleton callout and pager.
                                                                        this.binding = new ConsentManager(rootLayout, btnAction, skipButton, clButton, nativeLayout, onBoardingIndicator, templateView, shortcutCallout, pager);
                                                                        setContentView(rootLayout);
                                                                        // Status bar colour comes from the statusBarColor
                                                                        // resource and is set once the content view is in
                                                                        // place.
                                                                        getWindow().setStatusBarColor(getResources().getColor(R.color.statusBarColor));
                                                                        PrefsHolder prefsHolder = Controller.preferenceManager;
                                                                        boolean onboarded = false;
                                                                        // onboarded is true only when the preferences holder
                                                                        // exists and FmFirstTime01 is stored as true. A
                                                                        // missing holder counts as not set.
                                                                        if (!(prefsHolder == null || !prefsHolder.preferences.getBoolean("FmFirstTime01", false))) {
                                                                            onboarded = true;
                                                                        }
                                                                        // Written here so onBackPressed sees this launch's
                                                                        // stored value. Example: on a first run the flag is
                                                                        // absent, so this is false. After a back press
                                                                        // stores true, the static stays false until onCreate
                                                                        // runs again.
                                                                        SplashActivity.onboarded = onboarded;
                                                                        // Records the screen opening as an analytics event
                                                                        // before any ad work starts.
                                                                        AppUtils.logEvent(this, "onBoarding_onCreate");
                                                                        // The adapter is created here but is only attached
                                                                        // to the pager after the ad decision.
                                                                        this.adapter = new OnboardingAdapter(this);
                                                                        // The native ad loads only when AppUtils.isInternetAvailable(this) returns
                                                                        // true, the user is not ad-free and the htuNative
                                                                        // value is true. Every other path hides
                                                                        // clNativeScreen.
                                                                        if (AppUtils.isInternetAvailable(this)) {
                                                                            // Preferences are read again. A missing holder is
                                                                            // treated like a premium user, so the ad area is
                                                                            // hidden on the else path.
                                                                            PrefsHolder adPrefs = Controller.preferenceManager;
                                                                            if (adPrefs != null && !adPrefs.isPremium()) {
                                                                                try {
                                                                                    FirebaseModel nativeModel = Controller.firebaseModel;
                                                                                    // If getHtuNative() returns null here, the resulting
                                                                                    // NullPointerException is caught below. In that case
                                                                                    // the container is hidden and no request is made.
                                                                                    if (nativeModel == null || !nativeModel.getHtuNative().getValue()) {
                                                                                        ConsentManager hiddenBinding = this.binding;
                                                                                        if (hiddenBinding != null) {
                                                                                            ((ConstraintLayout) hiddenBinding.clNativeScreen).setVisibility(View.GONE);
                                                                                        }
                                                                                    } else {
                                                                                        // Puts shortcutCallout into its skeleton loading
                                                                                        // state before the ad request is built.
                                                                                        ConsentManager skeletonBinding = this.binding;
                                                                                        if (skeletonBinding != null) {
                                                                                            ((SkeletonConstraintLayout) skeletonBinding.shortcutCallout).startLoading();
                                                                                        }
                                                                                        // The key is read with its own null checks; a
                                                                                        // missing model or htuNative gives a null key
                                                                                        // instead of an exception at this point.
                                                                                        FirebaseModel keyModel = Controller.firebaseModel;
                                                                                        if (!(keyModel == null || keyModel.getHtuNative() == null)) {
                                                                                            key = keyModel.getHtuNative().getKey();
                                                                                        } else {
                                                                                            key = null;
                                                                                        }
                                                                                        // A null key throws NullPointerException here. The
                                                                                        // catch below handles it, so no ad is requested and
                                                                                        // the container is hidden.
                                                                                        Intrinsics.checkNotNull(key);
                                                                                        // The loader is built for the ad unit named by key,
                                                                                        // with this activity as context.
                                                                                        AdLoader.Builder loaderBuilder = new AdLoader.Builder(this, key);
                                                                                        // ActivityViewHider receives ad lifecycle events and
                                                                                        // ConsentErrorCallback receives the loaded native
                                                                                        // ad; both get this activity.
                                                                                        loaderBuilder.withAdListener(new ActivityViewHider(2, this));
                                                                                        loaderBuilder.forNativeAd(new ConsentErrorCallback(27, this));
                                                                                        try {
                                                                                            // Native ad options are passed positionally. A
                                                                                            // RemoteException is only logged, and the builder
                                                                                            // goes on to build and load anyway.
                                                                                            loaderBuilder.delegate.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, true, 0, 0, false, 0));
                                                                                        } catch (RemoteException e) {
                                                                                            AdLogger.error("Failed to specify native ad options", e);
                                                                                        }
                                                                                        // The loader must be built before a request can be
                                                                                        // sent through it.
                                                                                        AdLoader adLoader = loaderBuilder.build();
                                                                                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                                                                                        // Registers one test device id on the request
                                                                                        // builder.
                                                                                        requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                                                                                        // loadAd returns at once; the result arrives later
                                                                                        // through the listener and callback set above.
                                                                                        adLoader.loadAd(new AdRequest(requestBuilder));
                                                                                    }
                                                                                } catch (NullPointerException e) {
                                                                                    e.printStackTrace();
                                                                                    // No settings or no key: no ad can load, so the ad area goes as when the flag is off.
                                                                                    if (this.binding != null) {
                                                                                        ((ConstraintLayout) this.binding.clNativeScreen).setVisibility(View.GONE);
                                                                                    }
                                                                                } catch (Exception e) {
                                                                                    // Any other exception is only printed;
                                                                                    // clNativeScreen keeps its current visibility and
                                                                                    // nothing else is reset.
                                                                                    e.printStackTrace();
                                                                                }
                                                                            } else {
                                                                                // Premium user or no preferences holder: the ad area
                                                                                // is hidden and no request is made.
                                                                                ConsentManager hiddenBinding = this.binding;
                                                                                if (hiddenBinding != null) {
                                                                                    ((ConstraintLayout) hiddenBinding.clNativeScreen).setVisibility(View.GONE);
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // No network: the ad area is hidden and no request
                                                                            // is made.
                                                                            ConsentManager hiddenBinding = this.binding;
                                                                            if (hiddenBinding != null) {
                                                                                ((ConstraintLayout) hiddenBinding.clNativeScreen).setVisibility(View.GONE);
                                                                            }
                                                                        }
                                                                        // binding was assigned above on this path, so the
                                                                        // pager read here is non-null and checkNotNull
                                                                        // passes.
                                                                        ConsentManager pagerBinding = this.binding;
                                                                        ViewPager2 boundPager;
                                                                        if (pagerBinding != null) {
                                                                            boundPager = (ViewPager2) pagerBinding.viewpager;
                                                                        } else {
                                                                            boundPager = null;
                                                                        }
                                                                        Intrinsics.checkNotNull(boundPager);
                                                                        // From here on onBackPressed can use the pager
                                                                        // without reaching its uninitialized-property throw.
                                                                        this.viewPager = boundPager;
                                                                        ConsentManager indicatorBinding = this.binding;
                                                                        CircleIndicator3 boundIndicator;
                                                                        if (indicatorBinding != null) {
                                                                            boundIndicator = (CircleIndicator3) indicatorBinding.onBoardingIndicator;
                                                                        } else {
                                                                            boundIndicator = null;
                                                                        }
                                                                        // Same reasoning as for the pager: the indicator
                                                                        // comes from a binding that is already set.
                                                                        Intrinsics.checkNotNull(boundIndicator);
                                                                        this.indicator = boundIndicator;
                                                                        ViewPager2 adapterPager = this.viewPager;
                                                                        if (adapterPager != null) {
                                                                            // The adapter is set before the indicator is
                                                                            // attached to this pager.
                                                                            adapterPager.setAdapter(this.adapter);
                                                                            CircleIndicator3 pageIndicator = this.indicator;
                                                                            if (pageIndicator != null) {
                                                                                ViewPager2 indicatorPager = this.viewPager;
                                                                                if (indicatorPager != null) {
                                                                                    // From here the indicator is tied to the pager.
                                                                                    pageIndicator.setViewPager(indicatorPager);
                                                                                    // Both buttons use OnBoardingClickListener with this
                                                                                    // activity, built with 0 for the action button and 1
                                                                                    // for skip.
                                                                                    ConsentManager actionBinding = this.binding;
                                                                                    if (actionBinding != null) {
                                                                                        ((MaterialButton) actionBinding.btnAction).setOnClickListener(new OnBoardingClickListener(this, 0));
                                                                                    }
                                                                                    ConsentManager skipBinding = this.binding;
                                                                                    if (skipBinding != null) {
                                                                                        ((MaterialButton) skipBinding.btnSkip).setOnClickListener(new OnBoardingClickListener(this, 1));
                                                                                    }
                                                                                    ViewPager2 callbackPager = this.viewPager;
                                                                                    if (callbackPager == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                                                                                        throw null;
                                                                                    }
                                                                                    // Registers the page change callback with the pager
                                                                                    callbackPager.registerOnPageChangeCallback(new PageChangeHandler(this, 2));
                                                                                    // Normal exit. Only a run that found every view and
                                                                                    // every pager reference gets here; every other path
                                                                                    // throws.
                                                                                    return;
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("indicator");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                                                                            throw null;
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
        // Reached when any required view lookup returned null. The message names that view's
        // resource through missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
