/*
 * Tells a DiffUtil list which old and new rows are the same item and whether their contents
 * changed. Kind 0 treats items as FileItem: rows match by the entry field, and contents are
 * compared with equals. Any other kind treats items as File: rows match by absolute path, and
 * contents are compared with File.equals. Both branches cast both items, so the kind must fit what
 * the list holds.
 */
package app.files;

import androidx.recyclerview.widget.DiffUtil;

import java.io.File;

import model.FileItem;
import kotlin.jvm.internal.Intrinsics;

public final class FileDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * Set at construction. 0 means FileItem lists, and any other value means File lists.
     */
    public final int kind;

    public FileDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                FileItem oldFileItem = (FileItem) oldItem;
                FileItem newFileItem = (FileItem) newItem;
                Intrinsics.checkNotNullParameter(oldFileItem, "old");
                Intrinsics.checkNotNullParameter(newFileItem, "new");
                return oldFileItem.equals(newFileItem);
            default:
                File oldFile = (File) oldItem;
                File newFile = (File) newItem;
                Intrinsics.checkNotNullParameter(oldFile, "oldItem");
                Intrinsics.checkNotNullParameter(newFile, "newItem");
                return oldFile.equals(newFile);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                FileItem oldFileItem = (FileItem) oldItem;
                FileItem newFileItem = (FileItem) newItem;
                Intrinsics.checkNotNullParameter(oldFileItem, "old");
                Intrinsics.checkNotNullParameter(newFileItem, "new");
                // Identity rests on entry alone, so a FileItem whose other fields change keeps its
                // row and is reported as changed by areContentsTheSame.
                return Intrinsics.areEqual(oldFileItem.entry, newFileItem.entry);
            default:
                File oldFile = (File) oldItem;
                File newFile = (File) newItem;
                Intrinsics.checkNotNullParameter(oldFile, "oldItem");
                Intrinsics.checkNotNullParameter(newFile, "newItem");
                return Intrinsics.areEqual(oldFile.getAbsolutePath(), newFile.getAbsolutePath());
        }
    }
}
