package app.recyclebin;

import callbacks.DialogCallback;

import app.request.ControllerHolder;

import Z4.t_2;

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

import i5.j_2;

import bindings.RecycleBinBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import l5.i_2;

import app.files.FileListAdapter2;

import t5.m;

/**
 * Handles every click in the recycle-bin screen, chosen by the action code given at construction.
 * 0 opens the delete confirmation, 1 restores the selection, 2 toggles the search field, 3 shows
 * the ControllerHolder dialog, 4 opens settings, 5 closes the dialog. Any other code, including
 * the 6 bound to the Yes button, deletes permanently.
 */
public final class RecycleBinClickListener implements View.OnClickListener {
    public final int action;
    public final RecycleBinFragment fragment;

    public RecycleBinClickListener(RecycleBinFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        View materialButton = null;
        switch (action) {
            case 0:
                // Ask before deleting the selected items for good
                Context context = this.fragment.requireContext();
                // The dialog is kept on the fragment rather than in a local, because the No and
                // Yes buttons get new listener instances (codes 5 and 6) that reach it only
                // through the fragment.
                this.fragment.dialog = new Dialog(context, R.style.TransparentDialog);

                this.fragment.dialog.setContentView(R.layout.dialog_confirm);

                Dialog dialog = this.fragment.dialog;
                if (dialog != null) {
                    // Not cancelable, so back and outside taps do nothing and the dialog closes
                    // only through its two buttons.
                    dialog.setCancelable(false);
                }

                Dialog dialog1 = this.fragment.dialog;
                if (dialog1 != null) {
                    Window window = dialog1.getWindow();
                    if (window != null) {
                        // Without a transparent window background, the window's default background
                        // would fill in behind the layout's own shape.
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                }

                MaterialButton materialButton2 = null;
                // This is the same object as the local read at the null check above, so both
                // buttons come from the dialog just built.
                if (dialog != null) {
                    materialButton2 = (MaterialButton) dialog.findViewById(R.id.btn_no);
                }

                if (dialog != null) {
                    materialButton = (MaterialButton) dialog.findViewById(R.id.btn_yes);
                }

                TextView textView = dialog != null ? (TextView) dialog.findViewById(R.id.tv_msg2) : null;
                if (textView != null) {
                    textView.setText(this.fragment.getResources().getString(R.string.delete_message));
                }

                if (materialButton2 != null) {
                    materialButton2.setOnClickListener(new RecycleBinClickListener(this.fragment, 5)); // No
                }

                if (materialButton != null) {
                    materialButton.setOnClickListener(new RecycleBinClickListener(this.fragment, 6)); // Yes
                }

                Dialog dialog3 = this.fragment.dialog;
                if (dialog3 != null) {
                    dialog3.show();
                }
                return;
            case 1:
                // Restore the selected items to their original folders
                ArrayList<File> selectedList = this.fragment.selectionList;
                Iterator<File> selectedIterator = selectedList.iterator();
                i_2.e(selectedIterator, "iterator(...)");
                while (selectedIterator.hasNext()) {
                    Object selected = selectedIterator.next();
                    i_2.e(selected, "next(...)");
                    File file = (File) selected;
                    // requireContext throws if the fragment is no longer attached, so the click
                    // must arrive while the screen is live.
                    File externalFilesDir = this.fragment.requireContext().getExternalFilesDir(null);
                    File file2 = new File(externalFilesDir, "fm_deleted_files");

                    String name = file.getName();
                    // The sidecar name is the item name plus ".meta", so "a.jpg" pairs with
                    // "a.jpg.meta" in the same folder.
                    File file3 = new File(file2, name + ".meta");

                    if (file3.exists()) {
                        // The .meta file holds the folder the item was deleted from
                        String readMetaPath = j_2.x(file3);

                        File file4 = new File(readMetaPath);
                        // The original folder may have been removed since the delete, so it is
                        // recreated before the item is moved back.
                        if (!file4.exists()) {
                            file4.mkdirs();
                        }

                        String name2 = file.getName();
                        File file5 = new File(file4, name2);

                        try {
                            j_2.u(file, file5);
                            // The item and its sidecar are removed only after j_2.u returns. If it
                            // throws, both stay and the item remains in the bin.
                            file.delete();
                            file3.delete();
                            Log.d(this.fragment.tag, "Restored: " + file.getName());
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e(this.fragment.tag, "failed ====== " + file.getName());
                        }
                    } else {
                        // Without a sidecar there is nowhere to restore to, so the item is left in
                        // the bin and stays listed.
                        Log.e(this.fragment.tag, "No original path ====== " + file.getName());
                    }
                }

                // The list is rebuilt from the folder on disk rather than by removing the
                // selection. That way, items that failed to restore still appear.
                File externalFilesDir2 = this.fragment.requireContext().getExternalFilesDir(null);
                File[] listFiles = new File(externalFilesDir2, "fm_deleted_files").listFiles();

                List list3;
                if (listFiles != null) {
                    list3 = new ArrayList();
                    Iterator iterator = collections.ArraysHelper.asList(listFiles).iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        String name3 = ((File) next).getName();
                        i_2.e(name3, "getName(...)");
                        // Sidecar files share the folder with the binned items. Names that m.t
                        // matches against ".meta" are kept out of the list.
                        if (!m.t(name3, ".meta", false)) {
                            list3.add(next);
                        }
                    }
                } else {
                    // listFiles returns null when the folder is missing or can't be read. In that
                    // case t_2.w stands in for the listing.
                    list3 = t_2.w;
                }

                FileListAdapter2 fileListAdapter2 = this.fragment.adapter;
                if (fileListAdapter2 != null) {
                    fileListAdapter2.updateItems(list3);
                }
                // The search filters the fragment's bin list: keep it in step with the folder.
                this.fragment.binFiles.clear();
                this.fragment.binFiles.addAll(list3);

                // The selection is cleared even when some restores failed.
                selectedList.clear();
                if (fileListAdapter2 != null) {
                    // Mode 1 keeps the adapter's selection across updateItems: drop it here as
                    // the delete branch does, so no stale highlight or file stays selected.
                    fileListAdapter2.selectedPositions.clear();
                    fileListAdapter2.extraItems.clear();
                }

                RecycleBinBinding recycleBinBinding = this.fragment.binding;
                if (recycleBinBinding != null) {
                    recycleBinBinding.selectionBar.setVisibility(View.GONE);
                }

                RecycleBinBinding recycleBinBinding2 = this.fragment.binding;
                if (recycleBinBinding2 != null) {
                    // 0 is VISIBLE and 8 is GONE. The empty view shows only when nothing is left
                    // in the bin.
                    recycleBinBinding2.emptyView.setVisibility(list3.isEmpty() ? 0 : 8);
                }
                return;
            case 2:
                // Search
                RecycleBinFragment recycleBinFragment = this.fragment;
                // Each click flips the flag. The field's visibility then follows the new value:
                // false hides it, true shows it.
                recycleBinFragment.searchShown = !recycleBinFragment.searchShown;
                if (!this.fragment.searchShown) {
                    Log.e(this.fragment.tag, "onCreateView: ===1111111= " + this.fragment.searchShown);
                    RecycleBinBinding recycleBinBinding4 = this.fragment.binding;
                    if (recycleBinBinding4 != null) {
                        EditText editText = (EditText) recycleBinBinding4.searchField;
                        if (editText != null) {
                            editText.setVisibility(View.GONE);
                        }
                    }
                } else {
                    Log.e(this.fragment.tag, "onCreateView: =00000=== " + this.fragment.searchShown);
                    RecycleBinBinding recycleBinBinding5 = this.fragment.binding;
                    if (recycleBinBinding5 != null) {
                        EditText editText2 = (EditText) recycleBinBinding5.searchField;
                        if (editText2 != null) {
                            editText2.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return;
            case 3:
                // Created once with 17 and kept in the static field, so later clicks reuse the
                // same holder.
                if (ControllerHolder.instance == null) {
                    ControllerHolder.instance = new ControllerHolder(17);
                }
                ControllerHolder holder = ControllerHolder.instance;
                if (holder != null) {
                    Fragment host = this.fragment;
                    FragmentActivity requireActivity = host.requireActivity();
                    i_2.e(requireActivity, "requireActivity(...)");
                    holder.showInterstitial(requireActivity, new DialogCallback(9, host));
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
                    Dialog dialog2 = this.fragment.dialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
                return;
            default:
                // Delete
                ArrayList<File> selectedList2 = this.fragment.selectionList;
                Iterator<File> selectedIterator2 = selectedList2.iterator();
                i_2.e(selectedIterator2, "iterator(...)");
                while (selectedIterator2.hasNext()) {
                    Object selected2 = selectedIterator2.next();
                    i_2.e(selected2, "next(...)");
                    File file6 = (File) selected2;
                    // Selected files already gone from disk are skipped without a log line.
                    if (file6.exists()) {
                        if (file6.delete()) {
                            // Its .meta sidecar goes with it.
                            new File(file6.getPath() + ".meta").delete();
                            Log.e(this.fragment.tag, "Deleted: " + file6.getAbsolutePath());
                        } else {
                            // A file that can't be deleted stays in the folder, so the rebuilt
                            // list below still shows it.
                            Log.e(this.fragment.tag, "Failed to delete: " + file6.getAbsolutePath());
                        }
                    }
                }

                // This rebuild matches the restore branch: the listing comes from disk and leaves
                // out the sidecars.
                File externalFilesDir3 = this.fragment.requireContext().getExternalFilesDir(null);
                File[] listFiles2 = new File(externalFilesDir3, "fm_deleted_files").listFiles();

                List arrayList2;
                if (listFiles2 != null) {
                    arrayList2 = new ArrayList();
                    Iterator iterator2 = collections.ArraysHelper.asList(listFiles2).iterator();
                    while (iterator2.hasNext()) {
                        Object next2 = iterator2.next();
                        String name4 = ((File) next2).getName();
                        i_2.e(name4, "getName(...)");
                        if (!m.t(name4, ".meta", false)) {
                            arrayList2.add(next2);
                        }
                    }
                } else {
                    arrayList2 = t_2.w;
                }

                FileListAdapter2 fileListAdapter22 = this.fragment.adapter;
                if (fileListAdapter22 != null) {
                    fileListAdapter22.updateItems(arrayList2);
                }
                // The search filters the fragment's bin list: keep it in step with the folder.
                this.fragment.binFiles.clear();
                this.fragment.binFiles.addAll(arrayList2);

                selectedList2.clear();

                FileListAdapter2 fileListAdapter23 = this.fragment.adapter;
                if (fileListAdapter23 != null) {
                    // The adapter keeps its own selected positions. They are cleared here so no
                    // stale highlight survives the reloaded list.
                    ArrayList selectedPos = fileListAdapter23.selectedPositions;
                    if (selectedPos != null) {
                        selectedPos.clear();
                    }
                    fileListAdapter23.extraItems.clear();
                }

                RecycleBinBinding recycleBinBinding6 = this.fragment.binding;
                if (recycleBinBinding6 != null) {
                    recycleBinBinding6.selectionBar.setVisibility(View.GONE);
                }

                // The ad container is shown, and an ad requested, only while the bin still holds
                // items.
                if (arrayList2.isEmpty()) {
                    RecycleBinBinding recycleBinBinding7 = this.fragment.binding;
                    if (recycleBinBinding7 != null) {
                        recycleBinBinding7.emptyView.setVisibility(View.VISIBLE);
                    }

                    RecycleBinBinding recycleBinBinding8 = this.fragment.binding;
                    if (recycleBinBinding8 != null) {
                        recycleBinBinding8.adContainer.setVisibility(View.GONE);
                    }
                } else {
                    RecycleBinBinding recycleBinBinding9 = this.fragment.binding;
                    if (recycleBinBinding9 != null) {
                        recycleBinBinding9.emptyView.setVisibility(View.GONE);
                    }

                    RecycleBinBinding recycleBinBinding10 = this.fragment.binding;
                    if (recycleBinBinding10 != null) {
                        recycleBinBinding10.adContainer.setVisibility(View.VISIBLE);
                    }

                    this.fragment.loadNativeAd();
                }

                // Closed last, after the list and bars are updated. When this branch runs from
                // somewhere other than the dialog, fragment.dialog may be null or an earlier
                // dialog.
                Dialog dialog4 = this.fragment.dialog;
                if (dialog4 != null) {
                    dialog4.dismiss();
                }
                return;
        }
    }
}
