package app.files;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.u_2;
import androidx.recyclerview.widget.E0_2;
import androidx.recyclerview.widget.Z_2;
import androidx.recyclerview.widget.a0_2;

import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import flow.LoadStatus;
import flow.PageData;
import flow.PageHolder;
import flow.PageUpdateCallback;
import flow.PagedListDiffer;
import flow.SnapshotItems;
import flow.SnapshotLookup;
import flow.SnapshotView;
import flow.SubmitTask;

import coroutines.DispatcherDefaults;
import coroutines.Launcher;

import handlers.MainThreadDispatcher;
import imaging.ImageLoaderProvider;
import imaging.ImageRequestLoader;
import listeners.LoadStateCallback;
import mainloop.MainDispatchers;
import scheduling.WorkerScheduler;

import state.StateCell;
import state.ValueStream;

import collections.ArraysHelper;
import fileutil.FileDeleter;
import text.StringSplitter;
import text.TextMatch;

/**
 * Shows paged File items. Item count and item lookup both read the current snapshot when one
 * exists and fall back to the presenter's pages otherwise.
 */
public final class PagedFileAdapter extends a0_2 {
    public final PagedListDiffer pagingDataHolder;
    public final ValueStream loadStateFlow;
    public boolean restorePolicySet;
    public final k5.l_2 host;

    public PagedFileAdapter(k5.l_2 host) {
        super();
        ResultHandler diffCallback = new ResultHandler(1);
        WorkerScheduler defaultDispatcher = DispatcherDefaults.worker;
        MainThreadDispatcher mainDispatcher2 = MainDispatchers.main;
        WorkerScheduler defaultDispatcher2 = DispatcherDefaults.worker;
        androidx.recyclerview.widget.c_2 updateCallback = new androidx.recyclerview.widget.c_2(this);
        this.pagingDataHolder = new PagedListDiffer(diffCallback, updateCallback, mainDispatcher2, defaultDispatcher2);

        // The super method is called directly so restorePolicySet stays false. It only records
        // policies set later through the override below.
        super.setStateRestorationPolicy(Z_2.PREVENT);
        registerAdapterDataObserver(new F5.d_2(1, this));
        PageUpdateCallback pageUpdateCallback = new PageUpdateCallback(this);
        AtomicReference atomicReference = this.pagingDataHolder.listenerRef;
        // Register the load state listener only once and hand it the current state right away
        if (atomicReference.get() == null) {
            LoadStateCallback listener = this.pagingDataHolder.loadStateListener;
            atomicReference.set(listener);
            PageHolder presenter = this.pagingDataHolder.presenter;
            androidx.dynamicanimation.animation.b_2 loadStateCollection = presenter.loadStateCollection;
            ((CopyOnWriteArrayList) loadStateCollection.x).add(listener);
            LoadStatus currentStatus = (LoadStatus) ((StateCell) loadStateCollection.y).getValue();
            if (currentStatus != null) {
                listener.onLoadStates(currentStatus);
            }
        }
        this.pagingDataHolder.pageListeners.add(pageUpdateCallback);
        ValueStream loadStates = this.pagingDataHolder.loadStates;


        this.loadStateFlow = loadStates;
        this.host = host;

    }

    /**
     * Each call takes a new generation number before launching the task that submits pagingData,
     * so every submission carries a number higher than all earlier ones.
     */
    public final void collectPagingData(u_2 lifecycle, PageData pagingData) {
        PagedListDiffer storage = this.pagingDataHolder;
        int generation = storage.generation.incrementAndGet();
        Launcher.launch(androidx.lifecycle.a0_2.f(lifecycle), null, null, new SubmitTask(storage, generation, pagingData, null), 3);
    }

    @Override
    public final int getItemCount() {
        PagedListDiffer storage = this.pagingDataHolder;
        SnapshotView snapshot = (SnapshotView) storage.snapshot.get();
        // This must make the same snapshot-or-presenter choice as onBindViewHolder, or bound
        // positions could run past the list being read.
        return snapshot != null ? ((SnapshotItems) snapshot).size() : storage.presenter.pages.size();
    }

    @Override
    public final void onBindViewHolder(E0_2 holder, int position) {

        ThumbnailViewHolder holder2 = (ThumbnailViewHolder) holder;
        PagedListDiffer storage = this.pagingDataHolder;
        StateCell accessing = storage.accessing;
        Object item;
        // The differ is flagged as being read while the item is fetched
        try {
            Object current;
            do  {
                current = accessing.getValue();
            }while (!accessing.compareAndSet(current, Boolean.TRUE));
            storage.lastAccessedIndex = position;
            SnapshotView snapshot = (SnapshotView) storage.snapshot.get();
            item = snapshot != null ? SnapshotLookup.get(snapshot, position) : storage.presenter.itemAt(position);
        }catch (Throwable th) {
            Object current;
            do  {
               current = accessing.getValue();
           }while (!accessing.compareAndSet(current, Boolean.FALSE));
           throw th;
        }
        // The flag is cleared again on the normal path. Both paths retry compareAndSet until it
        // succeeds.
        Object current;
        do  {
            current = accessing.getValue();
        }while (!accessing.compareAndSet(current, Boolean.FALSE));
        File file = (File) item;
        // A null item binds nothing, so the holder keeps the views and click listener from its
        // last bind.
        if (file != null) {
            Context context = holder2.itemView.getContext();
            String fileExtension = FileDeleter.extension(file).toLowerCase(Locale.ROOT);
            String path = file.getPath();
            if (path == null) {
                path = "";
            }
            String name = file.getName();
            // A name starting with "." counts as hidden even where File.isHidden reports false.
            boolean isHidden = TextMatch.startsWith(name,".",false) || file.isHidden();
            MaterialCardView materialCardView = holder2.cardView;
            // Elevation and the badge are reset first because holders are recycled and only the
            // thumbnail branches raise them.
            materialCardView.setCardElevation(0.0f);
            ImageView imageView = holder2.badgeView;
            imageView.setVisibility(8);
            ImageView imageView2 = holder2.iconView;
            // Order decides the icon. Hidden files get the hidden icon whatever their extension.
            // Any path containing "Screenshots" loads a thumbnail before the extension is checked.
            // Any path containing "Download" gets the generic icon, even for images or videos.
            if (isHidden) {
                imageView2.setImageResource(2131165483);
            } else if (StringSplitter.contains(path, "Screenshots",true)) {
                materialCardView.setCardElevation(3.0f);
                ImageRequestLoader imageLoader = ImageLoaderProvider.get(imageView2.getContext());
                com.google.ads.mediation.a_2 request = new com.google.ads.mediation.a_2(imageView2.getContext());
                request.a = file;
                request.c(imageView2);
                request.b();
                imageLoader.enqueue(request.a());
            } else if (StringSplitter.contains(path, "Download",true)) {
                imageView2.setImageResource(2131165472);
            } else if (ArraysHelper.listOf(new String[]{"jpg", "jpeg", "png", "webp"}).contains(fileExtension)) {
                materialCardView.setCardElevation(3.0f);
                ImageRequestLoader imageLoader = ImageLoaderProvider.get(imageView2.getContext());
                com.google.ads.mediation.a_2 request = new com.google.ads.mediation.a_2(imageView2.getContext());
                request.a = file;
                request.c(imageView2);
                request.b();
                imageLoader.enqueue(request.a());
            } else if (ArraysHelper.listOf(new String[]{"mp4", "mkv", "avi"}).contains(fileExtension)) {
                // The badge is shown only for video files.
                imageView.setVisibility(0);
                materialCardView.setCardElevation(3.0f);
                com.bumptech.glide.l_2 requestManager = com.bumptech.glide.b_2.c(imageView2.getContext());
                new com.bumptech.glide.j_2(requestManager.w, requestManager, Drawable.class, requestManager.x).w(file).u(imageView2);
            } else if (ArraysHelper.listOf(new String[]{"mp3", "wav", "aac"}).contains(fileExtension)) {
                imageView2.setImageResource(2131165441);
            } else if (fileExtension.equals("apk")) {
                imageView2.setImageResource(2131165434);
            } else if (ArraysHelper.listOf(new String[]{"zip", "rar", "7z"}).contains(fileExtension)) {
                imageView2.setImageResource(2131165438);
            } else if (ArraysHelper.listOf(new String[]{"pdf", "doc", "docx", "ppt", "txt", "pptx", "xls", "xlsx"}).contains(fileExtension)) {
                imageView2.setImageResource(2131165470);
            } else {
                imageView2.setImageResource(2131165472);
            }
            holder2.itemView.setOnClickListener(new com.google.android.material.snackbar.a_2(5,this,file));
        }
    }

    @Override
    public final E0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131427398, parent, false);
        return new ThumbnailViewHolder(view);
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        // Always throws, so stable ids can never be enabled on this adapter.
        throw new UnsupportedOperationException("Stable ids are unsupported on PagingDataAdapter.");
    }

    @Override
    public final void setStateRestorationPolicy(Z_2 strategy) {
        // Marks the policy as set by a caller before passing it on.
        this.restorePolicySet = true;
        super.setStateRestorationPolicy(strategy);
    }
}
