/*
 * Binds paged files into thumbnail cells through PagingDataAdapter, which compares items with
 * FileDiffCallback when pages change. Each bind resets the cell, then chooses a drawable or an
 * asynchronous thumbnail load from the file's hidden state, path and extension. It then attaches a
 * tap listener and, when selectionHost is set, a long-press listener. Selection lives in
 * selectedFiles, and toggleSelection changes it; bind reads it to set the card's checked state.
 */
package app.files;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Locale;

import coil.Coil;
import coil.ImageLoader;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import com.jalnolin.storagecleaner.filemanager.R;

/**
 * Shows paged File items as a grid of cells. A tap hands the file to host; a long press picks it,
 * and while any file is picked a tap picks or drops instead, each change telling selectionHost
 * how many are picked.
 */
public final class PagedFileAdapter extends PagingDataAdapter<File, RecyclerView.ViewHolder> {
    /**
     * Untyped Kotlin function; the tap listener built at bind is given this adapter, not host
     * directly.
     */
    public final Function1 host;
    /**
     * Null from the one-argument constructor, which turns off long-press selection and count
     * reports.
     */
    public final Function1<? super Integer, Unit> selectionHost;
    /**
     * Keeps pick order; membership uses File.equals, which compares path names, so two File
     * objects for one path count once.
     */
    public final LinkedHashSet<File> selectedFiles = new LinkedHashSet<>();

    public PagedFileAdapter(Function1 host) {
        this(host, null);
    }

    public PagedFileAdapter(Function1 host, Function1<? super Integer, Unit> selectionHost) {
        super((DiffUtil.ItemCallback) new FileDiffCallback(1));
        this.host = host;
        this.selectionHost = selectionHost;
    }

    /** Picks the file or drops it from the selection, then redraws the cells and reports the count. */
    public final void toggleSelection(File file) {
        // remove returns false for an unpicked file, so this one test both drops a picked file and
        // adds a new one.
        if (!selectedFiles.remove(file)) {
            selectedFiles.add(file);
        }
        // Redraws all cells since the position of the changed file is not tracked; each bind
        // rereads selectedFiles.
        notifyDataSetChanged();
        if (selectionHost != null) {
            // Reports the new count, so dropping the last pick sends 0.
            selectionHost.invoke(selectedFiles.size());
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        ThumbnailViewHolder holder = (ThumbnailViewHolder) viewHolder;
        // getItem can return null for a placeholder; the cell then keeps whatever it showed
        // before.
        File file = getItem(position);
        if (file != null) {
            // Text after the last dot, lowercased, so photo.PNG matches png; a name with no dot
            // gives an empty string.
            String fileExtension = FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
            String path = file.getPath();
            if (path == null) {
                path = "";
            }
            String name = file.getName();
            boolean isHidden = StringsKt.startsWith(name,".",false) || file.isHidden();
            MaterialCardView cardView = holder.cardView;
            // Elevation and badge are reset first because a recycled cell keeps the last item's
            // values; only the image and video branches raise them.
            cardView.setCardElevation(0.0f);
            ImageView badgeView = holder.badgeView;
            badgeView.setVisibility(View.GONE);
            ImageView iconView = holder.iconView;
            // Branch order decides the result: hidden first, then a path containing Screenshots,
            // then Download, both ignoring case, before any extension test. So
            // /sdcard/Download/a.png gets the generic icon, and any file under a Screenshots
            // folder is sent to the image loader.
            if (isHidden) {
                iconView.setImageResource(R.drawable.ic_file_hidden);
            } else if (StringsKt.contains(path, "Screenshots",true)) {
                cardView.setCardElevation(3.0f);
                // Coil loads the file asynchronously into iconView.
                ImageLoader imageLoader = Coil.imageLoader(iconView.getContext());
                coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(iconView.getContext());
                request.data(file);
                request.target(iconView);
                imageLoader.enqueue(request.build());
            } else if (StringsKt.contains(path, "Download",true)) {
                iconView.setImageResource(R.drawable.ic_file_generic);
            } else if (CollectionsKt.listOf(new String[]{"jpg", "jpeg", "png", "webp"}).contains(fileExtension)) {
                cardView.setCardElevation(3.0f);
                ImageLoader imageLoader = Coil.imageLoader(iconView.getContext());
                coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(iconView.getContext());
                request.data(file);
                request.target(iconView);
                imageLoader.enqueue(request.build());
            } else if (CollectionsKt.listOf(new String[]{"mp4", "mkv", "avi"}).contains(fileExtension)) {
                badgeView.setVisibility(View.VISIBLE);
                cardView.setCardElevation(3.0f);
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(iconView.getContext());
                // Glide decodes a frame of the video into iconView.
                requestManager.as(Drawable.class).load(file).into(iconView);
            } else if (CollectionsKt.listOf(new String[]{"mp3", "wav", "aac"}).contains(fileExtension)) {
                iconView.setImageResource(R.drawable.ic_file_audio);
            } else if (fileExtension.equals("apk")) {
                iconView.setImageResource(R.drawable.ic_file_apk);
            } else if (CollectionsKt.listOf(new String[]{"zip", "rar", "7z"}).contains(fileExtension)) {
                iconView.setImageResource(R.drawable.ic_file_archive);
            } else if (CollectionsKt.listOf(new String[]{"pdf", "doc", "docx", "ppt", "txt", "pptx", "xls", "xlsx"}).contains(fileExtension)) {
                iconView.setImageResource(R.drawable.ic_file_doc);
            } else {
                iconView.setImageResource(R.drawable.ic_file_generic);
            }
            // Set on every bind so the listener holds this cell's current file.
            holder.itemView.setOnClickListener(new callbacks.ItemClickListener(5,this,file));
            // Only a screen that shows the selection (it gave selectionHost) lets a long press pick.
            if (selectionHost != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    toggleSelection(file);
                    return true;
                });
            }
            // Set on every bind, unpicked files included, so a reused card never stays checked by
            // mistake.
            cardView.setChecked(selectedFiles.contains(file));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_thumbnail, parent, false);
        return new ThumbnailViewHolder(view);
    }
}
