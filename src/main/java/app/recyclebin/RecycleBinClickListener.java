/*
 * Handles clicks on the recycle bin screen; the action code given to the constructor picks the
 * work. Code 0 opens a confirm dialog whose buttons get new listeners with codes 5 and 6, 1
 * restores the selected files, 2 toggles the search field, 3 asks ControllerHolder for an
 * interstitial, 4 opens settings, and any other code deletes. Restore and delete both walk the
 * fragment's selectionList. They then reread the fm_deleted_files folder under the app's external
 * files dir and push that listing into the adapter and the fragment's binFiles. Finally they clear
 * both selections and hide the selection bar. All state lives on the fragment, so a listener holds
 * only a code and a fragment reference.
 */
package app.recyclebin;

import callbacks.DialogCallback;

import app.request.ControllerHolder;

import kotlin.collections.CollectionsKt;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SettingsActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.recycle.RecycleBinFragment;
import com.google.android.material.button.MaterialButton;

import kotlin.io.FilesKt;

import bindings.RecycleBinBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.files.SelectableFileAdapter;

import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import kotlin.io.ConstantsKt;
import kotlin.collections.ArraysKt;

public final class RecycleBinClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; values 0 to 5 have their own cases, and every other value, 6
     * included, falls to the default delete branch.
     */
    public final int action;
    public final RecycleBinFragment fragment;

    public RecycleBinClickListener(RecycleBinFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        View yesButton = null;
        switch (action) {
            case 0:
                // Ask before deleting the selected items for good
                Context context = this.fragment.requireContext();
                // The dialog is kept on the fragment so the No listener (code 5) and the delete
                // branch can dismiss it later; each code 0 click builds a fresh one and overwrites
                // the field.
                this.fragment.dialog = new Dialog(context, R.style.TransparentDialog);

                this.fragment.dialog.setContentView(R.layout.dialog_confirm);

                Dialog dialog = this.fragment.dialog;
                if (dialog != null) {
                    // Not cancelable, so a back press or an outside touch can't close it and only
                    // the two buttons end it.
                    dialog.setCancelable(false);
                }

                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // Clears the default window background so only the inflated layout draws.
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                }

                MaterialButton noButton = null;
                if (dialog != null) {
                    noButton = (MaterialButton) dialog.findViewById(R.id.btn_no);
                }

                if (dialog != null) {
                    yesButton = (MaterialButton) dialog.findViewById(R.id.btn_yes);
                }

                TextView messageView = dialog != null ? (TextView) dialog.findViewById(R.id.tv_msg2) : null;
                if (messageView != null) {
                    messageView.setText(this.fragment.getResources().getString(R.string.delete_message));
                }

                // Both new listeners share this fragment: code 5 only dismisses, while code 6
                // reaches the default branch, which deletes and then dismisses.
                if (noButton != null) {
                    noButton.setOnClickListener(new RecycleBinClickListener(this.fragment, 5)); // No
                }

                if (yesButton != null) {
                    yesButton.setOnClickListener(new RecycleBinClickListener(this.fragment, 6)); // Yes
                }

                if (dialog != null) {
                    dialog.show();
                }
                return;
            case 1:
                // Restore the selected items to their original folders
                ArrayList<File> toRestore = this.fragment.selectionList;
                Iterator<File> restoreIterator = toRestore.iterator();
                Intrinsics.checkNotNullExpressionValue(restoreIterator, "iterator(...)");
                while (restoreIterator.hasNext()) {
                    Object selected = restoreIterator.next();
                    Intrinsics.checkNotNullExpressionValue(selected, "next(...)");
                    File file = (File) selected;
                    File externalFilesDir = this.fragment.requireContext().getExternalFilesDir(null);
                    File binDir = new File(externalFilesDir, "fm_deleted_files");

                    String name = file.getName();
                    // The sidecar is found by the item's name inside the bin folder, e.g.
                    // photo.jpg pairs with fm_deleted_files/photo.jpg.meta.
                    File metaFile = new File(binDir, name + ".meta");

                    if (metaFile.exists()) {
                        // The .meta file holds the folder the item was deleted from
                        String originalPath = FilesKt.readText(metaFile, Charsets.UTF_8);

                        File originalDir = new File(originalPath);
                        if (!originalDir.exists()) {
                            // If mkdirs can't create the folder, the copy below throws and the
                            // catch leaves the item in the bin.
                            originalDir.mkdirs();
                        }

                        File restored = new File(originalDir, name);

                        try {
                            // With overwrite false, copyTo throws when a same-named file already
                            // sits in the original folder instead of replacing it.
                            FilesKt.copyTo(file, restored, false, ConstantsKt.DEFAULT_BUFFER_SIZE);
                            // The item and its sidecar are removed only after FilesKt.copyTo returns. If it
                            // throws, both stay and the item remains in the bin.
                            file.delete();
                            metaFile.delete();
                            Log.d(this.fragment.tag, "Restored: " + file.getName());
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e(this.fragment.tag, "failed ====== " + file.getName());
                        }
                    } else {
                        // An item with no sidecar has no known destination, so it is skipped and
                        // stays in the bin.
                        Log.e(this.fragment.tag, "No original path ====== " + file.getName());
                    }
                }

                File filesDir = this.fragment.requireContext().getExternalFilesDir(null);
                // The listing is taken after every move so the adapter shows what really remains,
                // including items whose restore failed.
                File[] binEntries = new File(filesDir, "fm_deleted_files").listFiles();

                List binList;
                if (binEntries != null) {
                    binList = new ArrayList();
                    Iterator entries = ArraysKt.asList(binEntries).iterator();
                    while (entries.hasNext()) {
                        Object entry = entries.next();
                        String entryName = ((File) entry).getName();
                        Intrinsics.checkNotNullExpressionValue(entryName, "getName(...)");
                        // Sidecar files share the folder with the binned items. Names that StringsKt.endsWith
                        // matches against ".meta" are kept out of the list.
                        if (!StringsKt.endsWith(entryName, ".meta", false)) {
                            binList.add(entry);
                        }
                    }
                } else {
                    // listFiles returns null when the folder is missing or can't be read. In that
                    // case an empty list stands in for the listing.
                    binList = CollectionsKt.emptyList();
                }

                SelectableFileAdapter adapter = this.fragment.adapter;
                if (adapter != null) {
                    adapter.updateItems(binList);
                }
                // The search filters the fragment's bin list: keep it in step with the folder.
                this.fragment.binFiles.clear();
                this.fragment.binFiles.addAll(binList);

                // Emptying selectionList makes the next restore or delete start from no selection.
                toRestore.clear();
                if (adapter != null) {
                    // Mode 1 keeps the adapter's selection across updateItems: drop it here as
                    // the delete branch does, so no stale highlight or file stays selected.
                    adapter.selectedPositions.clear();
                    adapter.selectedItems.clear();
                }

                if (this.fragment.binding != null) {
                    // Hidden because nothing is selected any more.
                    this.fragment.binding.selectionBar.setVisibility(View.GONE);
                }

                if (this.fragment.binding != null) {
                    // The empty view shows only when nothing is left in the bin.
                    this.fragment.binding.emptyView.setVisibility(binList.isEmpty() ? View.VISIBLE : View.GONE);
                }
                return;
            case 2:
                // Search
                RecycleBinFragment recycleBinFragment = this.fragment;
                // The flag is flipped first, so the branch below reads the new state: false hides
                // the search field and true shows it.
                recycleBinFragment.searchShown = !recycleBinFragment.searchShown;
                if (!this.fragment.searchShown) {
                    Log.e(this.fragment.tag, "onCreateView: ===1111111= " + this.fragment.searchShown);
                    RecycleBinBinding binding = this.fragment.binding;
                    if (binding != null) {
                        EditText searchField = binding.searchField;
                        if (searchField != null) {
                            searchField.setVisibility(View.GONE);
                        }
                    }
                } else {
                    Log.e(this.fragment.tag, "onCreateView: =00000=== " + this.fragment.searchShown);
                    RecycleBinBinding binding = this.fragment.binding;
                    if (binding != null) {
                        EditText searchField = binding.searchField;
                        if (searchField != null) {
                            searchField.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return;
            case 3:
                // The holder is created on first use and then shared through the static field.
                if (ControllerHolder.instance == null) {
                    ControllerHolder.instance = new ControllerHolder(17);
                }
                ControllerHolder holder = ControllerHolder.instance;
                if (holder != null) {
                    Fragment host = this.fragment;
                    // requireActivity throws if the fragment is not attached, just as
                    // requireContext does in the other branches.
                    FragmentActivity activity = host.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    holder.showInterstitial(activity, new DialogCallback(9, host));
                }
                return;
            case 4:
                // Settings
                Context ctx = this.fragment.requireContext();
                this.fragment.startActivity(new Intent(ctx, SettingsActivity.class));
                return;
            case 5:
                // Close the dialog
                if (this.fragment.dialog != null) {
                    Dialog openDialog = this.fragment.dialog;
                    if (openDialog != null) {
                        openDialog.dismiss();
                    }
                }
                return;
            default:
                // Delete
                ArrayList<File> toDelete = this.fragment.selectionList;
                Iterator<File> deleteIterator = toDelete.iterator();
                Intrinsics.checkNotNullExpressionValue(deleteIterator, "iterator(...)");
                while (deleteIterator.hasNext()) {
                    Object selected = deleteIterator.next();
                    Intrinsics.checkNotNullExpressionValue(selected, "next(...)");
                    File file = (File) selected;
                    // Files that are already gone are skipped. A failed delete is logged, and the
                    // item then stays, with its sidecar, in the listing rebuilt below.
                    if (file.exists()) {
                        if (file.delete()) {
                            // Its .meta sidecar goes with it.
                            new File(file.getPath() + ".meta").delete();
                            Log.e(this.fragment.tag, "Deleted: " + file.getAbsolutePath());
                        } else {
                            Log.e(this.fragment.tag, "Failed to delete: " + file.getAbsolutePath());
                        }
                    }
                }

                File appFilesDir = this.fragment.requireContext().getExternalFilesDir(null);
                // Same listing and .meta filter as the restore branch; a null listing again
                // becomes an empty list.
                File[] leftEntries = new File(appFilesDir, "fm_deleted_files").listFiles();

                List leftList;
                if (leftEntries != null) {
                    leftList = new ArrayList();
                    Iterator entries = ArraysKt.asList(leftEntries).iterator();
                    while (entries.hasNext()) {
                        Object entry = entries.next();
                        String entryName = ((File) entry).getName();
                        Intrinsics.checkNotNullExpressionValue(entryName, "getName(...)");
                        if (!StringsKt.endsWith(entryName, ".meta", false)) {
                            leftList.add(entry);
                        }
                    }
                } else {
                    leftList = CollectionsKt.emptyList();
                }

                SelectableFileAdapter binAdapter = this.fragment.adapter;
                if (binAdapter != null) {
                    binAdapter.updateItems(leftList);
                }
                // The search filters the fragment's bin list: keep it in step with the folder.
                this.fragment.binFiles.clear();
                this.fragment.binFiles.addAll(leftList);

                toDelete.clear();

                if (binAdapter != null) {
                    ArrayList selectedPos = binAdapter.selectedPositions;
                    if (selectedPos != null) {
                        selectedPos.clear();
                    }
                    binAdapter.selectedItems.clear();
                }

                RecycleBinBinding binding = this.fragment.binding;
                if (binding != null) {
                    binding.selectionBar.setVisibility(View.GONE);
                }

                // Unlike restore, the ad container follows the bin here: it is hidden when the bin
                // is empty, and otherwise shown with a fresh native ad load.
                if (leftList.isEmpty()) {
                    if (binding != null) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }

                    if (binding != null) {
                        binding.adContainer.setVisibility(View.GONE);
                    }
                } else {
                    if (binding != null) {
                        binding.emptyView.setVisibility(View.GONE);
                    }

                    if (binding != null) {
                        binding.adContainer.setVisibility(View.VISIBLE);
                    }

                    this.fragment.loadNativeAd();
                }

                // Closes the confirm dialog opened by code 0; the field still refers to the
                // dismissed dialog afterwards.
                Dialog openDialog = this.fragment.dialog;
                if (openDialog != null) {
                    openDialog.dismiss();
                }
                return;
        }
    }
}
