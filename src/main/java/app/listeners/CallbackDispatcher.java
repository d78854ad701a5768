package app.listeners;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adevents.NativeAdListener;
import app.ads.AdTemplateStyle;
import app.bindings.ViewFilesBinding;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewCleanFilesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewFilesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.cleaner.CleanerFragment;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.recycle.RecycleBinFragment;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.Pb;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import bindings.CleanerBinding;
import bindings.RecycleBinBinding;
import app.files.FileListAdapter2;
import kotlin.jvm.internal.Intrinsics;
import model.FileEntry;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnolin.storagecleaner.filemanager.R;

/**
 * One object serves several callback interfaces, and each method casts target to its own type, so
 * target must match the interface being used. onNativeAdLoaded also switches on kind.
 */
public final class CallbackDispatcher implements ActivityResultCallback, NativeAdListener, BottomNavigationView.OnNavigationItemSelectedListener {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A resultCode of -1 is Activity.RESULT_OK. Only then is the pending file removed from both
     * lists, the selection cleared and the whole list refreshed.
     */
    @Override // ActivityResultCallback
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        int defaultFlag = ViewCleanFilesActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(result, "result");
        ViewCleanFilesActivity activity = (ViewCleanFilesActivity) target;
        if (result.getResultCode() == -1) {
            FileEntry currentItem = activity.currentItem;
            if (currentItem != null) {
                activity.items.remove(currentItem);
                activity.selectedItems.remove(currentItem);
                FileListAdapter2 adapter = activity.adapter;
                if (adapter != null) {
                    ArrayList selectedPositions = adapter.extraItems;
                    if (selectedPositions != null) {
                        selectedPositions.clear();
                        adapter.selectedPositions.clear();
                    }
                }
                RecyclerView.Adapter listAdapter = activity.adapter;
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }
            }
        }
        // Cleared for every result code, so a later result can never remove a stale entry.
        activity.currentItem = null;
    }

    /**
     * Kind 1 targets ViewFilesActivity, kind 3 targets CleanerFragment, and any other kind targets
     * RecycleBinFragment. The binding is re-read and null-checked before each step, so a missing
     * binding skips that step instead of throwing.
     */
    @Override // NativeAdListener
    public void onNativeAdLoaded(Pb nativeAd) {
        TemplateView view = null;
        Object host = target;
        switch (kind) {
            case 1: {
                int DEFAULT_INDEX = ViewFilesActivity.DEFAULT_INDEX;
                AdTemplateStyle styles = new AdTemplateStyle();
                ViewFilesActivity activity = (ViewFilesActivity) host;
                ViewFilesBinding filesBinding = activity.binding;
                if (filesBinding != null) {
                    view = filesBinding.nativeAdView;
                }
                if (view != null) {
                    // Styles are applied before the ad is set on the template.
                    view.setStyles(styles);
                }
                if (view != null) {
                    view.setNativeAd(nativeAd);
                }
                ViewFilesBinding filesBinding1 = activity.binding;
                if (filesBinding1 != null) {
                    filesBinding1.nativeAdView.setVisibility(View.VISIBLE);
                }
                ViewFilesBinding filesBinding3 = activity.binding;
                if (filesBinding3 != null) {
                    filesBinding3.nativeAdLayout.setVisibility(View.VISIBLE);
                }
                ViewFilesBinding filesBinding4 = activity.binding;
                if (filesBinding4 != null) {
                    filesBinding4.shimmerViewContainer.d();
                }
                break;
            }
            // The default case covers every kind except 1 and 3; its position among the cases does
            // not matter.
            default: {
                AdTemplateStyle styles = new AdTemplateStyle();
                RecycleBinFragment fragment = (RecycleBinFragment) host;
                RecycleBinBinding recycleBinding = fragment.binding;
                if (recycleBinding != null) {
                    view = (TemplateView) recycleBinding.nativeAdView;
                }
                if (view != null) {
                    view.setStyles(styles);
                }
                if (view != null) {
                    view.setNativeAd(nativeAd);
                }
                RecycleBinBinding recycleBinding3 = fragment.binding;
                if (recycleBinding3 != null) {
                    recycleBinding3.adContainer.setVisibility(View.VISIBLE);
                }
                RecycleBinBinding recycleBinding4 = fragment.binding;
                if (recycleBinding4 != null) {
                    ((TemplateView) recycleBinding4.nativeAdView).setVisibility(View.VISIBLE);
                }
                RecycleBinBinding recycleBinding5 = fragment.binding;
                if (recycleBinding5 != null) {
                    ((SkeletonConstraintLayout) recycleBinding5.adSkeleton).d();
                }
                break;
            }
            case 3: {
                AdTemplateStyle styles = new AdTemplateStyle();
                CleanerFragment fragment = (CleanerFragment) host;
                CleanerBinding cleanerBinding = fragment.binding;
                if (cleanerBinding != null) {
                    view = cleanerBinding.nativeAddClean;
                }
                if (view != null) {
                    view.setStyles(styles);
                }
                if (view != null) {
                    view.setNativeAd(nativeAd);
                }
                CleanerBinding cleanerBinding3 = fragment.binding;
                if (cleanerBinding3 != null) {
                    cleanerBinding3.clsTopBarCleaner.setVisibility(View.VISIBLE);
                }
                CleanerBinding cleanerBinding4 = fragment.binding;
                if (cleanerBinding4 != null) {
                    cleanerBinding4.nativeAddClean.setVisibility(View.VISIBLE);
                }
                CleanerBinding cleanerBinding5 = fragment.binding;
                if (cleanerBinding5 != null) {
                    cleanerBinding5.txtParentLayoutCleaner.d();
                    break;
                }
                break;
            }
        }
    }

    /**
     * Builds navigation options from the selected item and navigates to it. Returns true only if
     * the destination reached afterwards matches the item.
     */
    @Override // com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener
    public boolean onNavigationItemSelected(MenuItem item) {
        NavController controller = (NavController) target;
        Intrinsics.checkNotNullParameter(item, "item");
        NavDestination destination = controller.getCurrentDestination();
        Intrinsics.checkNotNull(destination);
        NavGraph currentDestination = destination.getParent();
        Intrinsics.checkNotNull(currentDestination);
        int enterAnim;
        int exitAnim;
        int popEnterAnim;
        int popExitAnim;
        // Activity destinations use anim resources, all others animator resources
        if (currentDestination.findNode(item.getItemId()) instanceof ActivityNavigator.Destination) {
            enterAnim = androidx.navigation.ui.R.anim.nav_default_enter_anim;
            exitAnim = androidx.navigation.ui.R.anim.nav_default_exit_anim;
            popEnterAnim = androidx.navigation.ui.R.anim.nav_default_pop_enter_anim;
            popExitAnim = androidx.navigation.ui.R.anim.nav_default_pop_exit_anim;
        } else {
            enterAnim = R.animator.nav_default_enter_anim;
            exitAnim = R.animator.nav_default_exit_anim;
            popEnterAnim = R.animator.nav_default_pop_enter_anim;
            popExitAnim = R.animator.nav_default_pop_exit_anim;
        }
        int popUpTo;
        boolean restoreState;
        // When neither bit of 0x30000 is set in the item's order, the back stack pops up to the
        // graph's start destination with state restored. Otherwise there is no pop target (-1) and
        // no restore.
        if ((item.getOrder() & 0x30000) == 0) {
            popUpTo = controller.getGraph().getStartDestination();
            restoreState = true;
        } else {
            popUpTo = -1;
            restoreState = false;
        }
        NavOptions options = new NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(popUpTo, false).setEnterAnim(enterAnim).setExitAnim(exitAnim).setPopEnterAnim(popEnterAnim).setPopExitAnim(popExitAnim).build();
        try {
            controller.navigate(item.getItemId(), null, options);
            NavDestination updatedDestination = controller.getCurrentDestination();
            // A false return leaves the item unselected when navigation ended elsewhere.
            if (updatedDestination != null && updatedDestination.getId() == item.getItemId()) {
                return true;
            }
        } catch (IllegalArgumentException e) {
            int itemId = item.getItemId();
            Log.i("NavigationUI", new StringBuilder("Ignoring onNavDestinationSelected for MenuItem ").append(String.valueOf(item.getTitle())).append(" as it cannot be found from the current destination ").append(controller.getCurrentDestination()).toString(), e);
        }
        return false;
    }

    /**
     * Erasure makes the cast unchecked, so any Throwable is thrown without being declared. The
     * return type lets callers write throw rethrow(e); it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
