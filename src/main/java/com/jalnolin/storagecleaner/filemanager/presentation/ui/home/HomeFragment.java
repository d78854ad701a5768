/*
 * Builds a home screen that shows a two-column grid of category buttons, a storage summary, a
 * premium icon and, when conditions allow, a native ad. onCreate registers three activity-result
 * launchers. onCreateView inflates the layout, checks that every required child view exists, wraps
 * the views in a DrawerBinding, and restores the button order saved in preferences. It then
 * decides whether to load or hide the ad, fills the storage texts and click listeners, and calls
 * updateAdapter, which drops the hidden-files button unless a preference enables it. State comes
 * from the static Controller fields, while binding and displayItems are shared by the methods and
 * cleared or replaced across the view lifecycle.
 */
package com.jalnolin.storagecleaner.filemanager.presentation.ui.home;

import com.google.android.gms.internal.ads.AdLoaderDelegate;
import com.google.android.gms.ads.AdRequest;

import app.pairs.FloatPair;

import kotlin.collections.CollectionsKt;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import util.AppUtils;
import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.data.models.FirebaseModel;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.domain.utils.FirebaseDetailSettings;
import com.jalnolin.storagecleaner.filemanager.domain.utils.StoragePieChartView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import com.google.android.gms.ads.AdLoader;
import app.binding.DrawerBinding;
import kotlin.jvm.internal.Intrinsics;
import app.format.MessageFormatter;
import app.files.HomeButtonItem;
import app.files.OnboardingAdapter;
import app.home.HomeClickListener;
import app.home.HomeFolderAction;
import app.home.HomeResultHandler;
import app.listeners.ActivityViewHider;
import app.listeners.HomeItemSelectHandler;
import com.google.android.gms.internal.ads.AdLogger;
import kotlin.text.StringsKt;
import prefs.PrefsHolder;
import app.text.TextJoiner;
import androidx.viewbinding.ViewBindings;
import filters.FileCategoryPredicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Every view access goes through the binding field, which exists only between onCreateView and
 * onDestroyView, so each use of it is guarded by a null check.
 */
public final class HomeFragment extends Fragment {

    /**
     * Set near the end of the required-view checks in onCreateView and cleared in onDestroyView.
     * It is null before the first view is created and while the fragment sits without a view, and
     * updateAdapter and the setup code skip view work in those periods.
     */
    public DrawerBinding binding;

    /**
     * The button list in display order, held as a raw list of HomeButtonItem. It starts empty, is
     * replaced in onCreateView by the restored or default order, and is read by updateAdapter,
     * which may filter it further before handing it to the adapter.
     */
    public ArrayList displayItems = new ArrayList<>();

    /**
     * Assigned once in onCreate. Each launcher gets its own HomeResultHandler, told apart only by
     * the integer code passed alongside the fragment.
     */
    public ActivityResultLauncher manageStorageLauncher;
    public ActivityResultLauncher settingsLauncher;
    public ActivityResultLauncher pickerLauncher;
    /**
     * Log tag for the Log.e calls in updateAdapter and onCreateView.
     */
    public final String tag = "HomeFragment";
    /**
     * Fixed, immutable default set of buttons, each pairing an icon with a string resource id. The
     * order here is the fallback display order when nothing is saved. The list also serves as the
     * lookup table that maps saved title ids back to items. Its first entry, the clean button, is
     * what onCreateView inserts at the front when a restored order does not start with it.
     */
    public final List<HomeButtonItem> allItems = CollectionsKt.listOf(new HomeButtonItem[]{
            new HomeButtonItem(R.drawable.cat_new, R.string.clean),
            new HomeButtonItem(R.drawable.ic_images_new, R.string.images),
            new HomeButtonItem(R.drawable.ic_videos, R.string.videos),
            new HomeButtonItem(R.drawable.cat_new_audio, R.string.audios),
            new HomeButtonItem(R.drawable.ic_apks, R.string.apks),
            new HomeButtonItem(R.drawable.cat_new_doc, R.string.documents),
            new HomeButtonItem(R.drawable.icon_compress, R.string.archives),
            new HomeButtonItem(R.drawable.ic_downloads, R.string.downloads),
            new HomeButtonItem(R.drawable.ic_screenshots, R.string.screenshots),
            new HomeButtonItem(R.drawable.cat_new_hidden, R.string.hidden)});
    public HomeFolderAction resultHandler;

    /**
     * Rebuilds the grid adapter from displayItems. It reads the showHidden63 preference, keeps or
     * removes the hidden-files entry, and creates a fresh OnboardingAdapter with a
     * HomeItemSelectHandler over the same list. It must run after displayItems is assigned, or the
     * grid shows the empty initial list.
     */
    public final void updateAdapter() {
        PrefsHolder preferenceManager = Controller.preferenceManager;
        // Defaults to 2 when no preference holder exists, and 2 falls into the filtering branch,
        // so the hidden-files button stays off the grid until the stored value is exactly 1.
        long showHidden = 2L;
        if (preferenceManager != null) {
            showHidden = preferenceManager.preferences.getLong("showHidden63", 2L);
        }
        Log.e(this.tag,
                "hidden: ========= " + showHidden);
        ArrayList list;
        // Only the exact value 1 keeps all items. Any other stored value, such as 0 or 2, removes
        // the hidden entry, so the ten default buttons become nine.
        if (showHidden == 1L) {
            // No copy is made in this branch. The adapter and the select handler both receive the
            // same list object that displayItems refers to.
            list = this.displayItems;
        } else {
            list = new ArrayList();

            Iterator iterator = this.displayItems.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                HomeButtonItem item = (HomeButtonItem) element;
                // Items are matched by their title string resource id. Every item whose title is
                // R.string.hidden is skipped, so duplicates restored from preferences are removed
                // too.
                if (item.titleHomeBtn != R.string.hidden) {
                    list.add(element);
                }
            }
        }

        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // method may only be called while attached.
        Context context = this.requireContext();
        // The select handler and the adapter receive the same list instance, so a click position
        // in the adapter indexes the same item the handler looks up.
        HomeItemSelectHandler selectHandler =
                new HomeItemSelectHandler(1, list, this);
        OnboardingAdapter onboardingAdapter =
                new OnboardingAdapter(context, list, selectHandler);
        DrawerBinding binding = this.binding;

        // After onDestroyView the binding is null, so the new adapter is built but never attached
        // to any view.
        if (binding != null) {
            binding.recyclerView.setAdapter(onboardingAdapter);
        }
    }

    /**
     * Registers the three result launchers. AndroidX requires registerForActivityResult to run
     * before the fragment reaches the created state, which is why it happens here and not in
     * onCreateView or a click handler.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.manageStorageLauncher =
                this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeResultHandler(this, 0));
        this.settingsLauncher =
                this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeResultHandler(this, 1));
        this.pickerLauncher =
                this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeResultHandler(this, 2));
    }

    /**
     * Inflates the layout and verifies each required child in a fixed order, failing on the first
     * missing one. It then builds the binding and sets up the list, the ad, the storage texts and
     * the listeners, and returns the root view. The order matters: binding and displayItems must
     * be set before updateAdapter and the view setup calls that follow.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FirebaseModel firebaseModel = Controller.firebaseModel;
        FirebaseDetailSettings homeNative;
        String color;
        // The inner assignment runs only when a FirebaseModel exists, and color stays null if
        // either the model or its home-native settings are missing.
        if (firebaseModel != null && (homeNative = firebaseModel.getHomeNative()) != null) {
            color = homeNative.getColor();
        } else {
            color = null;
        }

        // callToActionColor is a static field on TemplateView, so the value applies to every
        // TemplateView that reads it, not only template1. It is set before the layout holding
        // template1 is inflated.
        TemplateView.callToActionColor = color;
        // attachToRoot is false because a fragment returns its view and the fragment manager adds
        // it to the container itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // resId is updated to each view's id just before that view is looked up. When a lookup
        // returns null, the nested if fails and control falls to the throw at the end, which
        // reports resId as the missing view's resource name.
        int resId = R.id.btnAll;
        TextView btnAll =
                (TextView) ViewBindings.findChildViewById(view, R.id.btnAll);
        if (btnAll != null) {
            resId = R.id.btnSettings;
            ImageView btnSettings =
                    (ImageView) ViewBindings.findChildViewById(view, R.id.btnSettings);
            if (btnSettings != null) {
                resId = R.id.ivBanner;
                ImageView ivBanner =
                        (ImageView) ViewBindings.findChildViewById(view, R.id.ivBanner);
                if (ivBanner != null) {
                    resId = R.id.ivPremiumIcon;
                    ImageView ivPremiumIcon =
                            (ImageView) ViewBindings.findChildViewById(view, R.id.ivPremiumIcon);
                    if (ivPremiumIcon != null) {
                        resId = R.id.llStorage;
                        ConstraintLayout llStorage =
                                (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.llStorage);
                        if (llStorage != null) {
                            resId = R.id.llLayout3;
                            // Views such as llLayout3, scanLogo, settingsIcon, settingsTabLayout,
                            // textView, storageChart, textView13 and textView8 are only checked
                            // for presence here. They are not passed to the DrawerBinding
                            // constructor below.
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.llLayout3) != null) {
                                resId = R.id.rootLayout;
                                ConstraintLayout rootLayout =
                                        (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rootLayout);
                                if (rootLayout != null) {
                                    resId = R.id.scanLogo;
                                    if ((AppCompatButton) ViewBindings.findChildViewById(view, R.id.scanLogo) != null) {
                                        resId = R.id.recyclerView;
                                        RecyclerView recyclerView =
                                                (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                                        if (recyclerView != null) {
                                            resId = R.id.settingsIcon;
                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.settingsIcon) != null) {
                                                resId = R.id.settingsTabLayout;
                                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.settingsTabLayout) != null) {
                                                    resId = R.id.template1;
                                                    TemplateView template1 =
                                                            (TemplateView) ViewBindings.findChildViewById(view, R.id.template1);
                                                    if (template1 != null) {
                                                        resId = R.id.textView;
                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView) != null) {
                                                            resId = R.id.loadingLayout;
                                                            SkeletonConstraintLayout loadingLayout =
                                                                    (SkeletonConstraintLayout) ViewBindings.findChildViewById(view, R.id.loadingLayout);
                                                            if (loadingLayout != null) {
                                                                resId = R.id.storageChart;
                                                                if ((StoragePieChartView) ViewBindings.findChildViewById(view, R.id.storageChart) != null) {
                                                                    resId = R.id.textView13;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView13) != null) {
                                                                        resId = R.id.textView8;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView8) != null) {
                                                                            resId = R.id.tvTotalStorageText;
                                                                            TextView tvTotalStorageText =
                                                                                    (TextView) ViewBindings.findChildViewById(view, R.id.tvTotalStorageText);
                                                                            if (tvTotalStorageText != null) {
                                                                                resId = R.id.tvUsedStorageText;
                                                                                TextView tvUsedStorageText =
                                                                                        (TextView) ViewBindings.findChildViewById(view, R.id.tvUsedStorageText);
                                                                                if (tvUsedStorageText != null) {
                                                                                    String tabListString;
                                                                                    // The root is cast to ConstraintLayout, so the
                                                                                    // layout's top-level element must be one, otherwise
                                                                                    // a ClassCastException is thrown. Only twelve views
                                                                                    // are passed in, and the later fields used through
                                                                                    // the binding come from the DrawerBinding class
                                                                                    // itself.
                                                                                    this.binding = new DrawerBinding(
                                                                                            (ConstraintLayout) view,
                                                                                            btnAll,
                                                                                            btnSettings,
                                                                                            ivBanner,
                                                                                            ivPremiumIcon,
                                                                                            llStorage,
                                                                                            rootLayout,
                                                                                            recyclerView,
                                                                                            template1,
                                                                                            loadingLayout,
                                                                                            tvTotalStorageText,
                                                                                            tvUsedStorageText
                                                                                    );
                                                                                    // sorted_titles09 holds the user's saved button
                                                                                    // order as a comma-separated list of title resource
                                                                                    // ids. It is null when no holder exists or nothing
                                                                                    // was stored.
                                                                                    PrefsHolder preferenceManager =
                                                                                            Controller.preferenceManager;
                                                                                    if (preferenceManager != null) {
                                                                                        tabListString = preferenceManager.preferences
                                                                                                .getString("sorted_titles09", null);
                                                                                    } else {
                                                                                        tabListString = null;
                                                                                    }

                                                                                    List items = this.allItems;
                                                                                    ArrayList loadedItems;
                                                                                    // Both null and the empty string fall through to the
                                                                                    // default order from allItems.
                                                                                    if (tabListString != null && tabListString.length() != 0) {
                                                                                        // Restore the saved order from the comma-separated title ids
                                                                                        Iterable parts =
                                                                                                StringsKt.split(tabListString,
                                                                                                        new String[]{","}, false, 0);
                                                                                        // The saved order is rebuilt in two passes. The
                                                                                        // first parses ids, and the second maps each id to
                                                                                        // its HomeButtonItem.
                                                                                        ArrayList savedIds = new ArrayList();

                                                                                        for (String part : (Iterable<String>) parts) {
                                                                                            // toIntOrNull returns null for any part that is not
                                                                                            // a plain integer, such as an empty piece from a
                                                                                            // trailing comma or text with spaces, and those
                                                                                            // parts are dropped silently.
                                                                                            Integer parsedId = StringsKt.toIntOrNull(part);
                                                                                            if (parsedId != null) {
                                                                                                savedIds.add(parsedId);
                                                                                            }
                                                                                        }

                                                                                        // Follows the order of the saved ids, not the order
                                                                                        // of allItems.
                                                                                        ArrayList savedItems = new ArrayList();

                                                                                        for (Number number : (ArrayList<Number>) savedIds) {
                                                                                            int savedId = number.intValue();
                                                                                            HomeButtonItem item = null;
                                                                                            // Linear search through allItems that stops at the
                                                                                            // first item whose title id matches. With ten items
                                                                                            // this costs at most ten comparisons per saved id.
                                                                                            for (Iterator iterator = items.iterator();
                                                                                                 iterator.hasNext();
                                                                                            ) {
                                                                                                HomeButtonItem candidate = (HomeButtonItem) iterator.next();
                                                                                                if (candidate.titleHomeBtn == savedId) {
                                                                                                    item = candidate;
                                                                                                    break;
                                                                                                }
                                                                                            }

                                                                                            // Ids with no matching item are dropped. A repeated
                                                                                            // id adds the same item twice, and items whose id is
                                                                                            // absent from the saved string are not appended, so
                                                                                            // they do not appear on the grid.
                                                                                            if (item != null) {
                                                                                                savedItems.add(item);
                                                                                            }
                                                                                        }

                                                                                        // A mutable copy is needed because removeAll and
                                                                                        // add(0, …) change the list in place.
                                                                                        loadedItems = (ArrayList) CollectionsKt.toMutableList(savedItems);
                                                                                        HomeButtonItem firstItem =
                                                                                                (HomeButtonItem) CollectionsKt.firstOrNull(loadedItems);
                                                                                        // The clean item must always come first
                                                                                        if (firstItem == null || firstItem.titleHomeBtn != R.string.clean) {
                                                                                            // Entries matching FileCategoryPredicate are
                                                                                            // removed, then the first item of allItems is put at
                                                                                            // index 0. For a saved order of images then clean,
                                                                                            // the first item is images, so this branch runs. If
                                                                                            // nothing in the string matched, firstOrNull is null
                                                                                            // and the list ends up holding only the inserted
                                                                                            // item.
                                                                                            CollectionsKt.removeAll(loadedItems, new FileCategoryPredicate(16));
                                                                                            // Relies on the clean button being the first entry
                                                                                            // of allItems. CollectionsKt.first would throw on an
                                                                                            // empty list, but allItems always holds ten items.
                                                                                            loadedItems.add(0, CollectionsKt.first(items));
                                                                                        }
                                                                                    } else {
                                                                                        // Copied so that later in-place changes to
                                                                                        // displayItems never touch the immutable allItems.
                                                                                        loadedItems = (ArrayList) CollectionsKt.toMutableList(items);
                                                                                    }

                                                                                    // Must be assigned before the updateAdapter call
                                                                                    // further down, which reads this field.
                                                                                    this.displayItems = loadedItems;
                                                                                    // Recolors the activity's window, so the status bar
                                                                                    // keeps this color after the fragment is gone unless
                                                                                    // something else resets it.
                                                                                    this.requireActivity().getWindow().setStatusBarColor(
                                                                                            this.getResources().getColor(
                                                                                                    R.color.status_bar_bg_color)
                                                                                    );
                                                                                    Context context = this.requireContext();
                                                                                    // Without a connection no ad is requested and the ad
                                                                                    // container is hidden in the matching else branch.
                                                                                    if (AppUtils.isInternetAvailable(context)) {
                                                                                        PrefsHolder adPrefs = Controller.preferenceManager;
                                                                                        // A missing preference holder and a premium user are
                                                                                        // treated the same: both hide the ad container in
                                                                                        // the else branch.
                                                                                        if (adPrefs != null && !adPrefs.isPremium()) {
                                                                                            try {
                                                                                                FirebaseModel adModel = Controller.firebaseModel;
                                                                                                // If getHomeNative() returns null, this line throws
                                                                                                // into the catch below. That path hides the ad container too.
                                                                                                if (adModel != null && adModel.getHomeNative().getValue()) {
                                                                                                    // Starts the skeleton placeholder before the request
                                                                                                    // is sent. Nothing in this method stops it again.
                                                                                                    DrawerBinding loadingBinding = this.binding;
                                                                                                    if (loadingBinding != null) {
                                                                                                        loadingBinding.loadingLayout.startLoading();
                                                                                                    }

                                                                                                    Context adContext = this.requireContext();
                                                                                                    // The model is read again from Controller instead of
                                                                                                    // reusing adModel, so the key comes from whatever
                                                                                                    // the static field holds at this point.
                                                                                                    FirebaseModel keyModel = Controller.firebaseModel;
                                                                                                    FirebaseDetailSettings keySettings;
                                                                                                    String key;
                                                                                                    if (keyModel != null
                                                                                                            && (keySettings = keyModel.getHomeNative()) != null) {
                                                                                                        key = keySettings.getKey();
                                                                                                    } else {
                                                                                                        key = null;
                                                                                                    }

                                                                                                    // Kotlin's checkNotNull throws NullPointerException
                                                                                                    // when the key is null, and the NullPointerException
                                                                                                    // handler below then hides the ad container.
                                                                                                    Intrinsics.checkNotNull(key);
                                                                                                    // The builder collects the ad unit key, the
                                                                                                    // native-ad callback and the listener, and build()
                                                                                                    // below fixes them into the loader.
                                                                                                    AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(adContext, key);
                                                                                                    adLoaderBuilder.forNativeAd(new HomeResultHandler(this, 3));
                                                                                                    adLoaderBuilder.withAdListener(new ActivityViewHider(6, this));

                                                                                                    try {
                                                                                                        // Setting options through the builder's delegate can
                                                                                                        // raise RemoteException. That case is only logged,
                                                                                                        // and the load below still proceeds with whatever
                                                                                                        // options the builder holds.
                                                                                                        AdLoaderDelegate delegate = adLoaderBuilder.delegate;
                                                                                                        NativeAdOptionsParcel nativeAdOptions = new NativeAdOptionsParcel(4, false, -1, false, 1, null, true, 0, 0, false, 0);
                                                                                                        delegate.setNativeAdOptions(nativeAdOptions);
                                                                                                    } catch (RemoteException e) {
                                                                                                        AdLogger.error("Failed to specify native ad options", e);
                                                                                                    }

                                                                                                    // The loader must be built after all callbacks and
                                                                                                    // options are set, because later changes to the
                                                                                                    // builder do not affect a loader that already
                                                                                                    // exists.
                                                                                                    AdLoader adLoader = adLoaderBuilder.build();
                                                                                                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                                                                                                    requestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
                                                                                                    adLoader.loadAd(new AdRequest(requestBuilder));
                                                                                                } else {
                                                                                                    DrawerBinding adBinding = this.binding;
                                                                                                    if (adBinding != null) {
                                                                                                        // View.GONE: the container also takes no
                                                                                                        // layout space.
                                                                                                        adBinding.adContainer.setVisibility(View.GONE);
                                                                                                    }
                                                                                                }
                                                                                            } catch (NullPointerException e) {
                                                                                                e.printStackTrace();
                                                                                                // No settings or no key: no ad can load, so the ad area goes as when the flag is off.
                                                                                                if (this.binding != null) {
                                                                                                    this.binding.adContainer.setVisibility(View.GONE);
                                                                                                }
                                                                                            } catch (Exception e) {
                                                                                                e.printStackTrace();
                                                                                            }
                                                                                        } else {
                                                                                            // Reached when no preference holder exists or the
                                                                                            // user is premium.
                                                                                            DrawerBinding adBinding = this.binding;
                                                                                            if (adBinding != null) {
                                                                                                adBinding.adContainer.setVisibility(View.GONE);
                                                                                            }
                                                                                        }
                                                                                    } else {
                                                                                        // Reached when AppUtils reports no internet
                                                                                        // connection.
                                                                                        DrawerBinding adBinding = this.binding;
                                                                                        if (adBinding != null) {
                                                                                            adBinding.adContainer.setVisibility(View.GONE);
                                                                                        }
                                                                                    }

                                                                                    // Logs how many buttons were restored, before the
                                                                                    // hidden-entry filter in updateAdapter is applied.
                                                                                    Log.e(this.tag, MessageFormatter.concat(this.displayItems.size(), "onCreateView: ================ "));
                                                                                    // Runs after displayItems and binding are both set,
                                                                                    // so the adapter gets the restored list and is
                                                                                    // attached to the grid.
                                                                                    this.updateAdapter();
                                                                                    DrawerBinding listBinding = this.binding;
                                                                                    if (listBinding != null) {
                                                                                        RecyclerView list = listBinding.recyclerView;
                                                                                        // The grid uses two columns, so nine visible buttons
                                                                                        // fill five rows, with the last row holding one
                                                                                        // button.
                                                                                        list.setLayoutManager(new GridLayoutManager(
                                                                                                this.requireContext(),
                                                                                                2
                                                                                        ));
                                                                                    }

                                                                                    PrefsHolder premiumPrefs = Controller.preferenceManager;
                                                                                    // The premium icon is shown only
                                                                                    // when a preference holder exists and reports no
                                                                                    // premium. If the holder is missing, the icon is
                                                                                    // hidden.
                                                                                    if (premiumPrefs != null && !premiumPrefs.isPremium()) {
                                                                                        DrawerBinding premiumBinding = this.binding;
                                                                                        if (premiumBinding != null) {
                                                                                            ((ImageView) premiumBinding.ivPremiumIcon).setVisibility(View.VISIBLE);
                                                                                        }
                                                                                    } else {
                                                                                        DrawerBinding premiumBinding = this.binding;
                                                                                        if (premiumBinding != null) {
                                                                                            ((ImageView) premiumBinding.ivPremiumIcon).setVisibility(View.GONE);
                                                                                        }
                                                                                    }

                                                                                    // The pair's first value is used as total storage
                                                                                    // and the second as free storage, both in gigabytes.
                                                                                    FloatPair storage = AppUtils.dataStorageGb();
                                                                                    float totalStorage = ((Number) storage.first).floatValue();
                                                                                    float freeStorage = ((Number) storage.second).floatValue();
                                                                                    DrawerBinding textBinding = this.binding;
                                                                                    if (textBinding != null) {
                                                                                        // %.0f rounds to a whole number using the default
                                                                                        // locale, so a total of 118.6 shows as 119GB.
                                                                                        textBinding.tvTotalStorageText
                                                                                                .setText(String.format("%.0fGB", Arrays.copyOf(new Object[]{Float.valueOf(totalStorage)}, 1)));
                                                                                    }

                                                                                    textBinding = this.binding;
                                                                                    if (textBinding != null) {
                                                                                        textBinding.tvUsedStorageText
                                                                                                .setText(String.format("%.0fGB", Arrays.copyOf(new Object[]{Float.valueOf(totalStorage - freeStorage)}, 1)));
                                                                                    }

                                                                                    textBinding = this.binding;
                                                                                    if (textBinding != null) {
                                                                                        TextView freeText = textBinding.textView;
                                                                                        // The localized label text. Its length sets the span
                                                                                        // boundaries below.
                                                                                        String freeLabel = this.getString(R.string.free);
                                                                                        String freeValue = String.format("%.0fGB",
                                                                                                Arrays.copyOf(new Object[]{Float.valueOf(freeStorage)},
                                                                                                        1
                                                                                                ));
                                                                                        // The span offsets assume the joined text is the
                                                                                        // label, then a single newline, then the value.
                                                                                        SpannableString spannable = new SpannableString(
                                                                                                TextJoiner.join(freeLabel, "\n", freeValue));
                                                                                        int labelLength = freeLabel.length();
                                                                                        // With SPAN_EXCLUSIVE_EXCLUSIVE, text
                                                                                        // inserted at either edge is not covered by the
                                                                                        // span.
                                                                                        spannable.setSpan(new StyleSpan(Typeface.NORMAL), 0, labelLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                                                        // Skips the one-character newline. For a four-letter
                                                                                        // label, the normal span covers offsets 0 to 4, the
                                                                                        // newline sits at 4, and the bold value starts at 5.
                                                                                        int valueStart = labelLength + 1;
                                                                                        int spanEnd = spannable.length();
                                                                                        spannable.setSpan(new StyleSpan(Typeface.BOLD), valueStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                                                        // The white color spans cover the same two ranges as
                                                                                        // the style spans, so the newline between them
                                                                                        // carries no span.
                                                                                        spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 0, labelLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                                                        spannable.setSpan(
                                                                                                new ForegroundColorSpan(Color.WHITE),
                                                                                                valueStart,
                                                                                                spanEnd,
                                                                                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                                                                        );
                                                                                        freeText.setText(spannable);
                                                                                    }

                                                                                    DrawerBinding clickBinding = this.binding;
                                                                                    if (clickBinding != null) {
                                                                                        // Each listener is a HomeClickListener bound to this
                                                                                        // fragment, told apart by the integer code 0, 1 or
                                                                                        // 2.
                                                                                        clickBinding.btnAll.setOnClickListener(
                                                                                                new HomeClickListener(this, 0)
                                                                                        );
                                                                                    }

                                                                                    clickBinding = this.binding;
                                                                                    if (clickBinding != null) {
                                                                                        clickBinding.settingsIcon.setOnClickListener(
                                                                                                new HomeClickListener(this, 1)
                                                                                        );
                                                                                    }

                                                                                    clickBinding = this.binding;
                                                                                    if (clickBinding != null) {
                                                                                        clickBinding.ivPremiumIcon.setOnClickListener(
                                                                                                new HomeClickListener(this, 2)
                                                                                        );
                                                                                    }

                                                                                    DrawerBinding rootBinding = this.binding;
                                                                                    ConstraintLayout root;
                                                                                    // The inflated top view is returned: the fragment
                                                                                    // manager attaches it. The binding was set
                                                                                    // above, so the null branch cannot be taken here.
                                                                                    if (rootBinding != null) {
                                                                                        root = rootBinding.root;
                                                                                    } else {
                                                                                        root = null;
                                                                                    }

                                                                                    // Kotlin's checkNotNull throws NullPointerException
                                                                                    // if root is null, so the method never returns null.
                                                                                    Intrinsics.checkNotNull(root);
                                                                                    return root;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null. getResourceName turns resId
        // into its full resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(
                        resId
                ))
        );
    }

    /**
     * The fragment instance can outlive its view, for example on the back stack, so the view
     * references are dropped here.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Every later use of binding checks for null, so calls that arrive after this point skip
        // their view work instead of touching views that are gone.
        this.binding = null;
    }
}
