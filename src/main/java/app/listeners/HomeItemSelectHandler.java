/*
 * Handles a tap on an album or on a home tile. For an album, it creates the shared
 * ControllerHolder if needed and hands an AlbumOpenAction to its interstitial. For a home tile, it
 * maps the tile's title resource either to the manage screen or to a FolderType. Before a
 * HomeFolderAction opens the folder, it obtains storage access. Up to Android 10 this means
 * runtime permissions through Dexter; above that it means the all-files access setting, with the
 * action saved on the fragment when access is not yet held.
 */
package app.listeners;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import callbacks.ConsentErrorCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.jalnolin.storagecleaner.filemanager.domain.utils.FolderType;
import app.permissions.PermissionHolder;
import app.permissions.PermissionListener;
import app.files.HomeButtonItem;
import app.home.HomeFolderAction;
import kotlin.jvm.functions.Function1;
import model.FileItem;
import app.request.ControllerHolder;
import kotlin.Unit;
import androidx.activity.result.ActivityResultLauncher;
import app.support.AlbumOpenAction;
import app.util.PermissionResultAction;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.ManageActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewFilesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.home.HomeFragment;
import com.karumi.dexter.Dexter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.jalnolin.storagecleaner.filemanager.R;

/**
 * Kind 0 opens an album, with first a ViewFilesActivity and second a FolderType. Any other kind
 * handles a home button, where the argument indexes the list in first and second is a HomeFragment.
 */
public final class HomeItemSelectHandler implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public HomeItemSelectHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                FileItem album = (FileItem) argument;
                Intrinsics.checkNotNullParameter(album, "album");
                if (ControllerHolder.instance == null) {
                    ControllerHolder.instance = new ControllerHolder(17);
                }
                ControllerHolder holder = ControllerHolder.instance;
                if (holder != null) {
                    ViewFilesActivity activity = (ViewFilesActivity) first;
                    FolderType folderType = (FolderType) second;
                    holder.showInterstitial(activity, new AlbumOpenAction(activity, folderType, album, 1));
                }
                break;
            default:
                // Unboxing a null index throws NullPointerException, and get throws
                // IndexOutOfBoundsException if the index falls outside the list held in first.
                int index = (Integer) argument;
                List items = (List) first;
                int titleRes = ((HomeButtonItem) items.get(index)).titleHomeBtn;
                HomeFragment fragment = (HomeFragment) second;
                if (titleRes == R.string.clean) {
                    // This button opens ManageActivity with the title ids of every item except the
                    // first, passed as the int array "sortList".
                    // From displayItems, not the tiles shown: the hidden tile keeps its place in
                    // the saved order while it is not shown.
                    Iterable iterable = CollectionsKt.drop(fragment.displayItems, 1);
                    // This is only a capacity hint for the ArrayList: the iterable's size if it is
                    // a Collection, otherwise 10.
                    int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList titleIds = new ArrayList(size);
                    for (HomeButtonItem button : (Iterable<HomeButtonItem>) iterable) {
                        titleIds.add(Integer.valueOf(button.titleHomeBtn));
                    }
                    int[] ids = CollectionsKt.toIntArray(titleIds);
                    Context context = fragment.requireContext();
                    Intent intent = new Intent(context, ManageActivity.class);
                    intent.putExtra("sortList", ids);
                    ActivityResultLauncher launcher = fragment.manageStorageLauncher;
                    // A null launcher skips the launch without any error.
                    if (launcher != null) {
                        launcher.launch(intent);
                    }
                } else {
                    fragment.getClass();
                    FolderType folderType;
                    // Titles are matched against string resource ids. A title that matches none of
                    // these, other than R.string.hidden, returns at once without navigating. For
                    // example, a tile titled R.string.videos yields FolderType.VIDEOS.
                    if (titleRes == R.string.images) {
                        folderType = FolderType.IMAGES;
                    } else if (titleRes == R.string.videos) {
                        folderType = FolderType.VIDEOS;
                    } else if (titleRes == R.string.documents) {
                        folderType = FolderType.DOCUMENTS;
                    } else if (titleRes == R.string.audios) {
                        folderType = FolderType.AUDIOS;
                    } else if (titleRes == R.string.downloads) {
                        folderType = FolderType.DOWNLOADS;
                    } else if (titleRes == R.string.archives) {
                        folderType = FolderType.ARCHIVES;
                    } else if (titleRes == R.string.screenshots) {
                        folderType = FolderType.SCREENSHOTS;
                    } else if (titleRes == R.string.apks) {
                        folderType = FolderType.APKS;
                    } else {
                        if (titleRes != R.string.hidden) {
                            return result;
                        }
                        folderType = FolderType.HIDDEN;
                    }
                    // The action is built once and then either run now or handed to the permission
                    // flow, so every route opens the same folder.
                    HomeFolderAction action = new HomeFolderAction(fragment, folderType, 0);
                    // Up to Android 10 (API 29), the legacy read and write storage permissions are
                    // requested at runtime.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        FragmentActivity hostActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity(...)");
                        PermissionResultAction callback = new PermissionResultAction(15, action, fragment);
                        // The host activity is stored in a static field just before Dexter starts
                        // the check.
                        PermissionHolder.activity = hostActivity;
                        // Arrays.copyOf with length 2 passes both permissions. The permission
                        // result and any Dexter error both reach the same PermissionResultAction.
                        Dexter.withContext(hostActivity).withPermissions(Arrays.copyOf(permissions, 2)).withListener(new PermissionListener(callback)).withErrorListener(new ConsentErrorCallback(24, callback)).check();
                    } else if (Environment.isExternalStorageManager()) {
                        action.invoke();
                    } else {
                        // Saved on the fragment before the settings screen is launched, so the
                        // pending folder action outlives this call.
                        fragment.resultHandler = action;
                        try {
                            Uri uri = Uri.parse("package:" + fragment.requireActivity().getPackageName());
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
                            ActivityResultLauncher launcher = fragment.pickerLauncher;
                            if (launcher != null) {
                                launcher.launch(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
        return result;
    }
}
