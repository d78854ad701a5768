package app.context;

import android.content.Context;

import app.storage.FileGrouper;
import app.viewmodel.AlbumViewModel;
import app.viewmodel.FilesViewModel;
import app.viewmodel.FoldersViewModel;
import app.viewmodel.SearchViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument functions selected by {@code kind}: kinds 0 and 1 are context folds
 * (string joining and context merging), the others build single definitions.
 */
public final class ContextFolder implements Function2 {
    private final int kind;

    public ContextFolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        // The kind is fixed per instance; any kind above 5 falls through to the album view-model
        // builder.
        switch (kind) {
            case 0: {
                String str = (String) acc;
                ContextElement el = (ContextElement) element;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(el, "element");
                // Folding "a" then "b" from "" gives "a, b": the first element gets no leading
                // separator.
                return str.length() == 0 ? el.toString() : str + ", " + el;
            }
            case 1: {
                CoroutineContext accCtx = (CoroutineContext) acc;
                ContextElement elem = (ContextElement) element;
                Intrinsics.checkNotNullParameter(accCtx, "acc");
                Intrinsics.checkNotNullParameter(elem, "element");
                // Removing the element's key first makes the added element replace any existing
                // element with the same key.
                CoroutineContext left = accCtx.minusKey(elem.getKey());
                EmptyContext emptyCtx = EmptyContext.INSTANCE;
                // Nothing else remains, so the element stands alone with no combined wrapper.
                if (left == emptyCtx) {
                    return elem;
                }
                // The interceptor element is always kept outermost.
                InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                ContextElement interceptor = left.get(interceptorKey);
                if (interceptor == null) {
                    return new CombinedContext(elem, left);
                }
                CoroutineContext leftWithoutInterceptor = left.minusKey(interceptorKey);
                if (leftWithoutInterceptor == emptyCtx) {
                    // Only the interceptor was left, so the pair is built directly instead of
                    // nesting an empty context.
                    return new CombinedContext(interceptor, elem);
                }
                // Every other element stays inside, after the added element.
                return new CombinedContext(interceptor, new CombinedContext(elem, leftWithoutInterceptor));
            }
            case 2: {
                // Kinds 2 to 6 build a definition from a scope; each dependency is resolved by its
                // class through that scope.
                g6.a_2 single = (g6.a_2) acc;
                d6.a_2 it = (d6.a_2) element;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context ctx = (Context) single.a(Reflection.getOrCreateKotlinClass(Context.class));
                return new FileGrouper(ctx);
            }
            case 3: {
                g6.a_2 factory = (g6.a_2) acc;
                d6.a_2 it = (d6.a_2) element;
                Intrinsics.checkNotNullParameter(factory, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Kinds 3 to 6 differ only in the view model built; each one receives the
                // FileGrouper resolved from the scope.
                return new FoldersViewModel(
                        (FileGrouper) factory.a(Reflection.getOrCreateKotlinClass(FileGrouper.class)));
            }
            case 4: {
                g6.a_2 factory = (g6.a_2) acc;
                d6.a_2 it = (d6.a_2) element;
                Intrinsics.checkNotNullParameter(factory, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new SearchViewModel(
                        (FileGrouper) factory.a(Reflection.getOrCreateKotlinClass(FileGrouper.class)));
            }
            case 5: {
                g6.a_2 factory = (g6.a_2) acc;
                d6.a_2 it = (d6.a_2) element;
                Intrinsics.checkNotNullParameter(factory, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new FilesViewModel(
                        (FileGrouper) factory.a(Reflection.getOrCreateKotlinClass(FileGrouper.class)));
            }
            default: {
                g6.a_2 factory = (g6.a_2) acc;
                d6.a_2 it = (d6.a_2) element;
                Intrinsics.checkNotNullParameter(factory, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new AlbumViewModel(
                        (FileGrouper) factory.a(Reflection.getOrCreateKotlinClass(FileGrouper.class)));
            }
        }
    }

}
