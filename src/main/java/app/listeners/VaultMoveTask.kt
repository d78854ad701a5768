package app.listeners

import androidx.lifecycle.lifecycleScope
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ImageViewerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

suspend fun vaultMoveTask(activity: ImageViewerActivity, file: File) {
    try {
        val vaultDir = File(activity.getExternalFilesDir(null), "fm_secret_vault")
        if (!vaultDir.exists()) {
            vaultDir.mkdirs()
            // The .nomedia file keeps media scanners from indexing the vault contents.
            File(vaultDir, ".nomedia").createNewFile()
        }
        val dest = File(vaultDir, file.name)
        // Without overwrite, copyTo throws if a same-named file is already vaulted, which leads to
        // the failure handler and leaves that file's .meta as it was.
        file.copyTo(dest)
        // Stores the original folder next to the vaulted file; unlocking copies the file back into it
        val meta = File(vaultDir, "${file.name}.meta")
        meta.writeText(file.parent ?: "")
        // The source is deleted only after the copy has succeeded.
        file.delete()
        withContext(Dispatchers.Main) { moveToVaultSuspendLambda(activity, file) }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) { lockFailedSuspendLambda(activity) }
    }
}

// The viewer's "move to vault": the move runs on the IO dispatcher in the viewer's lifecycle scope.
fun launchVaultMove(activity: ImageViewerActivity, file: File) {
    activity.lifecycleScope.launch(Dispatchers.IO) { vaultMoveTask(activity, file) }
}

fun moveToVaultSuspendLambda(activity: ImageViewerActivity, file: File) {
    MoveToVaultSuspendLambda(activity, file, null).invoke(null, null)
}

fun lockFailedSuspendLambda(activity: ImageViewerActivity) {
    LockFailedSuspendLambda(activity, null).invoke(null, null)
}
