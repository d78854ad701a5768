package filters;

import kotlin.collections.CollectionsKt;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.ImageViewerActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.InAppPurchaseActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewCleanFilesActivity;

import app.context.ContextFolder;

import kotlin.io.FilesKt;

import kotlin.jvm.functions.Function1;

import app.files.HomeButtonItem;

import java.io.File;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import app.storage.FileGrouper;


import viewmodels.AlbumViewModel;
import viewmodels.FilesViewModel;
import viewmodels.FoldersViewModel;
import viewmodels.SearchViewModel;
import com.jalnolin.storagecleaner.filemanager.R;
import kotlin.Unit;

/**
 * One function class whose behaviour is picked by variant: 0 fills a registry, 1 to 17 test or
 * consume one input, any other value tests for null.
 */
public final class FileCategoryPredicate implements Function1 {

    public final int variant;

    public FileCategoryPredicate(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unitResult = Unit.INSTANCE;
        // Starts true; only cases 10, 16 and the default branch can clear it.
        boolean matches = true;
        switch (this.variant) {
            case 0:
                // Adds five mappings under the root qualifier, each with its own ContextFolder
                // index 2 to 6; only unit is returned.
                Module module = (Module) input;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                ContextFolder contextFolder = new ContextFolder(2);
                KClass grouperType = Reflection.getOrCreateKotlinClass(FileGrouper.class);
                Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                single(module, rootQualifier, grouperType, contextFolder);
                ContextFolder contextFolder2 = new ContextFolder(3);
                single(module, rootQualifier, Reflection.getOrCreateKotlinClass(FoldersViewModel.class), contextFolder2);
                ContextFolder contextFolder3 = new ContextFolder(4);
                single(module, rootQualifier, Reflection.getOrCreateKotlinClass(SearchViewModel.class), contextFolder3);
                ContextFolder contextFolder4 = new ContextFolder(5);
                single(module, rootQualifier, Reflection.getOrCreateKotlinClass(FilesViewModel.class), contextFolder4);
                ContextFolder contextFolder5 = new ContextFolder(6);
                single(module, rootQualifier, Reflection.getOrCreateKotlinClass(AlbumViewModel.class), contextFolder5);
                return unitResult;
            case 1:
                // A cast fails with ClassCastException on a wrong type; null passes the cast and
                // reaches checkParameter.
                File it = (File) input;
                Intrinsics.checkNotNullParameter(it, "it");
                // Directories and paths that do not exist give false.
                return Boolean.valueOf(it.isFile());
            case 2:
                File fl = (File) input;
                Intrinsics.checkNotNullParameter(fl, "it");
                // Locale.ROOT keeps lowercasing independent of the device locale, so "JPG" still
                // matches "jpg".
                String ext = FilesKt.getExtension(fl).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(ext, "toLowerCase(...)");
                return Boolean.valueOf(CollectionsKt.listOf("jpg", "jpeg", "png", "webp").contains(ext));
            case 3:
                File fl2 = (File) input;
                Intrinsics.checkNotNullParameter(fl2, "it");
                String ext2 = FilesKt.getExtension(fl2).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(ext2, "toLowerCase(...)");
                return Boolean.valueOf(CollectionsKt.listOf("mp4", "mkv", "avi").contains(ext2));
            case 4:
                File fl3 = (File) input;
                Intrinsics.checkNotNullParameter(fl3, "it");
                String ext3 = FilesKt.getExtension(fl3).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(ext3, "toLowerCase(...)");
                return Boolean.valueOf(CollectionsKt.listOf("mp3", "wav", "aac").contains(ext3));
            case 5:
                File fl4 = (File) input;
                Intrinsics.checkNotNullParameter(fl4, "it");
                String ext4 = FilesKt.getExtension(fl4).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(ext4, "toLowerCase(...)");
                // Only the exact extension "apk" matches once lowercased.
                return Boolean.valueOf(ext4.equals("apk"));
            case 6:
                File f5 = (File) input;
                Intrinsics.checkNotNullParameter(f5, "it");
                String path = f5.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                // Tests the whole path, so a match in any parent folder name also counts.
                return Boolean.valueOf(StringsKt.contains(path, "Download", true));
            case 7:
                File f6 = (File) input;
                Intrinsics.checkNotNullParameter(f6, "it");
                String path2 = f6.getPath();
                Intrinsics.checkNotNullExpressionValue(path2, "getPath(...)");
                // Like case 6, this matches anywhere in the path.
                return Boolean.valueOf(StringsKt.contains(path2, "Screenshots", true));
            case 8:
                File f7 = (File) input;
                Intrinsics.checkNotNullParameter(f7, "it");
                String ext5 = FilesKt.getExtension(f7).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(ext5, "toLowerCase(...)");
                return Boolean.valueOf(CollectionsKt.listOf("zip", "rar", "7z").contains(ext5));
            case 9:
                File f8 = (File) input;
                Intrinsics.checkNotNullParameter(f8, "it");
                String ext6 = FilesKt.getExtension(f8).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(ext6, "toLowerCase(...)");
                return Boolean.valueOf(CollectionsKt.listOf("pdf", "doc", "docx", "ppt", "txt").contains(ext6));
            case 10:
                File f9 = (File) input;
                Intrinsics.checkNotNullParameter(f9, "it");
                String name = f9.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // Hidden means a name starting with "." or isHidden() being true; anything else
                // gives false.
                if (!StringsKt.startsWith(name, ".", false) && !f9.isHidden()) {
                    matches = false;
                }
                return Boolean.valueOf(matches);
            case 11:
                // Produces no test result; returns unit after the parameter check.
                int imageViewerFlag = ImageViewerActivity.STABILITY;
                File it2 = (File) input;
                Intrinsics.checkNotNullParameter(it2, "it");
                return unitResult;
            case 12:
                int imageViewerFlag2 = ImageViewerActivity.STABILITY;
                File it3 = (File) input;
                Intrinsics.checkNotNullParameter(it3, "it");
                return unitResult;
            case 13:
                ((Boolean) input).booleanValue();
                int purchaseFlag = InAppPurchaseActivity.DEFAULT_CODE;
                return unitResult;
            case 14:
                int cleanFilesFlag = ViewCleanFilesActivity.defaultFlag;
                File candidate = (File) input;
                Intrinsics.checkNotNullParameter(candidate, "it");
                // Same file test as cases 1 and 15.
                return Boolean.valueOf(candidate.isFile());
            case 15:
                File entry = (File) input;
                Intrinsics.checkNotNullParameter(entry, "it");
                return Boolean.valueOf(entry.isFile());
            case 16:
                HomeButtonItem item = (HomeButtonItem) input;
                Intrinsics.checkNotNullParameter(item, "it");
                // True only for the item whose title resource id equals this constant.
                if (item.titleHomeBtn != R.string.clean) {
                    matches = false;
                }
                return Boolean.valueOf(matches);
            default:
                // For any other variant, the result is true only when the input is null.
                if (input != null) {
                    matches = false;
                }
                return Boolean.valueOf(matches);
        }
    }

    /** Koin's `single` (public API): one instance built by the definition, under the root scope. */
    private static void single(Module module, Qualifier scope, KClass type, ContextFolder definition) {
        BeanDefinition bean = new BeanDefinition(scope, type, null, definition, Kind.Singleton, CollectionsKt.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(type, null, scope), new SingleInstanceFactory(bean), false);
    }
}
