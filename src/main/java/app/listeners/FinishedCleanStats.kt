/*
 * Computes four size figures, each formatted with its own string-resource label: the cache size,
 * the size of the shared-storage folder, the memory in use, and the total size of .apk files under
 * shared storage. All four are computed on the caller's dispatcher, and then the Main dispatcher
 * runs the display step with them. FinishedCleanStats is the coroutine block that calls
 * finishedCleanStats. If any step throws an Exception, the display is skipped and the error step
 * runs on Main instead.
 */
package app.listeners

import android.os.Environment
import util.AppUtils
import kotlin.coroutines.Continuation
import com.jalnolin.storagecleaner.filemanager.R
import com.jalnolin.storagecleaner.filemanager.presentation.activities.FinishedCleanActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun finishedCleanStats(activity: FinishedCleanActivity) {
    try {
        val junkSize  = AppUtils.formatSize(activity.getString(R.string.junk_cleaned),   AppUtils.cacheSize(activity))
        val storageSize = AppUtils.formatSize(activity.getString(R.string.storage_saved), AppUtils.folderSize(Environment.getExternalStorageDirectory()))
        val ramSize   = AppUtils.formatSize(activity.getString(R.string.ram_saved),       AppUtils.usedMemory())
        // walkTopDown visits every file under shared storage. Only regular files whose extension
        // is exactly lowercase "apk" are counted, so "APK" files are left out.
        val apkSize   = AppUtils.formatSize(activity.getString(R.string.apk_files_found),
            Environment.getExternalStorageDirectory().walkTopDown()
                .filter { it.isFile && it.extension == "apk" }
                .sumOf { it.length() })
        // The switch to Main happens only after every size has been computed, so the display gets
        // all four strings together.
        withContext(Dispatchers.Main) { setResultTextCoroutine(activity, junkSize, storageSize, ramSize, apkSize) }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) { showStorageErrorCoroutine(activity) }
    }
}

/** The stats as FinishedCleanActivity launches them: the coroutine block that runs finishedCleanStats. */
class FinishedCleanStats(val activity: FinishedCleanActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = finishedCleanStats(activity)
}

// The Main-thread steps are the Java blocks beside this file; neither suspends, so each runs at once.
private fun setResultTextCoroutine(activity: FinishedCleanActivity, junk: String, storage: String, ram: String, apk: String) {
    SetResultTextCoroutine(activity, junk, storage, ram, apk, null).invokeSuspend(Result.success(Unit))
}

private fun showStorageErrorCoroutine(activity: FinishedCleanActivity) {
    ShowStorageErrorCoroutine(activity, null).invokeSuspend(Result.success(Unit))
}
