/*
 * Inflates activity_view_files with no parent and captures its views by id. The private
 * constructor leaves inflate as the only way to build one. Fields are looked up once, so later
 * code reads them without searching the tree again.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.jalnolin.storagecleaner.filemanager.R;

/**
 * Views of the file browser (layout activity_view_files): title bar, the files and albums tabs
 * with their empty views, the native ad slot and the banner.
 */
public final class ViewFilesBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivBack;
    public final TextView txtFilesTitle;
    public final ImageView sortButton;
    public final ImageView imgCheck;
    public final MaterialButton btnImages;
    public final MaterialButton btnAlbums;
    /**
     * Typed as plain View, so the views with these ids may be of any view class.
     */
    public final View summaryLayout;
    public final RecyclerView filesRecyclerView;
    public final View filesEmptyView;
    public final View albumLayout;
    public final RecyclerView albumRecyclerView;
    public final View albumEmptyView;
    public final View nativeAdLayout;
    /**
     * The lookup's result is cast to the field's type, so the view with this id must be a
     * SkeletonConstraintLayout.
     */
    public final SkeletonConstraintLayout shimmerViewContainer;
    public final TemplateView nativeAdView;
    public final LinearLayout shimmerViewBannerContainerFiles;
    public final FrameLayout fbNativeAdContainer;

    private ViewFilesBinding(View view) {
        // The layout's top view must be a LinearLayout, or this cast throws.
        root = (LinearLayout) view;
        // Each lookup returns null when its id is missing from the inflated tree.
        ivBack = view.findViewById(R.id.ivBack);
        txtFilesTitle = view.findViewById(R.id.txtFilesTitle);
        sortButton = view.findViewById(R.id.sortButton);
        imgCheck = view.findViewById(R.id.imgCheck);
        btnImages = view.findViewById(R.id.btnImages);
        btnAlbums = view.findViewById(R.id.btnAlbums);
        summaryLayout = view.findViewById(R.id.summaryLayout);
        filesRecyclerView = view.findViewById(R.id.filesRecyclerView);
        filesEmptyView = view.findViewById(R.id.filesEmptyView);
        albumLayout = view.findViewById(R.id.albumLayout);
        albumRecyclerView = view.findViewById(R.id.albumRecyclerView);
        albumEmptyView = view.findViewById(R.id.albumEmptyView);
        nativeAdLayout = view.findViewById(R.id.nativeAdLayout);
        shimmerViewContainer = view.findViewById(R.id.shimmerViewContainer);
        nativeAdView = view.findViewById(R.id.nativeAdView);
        shimmerViewBannerContainerFiles = view.findViewById(R.id.shimmerViewBannerContainerFiles);
        fbNativeAdContainer = view.findViewById(R.id.fbNativeAdContainer);
    }

    public static ViewFilesBinding inflate(LayoutInflater inflater) {
        // With a null parent the view is attached nowhere, and the root's layout parameters from
        // the XML are not applied until a container adds it.
        return new ViewFilesBinding(inflater.inflate(R.layout.activity_view_files, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
