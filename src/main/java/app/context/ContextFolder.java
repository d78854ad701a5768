/*
 * A Koin definition lambda whose constructor argument picks what invoke builds. Kind 2 makes a
 * FileGrouper from the Android Context resolved in the scope. Every other kind makes a view model
 * that wraps the FileGrouper resolved from the same scope. Kinds other than 2 therefore need a
 * FileGrouper definition that the scope can resolve, and scope.get fails when there is none.
 */
package app.context;

import android.content.Context;

import app.storage.FileGrouper;
import viewmodels.AlbumViewModel;
import viewmodels.FilesViewModel;
import viewmodels.FoldersViewModel;
import viewmodels.SearchViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definitions selected by {@code kind}: 2 builds the FileGrouper, 3 to 6 the view models
 * (any kind above 5 the album one).
 */
public final class ContextFolder implements Function2 {
    /**
     * Fixed at construction, so a given instance always builds the same type.
     */
    private final int kind;

    public ContextFolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        // Each branch first checks the scope receiver and the parameters holder for null, so a
        // null argument throws before anything is resolved or built.
        switch (kind) {
            case 2: {
                Scope scope = (Scope) receiver;
                ParametersHolder parameters = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The lookup is by class, with no qualifier and no parameters. The result is cast,
                // so the definition found must produce a Context.
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new FileGrouper(context);
            }
            case 3: {
                Scope scope = (Scope) receiver;
                ParametersHolder parameters = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Cases 3 to 5 and the default differ only in which view model is built around the
                // resolved FileGrouper.
                return new FoldersViewModel(
                        (FileGrouper) scope.get(Reflection.getOrCreateKotlinClass(FileGrouper.class), null, null));
            }
            case 4: {
                Scope scope = (Scope) receiver;
                ParametersHolder parameters = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new SearchViewModel(
                        (FileGrouper) scope.get(Reflection.getOrCreateKotlinClass(FileGrouper.class), null, null));
            }
            case 5: {
                Scope scope = (Scope) receiver;
                ParametersHolder parameters = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new FilesViewModel(
                        (FileGrouper) scope.get(Reflection.getOrCreateKotlinClass(FileGrouper.class), null, null));
            }
            // Reached for every kind other than 2 to 5, including 0, 1 and negative values, so
            // each of those builds an AlbumViewModel.
            default: {
                Scope scope = (Scope) receiver;
                ParametersHolder parameters = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new AlbumViewModel(
                        (FileGrouper) scope.get(Reflection.getOrCreateKotlinClass(FileGrouper.class), null, null));
            }
        }
    }

}
