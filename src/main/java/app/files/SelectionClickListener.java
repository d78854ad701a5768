/*
 * Handles a tap on a row of a SelectableFileAdapter by toggling that row's selection and pushing
 * the updated selection to the adapter's host. The adapter keeps two parallel lists, selected
 * positions and selected items, and every branch adds to or removes from both together so they
 * stay in step. Kind 0 serves FileEntry rows and updates the host activity's own copy of the
 * selection and its action button. Kind 1 serves File rows in a recycle bin fragment, and any
 * other kind serves File rows in the secret files activity. Each toggle ends by redrawing only the
 * tapped row.
 */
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

public final class SelectionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch, and with it the item type and host type that the casts expect.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * Adapter position captured when the listener is built. It is boxed to an Integer for each
     * lookup, so remove deletes that value rather than the element at that index.
     */
    public final int position;
    public final Object item;

    public SelectionClickListener(RecyclerView.Adapter adapter, int position, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SelectableFileAdapter adapter = (SelectableFileAdapter) this.adapter;
                // For example, with positions [2, 5] selected, tapping row 5 removes 5 and its
                // entry, leaving [2]. Tapping row 7 instead appends 7 and its entry.
                boolean wasSelected = adapter.selectedPositions.contains(Integer.valueOf(this.position));
                ArrayList selectedPositions = adapter.selectedPositions;
                ArrayList selectedItems = adapter.selectedItems;
                FileEntry fileEntry = (FileEntry) this.item;
                if (wasSelected) {
                    selectedPositions.remove(Integer.valueOf(this.position));
                    selectedItems.remove(fileEntry);
                } else {
                    selectedPositions.add(Integer.valueOf(this.position));
                    selectedItems.add(fileEntry);
                }
                ViewCleanFilesActivity activity = (ViewCleanFilesActivity) adapter.host;
                activity.getClass();
                Intrinsics.checkNotNullParameter(selectedItems, "file");
                // The activity's list is refilled from the adapter's list, so both hold the same
                // entries in the same order after each tap.
                ArrayList selection = activity.selectedItems;
                selection.clear();
                selection.addAll(selectedItems);
                String message = "cleanSelectionList: ============== " + selection.size();
                Log.e(activity.tag, message);
                // The clean button is active only while something is selected
                if (selection.size() > 0) {
                    FileBinding binding = activity.binding;
                    if (binding != null) {
                        ((MaterialButton) binding.actionButton).setEnabled(true);
                    }
                    if (binding != null) {
                        ((MaterialButton) binding.actionButton).setBackgroundColor(activity.getResources().getColor(R.color.primary));
                    }
                } else {
                    FileBinding binding = activity.binding;
                    if (binding != null) {
                        ((MaterialButton) binding.actionButton).setEnabled(false);
                    }
                    if (binding != null) {
                        ((MaterialButton) binding.actionButton).setBackgroundColor(Color.parseColor("#CCCCCC"));
                    }
                }
                // Only the tapped row is rebound to show its new state.
                adapter.notifyItemChanged(this.position);
                return;
            }
            case 1: {
                SelectableFileAdapter adapter = (SelectableFileAdapter) this.adapter;
                // With nothing selected, the tap is ignored here, so this listener only extends or
                // shrinks a selection that already has at least one row.
                if (!adapter.selectedPositions.isEmpty()) {
                    ArrayList selectedPositions = adapter.selectedPositions;
                    boolean wasSelected = selectedPositions.contains(Integer.valueOf(this.position));
                    ArrayList selectedFiles = adapter.selectedItems;
                    File file = (File) this.item;
                    if (wasSelected) {
                        selectedPositions.remove(Integer.valueOf(this.position));
                        selectedFiles.remove(file);
                    } else {
                        selectedPositions.add(Integer.valueOf(this.position));
                        selectedFiles.add(file);
                    }
                    ((RecycleBinFragment) adapter.host).setSelection(selectedFiles);
                    adapter.notifyItemChanged(this.position);
                    return;
                }
                return;
            }
            default: {
                SelectableFileAdapter adapter = (SelectableFileAdapter) this.adapter;

                // Same rule as kind 1: without an existing selection, nothing changes and no row
                // is redrawn.
                if (!adapter.selectedPositions.isEmpty()) {
                    ArrayList selectedPositions = adapter.selectedPositions;

                    boolean wasSelected = selectedPositions.contains(Integer.valueOf(this.position));
                    ArrayList selectedFiles = adapter.selectedItems;
                    File file = (File) this.item;
                    if (wasSelected) {
                        selectedPositions.remove(Integer.valueOf(this.position));
                        selectedFiles.remove(file);
                    } else {
                        selectedPositions.add(Integer.valueOf(this.position));
                        selectedFiles.add(file);
                    }
                    ((ViewSecretFilesActivity) adapter.host).updateSelection(selectedFiles);

                    adapter.notifyItemChanged(this.position);
                }
            }
        }
    }
}
