/*
 * Backs three list screens, chosen by constructor. Mode 0 shows cleaning results as rows with a
 * name, size and check icon. Modes 1 and 2 show the recycle bin and secret files as thumbnail
 * cells with a play icon and check badge. Hosts fill the adapter through the constructor list or
 * updateItems. Bind marks an entry as picked when selectedPositions holds its position, and hands
 * this adapter, the position and the item to the click and long-press listeners it attaches.
 */
package app.files;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewCleanFilesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewSecretFilesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.recycle.RecycleBinFragment;

import model.FileEntry;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import coil.Coil;
import coil.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.jalnolin.storagecleaner.filemanager.R;

/**
 * One adapter for three hosts. The constructor fixes mode and every method switches on it.
 * Mode 0 holds FileEntry items, and modes 1 and 2 hold File items, so the list contents must match
 * the mode or the casts in onBindViewHolder fail.
 */
public final class SelectableFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mode 0 keeps the caller's list itself, so clearing it in updateItems also clears the
     * caller's list.
     */
    public final ArrayList items;
    /**
     * Adapter positions as Integer; bind tests contains(position), so a stored position marks
     * whatever item now sits there.
     */
    public final ArrayList selectedPositions;
    /**
     * Never read in this class; updateItems empties it in modes 0 and 2 only.
     */
    public final ArrayList selectedItems;
    public final Object host;
    /**
     * 0, 1 or 2, fixed by the constructor; every switch sends any value besides 0 and 1 down its
     * default branch.
     */
    public final int mode;


    public SelectableFileAdapter(ArrayList cleanFileList, ViewCleanFilesActivity host) {
        super();
        mode = 0;
        // No copy is made, so changes to cleanFileList show up here after a notify.
        this.items = cleanFileList;
        this.host=host;
        selectedItems = new ArrayList();
        selectedPositions=new ArrayList();
    }

    public SelectableFileAdapter(RecycleBinFragment host) {
        super();
        mode = 1;
        this.host=host;
        // Starts empty until updateItems fills it.
        this.items = new ArrayList();
        this.selectedItems = new ArrayList();
        this.selectedPositions=new ArrayList();
    }
    public SelectableFileAdapter(ViewSecretFilesActivity host) {
        super();
        mode = 2;
        this.host = host;
        this.items = new ArrayList();
        this.selectedItems = new ArrayList();
        this.selectedPositions=new ArrayList();
    }


    /**
     * Mode 1 keeps selectedPositions and selectedItems across an update, so stored positions then
     * point into the new list by index. The other modes empty both before refilling.
     */
    public void updateItems(List newItems) {

        switch (mode) {
            case 1:
                // If newItems is the same list as items, clear empties it first and addAll then
                // adds nothing, leaving zero rows.
                items.clear();
                items.addAll(newItems);
                notifyDataSetChanged();
                break;
            default:
                items.clear();
                // Positions are cleared here because they index the old list.
                selectedPositions.clear();
                selectedItems.clear();
                items.addAll(newItems);
                notifyDataSetChanged();
        }

    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:

                // Logs the count on every call, and RecyclerView calls this often.
                Log.e("cleanFiles", "getItemCount: ============ " + items.size());
                return items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (mode) {
            case 0:
                FileItemHolder holder = (FileItemHolder) viewHolder;
                FileEntry item = (FileEntry) this.items.get(position);
                // Lowercased text after the last dot, or empty with no dot: Clip.MP4 gives mp4,
                // and README gives an empty string that falls to the default icon.
                String extension = StringsKt.substringAfterLast(item.name.toLowerCase(Locale.ROOT), '.', "");
                holder.title.setText(item.name);

                // Images and videos get a Glide thumbnail, everything else the entry's own icon
                switch (extension) {
                    case "jpg":
                    case "jpeg":
                    case "png":
                    case "gif":
                    case "webp":
                    case "avi":
                    case "mp4":
                    case "mkv":
                    case "mov":
                    case "flv":
                    case "bmp":
                    case "3gp":
                        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(holder.thumbnail.getContext());
                        // Loads from the entry's thumbnailUri rather than from its name.
                        requestManager.as(Drawable.class).load(item.thumbnailUri).into(holder.thumbnail);
                        break;
                    default:
                        holder.thumbnail.setImageDrawable(item.icon);
                        break;
                }

                // Sizes step by 1024: 512 shows 512 B, 1536 shows 1.50 KB, and 3145728 shows 3.00
                // MB. String.format uses the default locale, so the decimal mark can be a comma.
                double kb = item.size / 1024.0;
                double mb = kb / 1024.0;
                String sizeText = mb >= 1.0 ? String.format("%.2f MB", mb)
                        : kb >= 1.0 ? String.format("%.2f KB", kb)
                        : item.size + " B";
                holder.subtitle.setText(sizeText);

                // position is boxed to Integer for contains, which matches stored Integer values
                // by equals.
                int iconRes = selectedPositions.contains(position) ? R.drawable.ic_clean_checked : R.drawable.ic_clean_unchecked;
                holder.icon.setImageResource(iconRes);

                // Listeners are replaced on every bind so they capture this bind's position and
                // item. The last argument is 0, 1 or 2, matching mode.
                holder.itemView.setOnClickListener(new SelectionClickListener(this, position, item,0));
                break;

            case 1:

                SecretFileViewHolder binHolder = (SecretFileViewHolder) viewHolder;
                File file = (File) this.items.get(position);
                // Only these four still-image extensions go to Coil.
                if (CollectionsKt.listOf(new String[]{"jpg", "jpeg", "png", "webp"}).contains(FilesKt.getExtension(file).toLowerCase(Locale.ROOT))) {
                    // Every branch sets playIcon because a recycled holder still shows the value
                    // from its previous item.
                    binHolder.playIcon.setVisibility(View.GONE);
                    ImageLoader imageLoader = Coil.imageLoader(binHolder.thumbnail.getContext());
                    coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(binHolder.thumbnail.getContext());
                    request.data(file);
                    request.target(binHolder.thumbnail);
                    imageLoader.enqueue(request.build());
                } else {
                    List videoExtensions = CollectionsKt.listOf(new String[]{"mp4", "mkv", "avi"});
                    String fileExtension = FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
                    if (videoExtensions.contains(fileExtension)) {
                        binHolder.playIcon.setVisibility(View.VISIBLE);
                        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(binHolder.thumbnail.getContext());
                        // Glide decodes a video frame as the thumbnail.
                        requestManager.as(Drawable.class).load(file).into(binHolder.thumbnail);
                    } else {
                        binHolder.playIcon.setVisibility(View.GONE);
                        // Anything neither image nor video gets the generic icon.
                        binHolder.thumbnail.setImageResource(R.drawable.ic_file_other);
                    }
                }
                // Set in both states so a recycled cell does not keep the previous item's badge.
                binHolder.checkBadge.setVisibility(this.selectedPositions.contains(position) ? View.VISIBLE : View.GONE);
                // Long press gets code 0 here and 1 in mode 2; tap gets code 1 here.
                binHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, position, file,0));
                binHolder.itemView.setOnClickListener(new SelectionClickListener(this, position, file,1));
                break;

             // Mode 2 repeats mode 1's binding with its own listener numbers.
             default:

                 SecretFileViewHolder secretHolder = (SecretFileViewHolder) viewHolder;
                 File secretFile = (File) this.items.get(position);
                 if (CollectionsKt.listOf(new String[]{"jpg", "jpeg", "png", "webp"}).contains(FilesKt.getExtension(secretFile).toLowerCase(Locale.ROOT))) {
                     secretHolder.playIcon.setVisibility(View.GONE);
                     ImageLoader imageLoader = Coil.imageLoader(secretHolder.thumbnail.getContext());
                     coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(secretHolder.thumbnail.getContext());
                     request.data(secretFile);
                     request.target(secretHolder.thumbnail);
                     imageLoader.enqueue(request.build());

                 } else {
                     List videoExtensions = CollectionsKt.listOf(new String[]{"mp4", "mkv", "avi"});
                     String fileExtension = FilesKt.getExtension(secretFile).toLowerCase(Locale.ROOT);
                     if (videoExtensions.contains(fileExtension)) {
                         secretHolder.playIcon.setVisibility(View.VISIBLE);
                         com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(secretHolder.thumbnail.getContext());
                         requestManager.as(Drawable.class).load(secretFile).into(secretHolder.thumbnail);
                     } else {
                         secretHolder.playIcon.setVisibility(View.GONE);
                         secretHolder.thumbnail.setImageResource(R.drawable.ic_file_other);
                     }
                 }
                 // Same badge rule as mode 1, keyed by position.
                 secretHolder.checkBadge.setVisibility(this.selectedPositions.contains(position) ? View.VISIBLE : View.GONE);
                 secretHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, position, secretFile,1));
                 // Tap code 2 matches this mode.
                 secretHolder.itemView.setOnClickListener(new SelectionClickListener(this, position, secretFile,2));
                 break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                // Mode 0 inflates its own row layout and builds FileItemHolder, the type its bind
                // casts to.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clean_file, parent, false);
                return new FileItemHolder(view);
            case 1:
                // Modes 1 and 2 share one layout and holder class, matching their shared bind
                // code.
                View binView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_secret_file, parent, false);
                return new SecretFileViewHolder(binView);
            default:
                View secretView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_secret_file, parent, false);
                return new SecretFileViewHolder(secretView);
        }
    }

}
