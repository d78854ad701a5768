/*
 * Builds a menu screen by hand. It inflates the layout, checks the required child views in a fixed
 * order and throws on the first one that is missing, then wraps the found views in a binding.
 * onCreate then uses connectivity, the premium flag in Controller.preferenceManager and the remote
 * settings in Controller.firebaseModel to decide whether to start a native ad request or hide the
 * ad area. It also sets which menu entries are visible and gives each entry a click listener. Back
 * presses go to the shared ControllerHolder's showInterstitial with a DrawerAction, in place of
 * the default handling.
 */
package com.jalnolin.storagecleaner.filemanager.presentation.activities;

import com.google.android.ump.ConsentInformation;
import com.google.android.gms.internal.consent_sdk.ConsentManager;

import callbacks.ConsentErrorCallback;

import com.google.android.gms.ads.AdLoader;

import com.google.android.gms.ads.AdRequest;

import app.request.ControllerHolder;

import com.google.android.gms.internal.ads.AdLogger;

import prefs.PrefsHolder;

import androidx.viewbinding.ViewBindings;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import util.AppUtils;

import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.data.models.FirebaseModel;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.domain.utils.FirebaseDetailSettings;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import binding.DrawerBinding;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.ActivityViewHider;
import app.listeners.DrawerAction;
import app.listeners.DrawerClickListener;

/**
 * Apart from binding, the activity keeps no state of its own. Everything it decides is read from
 * static fields (Controller, ControllerHolder.instance) at the moment onCreate or onBackPressed
 * runs. The screen therefore shows those values as they were at creation, not as they change
 * later.
 */
public final class DrawerActivity extends AppCompatActivity {
    /**
     * Assigned once in onCreate, only after every required view has been found and before
     * setContentView. If any lookup fails it stays null, because onCreate throws before the
     * assignment. It is public, so other code can read it. Inside onCreate each later use goes
     * through this field and not through the local variables.
     */
    public DrawerBinding binding;

    public static final int $stable = 0;

    /**
     * Order matters here. The static call-to-action color is written before inflation. All views
     * are checked before the binding exists. The content view is set before any visibility change,
     * and the listeners are attached last. A missing view throws before setContentView, so the
     * activity is never shown half-built. The ad load is asynchronous: onCreate only starts the
     * request and returns, and the outcome goes to the ConsentErrorCallback and ActivityViewHider
     * objects that were handed this activity.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate runs before any view work, as Android requires of an onCreate override.
        // Leaving it out makes the framework throw SuperNotCalledException when onCreate returns.
        super.onCreate(bundle);
        // Controller.firebaseModel is read here only for the call-to-action color. The ad branch
        // reads the static field again. If it changes between the two reads, the ad code sees the
        // new value and the color does not.
        FirebaseModel model = Controller.firebaseModel;
        // Declared at the top, so it is still null on entry to the ad branch. It gets a value only
        // there, from the settings' getKey(), and checkNotNull turns a null result into a
        // NullPointerException.
        String adUnitKey = null;
        // A missing model or missing detail settings both give a null colorSettings, and null is
        // then written to TemplateView.callToActionColor on the next line.
        FirebaseDetailSettings colorSettings = model != null ? model.getDrawerNative() : null;
        // callToActionColor is a static field of TemplateView. The value written here is shared
        // across the process and stays until something writes it again. It is set before the
        // layout is inflated, and a null written here replaces any color left by an earlier
        // writer.
        TemplateView.callToActionColor = colorSettings != null ? colorSettings.getColor() : null;
        // Inflated with no parent and attachToRoot false, so the root's layout_ attributes from
        // XML are not applied at this point. setContentView later gives the root its layout
        // params. Nothing is on screen until that call.
        View view = getLayoutInflater().inflate(R.layout.activity_drawer, (ViewGroup) null, false);
        // missingId always holds the id of the view currently being looked up, so the exception at the end
        // of the method names exactly the first view not found. When adding a lookup, set missingId to its
        // id before the call, or a failure will report the wrong resource.
        int missingId = R.id.adClose;
        // findChildViewById searches only the descendants of view, never view itself. If this
        // first lookup returns null, the whole chain is skipped and the throw runs with missingId
        // still R.id.adClose. Example: if adClose exists but adLL does not, missingId has just
        // been set to R.id.adLL, so the error message names adLL.
        ImageView adClose = (ImageView) ViewBindings.findChildViewById(view, R.id.adClose);
        if (adClose != null) {
            missingId = R.id.adLL;
            ConstraintLayout adLL = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.adLL);
            if (adLL != null) {
                missingId = R.id.addNewPlLL;
                // addNewPlLL is looked up only to prove it exists. Its reference is not kept or
                // passed to the binding, yet its absence still ends onCreate with the missing-view
                // error.
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.addNewPlLL)) != null) {
                    missingId = R.id.llScanCleanFile;
                    // llScanCleanFile and llSearchLL are kept for the binding. Each cast to
                    // ConstraintLayout throws ClassCastException, not the missing-view error, if
                    // the view with that id has another type.
                    ConstraintLayout llScanCleanFile = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.llScanCleanFile);
                    if (llScanCleanFile != null) {
                        missingId = R.id.llSearchLL;
                        ConstraintLayout llSearchLL = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.llSearchLL);
                        if (llSearchLL != null) {
                            // The prepareTo lookups down to prepareToSearchLL keep their results
                            // for the binding. The one exception is prepareToJunkCleanerLL: it is
                            // cast to ImageView and only null-checked.
                            missingId = R.id.prepareToBarCodeQrLL;
                            ConstraintLayout prepareToBarCodeQrLL = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.prepareToBarCodeQrLL);
                            if (prepareToBarCodeQrLL != null) {
                                missingId = R.id.prepareToClipBoardLL;
                                ConstraintLayout prepareToClipBoardLL = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.prepareToClipBoardLL);
                                if (prepareToClipBoardLL != null) {
                                    missingId = R.id.prepareToEraserLL;
                                    ConstraintLayout prepareToEraserLL = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.prepareToEraserLL);
                                    if (prepareToEraserLL != null) {
                                        missingId = R.id.prepareToFileScannerLL;
                                        ConstraintLayout prepareToFileScannerLL = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.prepareToFileScannerLL);
                                        if (prepareToFileScannerLL != null) {
                                            missingId = R.id.prepareToJunkCleanerLL;
                                            // The result is cast to ImageView and then discarded.
                                            // A view of another type under this id throws
                                            // ClassCastException at this cast, before the chain
                                            // moves on.
                                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.prepareToJunkCleanerLL)) != null) {
                                                missingId = R.id.prepareToNoteLL;
                                                ConstraintLayout prepareToNoteLL = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.prepareToNoteLL);
                                                if (prepareToNoteLL != null) {
                                                    missingId = R.id.prepareToSearchLL;
                                                    ConstraintLayout prepareToSearchLL = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.prepareToSearchLL);
                                                    if (prepareToSearchLL != null) {
                                                        missingId = R.id.remove;
                                                        // remove, removeLogo, scanCleanFile and searchViewLL
                                                        // are required, but none of them reaches the
                                                        // binding. Each is a bare presence check in this
                                                        // order.
                                                        if (((AppCompatButton) ViewBindings.findChildViewById(view, R.id.remove)) != null) {
                                                            missingId = R.id.removeLogo;
                                                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.removeLogo)) != null) {
                                                                missingId = R.id.scanCleanFile;
                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.scanCleanFile)) != null) {
                                                                    missingId = R.id.searchViewLL;
                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.searchViewLL)) != null) {
                                                                        missingId = R.id.sideIconHome;
                                                                        // The side icons from sideIconHome through
                                                                        // sideIconExtra are all required and none is stored.
                                                                        // The chain stops at the first one missing in the
                                                                        // order written here, so reordering these checks
                                                                        // changes which id the error names.
                                                                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.sideIconHome)) != null) {
                                                                            missingId = R.id.sideIconShare;
                                                                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.sideIconShare)) != null) {
                                                                                missingId = R.id.sideIconPolicy;
                                                                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.sideIconPolicy)) != null) {
                                                                                    missingId = R.id.sideIconApps;
                                                                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.sideIconApps)) != null) {
                                                                                        missingId = R.id.sideIconPrivacy;
                                                                                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.sideIconPrivacy)) != null) {
                                                                                            missingId = R.id.sideIconPremium;
                                                                                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.sideIconPremium)) != null) {
                                                                                                missingId = R.id.sideIconRemoveAds;
                                                                                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.sideIconRemoveAds)) != null) {
                                                                                                    missingId = R.id.sideIconExtra;
                                                                                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.sideIconExtra)) != null) {
                                                                                                        // themeLL is checked only for presence, and the root
                                                                                                        // cast comes after it inside the chain. So a missing
                                                                                                        // themeLL reports its own id before the root is ever
                                                                                                        // cast.
                                                                                                        missingId = R.id.themeLL;
                                                                                                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.themeLL)) != null) {
                                                                                                            // The layout root must be a ConstraintLayout, or
                                                                                                            // this cast throws ClassCastException. rootLayout
                                                                                                            // serves as both the binding's root and the view
                                                                                                            // passed to setContentView.
                                                                                                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                            missingId = R.id.themeLogo;
                                                                                                            // themeLogo and titleADRemove are presence checks
                                                                                                            // only. timesTemplateADView, looked up next, is
                                                                                                            // kept.
                                                                                                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.themeLogo)) != null) {
                                                                                                                missingId = R.id.titleADRemove;
                                                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.titleADRemove)) != null) {
                                                                                                                    missingId = R.id.timesTemplateADView;
                                                                                                                    TemplateView timesTemplateADView = (TemplateView) ViewBindings.findChildViewById(view, R.id.timesTemplateADView);
                                                                                                                    if (timesTemplateADView != null) {
                                                                                                                        missingId = R.id.timesTemplateADViewText;
                                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.timesTemplateADViewText)) != null) {
                                                                                                                            missingId = R.id.timesTemplateADViewTextLayout;
                                                                                                                            // timesTemplateADViewTextLayout is the last view
                                                                                                                            // kept for the binding. The txtLimitedLL lookup
                                                                                                                            // after it is only a check.
                                                                                                                            SkeletonConstraintLayout timesTemplateADViewTextLayout = (SkeletonConstraintLayout) ViewBindings.findChildViewById(view, R.id.timesTemplateADViewTextLayout);
                                                                                                                            if (timesTemplateADViewTextLayout != null) {
                                                                                                                                missingId = R.id.txtLimitedLL;
                                                                                                                                // txtLimitedLL is the final requirement. The binding
                                                                                                                                // and the content view are set only once every
                                                                                                                                // lookup above it has succeeded.
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.txtLimitedLL)) != null) {
                                                                                                                                    // The binding receives thirteen views: the root plus
                                                                                                                                    // twelve children, in the order its constructor
                                                                                                                                    // takes them. From here on, the code reaches views
                                                                                                                                    // through binding fields such as adContainer,
                                                                                                                                    // skeletonLayout and homeItem.
                                                                                                                                    this.binding = new DrawerBinding(rootLayout, adClose, adLL, llScanCleanFile,
                                                                                                                                            llSearchLL, prepareToBarCodeQrLL, prepareToClipBoardLL,
                                                                                                                                            prepareToEraserLL, prepareToFileScannerLL, prepareToNoteLL,
                                                                                                                                            prepareToSearchLL, timesTemplateADView, timesTemplateADViewTextLayout);
                                                                                                                                    // The screen is shown from this call onward. Every
                                                                                                                                    // change below edits views that are already the
                                                                                                                                    // activity's content.
                                                                                                                                    setContentView(rootLayout);
                                                                                                                                    // Connectivity is checked once, at creation. When
                                                                                                                                    // offline, no request is made and the outer else
                                                                                                                                    // branch hides the ad area. Nothing in this class
                                                                                                                                    // checks again later.
                                                                                                                                    if (AppUtils.isInternetAvailable(this)) {
                                                                                                                                        // A null preferenceManager is handled as if the user
                                                                                                                                        // were premium. The ad area is hidden, and further
                                                                                                                                        // down the premium entry is shown and remove-ads is
                                                                                                                                        // hidden.
                                                                                                                                        PrefsHolder prefsHolder = Controller.preferenceManager;
                                                                                                                                        // The native ad is requested only when ads are not disabled
                                                                                                                                        if (prefsHolder != null && !prefsHolder.isPremium()) {
                                                                                                                                            // Any exception thrown while reading the remote
                                                                                                                                            // settings or building the request,
                                                                                                                                            // NullPointerException included, is printed. onCreate
                                                                                                                                            // then continues with the status bar, consent and
                                                                                                                                            // entry setup; a NullPointerException also hides the
                                                                                                                                            // ad container.
                                                                                                                                            try {
                                                                                                                                                // Controller.firebaseModel is read again here, not
                                                                                                                                                // reused from the color step. With a non-null model
                                                                                                                                                // and settings, getValue() alone decides between
                                                                                                                                                // starting the load and hiding the container.
                                                                                                                                                FirebaseModel firebaseModel = Controller.firebaseModel;
                                                                                                                                                // A null model means no ad is requested. A null
                                                                                                                                                // result from getDrawerNative() ends in the
                                                                                                                                                // NullPointerException handler below rather than in
                                                                                                                                                // the else branch, which hides the container too.
                                                                                                                                                if (firebaseModel != null ? firebaseModel.getDrawerNative().getValue() : false) {
                                                                                                                                                    // The skeleton starts loading before the loader is
                                                                                                                                                    // built, so it runs while the request is
                                                                                                                                                    // outstanding. Nothing in this method stops it. That
                                                                                                                                                    // includes the NullPointerException path from
                                                                                                                                                    // checkNotNull below, which runs after startLoading
                                                                                                                                                    // and only hides the container.
                                                                                                                                                    DrawerBinding drawerBinding = this.binding;
                                                                                                                                                    if (drawerBinding != null) {
                                                                                                                                                        drawerBinding.skeletonLayout.startLoading();
                                                                                                                                                    }
                                                                                                                                                    // A third read of Controller.firebaseModel.
                                                                                                                                                    // adUnitKey takes the settings' key only when both
                                                                                                                                                    // the model and getDrawerNative() are non-null here.
                                                                                                                                                    // Example: settings whose getKey() returns null
                                                                                                                                                    // leave adUnitKey null, just as a null model would.
                                                                                                                                                    FirebaseModel firebaseModel2 = Controller.firebaseModel;
                                                                                                                                                    if (firebaseModel2 != null) {
                                                                                                                                                        FirebaseDetailSettings settings = firebaseModel2.getDrawerNative();
                                                                                                                                                        if (settings != null) {
                                                                                                                                                            adUnitKey = settings.getKey();
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    // Turns a null key into a NullPointerException. The
                                                                                                                                                    // catch below handles it by hiding the ad area, so
                                                                                                                                                    // the builder is never created with a null ad unit
                                                                                                                                                    // id.
                                                                                                                                                    Intrinsics.checkNotNull(adUnitKey);
                                                                                                                                                    AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, adUnitKey);
                                                                                                                                                    // The native-ad callback and the ad listener each
                                                                                                                                                    // receive this activity. Together they are the
                                                                                                                                                    // loader's only handlers for the result of the
                                                                                                                                                    // request.
                                                                                                                                                    adLoaderBuilder.forNativeAd(new ConsentErrorCallback(25, this));
                                                                                                                                                    adLoaderBuilder.withAdListener(new ActivityViewHider(0, this));
                                                                                                                                                    try {
                                                                                                                                                        // If the delegate throws RemoteException, the error is
                                                                                                                                                        // logged and the loader is still built and the
                                                                                                                                                        // request still sent, only without these options.
                                                                                                                                                        adLoaderBuilder.delegate.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, true, 0, 0, false, 0));
                                                                                                                                                    } catch (RemoteException e) {
                                                                                                                                                        // The RemoteException is logged and nothing else
                                                                                                                                                        // changes. The loader is built and the request sent
                                                                                                                                                        // without the options.
                                                                                                                                                        AdLogger.error("Failed to specify native ad options", e);
                                                                                                                                                    }
                                                                                                                                                    // build() runs after the options step whether or not
                                                                                                                                                    // that step threw. The loader therefore always
                                                                                                                                                    // carries the callback and listener registered
                                                                                                                                                    // above.
                                                                                                                                                    AdLoader adLoader = adLoaderBuilder.build();
                                                                                                                                                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                                                                                                                                                    adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                                                                                                                                                    // loadAd returns without waiting for the ad.
                                                                                                                                                    // onCreate goes straight on to the status bar and
                                                                                                                                                    // menu setup while the request runs.
                                                                                                                                                    adLoader.loadAd(new AdRequest(adRequestBuilder));
                                                                                                                                                } else {
                                                                                                                                                    // Remote flag off. The ad area is removed from the
                                                                                                                                                    // layout (View.GONE); it is not just made
                                                                                                                                                    // invisible, so the space is freed.
                                                                                                                                                    DrawerBinding drawerBinding2 = this.binding;
                                                                                                                                                    if (drawerBinding2 != null) {
                                                                                                                                                        drawerBinding2.adContainer.setVisibility(View.GONE);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            } catch (NullPointerException e) {
                                                                                                                                                // Both catch blocks print the stack trace and let
                                                                                                                                                // onCreate continue. A failure in the ad code never
                                                                                                                                                // stops the menu from being built.
                                                                                                                                                e.printStackTrace();
                                                                                                                                                // No settings or no key: no ad can load, so the ad area goes as when the flag is off.
                                                                                                                                                if (this.binding != null) {
                                                                                                                                                    this.binding.adContainer.setVisibility(View.GONE);
                                                                                                                                                }
                                                                                                                                            } catch (Exception e) {
                                                                                                                                                // Any other exception leaves the ad area's
                                                                                                                                                // visibility unchanged, and a skeleton that was
                                                                                                                                                // already started keeps loading.
                                                                                                                                                e.printStackTrace();
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            // Reached when the user is premium or there is no
                                                                                                                                            // preference manager. The ad area is hidden and no
                                                                                                                                            // request is made.
                                                                                                                                            DrawerBinding drawerBinding3 = this.binding;
                                                                                                                                            if (drawerBinding3 != null) {
                                                                                                                                                drawerBinding3.adContainer.setVisibility(View.GONE);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        // Reached when offline. The ad area is hidden before
                                                                                                                                        // the premium flag or remote settings are ever read.
                                                                                                                                        DrawerBinding drawerBinding4 = this.binding;
                                                                                                                                        if (drawerBinding4 != null) {
                                                                                                                                            drawerBinding4.adContainer.setVisibility(View.GONE);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    // Every path that gets past the ad block reaches
                                                                                                                                    // this line, so the status bar color does not depend
                                                                                                                                    // on the ad outcome. The color comes from the
                                                                                                                                    // R.color.background resource.
                                                                                                                                    getWindow().setStatusBarColor(getResources().getColor(R.color.background));
                                                                                                                                    // The consent manager is obtained for this activity.
                                                                                                                                    // Its informationSource may give null, and the
                                                                                                                                    // status check below allows for that.
                                                                                                                                    ConsentManager consentManager = ConsentManager.getInstance(this);
                                                                                                                                    // The consent status is read once, at creation. A
                                                                                                                                    // later change does not update the entry until the
                                                                                                                                    // activity is created again. A null ConsentInformation
                                                                                                                                    // counts as status 0, so the entry stays hidden.
                                                                                                                                    ConsentInformation consentInfo = consentManager.informationSource.get();
                                                                                                                                    // The privacy options entry is shown only for consent status 3
                                                                                                                                    if ((consentInfo != null ? consentInfo.getConsentStatus() : 0) == 3) {
                                                                                                                                        // Both branches set visibility explicitly, so the
                                                                                                                                        // layout's default for this item never decides
                                                                                                                                        // whether the privacy options entry shows.
                                                                                                                                        DrawerBinding drawerBinding5 = this.binding;
                                                                                                                                        if (drawerBinding5 != null) {
                                                                                                                                            drawerBinding5.privacyOptionsItem.setVisibility(View.VISIBLE);
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        DrawerBinding drawerBinding6 = this.binding;
                                                                                                                                        if (drawerBinding6 != null) {
                                                                                                                                            drawerBinding6.privacyOptionsItem.setVisibility(View.GONE);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    // preferenceManager is read again rather than
                                                                                                                                    // reused. If it is non-null and not premium,
                                                                                                                                    // remove-ads shows and premium hides. If the user is
                                                                                                                                    // premium or the preferences are null, premium shows
                                                                                                                                    // and remove-ads hides. Because the binding is set
                                                                                                                                    // by now, exactly one of the two entries is visible
                                                                                                                                    // after this block.
                                                                                                                                    PrefsHolder prefsHolder2 = Controller.preferenceManager;
                                                                                                                                    if (prefsHolder2 != null && !prefsHolder2.isPremium()) {
                                                                                                                                        DrawerBinding drawerBinding7 = this.binding;
                                                                                                                                        if (drawerBinding7 != null) {
                                                                                                                                            drawerBinding7.premiumItem.setVisibility(View.GONE);
                                                                                                                                        }
                                                                                                                                        DrawerBinding drawerBinding8 = this.binding;
                                                                                                                                        if (drawerBinding8 != null) {
                                                                                                                                            drawerBinding8.removeAdsItem.setVisibility(View.VISIBLE);
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        DrawerBinding drawerBinding9 = this.binding;
                                                                                                                                        if (drawerBinding9 != null) {
                                                                                                                                            drawerBinding9.premiumItem.setVisibility(View.VISIBLE);
                                                                                                                                        }
                                                                                                                                        DrawerBinding drawerBinding10 = this.binding;
                                                                                                                                        if (drawerBinding10 != null) {
                                                                                                                                            drawerBinding10.removeAdsItem.setVisibility(View.GONE);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    // Every entry gets a DrawerClickListener built from
                                                                                                                                    // this activity and its own integer, from 0 for
                                                                                                                                    // homeItem up to 7 for removeAdsItem. The integer is
                                                                                                                                    // the only argument that differs between them.
                                                                                                                                    DrawerBinding drawerBinding11 = this.binding;
                                                                                                                                    if (drawerBinding11 != null) {
                                                                                                                                        drawerBinding11.homeItem.setOnClickListener(new DrawerClickListener(this, 0));
                                                                                                                                    }
                                                                                                                                    DrawerBinding drawerBinding12 = this.binding;
                                                                                                                                    if (drawerBinding12 != null) {
                                                                                                                                        drawerBinding12.shareItem.setOnClickListener(new DrawerClickListener(this, 1));
                                                                                                                                    }
                                                                                                                                    DrawerBinding drawerBinding13 = this.binding;
                                                                                                                                    if (drawerBinding13 != null) {
                                                                                                                                        // closeButton gets index 2, between shareItem's 1
                                                                                                                                        // and privacyPolicyItem's 3. It is attached whatever
                                                                                                                                        // the ad and premium outcome was.
                                                                                                                                        drawerBinding13.closeButton.setOnClickListener(new DrawerClickListener(this, 2));
                                                                                                                                    }
                                                                                                                                    DrawerBinding drawerBinding14 = this.binding;
                                                                                                                                    if (drawerBinding14 != null) {
                                                                                                                                        drawerBinding14.privacyPolicyItem.setOnClickListener(new DrawerClickListener(this, 3));
                                                                                                                                    }
                                                                                                                                    DrawerBinding drawerBinding15 = this.binding;
                                                                                                                                    if (drawerBinding15 != null) {
                                                                                                                                        drawerBinding15.moreAppsItem.setOnClickListener(new DrawerClickListener(this, 4));
                                                                                                                                    }
                                                                                                                                    DrawerBinding drawerBinding16 = this.binding;
                                                                                                                                    if (drawerBinding16 != null) {
                                                                                                                                        // privacyOptionsItem gets its listener even when the
                                                                                                                                        // consent check hid it. A view set to View.GONE
                                                                                                                                        // cannot be tapped, so the listener matters only
                                                                                                                                        // while the entry is shown.
                                                                                                                                        drawerBinding16.privacyOptionsItem.setOnClickListener(new DrawerClickListener(this, 5));
                                                                                                                                    }
                                                                                                                                    DrawerBinding drawerBinding17 = this.binding;
                                                                                                                                    if (drawerBinding17 != null) {
                                                                                                                                        // premiumItem (6) and removeAdsItem (7) both get
                                                                                                                                        // listeners, though the block above leaves only one
                                                                                                                                        // of them visible.
                                                                                                                                        drawerBinding17.premiumItem.setOnClickListener(new DrawerClickListener(this, 6));
                                                                                                                                    }
                                                                                                                                    DrawerBinding drawerBinding18 = this.binding;
                                                                                                                                    if (drawerBinding18 != null) {
                                                                                                                                        drawerBinding18.removeAdsItem.setOnClickListener(new DrawerClickListener(this, 7));
                                                                                                                                        // Both return statements end onCreate normally. Only
                                                                                                                                        // a failed lookup in the chain reaches the throw
                                                                                                                                        // that follows it.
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
        // missingId holds the id of the first view that was not found, so the message gives its resource
        // name. onCreate ends here without a binding or content view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * super.onBackPressed is not called, so the activity is not finished here. What happens next
     * is left to showInterstitial and the DrawerAction it receives.
     */
    @Override
    public final void onBackPressed() {
        // ControllerHolder.instance is static and also used by FinishedCleanActivity. The first
        // back press on either screen that finds it null creates it, and later back presses reuse
        // that instance.
        if (ControllerHolder.instance == null) {
            ControllerHolder.instance = new ControllerHolder(17);
        }
        ControllerHolder controllerHolder = ControllerHolder.instance;
        if (controllerHolder != null) {
            // DrawerAction is built with this activity and 0, and passed as the second argument of
            // showInterstitial.
            controllerHolder.showInterstitial(this, new DrawerAction(this, 0));
        }
    }
}
