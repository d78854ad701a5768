/*
 * Inflates the recycle-bin layout and resolves each of its views once by id, keeping the
 * references in final fields for the tab to use. inflate is the entry point. The constructor can
 * also wrap an already inflated root, as long as that root contains the same ids.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalnolin.storagecleaner.filemanager.R;

/**
 * The views of the recycle-bin tab (fragment_recycle_bin). The ad slot is adContainer, holding the
 * skeleton adSkeleton around the template nativeAdView.
 */
public final class RecycleBinBinding {
    public final View root;
    public final ImageView backIcon;
    public final ImageView searchIcon;
    public final ImageView settingsIcon;
    public final EditText searchField;
    public final RecyclerView list;
    public final View emptyView;
    public final View selectionBar;
    public final MaterialButton restoreButton;
    public final MaterialButton deleteButton;
    public final View adContainer;
    public final View adSkeleton;
    public final View nativeAdView;

    /**
     * Each findViewById searches root and its descendants. It returns null for an id the inflated
     * layout lacks, so a field can be null if root did not come from fragment_recycle_bin.
     */
    public RecycleBinBinding(View root) {
        this.root = root;
        backIcon = root.findViewById(R.id.binBack);
        searchIcon = root.findViewById(R.id.binSearch);
        settingsIcon = root.findViewById(R.id.binSettings);
        searchField = root.findViewById(R.id.binSearchField);
        list = root.findViewById(R.id.binList);
        emptyView = root.findViewById(R.id.binEmpty);
        selectionBar = root.findViewById(R.id.binSelectionBar);
        restoreButton = root.findViewById(R.id.binRestore);
        deleteButton = root.findViewById(R.id.binDelete);
        adContainer = root.findViewById(R.id.binAdContainer);
        adSkeleton = root.findViewById(R.id.binAdSkeleton);
        nativeAdView = root.findViewById(R.id.binNativeAd);
    }

    public static RecycleBinBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies the layout params for the new root. The
        // root is returned unattached, and the caller must add it to a parent itself.
        return new RecycleBinBinding(inflater.inflate(R.layout.fragment_recycle_bin, parent, false));
    }
}
