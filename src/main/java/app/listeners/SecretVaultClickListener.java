/*
 * Handles clicks on the secret vault and bin screens of ViewSecretFilesActivity, with the action
 * fixed per instance. Action 4 opens a confirmation dialog kept in activity.dialog whose No button
 * gets action 7, which only dismisses it, and whose Yes button gets action 0, permanently deleting
 * the selected bin files; action 5 restores them instead. Both file actions work on
 * activity.selectedItems, then re-read the fm_secret_bin folder under the app's external files
 * directory, refresh binAdapter, clear the selection and update the select button and empty
 * placeholder. Actions 1, 2, 3 and 6 go back, switch tabs or open settings.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.files.SelectableFileAdapter;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SettingsActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewSecretFilesActivity;
import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import databinding.RecycleBinBinding;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.jalnolin.storagecleaner.filemanager.R;
import kotlin.text.Charsets;
import kotlin.io.ConstantsKt;

public final class SecretVaultClickListener implements View.OnClickListener {
    public final int action;
    public final ViewSecretFilesActivity activity;

    public SecretVaultClickListener(ViewSecretFilesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Starts empty, so if the bin folder cannot be listed (listFiles returns null, for
        // instance when it does not exist) the adapter receives an empty list and the placeholder
        // shows.
        List binFiles = CollectionsKt.emptyList();
        ViewSecretFilesActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // Permanently delete the selected files from the bin
                ArrayList selectedItems = activity.selectedItems;
                Iterator iterator = selectedItems.iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                    File file = (File) next;
                    // Files that no longer exist are skipped without logging; a failed delete is
                    // only logged and the file stays on disk, so the re-read below still lists it.
                    if (file.exists()) {
                        if (file.delete()) {
                            // Its .meta sidecar goes with it.
                            new File(file.getPath() + ".meta").delete();
                            Log.e(activity.logTag, "Deleted: " + file.getAbsolutePath());
                        } else {
                            Log.e(activity.logTag, "Failed to delete: " + file.getAbsolutePath());
                        }
                    }
                }
                // The list is rebuilt from disk rather than by removing the selection from memory,
                // so it shows exactly what survived the deletes.
                File[] listed = new File(activity.getExternalFilesDir(null), "fm_secret_bin").listFiles();
                if (listed != null) {
                    ArrayList withoutMeta = new ArrayList();
                    for (Object element : ArraysKt.asIterable(listed)) {
                        String name = ((File) element).getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        // Sidecars and the .nomedia marker are hidden: of a.jpg, a.jpg.meta and
                        // .nomedia only a.jpg is kept. The suffix test is case-sensitive, so
                        // a.jpg.META would stay.
                        if (!StringsKt.endsWith(name, ".meta", false) && !name.equals(".nomedia")) {
                            withoutMeta.add(element);
                        }
                    }
                    binFiles = withoutMeta;
                }
                SelectableFileAdapter binAdapter = activity.binAdapter;
                if (binAdapter != null) {
                    binAdapter.updateItems(binFiles);
                }
                selectedItems.clear();
                SelectableFileAdapter binAdapter2 = activity.binAdapter;
                ArrayList selectedPositions;
                // In this branch the adapter's selectedPositions are cleared explicitly as well,
                // when the adapter exists.
                if (binAdapter2 != null && (selectedPositions = binAdapter2.selectedPositions) != null) {
                    selectedPositions.clear();
                }
                RecycleBinBinding binding = activity.binding;
                if (binding != null) {
                    binding.btnSelect.setVisibility(View.GONE);
                }
                RecycleBinBinding binding2 = activity.binding;
                if (binding2 != null) {
                    // For example, deleting the last two bin files leaves binFiles empty, so the
                    // placeholder becomes visible; any remaining file hides it.
                    binding2.layoutPlaceholderRestore.setVisibility(binFiles.isEmpty() ? View.VISIBLE : View.GONE);
                }
                Dialog dialog = activity.dialog;
                // A null dialog means none was created by action 4, and the deletion stands
                // without a dismiss.
                if (dialog == null) {
                    return;
                }
                dialog.dismiss();
                return;
            case 1:
                activity.onBackPressed();
                return;
            case 2:
                activity.selectTab("secretVault");
                return;
            case 3:
                activity.selectTab("secretBin");
                return;
            case 4:
                // Each click builds a new dialog and overwrites activity.dialog, so later
                // dismissals through actions 0 and 7 act on the most recent one.
                Dialog dialog2 = new Dialog(activity, R.style.TransparentDialog);
                activity.dialog = dialog2;
                dialog2.setContentView(R.layout.dialog_confirm);
                Dialog dialog3 = activity.dialog;
                if (dialog3 != null) {
                    // Not cancelable, so neither the back key nor an outside touch closes it; it
                    // ends only through its two buttons.
                    dialog3.setCancelable(false);
                }
                Dialog dialog4 = activity.dialog;
                if (dialog4 != null) {
                    Window window = dialog4.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                }
                Dialog dialog5 = activity.dialog;
                MaterialButton noButton = dialog5 != null ? (MaterialButton) dialog5.findViewById(R.id.btn_no) : null;
                Dialog dialog6 = activity.dialog;
                MaterialButton yesButton = dialog6 != null ? (MaterialButton) dialog6.findViewById(R.id.btn_yes) : null;
                Dialog dialog7 = activity.dialog;
                TextView messageView = dialog7 != null ? (TextView) dialog7.findViewById(R.id.tv_msg2) : null;
                if (messageView != null) {
                    messageView.setText(activity.getResources().getString(R.string.delete_message));
                }
                if (noButton != null) {
                    // Each button gets its own listener instance; No maps to action 7 and Yes to
                    // action 0.
                    noButton.setOnClickListener(new SecretVaultClickListener(activity, 7));
                }
                if (yesButton != null) {
                    yesButton.setOnClickListener(new SecretVaultClickListener(activity, 0));
                }
                Dialog dialog8 = activity.dialog;
                if (dialog8 == null) {
                    return;
                }
                dialog8.show();
                return;
            case 5:
                // Restore each selected file to the folder recorded in its .meta file
                ArrayList selectedItems2 = activity.selectedItems;
                Iterator iterator2 = selectedItems2.iterator();
                Intrinsics.checkNotNullExpressionValue(iterator2, "iterator(...)");
                while (iterator2.hasNext()) {
                    Object next2 = iterator2.next();
                    Intrinsics.checkNotNullExpressionValue(next2, "next(...)");
                    File binFile = (File) next2;
                    // The bin folder and the sidecar path are rebuilt for each file; the sidecar
                    // is the bin file's name plus .meta, for example x.jpg and x.jpg.meta.
                    File binDir = new File(activity.getExternalFilesDir(null), "fm_secret_bin");
                    File meta = new File(binDir, binFile.getName() + ".meta");
                    boolean hasMeta = meta.exists();
                    String tag = activity.logTag;
                    if (hasMeta) {
                        // The sidecar's entire UTF-8 text is used unchanged as the target folder
                        // path; nothing is trimmed.
                        String originalPath = FilesKt.readText(meta, Charsets.UTF_8);
                        File targetDir = new File(originalPath);
                        if (!targetDir.exists()) {
                            // The mkdirs result is not checked; if the folder cannot be made, the
                            // copy below fails, is caught, and the file stays in the bin.
                            targetDir.mkdirs();
                        }
                        // The restored file keeps its bin name: x.jpg with a sidecar holding
                        // /some/dir goes to /some/dir/x.jpg, replacing any file of that name there
                        // since copyTo is called with overwrite true.
                        File target = new File(targetDir, binFile.getName());
                        try {
                            // The bin copy and its .meta are deleted only after FilesKt.copyTo returns
                            // normally. If it throws, both stay in the bin and the loop continues.
                            FilesKt.copyTo(binFile, target, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
                            binFile.delete();
                            meta.delete();
                            Log.d(tag, "Restored: " + binFile.getName());
                        } catch (Exception e) {
                            // Any exception from the copy or the deletes is caught per file, so
                            // one failure does not stop the remaining restores.
                            e.printStackTrace();
                            Log.e(tag, "failed ====== " + binFile.getName());
                        }
                    } else {
                        // Without a sidecar the target is unknown, so the file is left in the bin
                        // and only logged.
                        Log.e(tag, "No original path ====== " + binFile.getName());
                    }
                }
                // The same filter as the delete branch rebuilds the bin list from what is still on
                // disk.
                File[] listed2 = new File(activity.getExternalFilesDir(null), "fm_secret_bin").listFiles();
                if (listed2 != null) {
                    ArrayList withoutMeta2 = new ArrayList();
                    for (Object element2 : ArraysKt.asIterable(listed2)) {
                        String name2 = ((File) element2).getName();
                        Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                        if (!StringsKt.endsWith(name2, ".meta", false) && !name2.equals(".nomedia")) {
                            withoutMeta2.add(element2);
                        }
                    }
                    binFiles = withoutMeta2;
                }
                SelectableFileAdapter binAdapter3 = activity.binAdapter;
                if (binAdapter3 != null) {
                    binAdapter3.updateItems(binFiles);
                }
                // updateItems (mode 2) has emptied the adapter's selectedPositions; the
                // activity's selection is cleared here.
                selectedItems2.clear();
                RecycleBinBinding binding3 = activity.binding;
                if (binding3 != null) {
                    binding3.btnSelect.setVisibility(View.GONE);
                }
                RecycleBinBinding binding4 = activity.binding;
                if (binding4 != null) {
                    binding4.layoutPlaceholderRestore.setVisibility(binFiles.isEmpty() ? View.VISIBLE : View.GONE);
                }
                return;
            case 6:
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                // Settings is started and this screen is finished, so going back from settings
                // does not return here.
                activity.finish();
                return;
            default:
                // Reached with action 7 from the dialog's No button; it only closes the dialog and
                // leaves the selection as it was.
                Dialog dialog9 = activity.dialog;
                if (dialog9 == null) {
                    return;
                }
                dialog9.dismiss();
                return;
        }
    }
}
