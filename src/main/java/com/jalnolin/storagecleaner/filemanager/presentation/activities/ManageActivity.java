/*
 * Builds a reorderable list of home tiles from the "sortList" int-array extra, one row per title
 * id, and lets an ItemTouchHelper move rows through SortAdapter.move. Save and the on-screen back
 * button go to ManageActivityClickListener kinds 0 and 1, while the system back key goes through
 * the shared interstitial step first. A native ad loads only when the device is online, the user
 * is not premium and the rearrange placement is switched on; otherwise its slot is hidden.
 */
package com.jalnolin.storagecleaner.filemanager.presentation.activities;

import android.os.Bundle;
import android.view.View;

import util.AppUtils;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.data.models.FirebaseModel;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.domain.utils.FirebaseDetailSettings;

import java.util.ArrayList;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import app.files.HomeButtonItem;
import app.files.SortAdapter;
import app.listeners.ActivityViewHider;
import app.listeners.ManageActivityCallback;
import app.listeners.ManageActivityClickListener;
import app.request.ControllerHolder;
import androidx.appcompat.app.AppCompatActivity;
import prefs.PrefsHolder;
import shared.ManageBinding;

/**
 * Tile order. Started from the home grid's first tile with "sortList" (the other tiles' title ids
 * in grid order); a row is dragged to its new place, and Save hands the order back as
 * "sortedList" (ManageActivityCallback 1). Back leaves without an answer.
 */
public final class ManageActivity extends AppCompatActivity implements NativeAd.OnNativeAdLoadedListener {
    public ManageBinding binding;
    public SortAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = new ManageBinding(getLayoutInflater().inflate(R.layout.activity_manage, null, false));
        setContentView(binding.root);

        ArrayList<HomeButtonItem> items = new ArrayList<>();
        // A missing extra gives null, which leaves the list empty rather than failing.
        int[] sortList = getIntent().getIntArrayExtra("sortList");
        if (sortList != null) {
            for (int titleId : sortList) {
                // Row order follows the array, so the list starts in the grid's current order.
                items.add(new HomeButtonItem(R.drawable.manage_ic_drag, titleId));
            }
        }
        adapter = new SortAdapter(this, items);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        // hold a row, then drag it up or down
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(RecyclerView list, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                // Returning true tells ItemTouchHelper the move was accepted, so dragging row 0
                // below row 1 calls move(0, 1) and the drag goes on from there.
                adapter.move(from.getAdapterPosition(), to.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
            }
        }).attachToRecyclerView(binding.list);

        binding.saveButton.setOnClickListener(new ManageActivityClickListener(this, 0));
        binding.backButton.setOnClickListener(new ManageActivityClickListener(this, 1));
        loadNativeAd();
    }

    /** The rearrange native ad, behind the same gate as the other screens' ads. */
    public void loadNativeAd() {
        PrefsHolder prefs = Controller.preferenceManager;
        FirebaseModel model = Controller.firebaseModel;
        FirebaseDetailSettings settings = model != null ? model.getRearrangeNative() : null;
        // All five checks must pass; a missing preference manager or remote model counts as "no
        // ad".
        if (AppUtils.isInternetAvailable(this) && prefs != null && !prefs.isPremium() && settings != null && settings.getValue()) {
            // The skeleton keeps animating until onNativeAdLoaded stops it.
            binding.adSkeleton.startLoading();
            AdLoader.Builder builder = new AdLoader.Builder(this, settings.getKey());
            builder.forNativeAd(this);
            builder.withAdListener(new ActivityViewHider(1, this));
            builder.build().loadAd(new AdRequest(new AdRequest.Builder()));
        } else {
            binding.adLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        binding.adView.setNativeAd(ad);
        // The container and the ad view are both made visible, because the else branch of
        // loadNativeAd may have hidden the container.
        binding.adLayout.setVisibility(View.VISIBLE);
        binding.adView.setVisibility(View.VISIBLE);
        binding.adSkeleton.stopLoading();
    }

    @Override
    public void onBackPressed() {
        // The holder is created on first use and then shared by every screen that shows the
        // interstitial.
        if (ControllerHolder.instance == null) {
            ControllerHolder.instance = new ControllerHolder(17);
        }
        // super.onBackPressed is not called, so whether the screen closes depends on
        // ManageActivityCallback kind 0 once the ad step ends.
        ControllerHolder.instance.showInterstitial(this, new ManageActivityCallback(this, 0));
    }
}
