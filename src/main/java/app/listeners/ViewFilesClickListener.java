/*
 * Handles clicks on the files viewer's tab and back controls: kind 0 switches to the folder tab, 1
 * to the album tab, and any other kind acts as a back press.
 */
package app.listeners;

import android.view.View;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewFilesActivity;

public final class ViewFilesClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewFilesActivity activity;

    public ViewFilesClickListener(ViewFilesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewFilesActivity activity = this.activity;
        switch (kind) {
            case 0: {
                activity.updateTabs("folder");
                break;
            }
            case 1: {
                activity.updateTabs("album");
                break;
            }
            // Every kind other than 0 and 1 lands here, so an unexpected kind navigates back
            // instead of failing.
            default: {
                activity.onBackPressed();
                break;
            }
        }
    }
}
