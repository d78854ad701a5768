package app.listeners;

import androidx.datastore.preferences.protobuf.j0_2;

import app.functions.AdCallback;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewFilesActivity;
import runtime.BaseLambda;
import runtime.ClassReferences;
import viewmodels.AlbumViewModel;
import viewmodels.FilesViewModel;

/**
 * Lazily supplies a view model held in this activity's scope. Kind 0 gives FilesViewModel and
 * every other kind gives AlbumViewModel, so an unknown kind never fails.
 */
public final class ActivityScopedProvider extends BaseLambda implements AdCallback {
    public final int kind;
    public final ViewFilesActivity activity;

    public ActivityScopedProvider(ViewFilesActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    // Resolves the view model of the requested kind from the activity's scope.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return j0_2.h(activity).a(ClassReferences.get(FilesViewModel.class));
            }
            default: {
                return j0_2.h(activity).a(ClassReferences.get(AlbumViewModel.class));
            }
        }
    }
}
