/*
 * Runs one of four file actions for the image viewer as a no-argument AdCallback, picked by the
 * mode fixed at construction. Mode 0 restores a vaulted file to the folder named in its .meta
 * sidecar under fm_secret_vault. Mode 1 passes an existing file to launchVaultMove. Mode 2 copies
 * the file into fm_secret_bin or fm_deleted_files with a sidecar holding its former parent folder,
 * then deletes the source. Any other mode only finishes the activity. A successful move sets
 * RESULT_OK with a path extra and finishes the viewer, while a failure shows a toast and leaves
 * the viewer open.
 */
package app.listeners;

import android.app.Activity;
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

public final class ImageViewerActionTask implements AdCallback {
    /**
     * 0 unlocks from the vault, 1 moves to the vault, 2 moves to a bin, and anything else closes
     * the viewer.
     */
    public final int mode;
    public final ImageViewerActivity activity;

    public ImageViewerActionTask(ImageViewerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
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
                    // With a null file, mode 0 does nothing and still returns Unit.
                    File file = activity.file;
                    if (file != null) {
                        File vaultDir = new File(activity.getExternalFilesDir(null), "fm_secret_vault");
                        File file2 = activity.file;
                        // For a file named a.jpg the sidecar is fm_secret_vault/a.jpg.meta. It is
                        // looked up by name only, whatever folder activity.file itself is in.
                        File meta = new File(vaultDir, (file2 != null ? file2.getName() : null) + ".meta");
                        if (meta.exists()) {
                            // The whole sidecar text is used as the destination folder path, read
                            // as UTF-8 with no trimming.
                            String folderPath = FilesKt.readText(meta, Charsets.UTF_8);
                            File targetDir = new File(folderPath);
                            if (!targetDir.exists()) {
                                targetDir.mkdirs();
                            }
                            File file3 = activity.file;
                            File target = new File(targetDir, file3 != null ? file3.getName() : null);
                            try {
                                File file4 = activity.file;
                                if (file4 != null) {
                                    // Passing true as overwrite replaces a same-named file in the
                                    // destination. Because the copy runs before the deletes, a
                                    // throwing copy leaves both the source and its sidecar in
                                    // place.
                                    FilesKt.copyTo(file4, target, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                }
                                File file5 = activity.file;
                                if (file5 != null) {
                                    file5.delete();
                                }
                                // The sidecar is removed only after the source, so a failure
                                // during the source delete still leaves the restore path recorded.
                                meta.delete();
                                String tag = activity.logTag;
                                StringBuilder sb = new StringBuilder("unlocked: ");
                                File file6 = activity.file;
                                sb.append(file6 != null ? file6.getName() : null);
                                // Logged at error level under the activity's tag even though this
                                // is the success path.
                                Log.e(tag, sb.toString());
                                Intent intent = new Intent();
                                File file7 = activity.file;
                                // This extra carries the vault-side path, not the restored path.
                                intent.putExtra("unlocked_file_path", file7 != null ? file7.getAbsolutePath() : null);
                                activity.setResult(Activity.RESULT_OK, intent);
                                activity.finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                                StringBuilder sb2 = new StringBuilder("Failed to unlock ");
                                File file8 = activity.file;
                                sb2.append(file8 != null ? file8.getName() : null);
                                // The viewer stays open.
                                Toast.makeText(activity, sb2.toString(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Without a sidecar there is no destination, so nothing moves and the
                            // viewer stays open.
                            StringBuilder sb3 = new StringBuilder("No original path info for ");
                            File file9 = activity.file;
                            sb3.append(file9 != null ? file9.getName() : null);
                            Toast.makeText(activity, sb3.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 1:
                    File file10 = activity.file;
                    // Mode 1 only checks that the file exists; launchVaultMove does the move
                    // itself.
                    if (file10 != null) {
                        if (!file10.exists()) {
                            Toast.makeText(activity, "File not found", Toast.LENGTH_SHORT).show();
                        } else {
                            VaultMoveTaskKt.launchVaultMove(activity, file10);
                        }
                    }
                    break;
                case 2:
                    // The static selectedPath picks the bin. Only the exact value secretVaultFiles
                    // sends the file to the secret bin, while any other value, including empty,
                    // sends it to fm_deleted_files.
                    boolean toSecretBin = ViewSecretFilesActivity.selectedPath.equals("secretVaultFiles");
                    // Stays empty when the file has no parent, and the sidecar is then written
                    // empty.
                    String parentPath = "";
                    if (toSecretBin) {
                        // The flag is cleared before the null check on the file, so it is used up
                        // even when nothing is moved, and the next call defaults to the recycle
                        // bin.
                        ViewSecretFilesActivity.selectedPath = "";
                        File file11 = activity.file;
                        if (file11 != null) {
                            File binDir = new File(activity.getExternalFilesDir(null), "fm_secret_bin");
                            if (!binDir.exists()) {
                                binDir.mkdirs();
                                // Create .nomedia so media scanners skip this folder
                                new File(binDir, ".nomedia").createNewFile();
                            }
                            File file12 = activity.file;
                            File binCopy = new File(binDir, file12 != null ? file12.getName() : null);
                            File file13 = activity.file;
                            // For /x/y/a.jpg the bin ends up holding a.jpg plus a.jpg.meta, which
                            // contains /x/y.
                            File binMeta = new File(binDir, (file13 != null ? file13.getName() : null) + ".meta");
                            try {
                                File file14 = activity.file;
                                if (file14 != null) {
                                    FilesKt.copyTo(file14, binCopy, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                }
                                File file15 = activity.file;
                                if (file15 != null) {
                                    String parent = file15.getParent();
                                    if (parent != null) {
                                        parentPath = parent;
                                    }
                                }
                                // The sidecar is written after the copy and before the source is
                                // deleted. If either write throws, the delete is skipped and the
                                // original file stays.
                                FilesKt.writeText(binMeta, parentPath, Charsets.UTF_8);
                                File file16 = activity.file;
                                if (file16 != null) {
                                    file16.delete();
                                }
                                Intent intent2 = new Intent();
                                File file17 = activity.file;
                                // The secret-bin branch reports under unlocked_file_path, while
                                // the recycle-bin branch below uses deleted_path.
                                intent2.putExtra("unlocked_file_path", file17 != null ? file17.getAbsolutePath() : null);
                                activity.setResult(Activity.RESULT_OK, intent2);
                                Toast.makeText(activity, "File moved to Secret Bin", Toast.LENGTH_SHORT).show();
                                activity.finish();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                Toast.makeText(activity, "Failed to move file", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        File file18 = activity.file;
                        if (file18 != null) {
                            File deletedDir = new File(activity.getExternalFilesDir(null), "fm_deleted_files");
                            if (!deletedDir.exists()) {
                                deletedDir.mkdirs();
                            }
                            File file19 = activity.file;
                            File deletedCopy = new File(deletedDir, file19 != null ? file19.getName() : null);
                            File file20 = activity.file;
                            File deletedMeta = new File(deletedDir, (file20 != null ? file20.getName() : null) + ".meta");
                            try {
                                File file21 = activity.file;
                                if (file21 != null) {
                                    FilesKt.copyTo(file21, deletedCopy, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                }
                                File file22 = activity.file;
                                if (file22 != null) {
                                    String parent2 = file22.getParent();
                                    if (parent2 != null) {
                                        parentPath = parent2;
                                    }
                                }
                                // Same copy, sidecar, delete order as the secret-bin branch, with
                                // the same effect on failure.
                                FilesKt.writeText(deletedMeta, parentPath, Charsets.UTF_8);
                                File file23 = activity.file;
                                if (file23 != null) {
                                    file23.delete();
                                }
                                Intent intent3 = new Intent();
                                File file24 = activity.file;
                                intent3.putExtra("deleted_path", file24 != null ? file24.getAbsolutePath() : null);
                                activity.setResult(Activity.RESULT_OK, intent3);
                                Toast.makeText(activity, "File moved to Recycle Bin", Toast.LENGTH_SHORT).show();
                                activity.finish();
                            } catch (Exception e3) {
                                e3.printStackTrace();
                                Toast.makeText(activity, "Failed to move file", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    // Dismissed whichever bin branch ran and whether or not the move succeeded,
                    // including when the file was null.
                    Dialog dialog = activity.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
                default:
                    // Any mode above 2, and any negative mode, closes the viewer without touching
                    // files.
                    activity.finish();
                    break;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from createNewFile) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
