/*
 * Produces a view model on demand for a ViewFilesActivity by asking Koin for it through the
 * activity's scope: kind 0 gives FilesViewModel and any other kind AlbumViewModel. Nothing is
 * cached in this class, so each invoke repeats the lookup.
 */
package app.listeners;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.functions.AdCallback;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewFilesActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import viewmodels.AlbumViewModel;
import viewmodels.FilesViewModel;

public final class ActivityScopedProvider extends Lambda implements AdCallback {
    public final int kind;
    public final ViewFilesActivity activity;

    public ActivityScopedProvider(ViewFilesActivity activity, int kind) {
        // Arity 0 marks this Kotlin lambda as taking no arguments, matching invoke().
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    // Resolves the view model of the requested kind from the activity's scope.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(FilesViewModel.class), null, null);
            }
            default: {
                return AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(AlbumViewModel.class), null, null);
            }
        }
    }
}
