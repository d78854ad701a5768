package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Views of the menu screen (activity_drawer), in the order DrawerActivity passes them. The entries
 * carry the listener index DrawerActivity gives them: first home, second share, third the close
 * mark, fourth privacy policy, fifth more apps.
 */
public final class DrawerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView thirdEntry;
    public final ConstraintLayout adContainer;
    public final ConstraintLayout firstEntry;
    public final ConstraintLayout secondEntry;
    public final ConstraintLayout fourthEntry;
    public final ConstraintLayout fifthEntry;
    public final ConstraintLayout privacyOptionsItem;
    public final ConstraintLayout premiumItem;
    public final ConstraintLayout removeAdsItem;
    public final ConstraintLayout header;
    public final TemplateView adView;
    public final SkeletonConstraintLayout skeletonLayout;

    public DrawerBinding(ConstraintLayout root, ImageView adClose, ConstraintLayout adLL, ConstraintLayout llScanCleanFile, ConstraintLayout llSearchLL, ConstraintLayout prepareToBarCodeQrLL, ConstraintLayout prepareToClipBoardLL, ConstraintLayout prepareToEraserLL, ConstraintLayout prepareToFileScannerLL, ConstraintLayout prepareToNoteLL, ConstraintLayout prepareToSearchLL, TemplateView timesTemplateADView, SkeletonConstraintLayout timesTemplateADViewTextLayout) {
        this.root = root;
        this.thirdEntry = adClose;
        this.adContainer = adLL;
        this.firstEntry = llScanCleanFile;
        this.secondEntry = llSearchLL;
        this.fourthEntry = prepareToBarCodeQrLL;
        this.fifthEntry = prepareToClipBoardLL;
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
