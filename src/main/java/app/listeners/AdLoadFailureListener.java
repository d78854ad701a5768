/*
 * Hides one of two native ad slots on the languages screen when its ad fails to load. The mode
 * given at construction picks the slot. With 0 the secondary container and template are set to
 * GONE, and with any other value the primary ones are. In both cases the matching skeleton then
 * stops loading. Each step reads the activity's binding again and skips itself when it is null, so
 * a failure that arrives while no binding is set changes nothing.
 */
package app.listeners;

import android.view.View;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.AdSlotsBinding;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.LanguagesActivity;
import com.google.android.ads.nativetemplates.TemplateView;

public final class AdLoadFailureListener extends AdListener {
    /**
     * 0 selects the secondary slot and every other value selects the primary slot, which is the
     * reverse of NativeAdLoadedListener.
     */
    public final int mode;
    public final LanguagesActivity activity;

    public AdLoadFailureListener(LanguagesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        LanguagesActivity languagesActivity = this.activity;
        switch (this.mode) {
            case 0:
                AdSlotsBinding binding = languagesActivity.binding;
                if (binding != null) {
                    ((ConstraintLayout) binding.secondaryContainer).setVisibility(View.GONE);
                }
                AdSlotsBinding binding2 = languagesActivity.binding;
                if (binding2 != null) {
                    ((TemplateView) binding2.secondaryTemplate).setVisibility(View.GONE);
                }
                AdSlotsBinding binding3 = languagesActivity.binding;
                if (binding3 != null) {
                    ((SkeletonConstraintLayout) binding3.secondarySkeleton).stopLoading();
                    return;
                }
                return;
            // Every mode other than 0, not only 1, collapses the primary slot.
            default:
                AdSlotsBinding binding4 = languagesActivity.binding;
                if (binding4 != null) {
                    ((ConstraintLayout) binding4.primaryContainer).setVisibility(View.GONE);
                }
                AdSlotsBinding binding5 = languagesActivity.binding;
                if (binding5 != null) {
                    ((TemplateView) binding5.primaryTemplate).setVisibility(View.GONE);
                }
                AdSlotsBinding binding6 = languagesActivity.binding;
                if (binding6 != null) {
                    ((SkeletonConstraintLayout) binding6.primarySkeleton).stopLoading();
                    return;
                }
                return;
        }
    }

    /**
     * Left empty, so a click or an impression on this listener changes no view.
     */
    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdImpression() {
    }
}
