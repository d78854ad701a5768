package app.files;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.FileBinding;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewCleanFilesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewSecretFilesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.recycle.RecycleBinFragment;
import com.google.android.material.button.MaterialButton;

import model.FileEntry;

import java.io.File;
import java.util.ArrayList;
import com.jalnolin.storagecleaner.filemanager.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler whose kind picks the host. Kind 0 updates the clean-files activity, 1 the recycle
 * bin, and any other value the secret-files activity.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final Object item;

    /**
     * Argument order is adapter, position, item, kind.
     */
    public SelectionClickListener(RecyclerView.Adapter a0_2Var, int i, Object obj, int i2) {
        this.kind = i2;
        this.adapter = a0_2Var;
        this.position = i;
        this.item = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FileListAdapter2 fileListAdapter2 = (FileListAdapter2) this.adapter;
                // A click toggles the row. Positions and items are added and removed together so
                // the two lists stay in step.
                boolean contains = fileListAdapter2.selectedPositions.contains(Integer.valueOf(this.position));
                ArrayList selectedPositions = fileListAdapter2.selectedPositions;
                ArrayList selectedItems = fileListAdapter2.extraItems;
                FileEntry fileEntry = (FileEntry) this.item;
                if (contains) {
                    // Integer.valueOf makes this remove by value, not by index. Passing a bare int
                    // would remove whatever sits at that index.
                    selectedPositions.remove(Integer.valueOf(this.position));
                    selectedItems.remove(fileEntry);
                } else {
                    selectedPositions.add(Integer.valueOf(this.position));
                    selectedItems.add(fileEntry);
                }
                ViewCleanFilesActivity activity = (ViewCleanFilesActivity) fileListAdapter2.host;
                activity.getClass();
                Intrinsics.checkNotNullParameter(selectedItems, "file");
                // The activity's list is replaced with a copy of the current selection.
                ArrayList list = activity.selectedItems;
                list.clear();
                list.addAll(selectedItems);
                String message = "cleanSelectionList: ============== " + list.size();
                Log.e(activity.tag, message);
                // The clean button is active only while something is selected
                if (list.size() > 0) {
                    // The binding may be null, in which case the button is skipped.
                    FileBinding binding = activity.binding;
                    if (binding != null) {
                        ((MaterialButton) binding.actionButton).setEnabled(true);
                    }
                    FileBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        ((MaterialButton) binding2.actionButton).setBackgroundColor(activity.getResources().getColor(R.color.primary));
                    }
                } else {
                    FileBinding binding = activity.binding;
                    if (binding != null) {
                        ((MaterialButton) binding.actionButton).setEnabled(false);
                    }
                    FileBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        ((MaterialButton) binding2.actionButton).setBackgroundColor(Color.parseColor("#CCCCCC"));
                    }
                }
                // Only the clicked row is redrawn.
                fileListAdapter2.notifyItemChanged(this.position);
                return;
            }
            case 1: {
                FileListAdapter2 adapter = (FileListAdapter2) this.adapter;
                // A click toggles only once a selection exists. With nothing selected, this
                // handler does nothing.
                if (!adapter.selectedPositions.isEmpty()) {
                    ArrayList selected = adapter.selectedPositions;
                    boolean contains = selected.contains(Integer.valueOf(this.position));
                    ArrayList selectedDirectories = adapter.extraItems;
                    File file = (File) this.item;
                    if (contains) {
                        selected.remove(Integer.valueOf(this.position));
                        selectedDirectories.remove(file);
                    } else {
                        selected.add(Integer.valueOf(this.position));
                        selectedDirectories.add(file);
                    }
                    ((RecycleBinFragment) adapter.host).setSelection(selectedDirectories);
                    // Redraws just this row to show its new state.
                    adapter.notifyItemChanged(this.position);
                    return;
                }
                return;
            }
            default: {
                FileListAdapter2 adapter2 = (FileListAdapter2) this.adapter;

                // A selection has to exist already, as in the recycle bin case.
                if (!adapter2.selectedPositions.isEmpty()) {
                    ArrayList selected = adapter2.selectedPositions;

                    boolean contains = selected.contains(Integer.valueOf(this.position));
                    ArrayList selectedDirectories = adapter2.extraItems;
                    File file = (File) this.item;
                    if (contains) {
                        selected.remove(Integer.valueOf(this.position));
                        selectedDirectories.remove(file);
                    } else {
                        selected.add(Integer.valueOf(this.position));
                        selectedDirectories.add(file);
                    }
                    ((ViewSecretFilesActivity) adapter2.host).updateSelection(selectedDirectories);

                    // Only the clicked row is redrawn.
                    adapter2.notifyItemChanged(this.position);
                }
            }
        }
    }
}
