package app.listeners;

import android.view.View;
import adcallbacks.AdEventListener;
import adcallbacks.AdLoadFailure;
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
 * An ad listener shared by several screens. The action value fixes the host type: 0
 * DrawerActivity, 1 ManageActivity, 2 OnBoardingActivity, 3 SettingsActivity, 4 ViewFilesActivity,
 * 5 CleanerFragment, 6 HomeFragment, and any other value RecycleBinFragment. If the object passed
 * in is not that type, the first failed load throws ClassCastException.
 */
public final class ActivityViewHider extends AdEventListener {
    public final int action;
    public final Object activity;

    public ActivityViewHider(int i, Object obj) {
        this.action = i;
        this.activity = obj;
    }

    // Hides the ad container, the ad view and its loading skeleton of the host screen
    @Override
    public final void onAdFailedToLoad(AdLoadFailure error) {
        // The binding is read again and null-checked before each of the three steps. A host whose
        // binding is null when the callback arrives is skipped, not crashed.
        switch (this.action) {
            case 0:
                binding.DrawerBinding drawerBinding = ((DrawerActivity) this.activity).binding;
                if (drawerBinding != null) {
                    ((ConstraintLayout) drawerBinding.adContainer).setVisibility(View.GONE);
                }
                binding.DrawerBinding drawerBinding2 = ((DrawerActivity) this.activity).binding;
                if (drawerBinding2 != null) {
                    drawerBinding2.adView.setVisibility(View.GONE);
                }
                binding.DrawerBinding drawerBinding3 = ((DrawerActivity) this.activity).binding;
                if (drawerBinding3 != null) {
                    drawerBinding3.skeletonLayout.d();
                }
                return;
            case 1:
                ManageBinding manageBinding = ((ManageActivity) this.activity).binding;
                if (manageBinding != null) {
                    ((ConstraintLayout) manageBinding.adLayout).setVisibility(View.GONE);
                }
                ManageBinding manageBinding2 = ((ManageActivity) this.activity).binding;
                if (manageBinding2 != null) {
                    ((TemplateView) manageBinding2.adView).setVisibility(View.GONE);
                }
                ManageBinding manageBinding3 = ((ManageActivity) this.activity).binding;
                if (manageBinding3 != null) {
                    ((SkeletonConstraintLayout) manageBinding3.adSkeleton).d();
                }
                return;
            case 2:
                // On-boarding keeps its views in a ConsentManager. clNativeScreen is the container,
                // myTemplateView the ad view and shortcutCallout the skeleton, which is why each slot is cast
                // before use.
                binding.ConsentManager onBoardingBinding = ((OnBoardingActivity) this.activity).binding;
                if (onBoardingBinding != null) {
                    ((ConstraintLayout) onBoardingBinding.clNativeScreen).setVisibility(View.GONE);
                }
                binding.ConsentManager onBoardingBinding2 = ((OnBoardingActivity) this.activity).binding;
                if (onBoardingBinding2 != null) {
                    ((TemplateView) onBoardingBinding2.myTemplateView).setVisibility(View.GONE);
                }
                binding.ConsentManager onBoardingBinding3 = ((OnBoardingActivity) this.activity).binding;
                if (onBoardingBinding3 != null) {
                    ((SkeletonConstraintLayout) onBoardingBinding3.shortcutCallout).d();
                }
                return;
            case 3:
                models.SettingsBinding settingsBinding = ((SettingsActivity) this.activity).binding;
                if (settingsBinding != null) {
                    ((ConstraintLayout) settingsBinding.adContainer).setVisibility(View.GONE);
                }
                models.SettingsBinding settingsBinding2 = ((SettingsActivity) this.activity).binding;
                if (settingsBinding2 != null) {
                    ((TemplateView) settingsBinding2.adView).setVisibility(View.GONE);
                }
                models.SettingsBinding settingsBinding3 = ((SettingsActivity) this.activity).binding;
                if (settingsBinding3 != null) {
                    ((SkeletonConstraintLayout) settingsBinding3.adSkeleton).d();
                }
                return;
            case 4:
                app.bindings.ViewFilesBinding viewFilesBinding = ((ViewFilesActivity) this.activity).binding;
                if (viewFilesBinding != null) {
                    viewFilesBinding.nativeAdLayout.setVisibility(View.GONE);
                }
                app.bindings.ViewFilesBinding viewFilesBinding2 = ((ViewFilesActivity) this.activity).binding;
                if (viewFilesBinding2 != null) {
                    viewFilesBinding2.nativeAdView.setVisibility(View.GONE);
                }
                app.bindings.ViewFilesBinding viewFilesBinding3 = ((ViewFilesActivity) this.activity).binding;
                if (viewFilesBinding3 != null) {
                    viewFilesBinding3.shimmerViewContainer.d();
                }
                return;
            case 5:
                bindings.CleanerBinding cleanerBinding = ((CleanerFragment) this.activity).binding;
                if (cleanerBinding != null) {
                    cleanerBinding.clsTopBarCleaner.setVisibility(View.GONE);
                }
                bindings.CleanerBinding cleanerBinding2 = ((CleanerFragment) this.activity).binding;
                if (cleanerBinding2 != null) {
                    cleanerBinding2.nativeAddClean.setVisibility(View.GONE);
                }
                bindings.CleanerBinding cleanerBinding3 = ((CleanerFragment) this.activity).binding;
                if (cleanerBinding3 != null) {
                    cleanerBinding3.txtParentLayoutCleaner.d();
                    return;
                }
                return;
            case 6:
                // The home screen uses the DrawerBinding type, but its container field is
                // adContainer, not adLayout.
                app.binding.DrawerBinding drawerBinding4 = ((HomeFragment) this.activity).binding;
                if (drawerBinding4 != null) {
                    drawerBinding4.adContainer.setVisibility(View.GONE);
                }
                app.binding.DrawerBinding drawerBinding5 = ((HomeFragment) this.activity).binding;
                if (drawerBinding5 != null) {
                    drawerBinding5.templateView.setVisibility(View.GONE);
                }
                app.binding.DrawerBinding drawerBinding6 = ((HomeFragment) this.activity).binding;
                if (drawerBinding6 != null) {
                    drawerBinding6.loadingLayout.d();
                    return;
                }
                return;
            default:
                bindings.RecycleBinBinding recycleBinBinding = ((RecycleBinFragment) this.activity).binding;
                if (recycleBinBinding != null) {
                    recycleBinBinding.adContainer.setVisibility(View.GONE);
                }
                bindings.RecycleBinBinding recycleBinBinding2 = ((RecycleBinFragment) this.activity).binding;
                if (recycleBinBinding2 != null) {
                    ((TemplateView) recycleBinBinding2.nativeAdView).setVisibility(View.GONE);
                }
                bindings.RecycleBinBinding recycleBinBinding3 = ((RecycleBinFragment) this.activity).binding;
                if (recycleBinBinding3 != null) {
                    ((SkeletonConstraintLayout) recycleBinBinding3.adSkeleton).d();
                    return;
                }
                return;
        }
    }

    /**
     * Clicks and impressions are ignored for every host. Each action value simply returns.
     */
    @Override
    public final void onAdClicked() {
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

    /**
     * Impressions are ignored in the same way as clicks.
     */
    @Override
    public final void onAdImpression() {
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
