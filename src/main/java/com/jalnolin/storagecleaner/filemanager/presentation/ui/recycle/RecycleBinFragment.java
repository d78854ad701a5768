package com.jalnolin.storagecleaner.filemanager.presentation.ui.recycle;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import util.AppUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;
import app.files.SelectableFileAdapter;
import app.listeners.ActivityViewHider;
import app.listeners.CallbackDispatcher;
import app.recyclebin.RecycleBinClickListener;
import app.recyclebin.RecycleBinSearchWatcher;
import bindings.RecycleBinBinding;
import prefs.PrefsHolder;

import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.domain.utils.FirebaseDetailSettings;

import java.io.File;
import java.util.ArrayList;

/**
 * The recycle-bin tab: the files deleted to getExternalFilesDir(null)/fm_deleted_files (their
 * .meta sidecars, which hold the original folder, are not listed). A long press starts a
 * selection, then taps toggle; the selection bar restores or deletes for good. The search icon
 * shows a field that filters by name.
 */
public final class RecycleBinFragment extends Fragment {
    public final String tag = "RecycleBinFragment";
    public final ArrayList<File> selectionList = new ArrayList<>();
    // the files in the bin, which the search filters (restore and delete refresh it)
    public final ArrayList<File> binFiles = new ArrayList<>();
    public RecycleBinBinding binding;
    public SelectableFileAdapter adapter;
    // the delete confirmation, closed by its own buttons
    public Dialog dialog;
    public boolean searchShown;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecycleBinBinding.inflate(inflater, container);
        binFiles.clear();
        File[] files = new File(requireContext().getExternalFilesDir(null), "fm_deleted_files").listFiles();
        if (files != null) {
            for (File file : files) {
                if (!file.getName().endsWith(".meta")) {
                    binFiles.add(file);
                }
            }
        }
        adapter = new SelectableFileAdapter(this);
        binding.list.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.list.setAdapter(adapter);
        adapter.updateItems(binFiles);
        binding.emptyView.setVisibility(binFiles.isEmpty() ? View.VISIBLE : View.GONE);
        binding.searchField.addTextChangedListener(new RecycleBinSearchWatcher(binFiles, this));
        binding.deleteButton.setOnClickListener(new RecycleBinClickListener(this, 0));
        binding.restoreButton.setOnClickListener(new RecycleBinClickListener(this, 1));
        binding.searchIcon.setOnClickListener(new RecycleBinClickListener(this, 2));
        binding.backIcon.setOnClickListener(new RecycleBinClickListener(this, 3));
        binding.settingsIcon.setOnClickListener(new RecycleBinClickListener(this, 4));
        if (!binFiles.isEmpty()) {
            loadNativeAd();
        }
        return binding.root;
    }

    /** The selected files changed (long press or tap): keep a copy; the bar shows while any is. */
    public final void setSelection(ArrayList files) {
        selectionList.clear();
        selectionList.addAll(files);
        if (binding != null) {
            binding.selectionBar.setVisibility(selectionList.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The Recycle_Bin_Native slot: asked only online, unpaid and with the placement on; the
     * loaded ad is shown by CallbackDispatcher, a failure hides the slot (ActivityViewHider).
     */
    public final void loadNativeAd() {
        PrefsHolder prefs = Controller.preferenceManager;
        FirebaseDetailSettings settings = Controller.firebaseModel != null ? Controller.firebaseModel.getRecycleNative() : null;
        if (!AppUtils.isInternetAvailable(requireContext()) || prefs == null || prefs.isPremium() || settings == null || !settings.getValue()) {
            binding.adContainer.setVisibility(View.GONE);
            return;
        }
        binding.adContainer.setVisibility(View.VISIBLE);
        ((SkeletonConstraintLayout) binding.adSkeleton).startLoading();
        AdLoader.Builder builder = new AdLoader.Builder(requireContext(), settings.getKey());
        builder.forNativeAd(new CallbackDispatcher(2, this));
        builder.withAdListener(new ActivityViewHider(7, this));
        builder.build().loadAd(new AdRequest(new AdRequest.Builder()));
    }
}
