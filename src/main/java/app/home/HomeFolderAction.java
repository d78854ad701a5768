/*
 * Opens the file list of one folder in two stages, both running through invoke and chosen by kind.
 * Kind 0 makes sure the shared ControllerHolder exists. It then passes showInterstitial a copy of
 * this action with the same fragment and folderType but kind 1. Any other kind starts
 * ViewFilesActivity with folderType under the extra "folder_type". invoke returns Unit.INSTANCE in
 * both cases, because the AdCallback signature returns an Object.
 */
package app.home;

import app.request.ControllerHolder;

import kotlin.Unit;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewFilesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.home.HomeFragment;

import com.jalnolin.storagecleaner.filemanager.domain.utils.FolderType;
import app.functions.AdCallback;

public final class HomeFolderAction implements AdCallback {
    public final int kind;
    public final HomeFragment fragment;
    public final FolderType folderType;

    public HomeFolderAction(HomeFragment homeFragment, FolderType folderType, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
        this.folderType = folderType;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                if (ControllerHolder.instance == null) {
                    ControllerHolder.instance = new ControllerHolder(17);
                }
                ControllerHolder instance = ControllerHolder.instance;
                if (instance != null) {
                    FragmentActivity activity = fragment.requireActivity();
                    // The copy keeps folderType, so the activity that opens later still receives
                    // the folder chosen here.
                    instance.showInterstitial(activity, new HomeFolderAction(fragment, this.folderType, 1));
                }
                return Unit.INSTANCE;
            }
            default: {
                // requireContext throws if the fragment has been detached by the time this
                // callback runs.
                fragment.startActivity(new Intent(fragment.requireContext(), ViewFilesActivity.class).putExtra("folder_type", this.folderType));
                return Unit.INSTANCE;
            }
        }
    }
}
