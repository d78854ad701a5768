/*
 * Routes three unrelated callback roles through one object: an activity result, a native ad load
 * and a bottom navigation selection. Each role casts the shared target to the type it expects. The
 * kind field matters only when an ad arrives, where it picks which screen's binding receives it: 1
 * for the files viewer, 3 for the cleaner screen and anything else for the recycle bin. The caller
 * must pair each role with a matching target: a ViewCleanFilesActivity for results and a
 * NavController for navigation. A mismatched target throws ClassCastException on the first call.
 */
package app.listeners;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import android.app.Activity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import app.bindings.ViewFilesBinding;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewCleanFilesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewFilesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.cleaner.CleanerFragment;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.recycle.RecycleBinFragment;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import bindings.CleanerBinding;
import bindings.RecycleBinBinding;
import app.files.SelectableFileAdapter;
import kotlin.jvm.internal.Intrinsics;
import model.FileEntry;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnolin.storagecleaner.filemanager.R;

public final class CallbackDispatcher implements ActivityResultCallback, NativeAd.OnNativeAdLoadedListener, BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Chooses the branch in onNativeAdLoaded and is ignored by the other two callbacks. For
     * example, kind 2 falls to the default branch and so treats target as a RecycleBinFragment.
     */
    public final int kind;
    /**
     * The host object, cast without a check by each callback, so its runtime type must match the
     * role this instance is registered for.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only on Activity.RESULT_OK is the pending file removed from both
     * lists, the selection cleared and the whole list refreshed.
     */
    @Override // ActivityResultCallback
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        Intrinsics.checkNotNullParameter(result, "result");
        // currentItem is read here and reset to null at the end whatever the result code, so a
        // cancelled request leaves nothing pending for the next result.
        ViewCleanFilesActivity activity = (ViewCleanFilesActivity) target;
        if (result.getResultCode() == Activity.RESULT_OK) {
            FileEntry currentItem = activity.currentItem;
            if (currentItem != null) {
                // Removing the entry from both items and selectedItems keeps the two activity
                // lists in step; each remove uses FileEntry equality and does nothing if the entry
                // is already gone.
                activity.items.remove(currentItem);
                activity.selectedItems.remove(currentItem);
                SelectableFileAdapter adapter = activity.adapter;
                if (adapter != null) {
                    // The adapter's whole selection is cleared, not just the removed entry, so
                    // positions recorded before the removal cannot point at rows that have since
                    // shifted.
                    ArrayList selectedItems = adapter.selectedItems;
                    if (selectedItems != null) {
                        selectedItems.clear();
                        adapter.selectedPositions.clear();
                    }
                }
                RecyclerView.Adapter listAdapter = activity.adapter;
                if (listAdapter != null) {
                    // Uses a full refresh rather than a per-item notification, since the removed
                    // item's position is not tracked here.
                    listAdapter.notifyDataSetChanged();
                }
            }
        }
        activity.currentItem = null;
    }

    @Override // NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        TemplateView view = null;
        // Each branch runs the same steps on its own screen's binding: bind the ad to the
        // TemplateView, reveal the ad and its container, then stop the skeleton placeholder. A
        // null binding turns every step into a no-op, so an ad that arrives after the views are
        // gone does not crash.
        switch (kind) {
            case 1: {
                NativeTemplateStyle styles = new NativeTemplateStyle();
                ViewFilesActivity activity = (ViewFilesActivity) target;
                ViewFilesBinding binding = activity.binding;
                if (binding != null) {
                    view = binding.nativeAdView;
                }
                if (view != null) {
                    view.setStyles(styles);
                }
                if (view != null) {
                    view.setNativeAd(nativeAd);
                }
                ViewFilesBinding binding2 = activity.binding;
                if (binding2 != null) {
                    binding2.nativeAdView.setVisibility(View.VISIBLE);
                }
                ViewFilesBinding binding3 = activity.binding;
                if (binding3 != null) {
                    binding3.nativeAdLayout.setVisibility(View.VISIBLE);
                }
                ViewFilesBinding binding4 = activity.binding;
                if (binding4 != null) {
                    binding4.shimmerViewContainer.stopLoading();
                }
                break;
            }
            // Although default is written before case 3, it still catches only kinds other than 1
            // and 3, because Java matches switch cases by value, not by position.
            default: {
                NativeTemplateStyle styles = new NativeTemplateStyle();
                RecycleBinFragment fragment = (RecycleBinFragment) target;
                RecycleBinBinding binding = fragment.binding;
                if (binding != null) {
                    view = (TemplateView) binding.nativeAdView;
                }
                if (view != null) {
                    view.setStyles(styles);
                }
                if (view != null) {
                    view.setNativeAd(nativeAd);
                }
                RecycleBinBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    binding2.adContainer.setVisibility(View.VISIBLE);
                }
                RecycleBinBinding binding3 = fragment.binding;
                if (binding3 != null) {
                    ((TemplateView) binding3.nativeAdView).setVisibility(View.VISIBLE);
                }
                RecycleBinBinding binding4 = fragment.binding;
                if (binding4 != null) {
                    ((SkeletonConstraintLayout) binding4.adSkeleton).stopLoading();
                }
                break;
            }
            case 3: {
                NativeTemplateStyle styles = new NativeTemplateStyle();
                CleanerFragment fragment = (CleanerFragment) target;
                CleanerBinding binding = fragment.binding;
                if (binding != null) {
                    view = binding.nativeAddClean;
                }
                if (view != null) {
                    view.setStyles(styles);
                }
                if (view != null) {
                    view.setNativeAd(nativeAd);
                }
                CleanerBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    binding2.clsTopBarCleaner.setVisibility(View.VISIBLE);
                }
                CleanerBinding binding3 = fragment.binding;
                if (binding3 != null) {
                    binding3.nativeAddClean.setVisibility(View.VISIBLE);
                }
                CleanerBinding binding4 = fragment.binding;
                if (binding4 != null) {
                    binding4.txtParentLayoutCleaner.stopLoading();
                    break;
                }
                break;
            }
        }
    }

    @Override // com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener
    public boolean onNavigationItemSelected(MenuItem item) {
        // The target must be a NavController whose current destination has a parent graph;
        // checkNotNull throws NullPointerException otherwise, before anything is navigated.
        NavController controller = (NavController) target;
        Intrinsics.checkNotNullParameter(item, "item");
        NavDestination destination = controller.getCurrentDestination();
        Intrinsics.checkNotNull(destination);
        NavGraph parentGraph = destination.getParent();
        Intrinsics.checkNotNull(parentGraph);
        int enterAnim;
        int exitAnim;
        int popEnterAnim;
        int popExitAnim;
        // Activity destinations use anim resources, all others animator resources
        if (parentGraph.findNode(item.getItemId()) instanceof ActivityNavigator.Destination) {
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
        // When neither bit of Menu.CATEGORY_SECONDARY is set in the item's order, the back stack pops up to the
        // graph's start destination with state restored. Otherwise there is no pop target (-1) and
        // no restore.
        if ((item.getOrder() & Menu.CATEGORY_SECONDARY) == 0) {
            popUpTo = controller.getGraph().getStartDestination();
            restoreState = true;
        } else {
            popUpTo = -1;
            restoreState = false;
        }
        // Single-top stops a reselected tab from stacking a second copy of itself. popUpTo is not
        // inclusive, so the start destination stays on the back stack.
        NavOptions options = new NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(popUpTo, false).setEnterAnim(enterAnim).setExitAnim(exitAnim).setPopEnterAnim(popEnterAnim).setPopExitAnim(popExitAnim).build();
        try {
            // navigate can leave the current destination unchanged, so success is confirmed by
            // comparing its id with the item's. Only an exact match returns true, which tells the
            // bottom navigation view to show the item as selected.
            controller.navigate(item.getItemId(), null, options);
            NavDestination updatedDestination = controller.getCurrentDestination();
            if (updatedDestination != null && updatedDestination.getId() == item.getItemId()) {
                return true;
            }
        } catch (IllegalArgumentException e) {
            // An item id that cannot be reached from the current destination throws
            // IllegalArgumentException. It is logged at info level and turned into a false return
            // instead of a crash.
            Log.i("NavigationUI", new StringBuilder("Ignoring onNavDestinationSelected for MenuItem ").append(String.valueOf(item.getTitle())).append(" as it cannot be found from the current destination ").append(controller.getCurrentDestination()).toString(), e);
        }
        return false;
    }
}
