/*
 * Holds the home screen's views for HomeFragment. Twelve views arrive through the constructor, and
 * three more are looked up by id from root inside it. getRoot returns the root that was passed in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.jalnolin.storagecleaner.filemanager.R;

/**
 * Views of the home screen (fragment_home; the name is the one HomeFragment imports). HomeFragment
 * looks up the constructor's views; the free-space text, the settings icon and the ad container
 * are found here from the root.
 */
public final class DrawerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView btnAll;
    public final ImageView btnSettings;
    public final ImageView ivBanner;
    public final ImageView ivPremiumIcon;
    public final ConstraintLayout llStorage;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TemplateView templateView;
    public final SkeletonConstraintLayout loadingLayout;
    public final TextView tvTotalStorageText;
    public final TextView tvUsedStorageText;
    public final TextView textView;
    public final ImageView settingsIcon;
    public final ConstraintLayout adContainer;

    /**
     * Arguments are stored as given, and root must already contain the three ids looked up at the
     * end.
     */
    public DrawerBinding(ConstraintLayout root, TextView btnAll, ImageView btnSettings, ImageView ivBanner, ImageView ivPremiumIcon, ConstraintLayout llStorage, ConstraintLayout rootLayout, RecyclerView recyclerView, TemplateView templateView, SkeletonConstraintLayout loadingLayout, TextView tvTotalStorageText, TextView tvUsedStorageText) {
        this.root = root;
        this.btnAll = btnAll;
        this.btnSettings = btnSettings;
        this.ivBanner = ivBanner;
        this.ivPremiumIcon = ivPremiumIcon;
        this.llStorage = llStorage;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.templateView = templateView;
        this.loadingLayout = loadingLayout;
        this.tvTotalStorageText = tvTotalStorageText;
        this.tvUsedStorageText = tvUsedStorageText;
        // findViewById returns null when an id is absent from root's tree, so these three fields
        // can be null.
        this.textView = root.findViewById(R.id.textView);
        this.settingsIcon = root.findViewById(R.id.settingsIcon);
        // The result is cast to ConstraintLayout by the assignment, so the view with this id must
        // be a ConstraintLayout or a ClassCastException follows.
        this.adContainer = root.findViewById(R.id.homeAdContainer);
    }

    /**
     * Returns the constructor's root, which is what a host would attach as its content.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
