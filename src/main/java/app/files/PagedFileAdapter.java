package app.files;

import android.content.Context;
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
    public final Function1 host;
    public final Function1<? super Integer, Unit> selectionHost;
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
        if (!selectedFiles.remove(file)) {
            selectedFiles.add(file);
        }
        notifyDataSetChanged();
        if (selectionHost != null) {
            selectionHost.invoke(selectedFiles.size());
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ThumbnailViewHolder holder2 = (ThumbnailViewHolder) holder;
        File file = getItem(position);
        // A null item binds nothing, so the holder keeps the views and click listener from its
        // last bind.
        if (file != null) {
            Context context = holder2.itemView.getContext();
            String fileExtension = FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
            String path = file.getPath();
            if (path == null) {
                path = "";
            }
            String name = file.getName();
            // A name starting with "." counts as hidden even where File.isHidden reports false.
            boolean isHidden = StringsKt.startsWith(name,".",false) || file.isHidden();
            MaterialCardView materialCardView = holder2.cardView;
            // Elevation and the badge are reset first because holders are recycled and only the
            // thumbnail branches raise them.
            materialCardView.setCardElevation(0.0f);
            ImageView imageView = holder2.badgeView;
            imageView.setVisibility(View.GONE);
            ImageView imageView2 = holder2.iconView;
            // Order decides the icon. Hidden files get the hidden icon whatever their extension.
            // Any path containing "Screenshots" loads a thumbnail before the extension is checked.
            // Any path containing "Download" gets the generic icon, even for images or videos.
            if (isHidden) {
                imageView2.setImageResource(R.drawable.ic_file_hidden);
            } else if (StringsKt.contains(path, "Screenshots",true)) {
                materialCardView.setCardElevation(3.0f);
                ImageLoader imageLoader = Coil.imageLoader(imageView2.getContext());
                coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(imageView2.getContext());
                request.data(file);
                request.target(imageView2);
                imageLoader.enqueue(request.build());
            } else if (StringsKt.contains(path, "Download",true)) {
                imageView2.setImageResource(R.drawable.ic_file_generic);
            } else if (CollectionsKt.listOf(new String[]{"jpg", "jpeg", "png", "webp"}).contains(fileExtension)) {
                materialCardView.setCardElevation(3.0f);
                ImageLoader imageLoader = Coil.imageLoader(imageView2.getContext());
                coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(imageView2.getContext());
                request.data(file);
                request.target(imageView2);
                imageLoader.enqueue(request.build());
            } else if (CollectionsKt.listOf(new String[]{"mp4", "mkv", "avi"}).contains(fileExtension)) {
                // The badge is shown only for video files.
                imageView.setVisibility(View.VISIBLE);
                materialCardView.setCardElevation(3.0f);
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(imageView2.getContext());
                requestManager.as(Drawable.class).load(file).into(imageView2);
            } else if (CollectionsKt.listOf(new String[]{"mp3", "wav", "aac"}).contains(fileExtension)) {
                imageView2.setImageResource(R.drawable.ic_file_audio);
            } else if (fileExtension.equals("apk")) {
                imageView2.setImageResource(R.drawable.ic_file_apk);
            } else if (CollectionsKt.listOf(new String[]{"zip", "rar", "7z"}).contains(fileExtension)) {
                imageView2.setImageResource(R.drawable.ic_file_archive);
            } else if (CollectionsKt.listOf(new String[]{"pdf", "doc", "docx", "ppt", "txt", "pptx", "xls", "xlsx"}).contains(fileExtension)) {
                imageView2.setImageResource(R.drawable.ic_file_doc);
            } else {
                imageView2.setImageResource(R.drawable.ic_file_generic);
            }
            holder2.itemView.setOnClickListener(new callbacks.ItemClickListener(5,this,file));
            // Only a screen that shows the selection (it gave selectionHost) lets a long press pick.
            if (selectionHost != null) {
                holder2.itemView.setOnLongClickListener(v -> {
                    toggleSelection(file);
                    return true;
                });
            }
            materialCardView.setChecked(selectedFiles.contains(file));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_thumbnail, parent, false);
        return new ThumbnailViewHolder(view);
    }
}
