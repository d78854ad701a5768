/*
 * Lets the user pick an app language and shows an optional native ad while they choose. onCreate
 * sets the ad template's call-to-action color and checks that each required view exists before
 * building a LanguagesBinding. The trimmed "language_native_size" remote value then selects a
 * small or large native ad, or hides the ad area. After that, onCreate reads the saved code
 * "FmSaveLang2" and the "FmFirstTime01" flag. It fills a LanguageAdapter from the fixed languages
 * list with the saved code preselected, applies that locale and wires the start button.
 * onBackPressed either saves and applies the current code and opens OnBoardingActivity, or, once
 * onboarded, hands off to ControllerHolder.showInterstitial.
 */
package com.jalnolin.storagecleaner.filemanager.presentation.activities;

import layouts.LanguagesBinding;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.android.gms.ads.AdLoader;

import com.google.android.gms.ads.AdRequest;

import callbacks.DialogCallback;

import app.request.ControllerHolder;

import crashlytics.ActivityHelper;

import android.util.Log;

import androidx.viewbinding.ViewBindings;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import util.AppUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnolin.storagecleaner.filemanager.data.models.FirebaseModel;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.domain.utils.FirebaseDetailSettings;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.material.button.MaterialButton;

import models.LanguageItem;

import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import adapters.LanguageAdapter;

import app.listeners.AdLoadFailureListener;
import app.listeners.NativeAdLoadedListener;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import callbacks.ResultCallback;

import prefs.PrefsHolder;
import com.jalnolin.storagecleaner.filemanager.R;

public final class LanguagesActivity extends AppCompatActivity {
    /**
     * Stays null until all view lookups in onCreate succeed; every later use checks it first. The
     * ad code reads adLayout, primaryContainer, secondaryContainer, primarySkeleton and
     * secondarySkeleton from it, and the list setup reads languageList and startButton.
     */
    public LanguagesBinding binding;
    /**
     * Built in onCreate from the languages list and a ResultCallback bound to this activity. Its
     * selectedPosition is set from languageCode before it is attached to the RecyclerView.
     */
    public LanguageAdapter languageAdapter;
    /**
     * Set only in onCreate. Both setAppLocale call sites check it for null even though
     * setAppLocale is called statically, so no locale is applied until onCreate has created it.
     */
    public ActivityHelper localeHelper;
    /**
     * Starts as "en" and is replaced in onCreate with the saved code. onBackPressed saves and
     * applies whatever value this public field holds at that moment.
     */
    public String languageCode = "en";

    // Language code, flag drawable and name string of each entry
    public final List<LanguageItem> languages = CollectionsKt.listOf(new LanguageItem[]{new LanguageItem("fr", R.drawable.flag_french, R.string.lang_french), new LanguageItem("en", R.drawable.flag_english, R.string.lang_english), new LanguageItem("de", R.drawable.flag_german, R.string.lang_german), new LanguageItem("ar", R.drawable.flag_arabic, R.string.lang_arabic), new LanguageItem("ko", R.drawable.flag_korean, R.string.lang_korean), new LanguageItem("pt", R.drawable.flag_portuguese, R.string.lang_portuguese), new LanguageItem("es", R.drawable.flag_spanish, R.string.lang_spanish), new LanguageItem("zh", R.drawable.flag_chinese, R.string.lang_chinese), new LanguageItem("ru", R.drawable.flag_russian, R.string.lang_russian), new LanguageItem("it", R.drawable.flag_italian, R.string.lang_italian), new LanguageItem("ja", R.drawable.flag_japanese, R.string.lang_japanese)});

    @Override
    public final void onBackPressed() {
        // onboarded holds the "FmFirstTime01" flag as read in onCreate. When it is false, the
        // current code is applied and saved before onboarding.
        if (!SplashActivity.onboarded) {
            // The null check only ties this call to onCreate having run; setAppLocale itself is
            // static and takes this activity and the code.
            if (this.localeHelper != null) {
                ActivityHelper.setAppLocale(this, this.languageCode);
            }
            PrefsHolder prefsHolder = Controller.preferenceManager;
            if (prefsHolder != null) {
                // The code written here under "FmSaveLang2" is the one the next onCreate reads
                // back to preselect a row and set the locale.
                prefsHolder.putString("FmSaveLang2", this.languageCode);
            }
            Intent intent = new Intent(this, OnBoardingActivity.class);
            // CLEAR_TOP removes any activities above an existing OnBoardingActivity in the task,
            // and the finish() call that follows removes this screen itself.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return;
        }
        // Once onboarded, a back press neither saves nor applies languageCode. The shared
        // ControllerHolder is created on first use and shows its interstitial with a
        // DialogCallback bound to this activity.
        if (ControllerHolder.instance == null) {
            ControllerHolder.instance = new ControllerHolder(17);
        }
        ControllerHolder controllerHolder = ControllerHolder.instance;
        if (controllerHolder != null) {
            controllerHolder.showInterstitial(this, new DialogCallback(5, this));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call-to-action color is a static field on TemplateView and is set before the layout
        // is inflated. It becomes null when the model or its lang-native settings are missing, so
        // the templates then get no color from here.
        FirebaseModel firebaseModel = Controller.firebaseModel;
        FirebaseDetailSettings firebaseDetailSettings = firebaseModel != null ? firebaseModel.getLangNative() : null;
        TemplateView.callToActionColor = firebaseDetailSettings != null ? firebaseDetailSettings.getColor() : null;
        // The view is inflated without a parent, and it is only attached once setContentView runs
        // after every lookup has passed.
        View view = getLayoutInflater().inflate(R.layout.activity_languages, null, false);
        // missingId always holds the ID being looked up, so the exception at the end names the first
        // missing view.
        int missingId = R.id.lang_start;
        MaterialButton langStart = (MaterialButton) ViewBindings.findChildViewById(view, R.id.lang_start);
        if (langStart != null) {
            missingId = R.id.lang_ad_layout;
            ConstraintLayout langAdLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.lang_ad_layout);
            if (langAdLayout != null) {
                missingId = R.id.ad_container;
                ConstraintLayout adContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ad_container);
                if (adContainer != null) {
                    missingId = R.id.ad_container_large;
                    ConstraintLayout adContainerLarge = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ad_container_large);
                    if (adContainerLarge != null) {
                        missingId = R.id.ad_call_to_action;
                        AppCompatButton adCallToAction = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.ad_call_to_action);
                        if (adCallToAction != null) {
                            missingId = R.id.lang_ad_call_to_action_large;
                            AppCompatButton langAdCallToActionLarge = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.lang_ad_call_to_action_large);
                            if (langAdCallToActionLarge != null) {
                                missingId = R.id.lang_ad_icon;
                                ImageView langAdIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.lang_ad_icon);
                                if (langAdIcon != null) {
                                    missingId = R.id.lang_ad_icon_large;
                                    ImageView langAdIconLarge = (ImageView) ViewBindings.findChildViewById(view, R.id.lang_ad_icon_large);
                                    if (langAdIconLarge != null) {
                                        missingId = R.id.lang_ad_media;
                                        ImageView langAdMedia = (ImageView) ViewBindings.findChildViewById(view, R.id.lang_ad_media);
                                        if (langAdMedia != null) {
                                            missingId = R.id.lang_list;
                                            RecyclerView langList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.lang_list);
                                            if (langList != null) {
                                                missingId = R.id.lang_top_bar;
                                                LinearLayout langTopBar = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lang_top_bar);
                                                if (langTopBar != null) {
                                                    // The root cast sits between two lookups, so the
                                                    // layout's root must be a ConstraintLayout for the
                                                    // checks to go on.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    missingId = R.id.lang_template_small;
                                                    TemplateView langTemplateSmall = (TemplateView) ViewBindings.findChildViewById(view, R.id.lang_template_small);
                                                    if (langTemplateSmall != null) {
                                                        missingId = R.id.my_template_View;
                                                        TemplateView myTemplateView = (TemplateView) ViewBindings.findChildViewById(view, R.id.my_template_View);
                                                        if (myTemplateView != null) {
                                                            missingId = R.id.lang_ad_headline;
                                                            TextView langAdHeadline = (TextView) ViewBindings.findChildViewById(view, R.id.lang_ad_headline);
                                                            if (langAdHeadline != null) {
                                                                missingId = R.id.lang_ad_headline_large;
                                                                TextView langAdHeadlineLarge = (TextView) ViewBindings.findChildViewById(view, R.id.lang_ad_headline_large);
                                                                if (langAdHeadlineLarge != null) {
                                                                    missingId = R.id.lang_skeleton_small;
                                                                    SkeletonConstraintLayout langSkeletonSmall = (SkeletonConstraintLayout) ViewBindings.findChildViewById(view, R.id.lang_skeleton_small);
                                                                    if (langSkeletonSmall != null) {
                                                                        missingId = R.id.lang_skeleton_large;
                                                                        SkeletonConstraintLayout langSkeletonLarge = (SkeletonConstraintLayout) ViewBindings.findChildViewById(view, R.id.lang_skeleton_large);
                                                                        if (langSkeletonLarge != null) {
                                                                            missingId = R.id.lang_ad_body;
                                                                            TextView langAdBody = (TextView) ViewBindings.findChildViewById(view, R.id.lang_ad_body);
                                                                            if (langAdBody != null) {
                                                                                missingId = R.id.lang_ad_body_large;
                                                                                TextView langAdBodyLarge = (TextView) ViewBindings.findChildViewById(view, R.id.lang_ad_body_large);
                                                                                if (langAdBodyLarge != null) {
                                                                                    missingId = R.id.lang_subtitle;
                                                                                    TextView langSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.lang_subtitle);
                                                                                    if (langSubtitle != null) {
                                                                                        missingId = R.id.lang_title;
                                                                                        TextView langTitle = (TextView) ViewBindings.findChildViewById(view, R.id.lang_title);
                                                                                        if (langTitle != null) {
                                                                                            // Reached only when all twenty-one lookups succeed.
                                                                                            // Nine of those views plus the root go into the
                                                                                            // binding, and the rest only have to exist.
                                                                                            this.binding = new LanguagesBinding(root, langStart, langAdLayout, adContainer, adContainerLarge, langList, langTemplateSmall, myTemplateView, langSkeletonSmall, langSkeletonLarge);
                                                                                            setContentView(root);
                                                                                            getWindow().setStatusBarColor(getResources().getColor(R.color.statusBar));
                                                                                            // The analytics event fires after the content view
                                                                                            // is set and before any ad decision, so it is logged
                                                                                            // whichever ad variant is chosen.
                                                                                            AppUtils.logEvent(this, "language_onCreate");
                                                                                            // Remote config picks the native ad variant: "small", "large" or none
                                                                                            String nativeSize = StringsKt.trim(FirebaseRemoteConfig.getInstance().getString("language_native_size")).toString();
                                                                                            // This is an exact, case-sensitive match on the
                                                                                            // value after StringsKt.trim. "Small" or
                                                                                            // "SMALL" fall to the last branch and hide the ad
                                                                                            // area.
                                                                                            if (Intrinsics.areEqual(nativeSize, "small")) {
                                                                                                // Three gates come before any request: network, a
                                                                                                // non-null preference holder whose user is not
                                                                                                // premium, and a true lang-native value. Failing any
                                                                                                // one of them hides the whole ad area, and no ad
                                                                                                // request is made.
                                                                                                if (AppUtils.isInternetAvailable(this)) {
                                                                                                    PrefsHolder prefsHolder = Controller.preferenceManager;
                                                                                                    // A null preference holder is treated like a premium
                                                                                                    // user, so the ad area is hidden and no ad request
                                                                                                    // is made.
                                                                                                    if (prefsHolder != null && !prefsHolder.isPremium()) {
                                                                                                        try {
                                                                                                            FirebaseModel firebaseModel2 = Controller.firebaseModel;
                                                                                                            // getLangNative() is used here without a null check.
                                                                                                            // A NullPointerException from it is caught below,
                                                                                                            // which hides the ad area.
                                                                                                            if (firebaseModel2 != null && firebaseModel2.getLangNative().getValue()) {
                                                                                                                // The small variant animates primarySkeleton while
                                                                                                                // the ad loads. The large variant animates
                                                                                                                // secondarySkeleton instead.
                                                                                                                LanguagesBinding skeletonBinding = this.binding;
                                                                                                                if (skeletonBinding != null) {
                                                                                                                    ((SkeletonConstraintLayout) skeletonBinding.primarySkeleton).startLoading();
                                                                                                                }
                                                                                                                // getLangNative is read again here, this time
                                                                                                                // null-checked. The key is null when either the
                                                                                                                // model or its settings are missing, and
                                                                                                                // checkNotNull then throws.
                                                                                                                FirebaseModel firebaseModel3 = Controller.firebaseModel;
                                                                                                                FirebaseDetailSettings nativeSettings;
                                                                                                                String key;
                                                                                                                if (firebaseModel3 != null && (nativeSettings = firebaseModel3.getLangNative()) != null) {
                                                                                                                    key = nativeSettings.getKey();
                                                                                                                } else {
                                                                                                                    key = null;
                                                                                                                }
                                                                                                                // If this throws, the catch below prints the trace
                                                                                                                // and hides the ad area.
                                                                                                                Intrinsics.checkNotNull(key);
                                                                                                                // The remote key becomes the ad unit id for the
                                                                                                                // builder. The small branch passes 0 to
                                                                                                                // NativeAdLoadedListener and 1 to
                                                                                                                // AdLoadFailureListener, and the large branch passes
                                                                                                                // 1 and 0.
                                                                                                                AdLoader.Builder adBuilder = new AdLoader.Builder(this, key);
                                                                                                                adBuilder.forNativeAd(new NativeAdLoadedListener(this, 0));
                                                                                                                adBuilder.withAdListener(new AdLoadFailureListener(this, 1));
                                                                                                                try {
                                                                                                                    // The native ad options go in as a
                                                                                                                    // NativeAdOptionsParcel through the builder's
                                                                                                                    // delegate. A RemoteException there is only logged,
                                                                                                                    // and the loader is still built and the request
                                                                                                                    // still sent.
                                                                                                                    adBuilder.delegate.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, true, 0, 0, false, 0));
                                                                                                                } catch (RemoteException e) {
                                                                                                                    Log.e("LanguagesActivity", "Failed to specify native ad options", e);
                                                                                                                }
                                                                                                                // loadAd sends the request and returns; the outcome
                                                                                                                // arrives later through the listeners registered on
                                                                                                                // the builder above.
                                                                                                                AdLoader adLoader = adBuilder.build();
                                                                                                                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                                                                                                                adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
                                                                                                                adLoader.loadAd(new AdRequest(adRequestBuilder));
                                                                                                            } else {
                                                                                                                // With the lang-native value false, only the ad area
                                                                                                                // is hidden, and the skeleton was never started.
                                                                                                                LanguagesBinding adBinding = this.binding;
                                                                                                                if (adBinding != null) {
                                                                                                                    ((ConstraintLayout) adBinding.adLayout).setVisibility(View.GONE);
                                                                                                                }
                                                                                                            }
                                                                                                        } catch (NullPointerException e) {
                                                                                                            e.printStackTrace();
                                                                                                            // No settings or no key: no ad can load, so the ad area goes as when the flag is off.
                                                                                                            if (this.binding != null) {
                                                                                                                ((ConstraintLayout) this.binding.adLayout).setVisibility(View.GONE);
                                                                                                            }
                                                                                                        } catch (Exception e) {
                                                                                                            // Any other exception is only printed; the ad area
                                                                                                            // keeps the visibility it had and is not hidden
                                                                                                            // here.
                                                                                                            e.printStackTrace();
                                                                                                        }
                                                                                                    } else {
                                                                                                        // Premium user or null preference holder: the ad
                                                                                                        // area is hidden without reading remote settings.
                                                                                                        LanguagesBinding adBinding = this.binding;
                                                                                                        if (adBinding != null) {
                                                                                                            ((ConstraintLayout) adBinding.adLayout).setVisibility(View.GONE);
                                                                                                        }
                                                                                                    }
                                                                                                } else {
                                                                                                    // No network: the ad area is hidden before any
                                                                                                    // preference or remote setting is read.
                                                                                                    LanguagesBinding adBinding = this.binding;
                                                                                                    if (adBinding != null) {
                                                                                                        ((ConstraintLayout) adBinding.adLayout).setVisibility(View.GONE);
                                                                                                    }
                                                                                                }
                                                                                                // Whatever happened above, the small branch hides
                                                                                                // secondaryContainer and secondarySkeleton, the
                                                                                                // parts the large branch uses. Only the primary pair
                                                                                                // can then stay visible inside the ad area.
                                                                                                LanguagesBinding layoutBinding = this.binding;
                                                                                                if (layoutBinding != null) {
                                                                                                    ((ConstraintLayout) layoutBinding.secondaryContainer).setVisibility(View.GONE);
                                                                                                }
                                                                                                LanguagesBinding skeletonBinding = this.binding;
                                                                                                if (skeletonBinding != null) {
                                                                                                    ((SkeletonConstraintLayout) skeletonBinding.secondarySkeleton).setVisibility(View.GONE);
                                                                                                }
                                                                                            } else if (Intrinsics.areEqual(nativeSize, "large")) {
                                                                                                if (AppUtils.isInternetAvailable(this)) {
                                                                                                    PrefsHolder prefsHolder2 = Controller.preferenceManager;
                                                                                                    // As in the small branch, a null preference holder
                                                                                                    // or a premium user hides the ad area and no request
                                                                                                    // is made.
                                                                                                    if (prefsHolder2 != null && !prefsHolder2.isPremium()) {
                                                                                                        try {
                                                                                                            FirebaseModel firebaseModel4 = Controller.firebaseModel;
                                                                                                            if (firebaseModel4 != null && firebaseModel4.getLangNative().getValue()) {
                                                                                                                LanguagesBinding skeletonBinding = this.binding;
                                                                                                                // Here secondarySkeleton starts loading, since the
                                                                                                                // large variant shows its ad in the secondary parts.
                                                                                                                if (skeletonBinding != null) {
                                                                                                                    ((SkeletonConstraintLayout) skeletonBinding.secondarySkeleton).startLoading();
                                                                                                                }
                                                                                                                FirebaseModel firebaseModel5 = Controller.firebaseModel;
                                                                                                                FirebaseDetailSettings nativeSettings;
                                                                                                                String key;
                                                                                                                // The key is read again with a null check, as in the
                                                                                                                // small branch; a missing model or missing settings
                                                                                                                // leaves it null.
                                                                                                                if (firebaseModel5 != null && (nativeSettings = firebaseModel5.getLangNative()) != null) {
                                                                                                                    key = nativeSettings.getKey();
                                                                                                                } else {
                                                                                                                    key = null;
                                                                                                                }
                                                                                                                // A null key throws here, and the
                                                                                                                // NullPointerException catch below hides the ad area
                                                                                                                // before any loader is built.
                                                                                                                Intrinsics.checkNotNull(key);
                                                                                                                AdLoader.Builder adBuilder2 = new AdLoader.Builder(this, key);
                                                                                                                adBuilder2.forNativeAd(new NativeAdLoadedListener(this, 1));
                                                                                                                adBuilder2.withAdListener(new AdLoadFailureListener(this, 0));
                                                                                                                try {
                                                                                                                    // As in the small branch, a RemoteException from
                                                                                                                    // setting the options is only logged and the load
                                                                                                                    // goes ahead.
                                                                                                                    adBuilder2.delegate.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, true, 0, 0, false, 0));
                                                                                                                } catch (RemoteException e) {
                                                                                                                    Log.e("LanguagesActivity", "Failed to specify native ad options", e);
                                                                                                                }
                                                                                                                AdLoader adLoader2 = adBuilder2.build();
                                                                                                                AdRequest.Builder adRequestBuilder2 = new AdRequest.Builder();
                                                                                                                adRequestBuilder2.addTestDevice("YOUR_TEST_DEVICE_ID");
                                                                                                                // The request goes out; the result comes back later
                                                                                                                // through NativeAdLoadedListener with 1 or
                                                                                                                // AdLoadFailureListener with 0.
                                                                                                                adLoader2.loadAd(new AdRequest(adRequestBuilder2));
                                                                                                            } else {
                                                                                                                // With the lang-native value false, the ad area is
                                                                                                                // hidden and no request is sent.
                                                                                                                LanguagesBinding adBinding = this.binding;
                                                                                                                if (adBinding != null) {
                                                                                                                    ((ConstraintLayout) adBinding.adLayout).setVisibility(View.GONE);
                                                                                                                }
                                                                                                            }
                                                                                                        } catch (NullPointerException e) {
                                                                                                            e.printStackTrace();
                                                                                                            // No settings or no key: no ad can load, so the ad area goes as when the flag is off.
                                                                                                            if (this.binding != null) {
                                                                                                                ((ConstraintLayout) this.binding.adLayout).setVisibility(View.GONE);
                                                                                                            }
                                                                                                        } catch (Exception e) {
                                                                                                            // Any other exception is only printed, and the ad
                                                                                                            // area is left as it was.
                                                                                                            e.printStackTrace();
                                                                                                        }
                                                                                                    } else {
                                                                                                        // Premium user or null preference holder: the ad
                                                                                                        // area is hidden.
                                                                                                        LanguagesBinding adBinding = this.binding;
                                                                                                        if (adBinding != null) {
                                                                                                            ((ConstraintLayout) adBinding.adLayout).setVisibility(View.GONE);
                                                                                                        }
                                                                                                    }
                                                                                                } else {
                                                                                                    // No network: the ad area is hidden with no remote
                                                                                                    // setting read.
                                                                                                    LanguagesBinding adBinding = this.binding;
                                                                                                    if (adBinding != null) {
                                                                                                        ((ConstraintLayout) adBinding.adLayout).setVisibility(View.GONE);
                                                                                                    }
                                                                                                }
                                                                                                // After the large branch, primaryContainer and
                                                                                                // primarySkeleton are hidden, which is the reverse
                                                                                                // of what the small branch hides.
                                                                                                LanguagesBinding layoutBinding = this.binding;
                                                                                                if (layoutBinding != null) {
                                                                                                    ((ConstraintLayout) layoutBinding.primaryContainer).setVisibility(View.GONE);
                                                                                                }
                                                                                                LanguagesBinding skeletonBinding = this.binding;
                                                                                                if (skeletonBinding != null) {
                                                                                                    ((SkeletonConstraintLayout) skeletonBinding.primarySkeleton).setVisibility(View.GONE);
                                                                                                }
                                                                                            } else {
                                                                                                // Any other remote value hides only the ad area;
                                                                                                // neither container nor either skeleton is touched.
                                                                                                LanguagesBinding adBinding = this.binding;
                                                                                                if (adBinding != null) {
                                                                                                    ((ConstraintLayout) adBinding.adLayout).setVisibility(View.GONE);
                                                                                                }
                                                                                            }
                                                                                            // Created only after the ad setup, so the
                                                                                            // setAppLocale calls below and in onBackPressed now
                                                                                            // pass their null check.
                                                                                            this.localeHelper = new ActivityHelper(27);
                                                                                            PrefsHolder prefsHolder3 = Controller.preferenceManager;
                                                                                            // With a present holder and no saved value, this
                                                                                            // gives "en". When the holder is null, the
                                                                                            // conditional yields a null String, and
                                                                                            // String.valueOf turns it into the text "null",
                                                                                            // which matches no entry, so no row is preselected.
                                                                                            this.languageCode = String.valueOf(prefsHolder3 != null ? prefsHolder3.preferences.getString("FmSaveLang2", "en") : null);
                                                                                            PrefsHolder prefsHolder4 = Controller.preferenceManager;
                                                                                            // The flag is refreshed here, so onBackPressed
                                                                                            // decides between saving and onboarding on one side
                                                                                            // and the interstitial on the other from the current
                                                                                            // "FmFirstTime01" value. It is false when the holder
                                                                                            // is null or the key is absent.
                                                                                            SplashActivity.onboarded = prefsHolder4 != null ? prefsHolder4.preferences.getBoolean("FmFirstTime01", false) : false;
                                                                                            // The callback is bound to this activity and handed
                                                                                            // to the adapter together with the same languages
                                                                                            // list.
                                                                                            ResultCallback languageCallback = new ResultCallback(4, this);
                                                                                            LanguageAdapter adapter = new LanguageAdapter(this, this.languages, languageCallback);
                                                                                            this.languageAdapter = adapter;
                                                                                            // Preselect the saved language, -1 when it is not in the list
                                                                                            int selectedIndex = -1;
                                                                                            int index = 0;
                                                                                            // A linear search by exact code in the adapter's
                                                                                            // item order stops at the first match. For example,
                                                                                            // a saved "de" gives index 2 after "fr" at 0 and
                                                                                            // "en" at 1, and a saved "nl" runs off the end and
                                                                                            // leaves -1.
                                                                                            for (LanguageItem item : (List<LanguageItem>) adapter.items) {
                                                                                                if (item.code.equals(this.languageCode)) {
                                                                                                    selectedIndex = index;
                                                                                                    break;
                                                                                                }
                                                                                                index++;
                                                                                            }
                                                                                            // The selection is set before the adapter is
                                                                                            // attached below, so the first binding pass already
                                                                                            // sees it.
                                                                                            adapter.selectedPosition = selectedIndex;
                                                                                            // The layout manager is set before the adapter, so
                                                                                            // the list lays out in one vertical column as soon
                                                                                            // as it has data.
                                                                                            LanguagesBinding listBinding = this.binding;
                                                                                            if (listBinding != null) {
                                                                                                ((RecyclerView) listBinding.languageList).setLayoutManager(new LinearLayoutManager(this));
                                                                                            }
                                                                                            LanguagesBinding adapterBinding = this.binding;
                                                                                            if (adapterBinding != null) {
                                                                                                ((RecyclerView) adapterBinding.languageList).setAdapter(this.languageAdapter);
                                                                                            }
                                                                                            // Applies the saved code at once. onBackPressed
                                                                                            // applies languageCode again before onboarding,
                                                                                            // using whatever value it holds then.
                                                                                            if (this.localeHelper != null) {
                                                                                                ActivityHelper.setAppLocale(this, this.languageCode);
                                                                                            }
                                                                                            // The start button gets a ButtonClickListener bound
                                                                                            // to this activity with the int 2. Both returns
                                                                                            // below end onCreate without reaching the throw.
                                                                                            LanguagesBinding buttonBinding = this.binding;
                                                                                            if (buttonBinding != null) {
                                                                                                ((MaterialButton) buttonBinding.startButton).setOnClickListener(new callbacks.ButtonClickListener(2, this));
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
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and missingId names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
