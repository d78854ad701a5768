package app.files;

import android.content.Context;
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
 * One adapter for three hosts. The constructor fixes viewType and every method switches on it.
 * Mode 0 holds FileEntry items, and modes 1 and 2 hold File items, so the list contents must match
 * the mode or the casts in onBindViewHolder fail.
 */
public final class FileListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList items;
    public final ArrayList selectedPositions;
    public final ArrayList extraItems;
    public final Object host;
    public final int viewType;


    /**
     * The caller's list is kept, not copied, so updateItems clears and refills that same list.
     */
    public FileListAdapter2(ArrayList cleanFileList, ViewCleanFilesActivity host) {
        super();
        viewType = 0;
        this.items = cleanFileList;
        this.host=host;
        extraItems = new ArrayList();
        selectedPositions=new ArrayList();
    }

    public FileListAdapter2(RecycleBinFragment host) {
        super();
        viewType = 1;
        this.host=host;
        this.items = new ArrayList();
        this.extraItems = new ArrayList();
        this.selectedPositions=new ArrayList();
    }
    public FileListAdapter2(ViewSecretFilesActivity host) {
        super();
        viewType = 2;
        this.host = host;
        this.items = new ArrayList();
        this.extraItems = new ArrayList();
        this.selectedPositions=new ArrayList();
    }


    /**
     * Mode 1 keeps selectedPositions and extraItems across an update, so stored positions then
     * point into the new list by index. The other modes empty both before refilling.
     */
    public void updateItems(List newItems) {

        switch (viewType) {
            case 1:
                items.clear();
                items.addAll(newItems);
                notifyDataSetChanged();
                break;
            default:
                items.clear();
                selectedPositions.clear();
                extraItems.clear();
                items.addAll(newItems);
                notifyDataSetChanged();
        }

    }

    @Override
    public final int getItemCount() {
        // Every mode returns the size of items.
        switch (viewType) {
            case 0:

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
        switch (viewType) {
            case 0:
                FileItemHolder holder = (FileItemHolder) viewHolder;
                FileEntry item = (FileEntry) this.items.get(position);
                // The name is lowercased first so "PHOTO.JPG" falls into the "jpg" case below.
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
                        requestManager.as(Drawable.class).load(item.thumbnailUri).into(holder.thumbnail);
                        break;
                    default:
                        holder.thumbnail.setImageDrawable(item.icon);
                        break;
                }

                // Sizes use 1024-byte units and the largest unit that reaches 1: 512 gives "512
                // B", 1536 gives "1.50 KB" and 3145728 gives "3.00 MB". String.format follows the
                // default locale, so the decimal separator can be a comma.
                double kb = item.size / 1024.0;
                double mb = kb / 1024.0;
                String sizeText = mb >= 1.0 ? String.format("%.2f MB", mb)
                        : kb >= 1.0 ? String.format("%.2f KB", kb)
                        : item.size + " B";
                holder.subtitle.setText(sizeText);

                // Selection is checked by adapter position, the same int the click listener is
                // given.
                int iconRes = selectedPositions.contains(position) ? R.drawable.ic_clean_checked : R.drawable.ic_clean_unchecked;
                holder.icon.setImageResource(iconRes);

                // Listeners are replaced on every bind so they capture this bind's position and
                // item. The last argument is 0, 1 or 2, matching viewType.
                holder.itemView.setOnClickListener(new SelectionClickListener(this, position, item,0));
                break;

            case 1:

                SecretFileViewHolder holder11 = (SecretFileViewHolder) viewHolder;
                File file = (File) this.items.get(position);
                Context context = holder11.itemView.getContext();
                if (CollectionsKt.listOf(new String[]{"jpg", "jpeg", "png", "webp"}).contains(FilesKt.getExtension(file).toLowerCase(Locale.ROOT))) {
                    // Every branch sets playIcon (8 is View.GONE, 0 is View.VISIBLE) because a
                    // recycled holder still shows the value from its previous item.
                    holder11.playIcon.setVisibility(View.GONE);
                    ImageLoader imageLoader = Coil.imageLoader(holder11.thumbnail.getContext());
                    coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(holder11.thumbnail.getContext());
                    request.data(file);
                    request.target(holder11.thumbnail);
                    imageLoader.enqueue(request.build());
                } else {
                    List videoExtensions = CollectionsKt.listOf(new String[]{"mp4", "mkv", "avi"});
                    String extension2 = FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
                    if (videoExtensions.contains(extension2)) {
                        holder11.playIcon.setVisibility(View.VISIBLE);
                        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(holder11.thumbnail.getContext());
                        requestManager.as(Drawable.class).load(file).into(holder11.thumbnail);
                    } else {
                        holder11.playIcon.setVisibility(View.GONE);
                        holder11.thumbnail.setImageResource(R.drawable.ic_file_other);
                    }
                }
                holder11.checkBadge.setVisibility(this.selectedPositions.contains(position) ? View.VISIBLE : View.GONE);
                // The long-click listener gets 0 here and 1 in mode 2.
                holder11.itemView.setOnLongClickListener(new ItemLongClickListener(this, position, file,0));
                holder11.itemView.setOnClickListener(new SelectionClickListener(this, position, file,1));
                break;

             // Mode 2 repeats mode 1's binding with its own holder class and listener numbers.
             default:

                 SecretFileViewHolder holder10 = (SecretFileViewHolder) viewHolder;
                 File secretFile = (File) this.items.get(position);
                 Context context2 = holder10.itemView.getContext();
                 if (CollectionsKt.listOf(new String[]{"jpg", "jpeg", "png", "webp"}).contains(FilesKt.getExtension(secretFile).toLowerCase(Locale.ROOT))) {
                     holder10.playIcon.setVisibility(View.GONE);
                     ImageLoader imageLoader = Coil.imageLoader(holder10.thumbnail.getContext());
                     coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(holder10.thumbnail.getContext());
                     request.data(secretFile);
                     request.target(holder10.thumbnail);
                     imageLoader.enqueue(request.build());

                 } else {
                     List videoExtensions = CollectionsKt.listOf(new String[]{"mp4", "mkv", "avi"});
                     String extension2 = FilesKt.getExtension(secretFile).toLowerCase(Locale.ROOT);
                     if (videoExtensions.contains(extension2)) {
                         holder10.playIcon.setVisibility(View.VISIBLE);
                         com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(holder10.thumbnail.getContext());
                         requestManager.as(Drawable.class).load(secretFile).into(holder10.thumbnail);
                     } else {
                         holder10.playIcon.setVisibility(View.GONE);
                         holder10.thumbnail.setImageResource(R.drawable.ic_file_other);
                     }
                 }
                 holder10.checkBadge.setVisibility(this.selectedPositions.contains(position) ? View.VISIBLE : View.GONE);
                 holder10.itemView.setOnLongClickListener(new ItemLongClickListener(this, position, secretFile,1));
                 holder10.itemView.setOnClickListener(new SelectionClickListener(this, position, secretFile,2));
                 break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clean_file, parent, false);
                return new FileItemHolder(view);
            case 1:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_secret_file, parent, false);
                return new SecretFileViewHolder(view2);
            default:
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_secret_file, parent, false);
                return new SecretFileViewHolder(view3);
        }
    }

}
