/*
 * Handles the results of activities the home fragment launches, and also acts as its native ad
 * listener. For results, kind 0 rebuilds the order of the home buttons from a returned array of
 * ids and saves that order. Kind 1 only refreshes the adapter. Any other kind checks all-files
 * access and runs the fragment's pending folder action once. onNativeAdLoaded puts the ad into the
 * fragment's template view and reveals the ad container.
 */
package app.home;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.binding.DrawerBinding;
import app.files.HomeButtonItem;
import prefs.PrefsHolder;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.home.HomeFragment;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HomeResultHandler implements ActivityResultCallback, NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final HomeFragment fragment;

    public HomeResultHandler(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public void onActivityResult(Object output) {
        // The cast fails with ClassCastException if this handler is registered for a contract
        // whose output is not an ActivityResult.
        ActivityResult result = (ActivityResult) output;
        switch (this.kind) {
            case 0:
                // Any other result code, a missing intent or a missing sortedList leaves the order
                // unchanged.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        int[] sortedArray = intent.getIntArrayExtra("sortedList");
                        if (sortedArray != null) {
                            // ArraysKt.asList wraps the int array as a list of Integer, and the
                            // same list is later joined for storage.
                            Iterable sortedIds = ArraysKt.asList(sortedArray);

                            // The first item always stays in front of the sorted ones.
                            Object[] head = new HomeButtonItem[1];
                            List<HomeButtonItem> allItems = fragment.allItems;
                            // CollectionsKt.first throws NoSuchElementException if allItems is
                            // empty.
                            head[0] = CollectionsKt.first(allItems);
                            List ordered = CollectionsKt.arrayListOf(head);

                            ArrayList sortedItems = new ArrayList();

                            // For each returned id, in order, a linear search takes the first item
                            // whose titleHomeBtn equals the id. Ids with no match are dropped, and
                            // a repeated id adds its item again. Example: ids [5, 3] with allItems
                            // titles [1, 3, 5] give displayItems [item 1, item 5, item 3].
                            for (Number sortedId : (Iterable<Number>) sortedIds) {
                                int itemId = sortedId.intValue();
                                Iterator<HomeButtonItem> it = allItems.iterator();
                                Object found = null;
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    Object candidate = it.next();
                                    if (((HomeButtonItem) candidate).titleHomeBtn == itemId) {
                                        found = candidate;
                                        break;
                                    }
                                }
                                HomeButtonItem match = (HomeButtonItem) found;
                                if (match != null) {
                                    sortedItems.add(match);
                                }
                            }
                            // The new list replaces displayItems and is not merged with the
                            // previous order.
                            fragment.displayItems = (ArrayList) CollectionsKt.toMutableList(CollectionsKt.plus(ordered, sortedItems));
                            // With separator "," and a limit of -1 nothing is truncated, so ids
                            // [5, 3] are stored as "5,3".
                            String joined = CollectionsKt.joinToString(sortedIds, ",", "", "", -1, "...", null);
                            PrefsHolder prefs = Controller.preferenceManager;
                            // With no preference manager, the new order is still shown but is not
                            // saved.
                            if (prefs != null) {
                                prefs.putString("sorted_titles09", joined);
                            }
                            // The adapter refresh comes after displayItems is replaced, so it
                            // shows the new order.
                            fragment.updateAdapter();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                this.fragment.updateAdapter();
                return;
            default:
                // Below Android R this branch does nothing, and any pending folder action is kept.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    boolean isExternalStorageManager = Environment.isExternalStorageManager();
                    if (isExternalStorageManager) {
                        // The pending action runs once and is then cleared, so a later result
                        // cannot run it again.
                        HomeFolderAction action = fragment.resultHandler;
                        if (action != null) {
                            action.invoke();
                        }
                        fragment.resultHandler = null;
                        return;
                    }
                    // Without the permission, the pending action stays set and only the toast is
                    // shown.
                    Toast.makeText(fragment.requireContext(), "You need to allow permission to open files", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // A default NativeTemplateStyle is used, so the template keeps its own styling.
        NativeTemplateStyle style = new NativeTemplateStyle();
        // Each step checks binding for null, so an ad that arrives after the view has gone changes
        // nothing.
        DrawerBinding binding = this.fragment.binding;
        TemplateView templateView = binding != null ? binding.templateView : null;
        if (templateView != null) {
            templateView.setStyles(style);
        }
        if (templateView != null) {
            templateView.setNativeAd(nativeAd);
        }
        if (binding != null) {
            binding.adContainer.setVisibility(View.VISIBLE);
        }
        if (binding != null) {
            binding.templateView.setVisibility(View.VISIBLE);
        }
        if (binding != null) {
            // Stopping the loading layout comes last, after the ad views are visible.
            binding.loadingLayout.stopLoading();
        }
    }
}
