package app.util;

import android.widget.Toast;

import app.home.HomeFolderAction;

import com.jalnolin.storagecleaner.filemanager.presentation.ui.home.HomeFragment;

import prompts.ConfirmListener;

/**
 * The storage-permission answer for a home tile (kind 15, SDK 29 and below): granted opens the
 * category through its pending action; refused stays on Home with the same note as the all-files
 * path.
 */
public final class PermissionResultAction implements ConfirmListener {
    public final int kind;
    public final HomeFolderAction action;
    public final HomeFragment fragment;

    public PermissionResultAction(int kind, HomeFolderAction action, HomeFragment fragment) {
        this.kind = kind;
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onConfirmed() {
        action.invoke();
    }

    @Override
    public void onDismissed() {
        Toast.makeText(fragment.requireContext(), "You need to allow permission to open files", Toast.LENGTH_SHORT).show();
    }
}
