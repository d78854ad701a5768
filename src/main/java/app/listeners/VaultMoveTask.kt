package app.listeners

import com.jalnolin.storagecleaner.filemanager.presentation.activities.ImageViewerActivity
import kotlinx.coroutines.Dispatchers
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
        // Stores the original path next to the vaulted file
        val meta = File(vaultDir, "${file.name}.meta")
        meta.writeText(file.absolutePath)
        // Without overwrite, copyTo throws if a same-named file is already vaulted, which leads to
        // the failure handler.
        file.copyTo(dest)
        // The source is deleted only after the copy has succeeded.
        file.delete()
        withContext(Dispatchers.Main) { moveToVaultSuspendLambda(activity, file) }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) { lockFailedSuspendLambda(activity) }
    }
}
