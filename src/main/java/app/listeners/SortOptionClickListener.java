/*
 * Applies a sort choice from a popup to the files viewer. It sets the activity's sortOrder,
 * reloads the given folder, then dismisses the popup. Kind 0 sorts by name, 1 by size, and any
 * other value by date.
 */
package app.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.jalnolin.storagecleaner.filemanager.domain.utils.FolderType;
import com.jalnolin.storagecleaner.filemanager.domain.utils.SortOrder;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewFilesActivity;

public final class SortOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewFilesActivity activity;
    public final FolderType folderType;
    public final PopupWindow window;

    public SortOptionClickListener(ViewFilesActivity activity, FolderType folderType, PopupWindow window, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.folderType = folderType;
        this.window = window;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow window = this.window;
        FolderType folderType = this.folderType;
        ViewFilesActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // The order is set first and the folder reloaded next. The popup closes only after
                // loadFiles returns, so an exception during loading leaves it open.
                activity.sortOrder = SortOrder.NAME;
                activity.loadFiles(folderType);
                window.dismiss();
                break;
            }
            case 1: {
                activity.sortOrder = SortOrder.SIZE;
                activity.loadFiles(folderType);
                window.dismiss();
                break;
            }
            // This branch covers 2 and any unexpected kind, so date order is the fallback.
            default: {
                activity.sortOrder = SortOrder.DATE;
                activity.loadFiles(folderType);
                window.dismiss();
                break;
            }
        }
    }
}
