/*
 * Shows a list in a RecyclerView in one of two modes, fixed by the constructor. Mode 0 lists
 * FileItem albums from an AsyncListDiffer driven by FileDiffCallback(0); each row shows the item's
 * title and sends clicks to an ItemClickListener. Mode 1 lists files from a plain ArrayList, which
 * submitList replaces before redrawing all rows, and each cell previews its file by extension. The
 * fields differ and items hold different objects in each mode, so every method casts them by kind.
 */
package app.files;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import app.listeners.HomeItemSelectHandler;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import model.FileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.jalnolin.storagecleaner.filemanager.R;
import kotlin.jvm.internal.Intrinsics;

public final class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 0 when built by the HomeItemSelectHandler constructor, 1 when built by the Function1 one.
     */
    public final int kind;
    /**
     * In mode 0 this is the AsyncListDiffer; in mode 1 it is the Function1 passed in.
     */
    public final Object differ;
    /**
     * In mode 0 this is the HomeItemSelectHandler; in mode 1 it is the ArrayList of files shown.
     */
    public final Object items;

    public FileListAdapter(HomeItemSelectHandler handler) {
        this.kind = 0;
        FileDiffCallback fileDiffCallback = new FileDiffCallback(0);
        // AsyncListDiffer diffs each new list on a background thread and updates this adapter.
        this.differ = new AsyncListDiffer(this, fileDiffCallback);
        this.items = handler;
    }

    public FileListAdapter(Function1 onClick) {
        this.kind = 1;
        this.differ = onClick;
        this.items = new ArrayList();
    }

    /**
     * Mode 0 diffs off the main thread, so getItemCount reports the old list until the diff lands.
     * Mode 1 swaps the contents at once.
     */
    public final void submitList(List list) {
        switch (this.kind) {
            case 0:
                ((AsyncListDiffer) this.differ).submitList(list);
                return;
            default:
                ArrayList files = (ArrayList) this.items;
                // Clearing and then adding copies the caller's elements, so later changes to the
                // passed list do not reach the adapter.
                files.clear();
                files.addAll(list);
                notifyDataSetChanged();
                return;
        }
    }

    @Override
    public final int getItemCount() {
        int size;
        switch (this.kind) {
            case 0:
                size = ((AsyncListDiffer) this.differ).getCurrentList().size();
                break;
            default:
                size = ((ArrayList) this.items).size();
                break;
        }
        return size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        switch (this.kind) {
            case 0:
                ItemHolder itemHolder = (ItemHolder) viewHolder;
                Intrinsics.checkNotNullParameter(itemHolder, "holder");
                Object item = ((AsyncListDiffer) this.differ).getCurrentList().get(pos);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                FileItem album = (FileItem) item;
                ((TextView) itemHolder.itemView.findViewById(R.id.album_row_title)).setText(album.title);
                // A new listener is set on every bind with this row's item, so a recycled row
                // never acts on the item it showed before.
                itemHolder.itemView.setOnClickListener(new callbacks.ItemClickListener(4, itemHolder.adapter, album));
                return;
            default:
                SecretFileViewHolder secretFileViewHolder = (SecretFileViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(secretFileViewHolder, "holder");
                File file = (File) ((ArrayList) this.items).get(pos);
                secretFileViewHolder.itemView.getContext();
                // Extensions are lowercased first, so a camera's "IMG.JPG" is a picture too.
                List imageExtensions = CollectionsKt.listOf(new String[]{"jpg", "jpeg", "png", "webp"});
                // For example, "clip.MP4" yields "mp4", which misses the image list and is taken
                // by the video branch.
                String extension = FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
                ImageView playIcon = secretFileViewHolder.playIcon;
                ImageView thumbnail = secretFileViewHolder.thumbnail;
                if (imageExtensions.contains(extension)) {
                    // Hiding the play icon matters because the holder may be recycled from a video
                    // cell. Coil then loads the file into the thumbnail.
                    playIcon.setVisibility(View.GONE);
                    coil.ImageLoader imageLoader = coil.Coil.imageLoader(thumbnail.getContext());
                    coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(thumbnail.getContext());
                    request.data(file);
                    request.target(thumbnail);
                    imageLoader.enqueue(request.build());
                } else {
                    List videoExtensions = CollectionsKt.arrayListOf("mp4");
                    String fileExtension = FilesKt.getExtension(file);
                    String lowerCase = fileExtension.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    // Only mp4 counts as video. The play icon is shown, and Glide loads the file
                    // as a Drawable into the thumbnail.
                    if (videoExtensions.contains(lowerCase)) {
                        playIcon.setVisibility(View.VISIBLE);
                        com.bumptech.glide.RequestManager glideManager = com.bumptech.glide.Glide.with(thumbnail.getContext());
                        glideManager.getClass();
                        glideManager.as(Drawable.class).load(file).into(thumbnail);
                    } else {
                        // Any other extension gets a fixed placeholder image and no play icon.
                        playIcon.setVisibility(View.GONE);
                        thumbnail.setImageResource(R.drawable.ic_file_other);
                    }
                }
                secretFileViewHolder.itemView.setOnClickListener(new callbacks.ItemClickListener(8, this, file));
                return;
        }
    }

    /**
     * viewType is ignored, so each mode has a single row layout. Inflating with attach set to
     * false leaves adding the view to the RecyclerView.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View albumRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album, parent, false);
                Intrinsics.checkNotNull(albumRow);
                return new ItemHolder(this, albumRow);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View fileCell = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_secret_file, parent, false);
                Intrinsics.checkNotNull(fileCell);
                return new SecretFileViewHolder(fileCell);
        }
    }
}
