package app.files;

import android.view.View;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewSecretFilesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.recycle.RecycleBinFragment;

import java.io.File;

/**
 * A long press on a bin cell starts the selection (later taps toggle through
 * SelectionClickListener): the cell is added to the adapter's selection and the host gets the
 * selected files. Kind 0 is the recycle bin, 1 the secret bin.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final SelectableFileAdapter adapter;
    public final int position;
    public final File file;
    public final int kind;

    public ItemLongClickListener(SelectableFileAdapter adapter, int position, File file, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        if (!adapter.selectedPositions.contains(Integer.valueOf(position))) {
            adapter.selectedPositions.add(Integer.valueOf(position));
            adapter.selectedItems.add(file);
        }
        switch (kind) {
            case 0:
                ((RecycleBinFragment) adapter.host).setSelection(adapter.selectedItems);
                break;
            default:
                ((ViewSecretFilesActivity) adapter.host).updateSelection(adapter.selectedItems);
                break;
        }
        adapter.notifyItemChanged(position);
        return true;
    }
}
