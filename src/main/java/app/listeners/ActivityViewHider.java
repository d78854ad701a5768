/*
 * A single AdMob ad listener serves eight screens, and the int action chosen at construction
 * decides which screen type the Object host is cast to. When an ad fails to load, it hides that
 * screen's ad container and ad view and calls stopLoading on its skeleton layout. It reads the
 * host's binding again before each of these three steps, so a null binding skips only that step.
 * Clicks and impressions do nothing for any action.
 */
package app.listeners;

import android.view.View;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import shared.ManageBinding;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.DrawerActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ManageActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.OnBoardingActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SettingsActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewFilesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.cleaner.CleanerFragment;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.home.HomeFragment;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.recycle.RecycleBinFragment;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * The action codes map to hosts as follows: 0 DrawerActivity, 1 ManageActivity, 2
 * OnBoardingActivity, 3 SettingsActivity, 4 ViewFilesActivity, 5 CleanerFragment and 6
 * HomeFragment; every other value means RecycleBinFragment.
 */
public final class ActivityViewHider extends AdListener {
    /**
     * This is fixed at construction. Any value outside 0 to 6 falls to the default branch, so both
     * 7 and -1 treat the host as a RecycleBinFragment.
     */
    public final int action;
    /**
     * The host is typed as Object, so the caller must pass an instance of the class that matches
     * action. If it does not, the cast throws ClassCastException, and it does so only later, when
     * a load fails.
     */
    public final Object host;

    public ActivityViewHider(int action, Object host) {
        this.action = action;
        this.host = host;
    }

    // Hides the ad container, the ad view and its loading skeleton of the host screen
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Each case re-reads host.binding before each of its three steps, and each step has its
        // own null check. If the binding becomes null partway through, the steps already done
        // stand and the rest are skipped.
        switch (this.action) {
            case 0:
                // For action 0 the host must be a DrawerActivity; it uses adContainer, adView and
                // skeletonLayout.
                binding.DrawerBinding drawerBinding = ((DrawerActivity) this.host).binding;
                if (drawerBinding != null) {
                    drawerBinding.adContainer.setVisibility(View.GONE);
                }
                binding.DrawerBinding drawerBinding2 = ((DrawerActivity) this.host).binding;
                if (drawerBinding2 != null) {
                    drawerBinding2.adView.setVisibility(View.GONE);
                }
                binding.DrawerBinding drawerBinding3 = ((DrawerActivity) this.host).binding;
                if (drawerBinding3 != null) {
                    drawerBinding3.skeletonLayout.stopLoading();
                }
                return;
            case 1:
                // For ManageActivity the slots are adLayout, adView and adSkeleton, and they need
                // no casts.
                ManageBinding manageBinding = ((ManageActivity) this.host).binding;
                if (manageBinding != null) {
                    manageBinding.adLayout.setVisibility(View.GONE);
                }
                ManageBinding manageBinding2 = ((ManageActivity) this.host).binding;
                if (manageBinding2 != null) {
                    manageBinding2.adView.setVisibility(View.GONE);
                }
                ManageBinding manageBinding3 = ((ManageActivity) this.host).binding;
                if (manageBinding3 != null) {
                    manageBinding3.adSkeleton.stopLoading();
                }
                return;
            case 2:
                // On-boarding keeps its views in a ConsentManager. clNativeScreen is the container,
                // myTemplateView the ad view and shortcutCallout the skeleton, which is why each slot is cast
                // before use.
                binding.ConsentManager onBoardingBinding = ((OnBoardingActivity) this.host).binding;
                if (onBoardingBinding != null) {
                    ((ConstraintLayout) onBoardingBinding.clNativeScreen).setVisibility(View.GONE);
                }
                binding.ConsentManager onBoardingBinding2 = ((OnBoardingActivity) this.host).binding;
                if (onBoardingBinding2 != null) {
                    ((TemplateView) onBoardingBinding2.myTemplateView).setVisibility(View.GONE);
                }
                binding.ConsentManager onBoardingBinding3 = ((OnBoardingActivity) this.host).binding;
                if (onBoardingBinding3 != null) {
                    ((SkeletonConstraintLayout) onBoardingBinding3.shortcutCallout).stopLoading();
                }
                return;
            case 3:
                // The settings binding's slots are cast to ConstraintLayout, TemplateView and
                // SkeletonConstraintLayout before use, the same way as in the on-boarding case.
                models.SettingsBinding settingsBinding = ((SettingsActivity) this.host).binding;
                if (settingsBinding != null) {
                    ((ConstraintLayout) settingsBinding.adContainer).setVisibility(View.GONE);
                }
                models.SettingsBinding settingsBinding2 = ((SettingsActivity) this.host).binding;
                if (settingsBinding2 != null) {
                    ((TemplateView) settingsBinding2.adView).setVisibility(View.GONE);
                }
                models.SettingsBinding settingsBinding3 = ((SettingsActivity) this.host).binding;
                if (settingsBinding3 != null) {
                    ((SkeletonConstraintLayout) settingsBinding3.adSkeleton).stopLoading();
                }
                return;
            case 4:
                // The file-list screen hides nativeAdLayout and nativeAdView and stops
                // shimmerViewContainer.
                app.bindings.ViewFilesBinding viewFilesBinding = ((ViewFilesActivity) this.host).binding;
                if (viewFilesBinding != null) {
                    viewFilesBinding.nativeAdLayout.setVisibility(View.GONE);
                }
                app.bindings.ViewFilesBinding viewFilesBinding2 = ((ViewFilesActivity) this.host).binding;
                if (viewFilesBinding2 != null) {
                    viewFilesBinding2.nativeAdView.setVisibility(View.GONE);
                }
                app.bindings.ViewFilesBinding viewFilesBinding3 = ((ViewFilesActivity) this.host).binding;
                if (viewFilesBinding3 != null) {
                    viewFilesBinding3.shimmerViewContainer.stopLoading();
                }
                return;
            case 5:
                // These are the same three steps, applied to the fragment's clsTopBarCleaner,
                // nativeAddClean and txtParentLayoutCleaner, in that order.
                bindings.CleanerBinding cleanerBinding = ((CleanerFragment) this.host).binding;
                if (cleanerBinding != null) {
                    cleanerBinding.clsTopBarCleaner.setVisibility(View.GONE);
                }
                bindings.CleanerBinding cleanerBinding2 = ((CleanerFragment) this.host).binding;
                if (cleanerBinding2 != null) {
                    cleanerBinding2.nativeAddClean.setVisibility(View.GONE);
                }
                bindings.CleanerBinding cleanerBinding3 = ((CleanerFragment) this.host).binding;
                if (cleanerBinding3 != null) {
                    cleanerBinding3.txtParentLayoutCleaner.stopLoading();
                    return;
                }
                return;
            case 6:
                // HomeFragment's binding is app.binding.DrawerBinding, a different type from the
                // binding.DrawerBinding used in case 0. Its slots are adContainer, templateView
                // and loadingLayout.
                app.binding.DrawerBinding homeBinding = ((HomeFragment) this.host).binding;
                if (homeBinding != null) {
                    homeBinding.adContainer.setVisibility(View.GONE);
                }
                app.binding.DrawerBinding homeBinding2 = ((HomeFragment) this.host).binding;
                if (homeBinding2 != null) {
                    homeBinding2.templateView.setVisibility(View.GONE);
                }
                app.binding.DrawerBinding homeBinding3 = ((HomeFragment) this.host).binding;
                if (homeBinding3 != null) {
                    homeBinding3.loadingLayout.stopLoading();
                    return;
                }
                return;
            default:
                // Every action that is not 0 to 6 reaches this branch, so the host must then be a
                // RecycleBinFragment.
                bindings.RecycleBinBinding recycleBinBinding = ((RecycleBinFragment) this.host).binding;
                if (recycleBinBinding != null) {
                    recycleBinBinding.adContainer.setVisibility(View.GONE);
                }
                bindings.RecycleBinBinding recycleBinBinding2 = ((RecycleBinFragment) this.host).binding;
                // nativeAdView and adSkeleton are cast before use, as in the on-boarding case.
                if (recycleBinBinding2 != null) {
                    ((TemplateView) recycleBinBinding2.nativeAdView).setVisibility(View.GONE);
                }
                bindings.RecycleBinBinding recycleBinBinding3 = ((RecycleBinFragment) this.host).binding;
                if (recycleBinBinding3 != null) {
                    ((SkeletonConstraintLayout) recycleBinBinding3.adSkeleton).stopLoading();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        // Every branch returns at once, so a click changes nothing on any screen, whatever the
        // action.
        switch (this.action) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        // As with clicks, recording an impression has no effect for any action value.
        switch (this.action) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            default:
                return;
        }
    }
}
