/*
 * Holds the views of the cleaner fragment as final fields filled in constructor order, so the set
 * of views cannot change after construction. CheckBoxListener kind 1 reads the five check boxes
 * and btnCleanCache through the fragment's binding field, and it skips its work while that field
 * is null. That makes this binding the shared state between the check boxes and the Clean button.
 */
package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/** The views of fragment_cleaner that CleanerFragment keeps. */
public final class CleanerBinding {
    public final ConstraintLayout root;
    /**
     * CheckBoxListener kind 1 enables this button only while at least one of cbTempFiles,
     * checkFailedCleanedFile, checkBoxEverydayClean, checkBoxMemory and checkBoxStorage is
     * checked. For example, unchecking cbTempFiles while the other four are off disables it.
     */
    public final MaterialButton btnCleanCache;
    public final ImageView btnDeleteAppCache;
    public final ImageView btnHelpCleaner;
    /** Shows the app cache size. */
    public final TextView btnHistoryCleaner;
    /** Download/.tmp */
    public final MaterialCheckBox cbTempFiles;
    /** The app-data folder. */
    public final MaterialCheckBox checkFailedCleanedFile;
    /** DCIM/.thumbnails */
    public final MaterialCheckBox checkBoxEverydayClean;
    /** The app's caches. */
    public final MaterialCheckBox checkBoxMemory;
    /** Download/APKs */
    public final MaterialCheckBox checkBoxStorage;
    public final ConstraintLayout clNativeCleaner;
    /** The native ad's slot, gone when no ad is shown. */
    public final ConstraintLayout clsTopBarCleaner;
    public final TextView historyText;
    public final TemplateView nativeAddClean;
    public final TextView txtAppCacheSize;
    public final TextView txtDefaultCacheSize;
    public final TextView txtFailedCleanedFileSize;
    /** The ad slot's loading overlay. */
    public final SkeletonConstraintLayout txtParentLayoutCleaner;
    public final TextView txtThemeSize;
    public final TextView txtThumbnailsSize;

    /**
     * The 20 arguments go to the fields of the same name, one to one, and none is checked. A null
     * passed here only shows up when a listener such as CheckBoxListener dereferences that field.
     */
    public CleanerBinding(ConstraintLayout root, MaterialButton btnCleanCache, ImageView btnDeleteAppCache,
            ImageView btnHelpCleaner, TextView btnHistoryCleaner, MaterialCheckBox cbTempFiles,
            MaterialCheckBox checkFailedCleanedFile, MaterialCheckBox checkBoxEverydayClean,
            MaterialCheckBox checkBoxMemory, MaterialCheckBox checkBoxStorage, ConstraintLayout clNativeCleaner,
            ConstraintLayout clsTopBarCleaner, TextView historyText, TemplateView nativeAddClean,
            TextView txtAppCacheSize, TextView txtDefaultCacheSize, TextView txtFailedCleanedFileSize,
            SkeletonConstraintLayout txtParentLayoutCleaner, TextView txtThemeSize, TextView txtThumbnailsSize) {
        this.root = root;
        this.btnCleanCache = btnCleanCache;
        this.btnDeleteAppCache = btnDeleteAppCache;
        this.btnHelpCleaner = btnHelpCleaner;
        this.btnHistoryCleaner = btnHistoryCleaner;
        this.cbTempFiles = cbTempFiles;
        this.checkFailedCleanedFile = checkFailedCleanedFile;
        this.checkBoxEverydayClean = checkBoxEverydayClean;
        this.checkBoxMemory = checkBoxMemory;
        this.checkBoxStorage = checkBoxStorage;
        this.clNativeCleaner = clNativeCleaner;
        this.clsTopBarCleaner = clsTopBarCleaner;
        this.historyText = historyText;
        this.nativeAddClean = nativeAddClean;
        this.txtAppCacheSize = txtAppCacheSize;
        this.txtDefaultCacheSize = txtDefaultCacheSize;
        this.txtFailedCleanedFileSize = txtFailedCleanedFileSize;
        this.txtParentLayoutCleaner = txtParentLayoutCleaner;
        this.txtThemeSize = txtThemeSize;
        this.txtThumbnailsSize = txtThumbnailsSize;
    }
}
