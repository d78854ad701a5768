/*
 * Opens AlbumFilesActivity for one album. It builds an intent carrying the folder type and the
 * album's entry, starts it from activity, and returns Unit as the AdCallback contract expects.
 */
package app.support;

import android.content.Intent;

import com.jalnolin.storagecleaner.filemanager.domain.utils.FolderType;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.AlbumFilesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewFilesActivity;

import app.functions.AdCallback;
import kotlin.Unit;
import model.FileItem;

/** Opens one album (a folder of the category) after the ad step: kind 1 from the albums tab. */
public final class AlbumOpenAction implements AdCallback {
    public final ViewFilesActivity activity;
    public final FolderType folderType;
    public final FileItem album;
    public final int kind;

    public AlbumOpenAction(ViewFilesActivity activity, FolderType folderType, FileItem album, int kind) {
        this.activity = activity;
        this.folderType = folderType;
        this.album = album;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Intent intent = new Intent(activity, AlbumFilesActivity.class);
        // Extras are read back by key, so renaming either key changes what the started activity
        // finds.
        intent.putExtra("folder_type_album", folderType);
        intent.putExtra("folder_path", album.entry);
        activity.startActivity(intent);
        // Unit.INSTANCE serves as the no-result value for callers expecting a Kotlin function.
        return Unit.INSTANCE;
    }
}
