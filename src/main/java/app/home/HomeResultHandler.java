package app.home;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.ads.NativeAdCallback;
import app.collections.CollectionUtils;
import app.binding.DrawerBinding;
import app.files.HomeButtonItem;
import prefs.PrefsHolder;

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
import com.google.android.gms.internal.ads.Pb;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * kind 0 applies a new item order, kind 1 refreshes the adapter, and any other kind handles the
 * storage permission result.
 */
public final class HomeResultHandler implements ActivityResultCallback, NativeAdCallback {
    public final int kind;
    public final HomeFragment fragment;

    public HomeResultHandler(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        int kind = this.kind;
        ActivityResult result = (ActivityResult) obj;
        switch (kind) {
            case 0:
                // -1 is RESULT_OK. Any other code, a missing intent or a missing sortedList leaves
                // the order unchanged.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        int[] intArrayExtra = intent.getIntArrayExtra("sortedList");
                        if (intArrayExtra != null) {
                            Iterable sortedIds = ArraysKt.asList(intArrayExtra);

                            // The first item always stays in front of the sorted ones.
                            Object[] head = new HomeButtonItem[1];
                            HomeFragment this$0 = this.fragment;
                            List<HomeButtonItem> allItems = this$0.allItems;
                            head[0] = CollectionUtils.first(allItems);
                            List ordered = CollectionsKt.arrayListOf(head);

                            ArrayList arrayList = new ArrayList();

                            // Each id is looked up in allItems by linear search. Ids without a
                            // match are dropped, and a repeated id adds its item again.
                            for (Number sortedId : (Iterable<Number>) sortedIds) {
                                int itemId = sortedId.intValue();
                                Iterator<HomeButtonItem> it = allItems.iterator();
                                Object next = null;
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    Object next2 = it.next();
                                    if (((HomeButtonItem) next2).titleHomeBtn == itemId) {
                                        next = next2;
                                        break;
                                    }
                                }
                                HomeButtonItem match = (HomeButtonItem) next;
                                if (match != null) {
                                    arrayList.add(match);
                                }
                            }
                            this$0.displayItems = CollectionUtils.toMutableList(CollectionsKt.plus(ordered, arrayList));
                            // The saved string holds every received id, even unmatched ones, so
                            // [3,1,7] is stored as "3,1,7".
                            String joined = CollectionsKt.joinToString(sortedIds, ",", "", "", -1, "...", null);
                            PrefsHolder prefs = Controller.preferenceManager;
                            // With no preferenceManager, the new order still applies but is not
                            // saved.
                            if (prefs != null) {
                                prefs.putString("sorted_titles09", joined);
                            }
                            this$0.updateAdapter();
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
                // Below API 30 this result is ignored.
                if (Build.VERSION.SDK_INT >= 30) {
                    boolean isExternalStorageManager = Environment.isExternalStorageManager();
                    HomeFragment this$03 = this.fragment;
                    if (isExternalStorageManager) {
                        // The pending action runs at most once and is then cleared.
                        HomeFolderAction action = this$03.resultHandler;
                        if (action != null) {
                            action.invoke();
                        }
                        this$03.resultHandler = null;
                        return;
                    }
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(this$03.requireContext(), "You need to allow permission to open files", 0).show();
                    return;
                }
                return;
        }
    }

    @Override
    public void onNativeAdLoaded(Pb pb) {
        u2.a_2 style = new u2.a_2();
        HomeFragment this$0 = this.fragment;
        DrawerBinding binding = this$0.binding;
        TemplateView templateView = binding != null ? binding.templateView : null;
        if (templateView != null) {
            templateView.setStyles(style);
        }
        if (templateView != null) {
            templateView.setNativeAd(pb);
        }
        DrawerBinding binding2 = this$0.binding;
        if (binding2 != null) {
            // 0 is View.VISIBLE.
            binding2.adContainer.setVisibility(View.VISIBLE);
        }
        DrawerBinding binding3 = this$0.binding;
        if (binding3 != null) {
            binding3.templateView.setVisibility(View.VISIBLE);
        }
        DrawerBinding binding4 = this$0.binding;
        if (binding4 != null) {
            binding4.loadingLayout.d();
        }
    }
}
