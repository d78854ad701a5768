/*
 * Shows a newly loaded native ad in one of two slots on the languages screen. The mode given at
 * construction picks the slot, and 0 means the primary slot here, the reverse of
 * AdLoadFailureListener. For the chosen slot it applies a default NativeTemplateStyle and binds
 * the ad to the template. It then makes the template and container visible and stops the skeleton.
 * Every step reads the activity's binding again and skips itself when it is null, so an ad that
 * arrives with no binding is not shown.
 */
package app.listeners;

import android.view.View;
import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;


import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.AdSlotsBinding;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.LanguagesActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final int mode;
    public final LanguagesActivity activity;

    public NativeAdLoadedListener(LanguagesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        LanguagesActivity languagesActivity = this.activity;
        switch (this.mode) {
            case 0:
                // A new style with no settings is made for each ad, so the template's default look
                // applies.
                NativeTemplateStyle style = new NativeTemplateStyle();
                AdSlotsBinding binding = languagesActivity.binding;
                TemplateView templateView = null;
                if (binding != null) {
                    // templateView stays null when the binding is null, so both template calls
                    // below are skipped together.
                    templateView = (TemplateView) binding.primaryTemplate;
                }
                if (templateView != null) {
                    templateView.setStyles(style);
                }
                if (templateView != null) {
                    templateView.setNativeAd(nativeAd);
                }
                AdSlotsBinding binding2 = languagesActivity.binding;
                // Made visible only after the ad is bound, so the template appears already holding
                // its content.
                if (binding2 != null) {
                    ((TemplateView) binding2.primaryTemplate).setVisibility(View.VISIBLE);
                }
                AdSlotsBinding binding3 = languagesActivity.binding;
                if (binding3 != null) {
                    ((ConstraintLayout) binding3.primaryContainer).setVisibility(View.VISIBLE);
                }
                AdSlotsBinding binding4 = languagesActivity.binding;
                if (binding4 != null) {
                    ((SkeletonConstraintLayout) binding4.primarySkeleton).stopLoading();
                    return;
                }
                return;
            // Every mode other than 0, not only 1, fills the secondary slot.
            default:
                NativeTemplateStyle style2 = new NativeTemplateStyle();
                AdSlotsBinding binding5 = languagesActivity.binding;
                TemplateView templateView2 = null;
                if (binding5 != null) {
                    // Same null handling as the primary slot: without a binding, no style or ad is
                    // applied.
                    templateView2 = (TemplateView) binding5.secondaryTemplate;
                }
                if (templateView2 != null) {
                    templateView2.setStyles(style2);
                }
                if (templateView2 != null) {
                    templateView2.setNativeAd(nativeAd);
                }
                AdSlotsBinding binding6 = languagesActivity.binding;
                if (binding6 != null) {
                    ((TemplateView) binding6.secondaryTemplate).setVisibility(View.VISIBLE);
                }
                AdSlotsBinding binding7 = languagesActivity.binding;
                if (binding7 != null) {
                    ((ConstraintLayout) binding7.secondaryContainer).setVisibility(View.VISIBLE);
                }
                AdSlotsBinding binding8 = languagesActivity.binding;
                if (binding8 != null) {
                    ((SkeletonConstraintLayout) binding8.secondarySkeleton).stopLoading();
                    return;
                }
                return;
        }
    }
}
