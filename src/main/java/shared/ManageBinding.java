/*
 * Builds the tile-order screen's binding by looking up each view by id inside the given root. All
 * lookups happen once, in the constructor. findViewById returns null for an id that the inflated
 * tree lacks, so a field can be null when root is not this layout.
 */
package shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.jalnolin.storagecleaner.filemanager.R;

/** Views of the tile-order screen (activity_manage). */
public final class ManageBinding implements ViewBinding {
    public final View root;
    public final ImageView backButton;
    public final TextView saveButton;
    public final RecyclerView list;
    public final ConstraintLayout adLayout;
    public final TemplateView adView;
    public final SkeletonConstraintLayout adSkeleton;

    /**
     * root must already be inflated, because the lookups run here. Views added or replaced later
     * are not picked up by these fields.
     */
    public ManageBinding(View root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.manageBack);
        this.saveButton = root.findViewById(R.id.manageSave);
        this.list = root.findViewById(R.id.manageList);
        this.adLayout = root.findViewById(R.id.manageAdLayout);
        this.adView = root.findViewById(R.id.manageAdView);
        this.adSkeleton = root.findViewById(R.id.manageAdSkeleton);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
