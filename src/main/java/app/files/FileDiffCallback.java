package app.files;

import androidx.recyclerview.widget.DiffUtil;

import java.io.File;

import model.FileItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 compares FileItem values, and any other kind compares File values. Passing the wrong type
 * for the kind throws ClassCastException.
 */
public final class FileDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public FileDiffCallback(int i) {
        this.kind = i;
    }

    /**
     * Contents count as the same when equals holds.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                FileItem old = (FileItem) oldItem;
                FileItem fileItem = (FileItem) newItem;
                Intrinsics.checkNotNullParameter(old, "old");
                Intrinsics.checkNotNullParameter(fileItem, "new");
                return old.equals(fileItem);
            default:
                File oldItem2 = (File) oldItem;
                File newItem2 = (File) newItem;
                Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
                Intrinsics.checkNotNullParameter(newItem2, "newItem");
                return oldItem2.equals(newItem2);
        }
    }

    /**
     * Items count as the same by identity: a FileItem by its entry field, a File by absolute path.
     * Two File objects with the same path therefore match.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                FileItem old = (FileItem) oldItem;
                FileItem fileItem = (FileItem) newItem;
                Intrinsics.checkNotNullParameter(old, "old");
                Intrinsics.checkNotNullParameter(fileItem, "new");
                return Intrinsics.areEqual(old.entry, fileItem.entry);
            default:
                File oldItem2 = (File) oldItem;
                File newItem2 = (File) newItem;
                Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
                Intrinsics.checkNotNullParameter(newItem2, "newItem");
                return Intrinsics.areEqual(oldItem2.getAbsolutePath(), newItem2.getAbsolutePath());
        }
    }
}
