package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import app.functions.AdCallback;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.ImageViewerActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewSecretFilesActivity;

import kotlin.Unit;
import kotlin.io.FilesKt;

import java.io.File;
import kotlin.text.Charsets;
import kotlin.io.ConstantsKt;

/**
 * Callback whose action is picked by mode: 0 restores a vaulted file to the folder named in its
 * .meta sidecar, 1 moves the file into the vault in the background, 2 moves it to the secret bin
 * or the recycle bin, and any other value only closes the viewer.
 */
public final class ImageViewerActionTask implements AdCallback {
    public final int mode;
    public final ImageViewerActivity activity;

    public ImageViewerActionTask(ImageViewerActivity imageViewerActivity, int i) {
        this.mode = i;
        this.activity = imageViewerActivity;
    }

    /**
     * Always returns Unit.INSTANCE. Any Throwable, checked ones included, reaches the caller
     * unwrapped.
     */
    @Override
    public final Object invoke() {
        try {
            Unit result = Unit.INSTANCE;
            ImageViewerActivity activity = this.activity;
            switch (this.mode) {
                case 0:
                    File file = activity.file;
                    if (file != null) {
                        // The vault folder sits under the app-specific external files directory,
                        // beside fm_secret_bin and fm_deleted_files.
                        File file2 = new File(activity.getExternalFilesDir(null), "fm_secret_vault");
                        File file3 = activity.file;
                        // The sidecar is named after the file with ".meta" added, e.g. photo.jpg
                        // gives photo.jpg.meta.
                        File file4 = new File(file2, (file3 != null ? file3.getName() : null) + ".meta");
                        // Without a sidecar there is no destination, so the file stays in the
                        // vault and only a toast is shown.
                        if (file4.exists()) {
                            // The whole sidecar text is used as the destination folder path.
                            String n = FilesKt.readText(file4, Charsets.UTF_8);
                            File file5 = new File(n);
                            // The destination folder is recreated if it no longer exists.
                            if (!file5.exists()) {
                                file5.mkdirs();
                            }
                            File file6 = activity.file;
                            File file7 = new File(file5, file6 != null ? file6.getName() : null);
                            try {
                                File file8 = activity.file;
                                if (file8 != null) {
                                    // Copy comes before delete. If copying throws, the vault file
                                    // and its sidecar are both kept and the catch below reports
                                    // the failure.
                                    FilesKt.copyTo(file8, file7, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                }
                                File file9 = activity.file;
                                if (file9 != null) {
                                    file9.delete();
                                }
                                // The sidecar is removed last, only after the file has left the
                                // vault.
                                file4.delete();
                                String str = activity.logTag;
                                StringBuilder sb = new StringBuilder("unlocked: ");
                                File file10 = activity.file;
                                sb.append(file10 != null ? file10.getName() : null);
                                Log.e(str, sb.toString());
                                Intent intent = new Intent();
                                File file11 = activity.file;
                                // This extra carries the vault-side path, not the restored path.
                                // -1 is Activity.RESULT_OK.
                                intent.putExtra("unlocked_file_path", file11 != null ? file11.getAbsolutePath() : null);
                                activity.setResult(-1, intent);
                                activity.finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                                StringBuilder sb2 = new StringBuilder("Failed to unlock ");
                                File file12 = activity.file;
                                sb2.append(file12 != null ? file12.getName() : null);
                                // 0 is Toast.LENGTH_SHORT. The viewer stays open.
                                Toast.makeText(activity, sb2.toString(), 0).show();
                            }
                        } else {
                            StringBuilder sb3 = new StringBuilder("No original path info for ");
                            File file13 = activity.file;
                            sb3.append(file13 != null ? file13.getName() : null);
                            Toast.makeText(activity, sb3.toString(), 0).show();
                        }
                    }
                    break;
                case 1:
                    File file14 = activity.file;
                    if (file14 != null) {
                        if (!file14.exists()) {
                            Toast.makeText(activity, "File not found", 0).show();
                        } else {
                            // The move runs on the background dispatcher inside VaultMoveTask.
                            // This call returns at once and sets no result.
                            VaultMoveTaskKt.launchVaultMove(activity, file14);
                        }
                    }
                    break;
                case 2:
                    int i2 = ImageViewerActivity.STABILITY;
                    // selectedPath is static and shared. "secretVaultFiles" sends the file to the
                    // secret bin instead of the recycle bin.
                    boolean equals = ViewSecretFilesActivity.selectedPath.equals("secretVaultFiles");
                    // The empty string is both the reset value for the flag and the folder
                    // recorded when the file has no parent.
                    String str2 = "";
                    if (equals) {
                        // The flag is cleared before the move, so it covers this one delete only,
                        // even if the move fails.
                        ViewSecretFilesActivity.selectedPath = str2;
                        File file15 = activity.file;
                        if (file15 != null) {
                            File file16 = new File(activity.getExternalFilesDir(null), "fm_secret_bin");
                            // .nomedia is only created together with the folder. An IOException
                            // from createNewFile is outside the try below and propagates through
                            // rethrow.
                            if (!file16.exists()) {
                                file16.mkdirs();
                                // Create .nomedia so media scanners skip this folder
                                new File(file16, ".nomedia").createNewFile();
                            }
                            File file17 = activity.file;
                            File file18 = new File(file16, file17 != null ? file17.getName() : null);
                            File file19 = activity.file;
                            File file20 = new File(file16, (file19 != null ? file19.getName() : null) + ".meta");
                            try {
                                File file21 = activity.file;
                                if (file21 != null) {
                                    // The order is copy, then record origin, then delete source. A
                                    // failure at any step leaves the original file in place.
                                    FilesKt.copyTo(file21, file18, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                }
                                File file22 = activity.file;
                                if (file22 != null) {
                                    String parent = file22.getParent();
                                    if (parent != null) {
                                        str2 = parent;
                                    }
                                }
                                // The sidecar records the original parent folder, e.g.
                                // /storage/emulated/0/DCIM for /storage/emulated/0/DCIM/a.jpg.
                                FilesKt.writeText(file20, str2, Charsets.UTF_8);
                                File file23 = activity.file;
                                if (file23 != null) {
                                    file23.delete();
                                }
                                Intent intent2 = new Intent();
                                File file24 = activity.file;
                                // This uses the same result key as the unlock branch.
                                intent2.putExtra("unlocked_file_path", file24 != null ? file24.getAbsolutePath() : null);
                                activity.setResult(-1, intent2);
                                Toast.makeText(activity, "File moved to Secret Bin", 0).show();
                                activity.finish();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                Toast.makeText(activity, "Failed to move file", 0).show();
                            }
                        }
                    } else {
                        File file25 = activity.file;
                        if (file25 != null) {
                            // The recycle bin gets no .nomedia file, unlike the secret bin.
                            File file26 = new File(activity.getExternalFilesDir(null), "fm_deleted_files");
                            if (!file26.exists()) {
                                file26.mkdirs();
                            }
                            File file27 = activity.file;
                            File file28 = new File(file26, file27 != null ? file27.getName() : null);
                            File file29 = activity.file;
                            File file30 = new File(file26, (file29 != null ? file29.getName() : null) + ".meta");
                            try {
                                File file31 = activity.file;
                                if (file31 != null) {
                                    FilesKt.copyTo(file31, file28, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                }
                                File file32 = activity.file;
                                if (file32 != null) {
                                    String parent2 = file32.getParent();
                                    if (parent2 != null) {
                                        str2 = parent2;
                                    }
                                }
                                FilesKt.writeText(file30, str2, Charsets.UTF_8);
                                File file33 = activity.file;
                                if (file33 != null) {
                                    file33.delete();
                                }
                                Intent intent3 = new Intent();
                                File file34 = activity.file;
                                // Ordinary deletes are reported under "deleted_path".
                                intent3.putExtra("deleted_path", file34 != null ? file34.getAbsolutePath() : null);
                                activity.setResult(-1, intent3);
                                Toast.makeText(activity, "File moved to Recycle Bin", 0).show();
                                activity.finish();
                            } catch (Exception e3) {
                                e3.printStackTrace();
                                Toast.makeText(activity, "Failed to move file", 0).show();
                            }
                        }
                    }
                    // This runs in both branches and after failures, possibly after finish() has
                    // already been called.
                    Dialog dialog = activity.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
                default:
                    int i3 = ImageViewerActivity.STABILITY;
                    activity.finish();
                    break;
            }
            return result;
        } catch (Throwable thrown) {
            // The checked or unchecked Throwable passes through as is, without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from createNewFile) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
