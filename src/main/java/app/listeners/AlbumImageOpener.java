/*
 * Serves AlbumFilesActivity as a one-argument function: action 0 takes a File and starts
 * ImageViewerActivity for it with request code 101, while any other action feeds a PagingData
 * emission into the activity's adapter.
 */
package app.listeners;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import app.files.PagedFileAdapter;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.AlbumFilesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ImageViewerActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewSecretFilesActivity;

import java.io.File;

import kotlin.Unit;
import androidx.paging.PagingData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 opens a clicked image in the viewer. Any other action passes a PagingData emission to
 * the adapter.
 */
public final class AlbumImageOpener implements Function1 {
    public final int action;
    public final AlbumFilesActivity activity;

    public AlbumImageOpener(AlbumFilesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        AlbumFilesActivity activity = this.activity;
        switch (this.action) {
            case 0:
                File file = (File) argument;
                // A null file fails here with NullPointerException before any state changes.
                Intrinsics.checkNotNullParameter(file, "file");
                // The shared static selectedPath is cleared before the viewer starts, the same as
                // for launches from ViewFilesActivity.
                ViewSecretFilesActivity.selectedPath = "";
                Intent intent = new Intent(activity, ImageViewerActivity.class);
                intent.putExtra("file_path", file.getAbsolutePath());
                activity.startActivityForResult(intent, 101);
                return unit;
            default:
                PagingData items = (PagingData) argument;
                PagedFileAdapter adapter = activity.adapter;
                // If the adapter has not been created yet, the emission is dropped rather than
                // queued.
                if (adapter != null) {
                    Intrinsics.checkNotNull(items);
                    // Passing the activity lifecycle ties the page collection to it, so loading
                    // stops when the activity is destroyed.
                    adapter.submitData(activity.getLifecycle(), items);
                }
                return unit;
        }
    }
}
