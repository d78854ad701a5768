/*
 * Packs many small lambdas into one Function1, and the variant passed at construction picks the
 * branch. Variant 0 fills a Koin module with singleton definitions through the private single
 * helper. Most other variants take a File and return a Boolean based on its type, extension, path
 * or hidden state, and a few only null-check the argument and return Unit. Each branch casts the
 * argument to the type it expects, so an argument of the wrong type throws ClassCastException.
 */
package filters;

import kotlin.collections.CollectionsKt;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.InAppPurchaseActivity;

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

public final class FileCategoryPredicate implements Function1 {

    /**
     * Chosen once at construction and switched on by every invoke call; values outside 0 to 16
     * reach the default branch.
     */
    public final int variant;

    public FileCategoryPredicate(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unitResult = Unit.INSTANCE;
        // Starts true; only the hidden-file, clean-button and default branches can clear it.
        boolean matches = true;
        switch (this.variant) {
            case 0:
                Module module = (Module) input;
                // Throws if the module is null, before any definition is registered.
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // The grouper and each of the four view models get their own ContextFolder variant
                // as the factory that builds them, and all five share the root scope qualifier.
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
                // Registration only stores factories; with Kind.Singleton each instance is built
                // once, when it is first requested.
                return unitResult;
            case 1:
                // A cast fails with ClassCastException on a wrong type; null passes the cast and
                // reaches checkNotNullParameter.
                File it = (File) input;
                Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.valueOf(it.isFile());
            case 2:
                File imageFile = (File) input;
                Intrinsics.checkNotNullParameter(imageFile, "it");
                // getExtension takes the text after the last dot of the name, and Locale.ROOT
                // keeps lower-casing independent of the device locale. For example, Holiday.JPEG
                // gives jpeg and matches, while clip.mp4.part gives part and does not. isFile is
                // not checked, so a folder named x.png also matches.
                String imageExt = FilesKt.getExtension(imageFile).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(imageExt, "toLowerCase(...)");
                return Boolean.valueOf(CollectionsKt.listOf("jpg", "jpeg", "png", "webp").contains(imageExt));
            case 3:
                File videoFile = (File) input;
                Intrinsics.checkNotNullParameter(videoFile, "it");
                String videoExt = FilesKt.getExtension(videoFile).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(videoExt, "toLowerCase(...)");
                // Only these three video extensions count, so mov or webm return false.
                return Boolean.valueOf(CollectionsKt.listOf("mp4", "mkv", "avi").contains(videoExt));
            case 4:
                File audioFile = (File) input;
                Intrinsics.checkNotNullParameter(audioFile, "it");
                String audioExt = FilesKt.getExtension(audioFile).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(audioExt, "toLowerCase(...)");
                // Same extension test with the audio list; song.MP3 becomes mp3 and matches.
                return Boolean.valueOf(CollectionsKt.listOf("mp3", "wav", "aac").contains(audioExt));
            case 5:
                File apkFile = (File) input;
                Intrinsics.checkNotNullParameter(apkFile, "it");
                String apkExt = FilesKt.getExtension(apkFile).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(apkExt, "toLowerCase(...)");
                // Exact match after lower-casing, so app.APK is true and app.apks is false.
                return Boolean.valueOf(apkExt.equals("apk"));
            case 6:
                File downloadFile = (File) input;
                Intrinsics.checkNotNullParameter(downloadFile, "it");
                String downloadPath = downloadFile.getPath();
                Intrinsics.checkNotNullExpressionValue(downloadPath, "getPath(...)");
                // Case-insensitive substring test on the whole path. A file under /sdcard/download
                // matches, and so does any path with a folder or name that merely contains the
                // word, such as MyDownloads.
                return Boolean.valueOf(StringsKt.contains(downloadPath, "Download", true));
            case 7:
                File screenshotFile = (File) input;
                Intrinsics.checkNotNullParameter(screenshotFile, "it");
                String screenshotPath = screenshotFile.getPath();
                Intrinsics.checkNotNullExpressionValue(screenshotPath, "getPath(...)");
                // Same substring test, with Screenshots appearing anywhere in the path in any
                // letter case.
                return Boolean.valueOf(StringsKt.contains(screenshotPath, "Screenshots", true));
            case 8:
                File archiveFile = (File) input;
                Intrinsics.checkNotNullParameter(archiveFile, "it");
                String archiveExt = FilesKt.getExtension(archiveFile).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(archiveExt, "toLowerCase(...)");
                return Boolean.valueOf(CollectionsKt.listOf("zip", "rar", "7z").contains(archiveExt));
            case 9:
                File documentFile = (File) input;
                Intrinsics.checkNotNullParameter(documentFile, "it");
                String documentExt = FilesKt.getExtension(documentFile).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(documentExt, "toLowerCase(...)");
                // xls and xlsx are not in this list, so spreadsheets return false.
                return Boolean.valueOf(CollectionsKt.listOf("pdf", "doc", "docx", "ppt", "txt").contains(documentExt));
            case 10:
                File hiddenFile = (File) input;
                Intrinsics.checkNotNullParameter(hiddenFile, "it");
                String name = hiddenFile.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // The result stays true when either test holds. For example, .nomedia is hidden by
                // its leading dot, and isHidden also reports files that the platform marks hidden
                // by other means.
                if (!StringsKt.startsWith(name, ".", false) && !hiddenFile.isHidden()) {
                    matches = false;
                }
                return Boolean.valueOf(matches);
            case 11:
                File it2 = (File) input;
                // Only rejects null and returns Unit; the file is not otherwise read.
                Intrinsics.checkNotNullParameter(it2, "it");
                return unitResult;
            case 12:
                File it3 = (File) input;
                Intrinsics.checkNotNullParameter(it3, "it");
                return unitResult;
            case 13:
                ((Boolean) input).booleanValue();
                int purchaseFlag = InAppPurchaseActivity.DEFAULT_CODE;
                return unitResult;
            case 14:
                File candidate = (File) input;
                Intrinsics.checkNotNullParameter(candidate, "it");
                // Same test as variant 1: false for directories and for paths that do not exist.
                return Boolean.valueOf(candidate.isFile());
            case 15:
                File entry = (File) input;
                Intrinsics.checkNotNullParameter(entry, "it");
                return Boolean.valueOf(entry.isFile());
            case 16:
                HomeButtonItem item = (HomeButtonItem) input;
                Intrinsics.checkNotNullParameter(item, "it");
                // Compares the item's title against the string resource id R.string.clean, so the
                // result is true only for that button.
                if (item.titleHomeBtn != R.string.clean) {
                    matches = false;
                }
                return Boolean.valueOf(matches);
            default:
                // Returns true for a null argument and false for anything else.
                if (input != null) {
                    matches = false;
                }
                return Boolean.valueOf(matches);
        }
    }

    /** Koin's `single` (public API): one instance built by the definition, under the root scope. */
    private static void single(Module module, Qualifier scope, KClass type, ContextFolder definition) {
        // The null qualifier and the empty secondary-type list mean the definition is found only
        // by its exact class under the given scope.
        BeanDefinition bean = new BeanDefinition(scope, type, null, definition, Kind.Singleton, CollectionsKt.emptyList());
        // indexKey joins type, qualifier and scope into the lookup key. The false allowOverride
        // argument refuses a second definition under the same key instead of replacing the first.
        module.saveMapping(BeanDefinitionKt.indexKey(type, null, scope), new SingleInstanceFactory(bean), false);
    }
}
