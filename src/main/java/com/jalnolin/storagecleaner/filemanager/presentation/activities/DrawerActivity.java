package com.jalnolin.storagecleaner.filemanager.presentation.activities;

import com.google.android.ump.ConsentInformation;
import com.google.android.gms.internal.consent_sdk.ConsentInformationSource;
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
 * Drawer screen. It inflates the drawer layout and decides whether the native ad, the privacy
 * options entry, the premium entry and the remove-ads entry are shown. It also wires a click
 * listener to each entry and routes the back key through the shared ControllerHolder.
 */
public final class DrawerActivity extends AppCompatActivity {
    /**
     * Assigned only in onCreate, after every required view has been found, and stays null if
     * onCreate throws first. Every later use checks it for null before touching it.
     */
    public DrawerBinding binding;

    public static final int $stable = 0;

    /**
     * Builds the binding by hand. Each required child is looked up in a fixed order, and the first
     * one that is missing aborts creation with a NullPointerException naming its resource. Only
     * after every lookup succeeds are the content view set, the ad requested or hidden, and the
     * entries configured.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FirebaseModel model = Controller.firebaseModel;
        // Holds the ad unit key for the loader. It stays null unless the remote model, its detail
        // settings and the key are all present.
        String str = null;
        // A missing model or missing detail settings both give a null colorSettings, and null is
        // then written to TemplateView.callToActionColor on the next line.
        FirebaseDetailSettings colorSettings = model != null ? model.getDrawerNative() : null;
        TemplateView.callToActionColor = colorSettings != null ? colorSettings.getColor() : null;
        View inflate = getLayoutInflater().inflate(R.layout.activity_drawer, (ViewGroup) null, false);
        // i always holds the id of the view currently being looked up, so the exception at the end
        // of the method names exactly the first view not found. When adding a lookup, set i to its
        // id before the call, or a failure will report the wrong resource.
        int i = R.id.adClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.adClose);
        if (imageView != null) {
            i = R.id.adLL;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.adLL);
            if (constraintLayout != null) {
                i = R.id.addNewPlLL;
                // Views tested inline like this one are looked up only to confirm the layout
                // contains them. The result is not kept and is not passed to the binding.
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.addNewPlLL)) != null) {
                    i = R.id.llScanCleanFile;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.llScanCleanFile);
                    if (constraintLayout2 != null) {
                        i = R.id.llSearchLL;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.llSearchLL);
                        if (constraintLayout3 != null) {
                            i = R.id.prepareToBarCodeQrLL;
                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.prepareToBarCodeQrLL);
                            if (constraintLayout4 != null) {
                                i = R.id.prepareToClipBoardLL;
                                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.prepareToClipBoardLL);
                                if (constraintLayout5 != null) {
                                    i = R.id.prepareToEraserLL;
                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.prepareToEraserLL);
                                    if (constraintLayout6 != null) {
                                        i = R.id.prepareToFileScannerLL;
                                        ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.prepareToFileScannerLL);
                                        if (constraintLayout7 != null) {
                                            i = R.id.prepareToJunkCleanerLL;
                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.prepareToJunkCleanerLL)) != null) {
                                                i = R.id.prepareToNoteLL;
                                                ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.prepareToNoteLL);
                                                if (constraintLayout8 != null) {
                                                    i = R.id.prepareToSearchLL;
                                                    ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.prepareToSearchLL);
                                                    if (constraintLayout9 != null) {
                                                        i = R.id.remove;
                                                        if (((AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.remove)) != null) {
                                                            i = R.id.removeLogo;
                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.removeLogo)) != null) {
                                                                i = R.id.scanCleanFile;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.scanCleanFile)) != null) {
                                                                    i = R.id.searchViewLL;
                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.searchViewLL)) != null) {
                                                                        // These numeric ids are checked exactly like the
                                                                        // named ones. A missing one is still reported by
                                                                        // name through getResourceName in the exception
                                                                        // below.
                                                                        i = R.id.sideIconHome;
                                                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.sideIconHome)) != null) {
                                                                            i = R.id.sideIconShare;
                                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.sideIconShare)) != null) {
                                                                                i = R.id.sideIconPolicy;
                                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.sideIconPolicy)) != null) {
                                                                                    i = R.id.sideIconApps;
                                                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.sideIconApps)) != null) {
                                                                                        i = R.id.sideIconPrivacy;
                                                                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.sideIconPrivacy)) != null) {
                                                                                            i = R.id.sideIconPremium;
                                                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.sideIconPremium)) != null) {
                                                                                                i = R.id.sideIconRemoveAds;
                                                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.sideIconRemoveAds)) != null) {
                                                                                                    i = R.id.sideIconExtra;
                                                                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.sideIconExtra)) != null) {
                                                                                                        i = R.id.themeLL;
                                                                                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.themeLL)) != null) {
                                                                                                            // The root of the inflated layout has to be a
                                                                                                            // ConstraintLayout. If it is not, this cast throws
                                                                                                            // ClassCastException before the remaining lookups
                                                                                                            // run.
                                                                                                            ConstraintLayout constraintLayout10 = (ConstraintLayout) inflate;
                                                                                                            i = R.id.themeLogo;
                                                                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.themeLogo)) != null) {
                                                                                                                i = R.id.titleADRemove;
                                                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.titleADRemove)) != null) {
                                                                                                                    i = R.id.timesTemplateADView;
                                                                                                                    TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(inflate, R.id.timesTemplateADView);
                                                                                                                    if (templateView != null) {
                                                                                                                        i = R.id.timesTemplateADViewText;
                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.timesTemplateADViewText)) != null) {
                                                                                                                            i = R.id.timesTemplateADViewTextLayout;
                                                                                                                            SkeletonConstraintLayout skeletonConstraintLayout = (SkeletonConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.timesTemplateADViewTextLayout);
                                                                                                                            if (skeletonConstraintLayout != null) {
                                                                                                                                i = R.id.txtLimitedLL;
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtLimitedLL)) != null) {
                                                                                                                                    // Only the views passed here can be reached through
                                                                                                                                    // the binding. The presence-only checks above are
                                                                                                                                    // not stored anywhere.
                                                                                                                                    this.binding = new DrawerBinding(constraintLayout10, imageView, constraintLayout, constraintLayout2,
                                                                                                                                            constraintLayout3, constraintLayout4, constraintLayout5,
                                                                                                                                            constraintLayout6, constraintLayout7, constraintLayout8,
                                                                                                                                            constraintLayout9, templateView, skeletonConstraintLayout);
                                                                                                                                    // The content view is set before any binding field
                                                                                                                                    // is used, so every visibility and listener change
                                                                                                                                    // below applies to the views actually on screen.
                                                                                                                                    setContentView(constraintLayout10);
                                                                                                                                    // When this check fails, no ad is requested and the
                                                                                                                                    // ad container is removed from the layout.
                                                                                                                                    if (AppUtils.isInternetAvailable(this)) {
                                                                                                                                        // A missing PrefsHolder is handled the same way as
                                                                                                                                        // the ad-free state, so the ad container is hidden.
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
                                                                                                                                                FirebaseModel firebaseModel = Controller.firebaseModel;
                                                                                                                                                // A null model means no ad is requested. A null
                                                                                                                                                // result from getDrawerNative() ends in the
                                                                                                                                                // NullPointerException handler below rather than in
                                                                                                                                                // the else branch, which hides the container too.
                                                                                                                                                if (firebaseModel != null ? firebaseModel.getDrawerNative().getValue() : false) {
                                                                                                                                                    DrawerBinding drawerBinding = this.binding;
                                                                                                                                                    if (drawerBinding != null) {
                                                                                                                                                        drawerBinding.skeletonLayout.startLoading();
                                                                                                                                                    }
                                                                                                                                                    FirebaseModel firebaseModel2 = Controller.firebaseModel;
                                                                                                                                                    if (firebaseModel2 != null) {
                                                                                                                                                        FirebaseDetailSettings settings = firebaseModel2.getDrawerNative();
                                                                                                                                                        if (settings != null) {
                                                                                                                                                            str = settings.getKey();
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    // The key read above is the ad unit passed to the
                                                                                                                                                    // loader. If it is null, whatever this check raises
                                                                                                                                                    // is caught by the handlers below and no loader is
                                                                                                                                                    // built.
                                                                                                                                                    Intrinsics.checkNotNull(str);
                                                                                                                                                    AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, str);
                                                                                                                                                    // Both listeners are set on the builder before
                                                                                                                                                    // build() is called further down. Native ad results
                                                                                                                                                    // go to ConsentErrorCallback and other ad events go
                                                                                                                                                    // to ActivityViewHider, each holding this activity.
                                                                                                                                                    adLoaderBuilder.forNativeAd(new ConsentErrorCallback(25, this));
                                                                                                                                                    adLoaderBuilder.withAdListener(new ActivityViewHider(0, this));
                                                                                                                                                    try {
                                                                                                                                                        // The final argument, 1 - 1, evaluates to 0. If the
                                                                                                                                                        // delegate throws RemoteException, the error is
                                                                                                                                                        // logged and the loader is still built and the
                                                                                                                                                        // request still sent, only without these options.
                                                                                                                                                        adLoaderBuilder.delegate.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, true, 0, 0, false, 1 - 1));
                                                                                                                                                    } catch (RemoteException e) {
                                                                                                                                                        AdLogger.error("Failed to specify native ad options", e);
                                                                                                                                                    }
                                                                                                                                                    // A new loader and request are created each time
                                                                                                                                                    // onCreate gets here, so recreating the activity
                                                                                                                                                    // sends a new ad request.
                                                                                                                                                    AdLoader adLoader = adLoaderBuilder.build();
                                                                                                                                                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                                                                                                                                                    // The request carries one fixed test device
                                                                                                                                                    // identifier.
                                                                                                                                                    adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                                                                                                                                                    adLoader.loadAd(new AdRequest(adRequestBuilder));
                                                                                                                                                } else {
                                                                                                                                                    // Remote flag off. The ad area is removed from the
                                                                                                                                                    // layout, since 8 is View.GONE; it is not just made
                                                                                                                                                    // invisible, so the space is freed.
                                                                                                                                                    DrawerBinding drawerBinding2 = this.binding;
                                                                                                                                                    if (drawerBinding2 != null) {
                                                                                                                                                        ((ConstraintLayout) drawerBinding2.adContainer).setVisibility(View.GONE);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            } catch (NullPointerException e) {
                                                                                                                                                e.printStackTrace();
                                                                                                                                                // No settings or no key: no ad can load, so the ad area goes as when the flag is off.
                                                                                                                                                if (this.binding != null) {
                                                                                                                                                    ((ConstraintLayout) this.binding.adContainer).setVisibility(View.GONE);
                                                                                                                                                }
                                                                                                                                            } catch (Exception e) {
                                                                                                                                                e.printStackTrace();
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            // Ad-free or missing prefs. The container is removed
                                                                                                                                            // in the same way as when the remote flag is off.
                                                                                                                                            DrawerBinding drawerBinding3 = this.binding;
                                                                                                                                            if (drawerBinding3 != null) {
                                                                                                                                                ((ConstraintLayout) drawerBinding3.adContainer).setVisibility(View.GONE);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        // The check above failed. The container is removed
                                                                                                                                        // and no ad call is made.
                                                                                                                                        DrawerBinding drawerBinding4 = this.binding;
                                                                                                                                        if (drawerBinding4 != null) {
                                                                                                                                            ((ConstraintLayout) drawerBinding4.adContainer).setVisibility(View.GONE);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    // Set after setContentView, using the background
                                                                                                                                    // color resource.
                                                                                                                                    getWindow().setStatusBarColor(getResources().getColor(R.color.background));
                                                                                                                                    ConsentManager consentManager = ConsentManager.getInstance(this);
                                                                                                                                    // The consent status is read once, at creation. A
                                                                                                                                    // later change does not update the entry until the
                                                                                                                                    // activity is created again. A null ConsentInformation
                                                                                                                                    // counts as status 0, so the entry stays hidden.
                                                                                                                                    ConsentInformation consentInfo = (ConsentInformation) ((ConsentInformationSource) consentManager.informationSource).get();
                                                                                                                                    // The privacy options entry is shown only for consent status 3
                                                                                                                                    if ((consentInfo != null ? consentInfo.getConsentStatus() : 0) == 3) {
                                                                                                                                        DrawerBinding drawerBinding5 = this.binding;
                                                                                                                                        if (drawerBinding5 != null) {
                                                                                                                                            // 0 is View.VISIBLE.
                                                                                                                                            drawerBinding5.privacyOptionsItem.setVisibility(View.VISIBLE);
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        DrawerBinding drawerBinding6 = this.binding;
                                                                                                                                        if (drawerBinding6 != null) {
                                                                                                                                            drawerBinding6.privacyOptionsItem.setVisibility(View.GONE);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    // The ad-free state is read again here instead of
                                                                                                                                    // reusing the earlier value. A null PrefsHolder
                                                                                                                                    // falls into the else branch, which shows premium
                                                                                                                                    // and hides remove ads, matching the hidden ad
                                                                                                                                    // container above.
                                                                                                                                    PrefsHolder prefsHolder2 = Controller.preferenceManager;
                                                                                                                                    if (prefsHolder2 != null && !prefsHolder2.isPremium()) {
                                                                                                                                        // Premium and remove-ads exclude each other. When
                                                                                                                                        // the binding is set, exactly one of the two is
                                                                                                                                        // visible after this block.
                                                                                                                                        DrawerBinding drawerBinding7 = this.binding;
                                                                                                                                        if (drawerBinding7 != null) {
                                                                                                                                            drawerBinding7.premiumItem.setVisibility(View.GONE);
                                                                                                                                        }
                                                                                                                                        DrawerBinding drawerBinding8 = this.binding;
                                                                                                                                        if (drawerBinding8 != null) {
                                                                                                                                            ((ConstraintLayout) drawerBinding8.removeAdsItem).setVisibility(View.VISIBLE);
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        DrawerBinding drawerBinding9 = this.binding;
                                                                                                                                        if (drawerBinding9 != null) {
                                                                                                                                            drawerBinding9.premiumItem.setVisibility(View.VISIBLE);
                                                                                                                                        }
                                                                                                                                        DrawerBinding drawerBinding10 = this.binding;
                                                                                                                                        if (drawerBinding10 != null) {
                                                                                                                                            ((ConstraintLayout) drawerBinding10.removeAdsItem).setVisibility(View.GONE);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    // Each entry gets its own index, from 0 to 7. The
                                                                                                                                    // index is the only argument that tells these
                                                                                                                                    // listeners apart, so keep it matched to its entry
                                                                                                                                    // when entries are reordered or added.
                                                                                                                                    DrawerBinding drawerBinding11 = this.binding;
                                                                                                                                    if (drawerBinding11 != null) {
                                                                                                                                        drawerBinding11.homeItem.setOnClickListener(new DrawerClickListener(this, 0));
                                                                                                                                    }
                                                                                                                                    DrawerBinding drawerBinding12 = this.binding;
                                                                                                                                    if (drawerBinding12 != null) {
                                                                                                                                        ((ConstraintLayout) drawerBinding12.shareItem).setOnClickListener(new DrawerClickListener(this, 1));
                                                                                                                                    }
                                                                                                                                    DrawerBinding drawerBinding13 = this.binding;
                                                                                                                                    if (drawerBinding13 != null) {
                                                                                                                                        drawerBinding13.closeButton.setOnClickListener(new DrawerClickListener(this, 2));
                                                                                                                                    }
                                                                                                                                    DrawerBinding drawerBinding14 = this.binding;
                                                                                                                                    if (drawerBinding14 != null) {
                                                                                                                                        ((ConstraintLayout) drawerBinding14.privacyPolicyItem).setOnClickListener(new DrawerClickListener(this, 3));
                                                                                                                                    }
                                                                                                                                    DrawerBinding drawerBinding15 = this.binding;
                                                                                                                                    if (drawerBinding15 != null) {
                                                                                                                                        ((ConstraintLayout) drawerBinding15.moreAppsItem).setOnClickListener(new DrawerClickListener(this, 4));
                                                                                                                                    }
                                                                                                                                    DrawerBinding drawerBinding16 = this.binding;
                                                                                                                                    if (drawerBinding16 != null) {
                                                                                                                                        // Attached even when the privacy entry is hidden. A
                                                                                                                                        // GONE view receives no taps, so this fires only
                                                                                                                                        // while status 3 makes the entry visible.
                                                                                                                                        drawerBinding16.privacyOptionsItem.setOnClickListener(new DrawerClickListener(this, 5));
                                                                                                                                    }
                                                                                                                                    DrawerBinding drawerBinding17 = this.binding;
                                                                                                                                    if (drawerBinding17 != null) {
                                                                                                                                        // Like the privacy entry, premium and remove-ads
                                                                                                                                        // always get a listener, but only the visible one of
                                                                                                                                        // the two can be tapped.
                                                                                                                                        drawerBinding17.premiumItem.setOnClickListener(new DrawerClickListener(this, 6));
                                                                                                                                    }
                                                                                                                                    DrawerBinding drawerBinding18 = this.binding;
                                                                                                                                    if (drawerBinding18 != null) {
                                                                                                                                        ((ConstraintLayout) drawerBinding18.removeAdsItem).setOnClickListener(new DrawerClickListener(this, 7));
                                                                                                                                        return;
                                                                                                                                    }
                                                                                                                                    // Both paths return here. The throw below is reached
                                                                                                                                    // only when one of the lookups returned null.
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
        // i holds the id of the first view that was not found, so the message gives its resource
        // name. onCreate ends here without a binding or content view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Back is passed to the shared ControllerHolder together with a DrawerAction.
     * super.onBackPressed() is not called, so leaving the screen depends on what that action does.
     */
    @Override
    public final void onBackPressed() {
        // The holder is created on the first back press with the argument 17. It is then reused
        // through the static instance field, which FinishedCleanActivity reads as well.
        if (ControllerHolder.instance == null) {
            ControllerHolder.instance = new ControllerHolder(17);
        }
        ControllerHolder controllerHolder = ControllerHolder.instance;
        if (controllerHolder != null) {
            controllerHolder.showInterstitial(this, new DrawerAction(this, 0));
        }
    }
}
