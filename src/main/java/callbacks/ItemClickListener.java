package callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewCleanFilesActivity;

import java.io.File;

import model.FileEntry;

/**
 * A click on a list row or a button; the code says which: 1 save the recovery answers, 2 delete or
 * uninstall the cleanup list's selection, 4 an album row, 5 a file cell, 6 a home tile, 8 a vault
 * file.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final int code;
    public final Object first;
    public final Object second;

    public ItemClickListener(int code, Object first, Object second) {
        this.code = code;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 1: {
                // Recovery screen's Save (first the activity, second the new vault pattern or null): all
                // three answers are needed; they and the pattern are saved, then after the ad step
                // the screen closes with RESULT_OK.
                com.jalnolin.storagecleaner.filemanager.presentation.activities.PatternRecoveryActivity activity =
                        (com.jalnolin.storagecleaner.filemanager.presentation.activities.PatternRecoveryActivity) first;
                String answer1 = activity.binding.answer1.getText().toString().trim();
                String answer2 = activity.binding.answer2.getText().toString().trim();
                String answer3 = activity.binding.answer3.getText().toString().trim();
                if (answer1.isEmpty() || answer2.isEmpty() || answer3.isEmpty()) {
                    android.widget.Toast.makeText(activity, com.jalnolin.storagecleaner.filemanager.R.string.vault_recovery_missing, android.widget.Toast.LENGTH_SHORT).show();
                    break;
                }
                prefs.PrefsHolder holder = com.jalnolin.storagecleaner.filemanager.domain.utils.Controller.preferenceManager;
                if (holder != null) {
                    holder.putString("recovery_q1", answer1);
                    holder.putString("recovery_q2", answer2);
                    holder.putString("recovery_q3", answer3);
                    if (second != null) {
                        holder.putString(com.jalnolin.storagecleaner.filemanager.presentation.ui.vault.VaultFragment.PATTERN, (String) second);
                    }
                }
                if (app.request.ControllerHolder.instance == null) {
                    app.request.ControllerHolder.instance = new app.request.ControllerHolder(17);
                }
                app.request.ControllerHolder.instance.showInterstitial(activity, new app.listeners.ActivityLaunchAction(2, activity, ""));
                break;
            }
            case 2: {
                // first is the list's category. Apps are uninstalled by the system, one a tap: the
                // result comes back to CallbackDispatcher(0), which drops currentItem. Files go at once.
                ViewCleanFilesActivity activity = (ViewCleanFilesActivity) second;
                String category = (String) first;
                if (activity.selectedItems.isEmpty()) {
                    break;
                }
                if ("images".equals(category) || "videos".equals(category) || "bigFiles".equals(category)) {
                    for (FileEntry entry : activity.selectedItems) {
                        new File(entry.thumbnailUri).delete();
                        activity.items.remove(entry);
                    }
                    activity.selectedItems.clear();
                    activity.adapter.selectedPositions.clear();
                    activity.adapter.selectedItems.clear();
                    activity.adapter.notifyDataSetChanged();
                    activity.updateEmptyState();
                    // nothing is selected now: the button shows its off state, as a row tap leaves it
                    view.setEnabled(false);
                    view.setBackgroundColor(android.graphics.Color.parseColor("#CCCCCC"));
                } else {
                    activity.currentItem = activity.selectedItems.get(0);
                    Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + activity.currentItem.packageName));
                    intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
                    activity.resultLauncher.launch(intent);
                }
                break;
            }
            case 4:
                // Album row (first the FileListAdapter, second the FileItem): its handler opens the album.
                ((app.listeners.HomeItemSelectHandler) ((app.files.FileListAdapter) first).items).invoke(second);
                break;
            case 5: {
                // File cell (first the PagedFileAdapter, second the File): while files are picked a tap
                // picks or drops this one, otherwise the host opens it.
                app.files.PagedFileAdapter adapter = (app.files.PagedFileAdapter) first;
                if (!adapter.selectedFiles.isEmpty()) {
                    adapter.toggleSelection((java.io.File) second);
                } else {
                    adapter.host.invoke(second);
                }
                break;
            }
            case 6:
                // A home tile (first the adapter, second the tile's holder): the adapter's handler gets the
                // tile's position.
                ((app.listeners.HomeItemSelectHandler) ((app.files.OnboardingAdapter) first).descriptions)
                        .invoke(((app.files.OnboardingViewHolder) second).getAdapterPosition());
                break;
            case 8:
                // Vault file cell (first the FileListAdapter kind 1, second the File): its function opens it.
                ((kotlin.jvm.functions.Function1) ((app.files.FileListAdapter) first).differ).invoke(second);
                break;
        }
    }
}
