/*
 * Builds the cleaner screen and keeps its size labels and top bar in step with the device.
 * onCreateView binds the layout's views into a CleanerBinding and fills the size labels by walking
 * the app cache and several fixed folders under external storage. Then, depending on connectivity,
 * premium status and remote settings read from Controller, it either requests a native ad or hides
 * the top bar. The binding field is the state shared by all methods: onCreateView sets it, the
 * size updaters and onResume read it, and onDestroyView clears it, so every writer checks it for
 * null first. onResume unchecks the five checkboxes, while onPause and onDestroyView dismiss
 * whatever dialog the dialog field holds.
 */
package com.jalnolin.storagecleaner.filemanager.presentation.ui.cleaner;

import com.google.android.gms.ads.AdLoader;

import com.google.android.gms.ads.AdRequest;

import prefs.PrefsHolder;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.os.StatFs;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import util.AppUtils;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.data.models.FirebaseModel;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.domain.utils.FirebaseDetailSettings;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import filters.FileCategoryPredicate;

import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;

import bindings.CleanerBinding;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.listeners.CallbackDispatcher;
import app.listeners.ActivityViewHider;

import cleaner.CleanerClickListener;

import com.google.android.gms.internal.ads.AdLogger;

import kotlin.sequences.SequencesKt;

import androidx.viewbinding.ViewBindings;
import kotlin.collections.ArraysKt;

/**
 * A fragment whose view state lives entirely in binding. Its static helpers take either a path
 * relative to the external storage root or any directory, and they need no fragment instance.
 */
public final class CleanerFragment extends Fragment {
    /**
     * Holds the views found in onCreateView. It is null before the first onCreateView and again
     * after onDestroyView. It is public, so other code can read it too and must expect null.
     */
    public CleanerBinding binding;

    /**
     * This file never assigns the field, only dismisses it. Whatever dialog code elsewhere stores
     * here is closed on pause and when the view is destroyed.
     */
    public Dialog dialog;

    /**
     * Log tag used by every Log.e call in this class. The constructor fixes it to the class's
     * simple name.
     */
    public final String tag;
    /**
     * This file never assigns it, so the onCreateView log prints the Java default false unless
     * other code sets it.
     */
    public boolean loggingEnabled;

    public CleanerFragment() {
        this.tag = "CleanerFragment";
    }

    /**
     * Deletes a file or a whole folder tree given relative to the external storage root, for
     * example "Download/APKs". When the target does not exist, the method does nothing.
     */
    public static void deleteFromExternalStorage(String path) {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        if (file.exists()) {
            // deleteRecursively returns false if any entry could not be removed. That result is
            // dropped here, so a partial deletion is not reported to the caller.
            FilesKt.deleteRecursively(file);
        }
    }

    /**
     * Returns the byte total of the entries under directory that FileCategoryPredicate(15)
     * accepts. For example, two accepted files of 1,000 and 2,048 bytes give 3,048. The walk runs
     * on the calling thread.
     */
    public static long getDirectorySize(File directory) {
        long totalSize = 0;
        // A null or missing directory yields 0 rather than an exception. A folder that has not
        // been created yet therefore shows up as 0.0 MB in the labels.
        if (directory == null || !directory.exists()) {
            return 0L;
        }
        // walk produces a lazy sequence, and the filter keeps only entries the predicate accepts.
        // The traversal itself happens as the while loop pulls items from the iterator, visiting
        // children before their parent.
        Iterator it = SequencesKt.filter(FilesKt.walk(directory, FileWalkDirection.BOTTOM_UP), new FileCategoryPredicate(15)).iterator();
        while (it.hasNext()) {
            // File.length() is read for each accepted entry and summed into a long, so the total
            // does not overflow for realistic storage sizes.
            totalSize += ((File) it.next()).length();
        }
        return totalSize;
    }

    /**
     * Puts two values on screen: the free bytes of the data partition in gigabytes go to
     * txtThumbnailsSize, and the app cache size in megabytes goes to txtThemeSize. Each write is
     * skipped while binding is null.
     */
    public final void updateStorageSpace() {
        // Available bytes divided by 2^30. For example, 5,368,709,120 free bytes give 5.0, shown
        // as "5.00 GB". StatFs reports the partition that holds the data directory.
        double freeSpace = ((double) new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes()) / 1.073741824E9d;
        // Cache bytes divided by 2^20. For example, 2,621,440 bytes give 2.5, shown as "2.50 MB".
        // The directory walk runs again on every call.
        double cacheSize = ((double) getDirectorySize(requireContext().getCacheDir())) / 1048576.0d;
        CleanerBinding cleanerBinding = this.binding;
        if (cleanerBinding != null) {
            // Arrays.copyOf(..., 1) just produces the one-element argument array for format. No
            // Locale is passed, so the device's default locale picks the decimal separator, for
            // example "2,50 MB" in some locales.
            cleanerBinding.txtThemeSize.setText(String.format("%.2f MB", Arrays.copyOf(new Object[]{Double.valueOf(cacheSize)}, 1)));
        }
        CleanerBinding cleanerBinding2 = this.binding;
        if (cleanerBinding2 != null) {
            cleanerBinding2.txtThumbnailsSize.setText(String.format("%.2f GB", Arrays.copyOf(new Object[]{Double.valueOf(freeSpace)}, 1)));
        }
    }

    /**
     * Measures five directories and writes each size, in megabytes with one decimal, to its own
     * label. The mapping is: app cache to btnHistoryCleaner, Download/.tmp to txtAppCacheSize,
     * Download/APKs to txtDefaultCacheSize, the fixed Android/data folder to
     * txtFailedCleanedFileSize, and DCIM/.thumbnails to historyText.
     */
    public final void updateCacheSizes() {
        long cacheSize = getDirectorySize(requireContext().getCacheDir());
        // These paths are relative to the external storage root. A folder that is missing, or that
        // the app cannot list, goes through getDirectorySize and typically comes out as 0 bytes.
        long tmpSize = getDirectorySize(new File(Environment.getExternalStorageDirectory(), "Download/.tmp"));
        long apkSize = getDirectorySize(new File(Environment.getExternalStorageDirectory(), "Download/APKs"));
        // A single hard-coded package folder under Android/data. Its size is measured like the
        // others, through getDirectorySize.
        long appDataSize = getDirectorySize(new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.oldgame/"));
        long thumbnailsSize = getDirectorySize(new File(Environment.getExternalStorageDirectory(), "DCIM/.thumbnails"));
        CleanerBinding cleanerBinding = this.binding;
        if (cleanerBinding != null) {
            // The long is widened to double before dividing by 2^20. For example, 1,572,864 bytes
            // give 1.5, shown as "1.5 MB", and 0 bytes shows as "0.0 MB".
            cleanerBinding.btnHistoryCleaner.setText(String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(cacheSize / 1048576.0d)}, 1)));
        }
        CleanerBinding cleanerBinding2 = this.binding;
        if (cleanerBinding2 != null) {
            cleanerBinding2.txtAppCacheSize.setText(String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(tmpSize / 1048576.0d)}, 1)));
        }
        CleanerBinding cleanerBinding3 = this.binding;
        if (cleanerBinding3 != null) {
            cleanerBinding3.txtDefaultCacheSize.setText(String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(apkSize / 1048576.0d)}, 1)));
        }
        CleanerBinding cleanerBinding4 = this.binding;
        if (cleanerBinding4 != null) {
            cleanerBinding4.txtFailedCleanedFileSize.setText(String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(appDataSize / 1048576.0d)}, 1)));
        }
        CleanerBinding cleanerBinding5 = this.binding;
        if (cleanerBinding5 != null) {
            cleanerBinding5.historyText.setText(String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(thumbnailsSize / 1048576.0d)}, 1)));
        }
    }

    /**
     * Inflates fragment_cleaner and looks up every required view in a fixed order, then builds
     * binding. It fills the size labels, decides whether to request a native ad or hide the top
     * bar, disables btnCleanCache and attaches the listeners. If any required view is missing, it
     * throws instead of returning.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String color;
        String key;
        FirebaseDetailSettings keySettings;
        FirebaseDetailSettings colorSettings;
        // The call-to-action color comes from the booster-native settings. It is null when either
        // the Firebase model or those settings are absent.
        FirebaseModel firebaseModel = Controller.firebaseModel;
        if (firebaseModel != null && (colorSettings = firebaseModel.getBoosterNative()) != null) {
            color = colorSettings.getColor();
        } else {
            color = null;
        }
        // This is a static field, so it applies to every TemplateView, not just this screen's. It
        // is set before inflation, and a null here overwrites any color set earlier.
        TemplateView.callToActionColor = color;
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        // Attaching here as well would add the view to container twice.
        View viewRoot = inflater.inflate(R.layout.fragment_cleaner, container, false);
        // id always holds the resource id of the lookup being attempted, and each step updates it
        // before its lookup. When a lookup returns null, control falls out of the nested ifs to
        // the final throw, which names that exact view.
        int id = R.id.btnCleanCache;
        MaterialButton btnCleanCache = (MaterialButton) ViewBindings.findChildViewById(viewRoot, R.id.btnCleanCache);
        if (btnCleanCache != null) {
            id = R.id.btnDeleteAppCache;
            ImageView btnDeleteAppCache = (ImageView) ViewBindings.findChildViewById(viewRoot, R.id.btnDeleteAppCache);
            if (btnDeleteAppCache != null) {
                id = R.id.btnHelpCleaner;
                ImageView btnHelpCleaner = (ImageView) ViewBindings.findChildViewById(viewRoot, R.id.btnHelpCleaner);
                if (btnHelpCleaner != null) {
                    id = R.id.btnHistoryCleaner;
                    TextView btnHistoryCleaner = (TextView) ViewBindings.findChildViewById(viewRoot, R.id.btnHistoryCleaner);
                    if (btnHistoryCleaner != null) {
                        id = R.id.btnSettingCleaner;
                        // btnSettingCleaner is only checked for presence and not kept. The same
                        // holds for cleanButton, destopCleanButton, freeMemory, freeStorageUnit,
                        // freeUnits, freeUnitsList, historyIcon, imgAdsClean, txtLocation and
                        // txtPercent. The layout must still contain all of them, or the method
                        // throws.
                        if (((ImageView) ViewBindings.findChildViewById(viewRoot, R.id.btnSettingCleaner)) != null) {
                            id = R.id.cbTempFiles;
                            MaterialCheckBox cbTempFiles = (MaterialCheckBox) ViewBindings.findChildViewById(viewRoot, R.id.cbTempFiles);
                            if (cbTempFiles != null) {
                                id = R.id.checkFailedCleanedFile;
                                MaterialCheckBox checkFailedCleanedFile = (MaterialCheckBox) ViewBindings.findChildViewById(viewRoot, R.id.checkFailedCleanedFile);
                                if (checkFailedCleanedFile != null) {
                                    id = R.id.checkBoxEverydayClean;
                                    MaterialCheckBox checkBoxEverydayClean = (MaterialCheckBox) ViewBindings.findChildViewById(viewRoot, R.id.checkBoxEverydayClean);
                                    if (checkBoxEverydayClean != null) {
                                        id = R.id.checkBoxMemory;
                                        MaterialCheckBox checkBoxMemory = (MaterialCheckBox) ViewBindings.findChildViewById(viewRoot, R.id.checkBoxMemory);
                                        if (checkBoxMemory != null) {
                                            id = R.id.checkBoxStorage;
                                            MaterialCheckBox checkBoxStorage = (MaterialCheckBox) ViewBindings.findChildViewById(viewRoot, R.id.checkBoxStorage);
                                            if (checkBoxStorage != null) {
                                                id = R.id.clNativeCleaner;
                                                ConstraintLayout clNativeCleaner = (ConstraintLayout) ViewBindings.findChildViewById(viewRoot, R.id.clNativeCleaner);
                                                if (clNativeCleaner != null) {
                                                    id = R.id.cleanButton;
                                                    if (((LottieAnimationView) ViewBindings.findChildViewById(viewRoot, R.id.cleanButton)) != null) {
                                                        id = R.id.clsTopBarCleaner;
                                                        ConstraintLayout clsTopBarCleaner = (ConstraintLayout) ViewBindings.findChildViewById(viewRoot, R.id.clsTopBarCleaner);
                                                        if (clsTopBarCleaner != null) {
                                                            id = R.id.destopCleanButton;
                                                            if (((AppCompatButton) ViewBindings.findChildViewById(viewRoot, R.id.destopCleanButton)) != null) {
                                                                id = R.id.freeMemory;
                                                                if (((TextView) ViewBindings.findChildViewById(viewRoot, R.id.freeMemory)) != null) {
                                                                    id = R.id.freeStorageUnit;
                                                                    if (((TextView) ViewBindings.findChildViewById(viewRoot, R.id.freeStorageUnit)) != null) {
                                                                        id = R.id.freeUnits;
                                                                        if (((LinearLayout) ViewBindings.findChildViewById(viewRoot, R.id.freeUnits)) != null) {
                                                                            id = R.id.freeUnitsList;
                                                                            if (((LinearLayout) ViewBindings.findChildViewById(viewRoot, R.id.freeUnitsList)) != null) {
                                                                                id = R.id.historyIcon;
                                                                                if (((ImageView) ViewBindings.findChildViewById(viewRoot, R.id.historyIcon)) != null) {
                                                                                    id = R.id.historyText;
                                                                                    TextView historyText = (TextView) ViewBindings.findChildViewById(viewRoot, R.id.historyText);
                                                                                    if (historyText != null) {
                                                                                        id = R.id.imgAdsClean;
                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(viewRoot, R.id.imgAdsClean)) != null) {
                                                                                            id = R.id.native_add_clean;
                                                                                            TemplateView nativeAddClean = (TemplateView) ViewBindings.findChildViewById(viewRoot, R.id.native_add_clean);
                                                                                            if (nativeAddClean != null) {
                                                                                                id = R.id.txtAppCacheSize;
                                                                                                TextView txtAppCacheSize = (TextView) ViewBindings.findChildViewById(viewRoot, R.id.txtAppCacheSize);
                                                                                                if (txtAppCacheSize != null) {
                                                                                                    id = R.id.txtDefaultCacheSize;
                                                                                                    TextView txtDefaultCacheSize = (TextView) ViewBindings.findChildViewById(viewRoot, R.id.txtDefaultCacheSize);
                                                                                                    if (txtDefaultCacheSize != null) {
                                                                                                        id = R.id.txtFailedCleanedFileSize;
                                                                                                        TextView txtFailedCleanedFileSize = (TextView) ViewBindings.findChildViewById(viewRoot, R.id.txtFailedCleanedFileSize);
                                                                                                        if (txtFailedCleanedFileSize != null) {
                                                                                                            id = R.id.txtLocation;
                                                                                                            if (((TextView) ViewBindings.findChildViewById(viewRoot, R.id.txtLocation)) != null) {
                                                                                                                id = R.id.txtParentLayoutCleaner;
                                                                                                                SkeletonConstraintLayout parentLayout = (SkeletonConstraintLayout) ViewBindings.findChildViewById(viewRoot, R.id.txtParentLayoutCleaner);
                                                                                                                if (parentLayout != null) {
                                                                                                                    id = R.id.txtPercent;
                                                                                                                    if (((TextView) ViewBindings.findChildViewById(viewRoot, R.id.txtPercent)) != null) {
                                                                                                                        id = R.id.txtThemeSize;
                                                                                                                        TextView txtThemeSize = (TextView) ViewBindings.findChildViewById(viewRoot, R.id.txtThemeSize);
                                                                                                                        if (txtThemeSize != null) {
                                                                                                                            id = R.id.txtThumbnailsSize;
                                                                                                                            TextView txtThumbnailsSize = (TextView) ViewBindings.findChildViewById(viewRoot, R.id.txtThumbnailsSize);
                                                                                                                            if (txtThumbnailsSize != null) {
                                                                                                                                // The cast assumes the inflated root is a
                                                                                                                                // ConstraintLayout. If the layout's root type
                                                                                                                                // changes, a ClassCastException is thrown here.
                                                                                                                                ConstraintLayout root = (ConstraintLayout) viewRoot;
                                                                                                                                // Twenty arguments, the root followed by 19 views,
                                                                                                                                // passed positionally. Their order must match
                                                                                                                                // CleanerBinding's constructor, because swapping two
                                                                                                                                // views of the same type would compile but bind the
                                                                                                                                // wrong widgets.
                                                                                                                                this.binding = new CleanerBinding(root, btnCleanCache, btnDeleteAppCache, btnHelpCleaner, btnHistoryCleaner, cbTempFiles, checkFailedCleanedFile, checkBoxEverydayClean, checkBoxMemory, checkBoxStorage, clNativeCleaner, clsTopBarCleaner, historyText, nativeAddClean, txtAppCacheSize, txtDefaultCacheSize, txtFailedCleanedFileSize, parentLayout, txtThemeSize, txtThumbnailsSize);
                                                                                                                                Objects.requireNonNull(root);
                                                                                                                                // requireActivity throws IllegalStateException if
                                                                                                                                // the fragment is not attached. The white status bar
                                                                                                                                // applies to the whole activity window, and nothing
                                                                                                                                // in this file restores the previous color.
                                                                                                                                requireActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
                                                                                                                                // binding has to be assigned before these two calls,
                                                                                                                                // because both write through this.binding and
                                                                                                                                // silently skip when it is null. Both walk
                                                                                                                                // directories synchronously while the view is being
                                                                                                                                // created.
                                                                                                                                updateStorageSpace();
                                                                                                                                updateCacheSizes();
                                                                                                                                Context context = requireContext();
                                                                                                                                // An ad is requested only when AppUtils.isInternetAvailable(context) is
                                                                                                                                // true, a PrefsHolder exists and reports not
                                                                                                                                // premium, and the remote booster-native value is
                                                                                                                                // true. Every other outcome hides clsTopBarCleaner,
                                                                                                                                // including a null Controller.preferenceManager.
                                                                                                                                if (AppUtils.isInternetAvailable(context)) {
                                                                                                                                    // Controller.preferenceManager is a shared static
                                                                                                                                    // holder. When it is null, this screen behaves as it
                                                                                                                                    // does for a premium user and hides the top bar.
                                                                                                                                    PrefsHolder prefsHolder = Controller.preferenceManager;
                                                                                                                                    if (prefsHolder != null && !prefsHolder.isPremium()) {
                                                                                                                                        try {
                                                                                                                                            FirebaseModel remoteSettings = Controller.firebaseModel;
                                                                                                                                            // When getBoosterNative() returns null, this line
                                                                                                                                            // throws a NullPointerException that the catch below
                                                                                                                                            // prints. The top bar is then hidden and no ad is
                                                                                                                                            // requested. A null key at the requireNonNull
                                                                                                                                            // further down takes the same path, except that
                                                                                                                                            // txtParentLayoutCleaner.startLoading() has already run by
                                                                                                                                            // then.
                                                                                                                                            if (remoteSettings != null && remoteSettings.getBoosterNative().getValue()) {
                                                                                                                                                CleanerBinding cleanerBinding = this.binding;
                                                                                                                                                if (cleanerBinding != null) {
                                                                                                                                                    // The parent layout is put into its loading state
                                                                                                                                                    // before the request goes out. Nothing in this file
                                                                                                                                                    // ends that state, but the callback objects given to
                                                                                                                                                    // the loader below are handed this fragment.
                                                                                                                                                    cleanerBinding.txtParentLayoutCleaner.startLoading();
                                                                                                                                                }
                                                                                                                                                // requireContext is called again here and returns
                                                                                                                                                // the same attached context. It would throw if the
                                                                                                                                                // fragment had been detached in the meantime.
                                                                                                                                                Context adContext = requireContext();
                                                                                                                                                FirebaseModel firebaseModel2 = Controller.firebaseModel;
                                                                                                                                                if (firebaseModel2 != null && (keySettings = firebaseModel2.getBoosterNative()) != null) {
                                                                                                                                                    key = keySettings.getKey();
                                                                                                                                                } else {
                                                                                                                                                    key = null;
                                                                                                                                                }
                                                                                                                                                // A null key throws NullPointerException here, and
                                                                                                                                                // the catch below handles it. The AdLoader.Builder
                                                                                                                                                // therefore never receives a null ad unit id.
                                                                                                                                                Objects.requireNonNull(key);
                                                                                                                                                // The builder is created with the remote key as its
                                                                                                                                                // ad unit id, and the options and callbacks are
                                                                                                                                                // added next.
                                                                                                                                                AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(adContext, key);
                                                                                                                                                // Loaded native ads are handed to
                                                                                                                                                // CallbackDispatcher, which receives this fragment
                                                                                                                                                // and the integer 3.
                                                                                                                                                adLoaderBuilder.forNativeAd(new CallbackDispatcher(3, this));
                                                                                                                                                // Ad lifecycle events such as load failure go to
                                                                                                                                                // ActivityViewHider, which receives this fragment
                                                                                                                                                // and the integer 5.
                                                                                                                                                adLoaderBuilder.withAdListener(new ActivityViewHider(5, this));
                                                                                                                                                try {
                                                                                                                                                    // The RemoteException
                                                                                                                                                    // catch handles a failure from setNativeAdOptions on the delegate,
                                                                                                                                                    // logs it, and the loader is still built and the ad
                                                                                                                                                    // still requested.
                                                                                                                                                    adLoaderBuilder.delegate.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, true, 0, 0, false, 0));
                                                                                                                                                } catch (RemoteException e) {
                                                                                                                                                    // The error is only logged. The catch does not
                                                                                                                                                    // rethrow, so building and loading go ahead with the
                                                                                                                                                    // options left as they were.
                                                                                                                                                    AdLogger.error("Failed to specify native ad options", e);
                                                                                                                                                }
                                                                                                                                                // Building fixes the callbacks and options. The
                                                                                                                                                // returned loader can then issue requests.
                                                                                                                                                AdLoader resultCallback = adLoaderBuilder.build();
                                                                                                                                                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                                                                                                                                                // Marks the given device id as a test device for
                                                                                                                                                // this request, using the Mobile Ads request
                                                                                                                                                // builder.
                                                                                                                                                adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                                                                                                                                                // loadAd returns immediately, and results arrive
                                                                                                                                                // later through the listeners above. That can happen
                                                                                                                                                // after onDestroyView, when binding is already null.
                                                                                                                                                resultCallback.loadAd(new AdRequest(adRequestBuilder));
                                                                                                                                            } else {
                                                                                                                                                CleanerBinding cleanerBinding2 = this.binding;
                                                                                                                                                if (cleanerBinding2 != null) {
                                                                                                                                                    // View.GONE: the top bar is removed from
                                                                                                                                                    // layout rather than just hidden.
                                                                                                                                                    cleanerBinding2.clsTopBarCleaner.setVisibility(View.GONE);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        } catch (NullPointerException e) {
                                                                                                                                            e.printStackTrace();
                                                                                                                                            // No settings or no key: no ad can load, so the top bar goes as when the flag is off.
                                                                                                                                            if (this.binding != null) {
                                                                                                                                                this.binding.clsTopBarCleaner.setVisibility(View.GONE);
                                                                                                                                            }
                                                                                                                                        } catch (Exception e) {
                                                                                                                                            // Exceptions other than NullPointerException are
                                                                                                                                            // only printed. The top bar stays visible, and the
                                                                                                                                            // parent layout may already be in its loading state.
                                                                                                                                            e.printStackTrace();
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        // This branch runs when there is no preferences
                                                                                                                                        // holder or the user is premium. The top bar is
                                                                                                                                        // removed from layout in either case.
                                                                                                                                        CleanerBinding cleanerBinding3 = this.binding;
                                                                                                                                        if (cleanerBinding3 != null) {
                                                                                                                                            cleanerBinding3.clsTopBarCleaner.setVisibility(View.GONE);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    // This branch runs when there is no internet. The
                                                                                                                                    // top bar is removed, and no remote settings are
                                                                                                                                    // read for the ad decision.
                                                                                                                                    CleanerBinding cleanerBinding4 = this.binding;
                                                                                                                                    if (cleanerBinding4 != null) {
                                                                                                                                        cleanerBinding4.clsTopBarCleaner.setVisibility(View.GONE);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                CleanerBinding cleanerBinding5 = this.binding;
                                                                                                                                if (cleanerBinding5 != null) {
                                                                                                                                    // The clean button starts disabled on every new
                                                                                                                                    // view. No code in this file enables it again.
                                                                                                                                    cleanerBinding5.btnCleanCache.setEnabled(false);
                                                                                                                                }
                                                                                                                                // Logged at error level regardless of the flag's
                                                                                                                                // value. The flag only changes the text of the
                                                                                                                                // message.
                                                                                                                                Log.e(this.tag, "onCreateView: ==========" + this.loggingEnabled);
                                                                                                                                CleanerBinding cleanerBinding6 = this.binding;
                                                                                                                                // Each element is null-guarded, but binding was
                                                                                                                                // assigned just above, so all five boxes are
                                                                                                                                // normally present. asList gives a fixed-size list
                                                                                                                                // of exactly five.
                                                                                                                                List checkBoxes = ArraysKt.asList(new MaterialCheckBox[]{cleanerBinding6 != null ? cleanerBinding6.cbTempFiles : null, cleanerBinding6 != null ? cleanerBinding6.checkFailedCleanedFile : null, cleanerBinding6 != null ? cleanerBinding6.checkBoxEverydayClean : null, cleanerBinding6 != null ? cleanerBinding6.checkBoxMemory : null, cleanerBinding6 != null ? cleanerBinding6.checkBoxStorage : null});
                                                                                                                                int size = checkBoxes.size();
                                                                                                                                // The loop walks the five boxes in list order and
                                                                                                                                // skips any null entry.
                                                                                                                                for (int index = 0; index < size; index++) {
                                                                                                                                    MaterialCheckBox checkBox = (MaterialCheckBox) checkBoxes.get(index);
                                                                                                                                    if (checkBox != null) {
                                                                                                                                        // Each box gets its own CheckBoxListener instance
                                                                                                                                        // built from the integer 1 and this fragment.
                                                                                                                                        checkBox.setOnCheckedChangeListener(new callbacks.CheckBoxListener(1, this));
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                CleanerBinding cleanerBinding7 = this.binding;
                                                                                                                                if (cleanerBinding7 != null) {
                                                                                                                                    // The same listener class serves all three buttons,
                                                                                                                                    // built with this fragment and a different integer
                                                                                                                                    // for each: 0 here, 1 and 2 below.
                                                                                                                                    cleanerBinding7.btnCleanCache.setOnClickListener(new CleanerClickListener(this, 0));
                                                                                                                                }
                                                                                                                                CleanerBinding cleanerBinding8 = this.binding;
                                                                                                                                if (cleanerBinding8 != null) {
                                                                                                                                    cleanerBinding8.btnDeleteAppCache.setOnClickListener(new CleanerClickListener(this, 1));
                                                                                                                                }
                                                                                                                                CleanerBinding cleanerBinding9 = this.binding;
                                                                                                                                if (cleanerBinding9 != null) {
                                                                                                                                    cleanerBinding9.btnHelpCleaner.setOnClickListener(new CleanerClickListener(this, 2));
                                                                                                                                }
                                                                                                                                // The same object as viewRoot, now typed as
                                                                                                                                // ConstraintLayout. It is returned only after
                                                                                                                                // binding and all listeners are in place.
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
        // getResourceName turns the last attempted id into its full "package:type/name" form. A
        // missing txtPercent, for example, produces a message ending in "id/txtPercent".
        throw new NullPointerException("Missing required view with ID: ".concat(viewRoot.getResources().getResourceName(id)));
    }

    /**
     * Closes any open dialog before the views go away and drops the binding, then lets the base
     * class finish tearing the view down.
     */
    @Override
    public final void onDestroyView() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            // The dismissal happens before the view is torn down. The dialog field itself keeps
            // its reference after this.
            dialog.dismiss();
        }
        // The views are gone: let them go, and skip updates until onCreateView binds new ones.
        this.binding = null;
        Log.e(this.tag, "onDestroyView: ======");
        // super is called last, after the fragment's own cleanup, so binding is already null by
        // the time the base class finishes.
        super.onDestroyView();
    }

    /**
     * Dismisses any open dialog whenever the fragment pauses. When the fragment resumes, the
     * dialog does not reappear unless other code shows it again.
     */
    @Override
    public final void onPause() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            // Dismissing here also covers cases where the view survives, such as going to the
            // background. onDestroyView would not run in those cases.
            dialog.dismiss();
        }
        Log.e(this.tag, "onPause: ============");
        // The base class's onPause runs after the dialog is dismissed and the log line is written.
        super.onPause();
    }

    @Override
    public final void onResume() {
        // super runs first. The checkbox reset then happens on a fully resumed fragment.
        super.onResume();
        CleanerBinding cleanerBinding = this.binding;
        // Skipped while binding is null, which it is only while the fragment has no view.
        if (cleanerBinding != null) {
            MaterialCheckBox cbTempFiles = cleanerBinding.cbTempFiles;
            // With saving disabled, the system does not store or restore a box's checked state
            // through view state. A restore cannot re-check a box that this method clears.
            cbTempFiles.setSaveEnabled(false);
            MaterialCheckBox checkFailedCleanedFile = cleanerBinding.checkFailedCleanedFile;
            checkFailedCleanedFile.setSaveEnabled(false);
            MaterialCheckBox checkBoxEverydayClean = cleanerBinding.checkBoxEverydayClean;
            checkBoxEverydayClean.setSaveEnabled(false);
            MaterialCheckBox checkBoxMemory = cleanerBinding.checkBoxMemory;
            checkBoxMemory.setSaveEnabled(false);
            MaterialCheckBox checkBoxStorage = cleanerBinding.checkBoxStorage;
            checkBoxStorage.setSaveEnabled(false);
            // On a CompoundButton, setChecked(false) calls the attached OnCheckedChangeListener
            // only when the state actually changes. Each box that was checked therefore notifies
            // its CheckBoxListener, and a box that was already unchecked does not.
            cbTempFiles.setChecked(false);
            checkFailedCleanedFile.setChecked(false);
            checkBoxEverydayClean.setChecked(false);
            checkBoxMemory.setChecked(false);
            checkBoxStorage.setChecked(false);
        }
    }
}
