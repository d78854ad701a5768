/*
 * Holds the menu screen's views as final references, with getRoot handing back the root
 * ConstraintLayout. ConsentErrorCallback kind 25 reads adView, adContainer and skeletonLayout from
 * this binding to show a loaded native ad; the other items are only held here.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Views of the menu screen (activity_drawer), in the order DrawerActivity passes them.
 */
public final class DrawerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView closeButton;
    public final ConstraintLayout adContainer;
    public final ConstraintLayout homeItem;
    public final ConstraintLayout shareItem;
    public final ConstraintLayout privacyPolicyItem;
    public final ConstraintLayout moreAppsItem;
    public final ConstraintLayout privacyOptionsItem;
    public final ConstraintLayout premiumItem;
    public final ConstraintLayout removeAdsItem;
    public final ConstraintLayout header;
    /**
     * ConsentErrorCallback's show() uses these with adContainer: it puts the ad in adView, makes
     * adView and adContainer visible and stops skeletonLayout.
     */
    public final TemplateView adView;
    public final SkeletonConstraintLayout skeletonLayout;

    /**
     * Each argument is stored by position, not by name: adClose becomes closeButton,
     * llScanCleanFile becomes homeItem, timesTemplateADViewTextLayout becomes skeletonLayout, and
     * so on. A caller must therefore follow this parameter order.
     */
    public DrawerBinding(ConstraintLayout root, ImageView adClose, ConstraintLayout adLL, ConstraintLayout llScanCleanFile, ConstraintLayout llSearchLL, ConstraintLayout prepareToBarCodeQrLL, ConstraintLayout prepareToClipBoardLL, ConstraintLayout prepareToEraserLL, ConstraintLayout prepareToFileScannerLL, ConstraintLayout prepareToNoteLL, ConstraintLayout prepareToSearchLL, TemplateView timesTemplateADView, SkeletonConstraintLayout timesTemplateADViewTextLayout) {
        this.root = root;
        this.closeButton = adClose;
        this.adContainer = adLL;
        this.homeItem = llScanCleanFile;
        this.shareItem = llSearchLL;
        this.privacyPolicyItem = prepareToBarCodeQrLL;
        this.moreAppsItem = prepareToClipBoardLL;
        this.privacyOptionsItem = prepareToEraserLL;
        this.premiumItem = prepareToFileScannerLL;
        this.removeAdsItem = prepareToNoteLL;
        this.header = prepareToSearchLL;
        this.adView = timesTemplateADView;
        this.skeletonLayout = timesTemplateADViewTextLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
